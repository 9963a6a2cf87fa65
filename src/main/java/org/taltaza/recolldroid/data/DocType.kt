/*
 * Maps MIME type strings to a fixed set of enum constants, and maps each constant to a drawable
 * resource id for showing its type as an icon. A caller passes the raw type string to fromText.
 * That function looks it up in a map built from every constant's text and falls back to UNKNOWN
 * when nothing matches exactly. getTypeIcon on the result then picks the drawable. Both the lookup
 * map and the icon switch cover every constant, so adding a type needs only a new constant and a
 * branch in getTypeIcon, and no call order is required. Many constants share one icon, so an icon
 * alone does not identify the type.
 */
package org.taltaza.recolldroid.data

import org.taltaza.recolldroid.R

/**
 * Each constant carries in text the exact string it is matched against. The Kotlin name is only a
 * label, and nothing in this enum derives one from the other.
 */
enum class DocType(val text: String) {
    /**
     * The order of constants sets their ordinals and the order of entries, which BY_TEXT walks
     * when it is built. If two constants ever shared the same text, the later one would win the
     * lookup and the earlier one could never come back from fromText. As listed, every text is
     * distinct.
     */
    APPLICATION_EPUB_ZIP("application/epub+zip"),
    APPLICATION_JAVASCRIPT("application/javascript"),
    APPLICATION_MSWORD("application/msword"),
    APPLICATION_OGG("application/ogg"),
    APPLICATION_PDF("application/pdf"),
    APPLICATION_POSTSCRIPT("application/postscript"),
    APPLICATION_SQL("application/sql"),
    APPLICATION_X_IPYNB_JSON("application/x-ipynb+json"),
    APPLICATION_VND_MS_EXCEL("application/vnd.ms-excel"),
    APPLICATION_VND_MS_OFFICE("application/vnd.ms-office"),
    APPLICATION_VND_MS_OUTLOOK("application/vnd.ms-outlook"),
    APPLICATION_VND_MS_POWERPOINT("application/vnd.ms-powerpoint"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_PRESENTATION("application/vnd.oasis.opendocument.presentation"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_SPREADSHEET("application/vnd.oasis.opendocument.spreadsheet"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT("application/vnd.oasis.opendocument.text"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_GRAPHICS("application/vnd.oasis.opendocument.graphics"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_PRESENTATION_FLAT_XML("application/vnd.oasis.opendocument.presentation-flat-xml"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_SPREADSHEET_FLAT_XML("application/vnd.oasis.opendocument.spreadsheet-flat-xml"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT_FLAT_XML("application/vnd.oasis.opendocument.text-flat-xml"),
    APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT_TEMPLATE("application/vnd.oasis.opendocument.text-template"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_PRESENTATIONML_PRESENTATION("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_PRESENTATIONML_TEMPLATE("application/vnd.openxmlformats-officedocument.presentationml.template"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_TEMPLATE("application/vnd.openxmlformats-officedocument.spreadsheetml.template"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_TEMPLATE("application/vnd.openxmlformats-officedocument.wordprocessingml.template"),
    APPLICATION_VND_MS_VISIO_DRAWING("application/vnd.ms-visio.drawing"),
    APPLICATION_VND_SUN_XML_CALC("application/vnd.sun.xml.calc"),
    APPLICATION_VND_SUN_XML_CALC_TEMPLATE("application/vnd.sun.xml.calc.template"),
    APPLICATION_VND_SUN_XML_DRAW("application/vnd.sun.xml.draw"),
    APPLICATION_VND_SUN_XML_DRAW_TEMPLATE("application/vnd.sun.xml.draw.template"),
    APPLICATION_VND_SUN_XML_IMPRESS("application/vnd.sun.xml.impress"),
    APPLICATION_VND_SUN_XML_IMPRESS_TEMPLATE("application/vnd.sun.xml.impress.template"),
    APPLICATION_VND_SUN_XML_MATH("application/vnd.sun.xml.math"),
    APPLICATION_VND_SUN_XML_WRITER("application/vnd.sun.xml.writer"),
    APPLICATION_VND_SUN_XML_WRITER_GLOBAL("application/vnd.sun.xml.writer.global"),
    APPLICATION_VND_SUN_XML_WRITER_TEMPLATE("application/vnd.sun.xml.writer.template"),
    APPLICATION_VND_WORDPERFECT("application/vnd.wordperfect"),
    APPLICATION_X_7Z_COMPRESSED("application/x-7z-compressed"),
    APPLICATION_X_ABIWORD("application/x-abiword"),
    APPLICATION_X_AWK("application/x-awk"),
    APPLICATION_X_CHM("application/x-chm"),
    APPLICATION_X_DIA_DIAGRAM("application/x-dia-diagram"),
    APPLICATION_X_DVI("application/x-dvi"),
    /**
     * application/x-flac, audio/x-flac and audio/flac are separate constants because fromText
     * compares whole strings, so each spelling that can arrive needs its own entry. All three
     * render with the same drawable.
     */
    APPLICATION_X_FLAC("application/x-flac"),
    AUDIO_X_FLAC("audio/x-flac"),
    AUDIO_FLAC("audio/flac"),
    APPLICATION_X_FSDIRECTORY("application/x-fsdirectory"),
    APPLICATION_X_GNOTE("application/x-gnote"),
    APPLICATION_X_GNUINFO("application/x-gnuinfo"),
    APPLICATION_X_GNUMERIC("application/x-gnumeric"),
    APPLICATION_X_KWORD("application/x-kword"),
    APPLICATION_X_LYX("application/x-lyx"),
    APPLICATION_X_MIMEHTML("application/x-mimehtml"),
    APPLICATION_X_MOBIPOCKET_EBOOK("application/x-mobipocket-ebook"),
    APPLICATION_X_OKULAR_NOTES("application/x-okular-notes"),
    APPLICATION_X_PERL("application/x-perl"),
    APPLICATION_X_PHP("application/x-php"),
    APPLICATION_X_RAR("application/x-rar"),
    APPLICATION_X_RUBY("application/x-ruby"),
    APPLICATION_X_SCRIBUS("application/x-scribus"),
    APPLICATION_X_SHELLSCRIPT("application/x-shellscript"),
    APPLICATION_X_TAR("application/x-tar"),
    APPLICATION_X_TEX("application/x-tex"),
    APPLICATION_X_WEBARCHIVE("application/x-webarchive"),
    APPLICATION_XML("application/xml"),
    APPLICATION_ZIP("application/zip"),
    AUDIO_AAC("audio/aac"),
    AUDIO_APE("audio/ape"),
    AUDIO_MP4("audio/mp4"),
    AUDIO_MPEG("audio/mpeg"),
    AUDIO_OGG("audio/ogg"),
    AUDIO_X_KARAOKE("audio/x-karaoke"),
    AUDIO_X_MUSEPACK("audio/x-musepack"),
    AUDIO_X_WAVPACK("audio/x-wavpack"),
    IMAGE_BMP("image/bmp"),
    IMAGE_GIF("image/gif"),
    IMAGE_JP2("image/jp2"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_SVG_XML("image/svg+xml"),
    IMAGE_TIFF("image/tiff"),
    IMAGE_VND_DJVU("image/vnd.djvu"),
    IMAGE_X_NIKON_NEF("image/x-nikon-nef"),
    IMAGE_X_XCF("image/x-xcf"),
    IMAGE_X_XPMI("image/x-xpmi"),
    INODE_DIRECTORY("inode/directory"),
    INODE_SYMLINK("inode/symlink"),
    MESSAGE_RFC822("message/rfc822"),
    TEXT_CSS("text/css"),
    TEXT_HTML("text/html"),
    /**
     * The three text/html| entries include the bar and suffix in their text. A string such as
     * text/html|epub therefore resolves to TEXT_HTML_EPUB and never to TEXT_HTML, while plain
     * text/html still resolves to TEXT_HTML.
     */
    TEXT_HTML_CHM("text/html|chm"),
    TEXT_HTML_EPUB("text/html|epub"),
    TEXT_HTML_GNUINFO("text/html|gnuinfo"),
    TEXT_PLAIN("text/plain"),
    TEXT_RTF("text/rtf"),
    /**
     * APPLICATION_RTF sits beside TEXT_RTF so that either spelling resolves, and both draw the
     * wordprocessing icon.
     */
    APPLICATION_RTF("application/rtf"),
    TEXT_X_BIBTEX("text/x-bibtex"),
    TEXT_X_C("text/x-c"),
    /**
     * Because + is not allowed in a Kotlin identifier, these names differ only by trailing
     * underscores. Lookups still go by text, so text/x-c, text/x-c+ and text/x-c++ each resolve to
     * a different constant, all with the source icon.
     */
    TEXT_X_C_("text/x-c+"),
    TEXT_X_C__("text/x-c++"),
    TEXT_X_CHM_HTML("text/x-chm-html"),
    TEXT_X_CSHARP("text/x-csharp"),
    TEXT_X_CSV("text/x-csv"),
    TEXT_X_FICTIONBOOK("text/x-fictionbook"),
    TEXT_X_HTML_APTOSID_MAN("text/x-html-aptosid-man"),
    TEXT_X_INI("text/x-ini"),
    TEXT_X_JAVA("text/x-java"),
    TEXT_X_LUA("text/x-lua"),
    TEXT_X_MAIL("text/x-mail"),
    TEXT_X_MAN("text/x-man"),
    TEXT_X_ORGMODE("text/x-orgmode"),
    TEXT_X_PERL("text/x-perl"),
    TEXT_X_PHP("text/x-php"),
    TEXT_X_PURPLE_HTML_LOG("text/x-purple-html-log"),
    TEXT_X_PURPLE_LOG("text/x-purple-log"),
    TEXT_X_PYTHON("text/x-python"),
    TEXT_X_RPM_SPEC("text/x-rpm-spec"),
    TEXT_X_RUBY("text/x-ruby"),
    TEXT_X_SHELLSCRIPT("text/x-shellscript"),
    TEXT_X_SRT("text/x-srt"),
    TEXT_X_TCL("text/x-tcl"),
    TEXT_X_TEX("text/x-tex"),
    TEXT_XML("text/xml"),
    VIDEO_3GPP("video/3gpp"),
    VIDEO_MP2P("video/mp2p"),
    VIDEO_MP2T("video/mp2t"),
    VIDEO_MP4("video/mp4"),
    VIDEO_MPEG("video/mpeg"),
    VIDEO_QUICKTIME("video/quicktime"),
    VIDEO_X_MATROSKA("video/x-matroska"),
    VIDEO_X_MS_ASF("video/x-ms-asf"),
    VIDEO_X_MSVIDEO("video/x-msvideo"),

    /**
     * APPLICATION_JSON follows the video entries rather than the application group. Its place
     * affects only its ordinal and its position in entries, not lookup or icon choice.
     */
    APPLICATION_JSON("application/json"),

    // If the doc type is unknown
    UNKNOWN("???");

    /**
     * The companion holds the reverse lookup from text to constant, shared by every caller of
     * fromText.
     */
    companion object {
        /**
         * Built once, when the companion is first used, after all constants exist. associateBy
         * keys the map by text, giving one entry per constant here.
         */
        private val BY_TEXT = entries.associateBy(DocType::text)

        /**
         * Matches the whole string exactly and case-sensitively, with no trimming and no parameter
         * stripping. For example, application/pdf gives APPLICATION_PDF, but Application/PDF, an
         * empty string, or text/plain; charset=utf-8 all miss the map and give UNKNOWN. It never
         * returns null, so callers can call getTypeIcon on the result directly.
         */
        fun fromText(txt: String): DocType {
            // A miss in BY_TEXT yields UNKNOWN. The literal ??? also reaches UNKNOWN through the
            // map itself, so the two cases cannot be told apart from the result.
            return BY_TEXT[txt] ?: UNKNOWN
        }
    }

    // Returns the icon resource to render the document type
    fun getTypeIcon(): Int {
        // The when lists every constant and has no else branch, so it is exhaustive: adding a
        // constant without a branch here stops compilation. The values are drawable resource ids
        // from the generated R class, returned as an Int.
        return when (this) {
            APPLICATION_EPUB_ZIP -> R.drawable.book
            APPLICATION_JAVASCRIPT -> R.drawable.source
            APPLICATION_MSWORD -> R.drawable.wordprocessing
            // R.drawable.sownd is the icon for every audio/ entry and also for application/ogg and
            // application/x-flac.
            APPLICATION_OGG -> R.drawable.sownd
            APPLICATION_PDF -> R.drawable.pdf
            APPLICATION_POSTSCRIPT -> R.drawable.postscript
            APPLICATION_SQL -> R.drawable.source
            APPLICATION_X_IPYNB_JSON -> R.drawable.document
            APPLICATION_VND_MS_EXCEL -> R.drawable.spreadsheet
            APPLICATION_VND_MS_OFFICE -> R.drawable.document
            APPLICATION_VND_MS_OUTLOOK -> R.drawable.document
            APPLICATION_VND_MS_POWERPOINT -> R.drawable.presentation
            APPLICATION_VND_OASIS_OPENDOCUMENT_PRESENTATION -> R.drawable.presentation
            APPLICATION_VND_OASIS_OPENDOCUMENT_SPREADSHEET -> R.drawable.spreadsheet
            APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT -> R.drawable.wordprocessing
            // OpenDocument graphics uses the presentation icon, whereas the sun.xml draw types and
            // application/x-dia-diagram use drawing.
            APPLICATION_VND_OASIS_OPENDOCUMENT_GRAPHICS -> R.drawable.presentation
            APPLICATION_VND_OASIS_OPENDOCUMENT_PRESENTATION_FLAT_XML -> R.drawable.presentation
            APPLICATION_VND_OASIS_OPENDOCUMENT_SPREADSHEET_FLAT_XML -> R.drawable.spreadsheet
            APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT_FLAT_XML -> R.drawable.wordprocessing
            APPLICATION_VND_OASIS_OPENDOCUMENT_TEXT_TEMPLATE -> R.drawable.wordprocessing
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_PRESENTATIONML_PRESENTATION -> R.drawable.presentation
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_PRESENTATIONML_TEMPLATE -> R.drawable.presentation
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET -> R.drawable.spreadsheet
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_TEMPLATE -> R.drawable.spreadsheet
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT -> R.drawable.wordprocessing
            APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_TEMPLATE -> R.drawable.wordprocessing
            APPLICATION_VND_MS_VISIO_DRAWING -> R.drawable.document
            APPLICATION_VND_SUN_XML_CALC -> R.drawable.spreadsheet
            APPLICATION_VND_SUN_XML_CALC_TEMPLATE -> R.drawable.spreadsheet
            APPLICATION_VND_SUN_XML_DRAW -> R.drawable.drawing
            APPLICATION_VND_SUN_XML_DRAW_TEMPLATE -> R.drawable.drawing
            APPLICATION_VND_SUN_XML_IMPRESS -> R.drawable.presentation
            APPLICATION_VND_SUN_XML_IMPRESS_TEMPLATE -> R.drawable.presentation
            APPLICATION_VND_SUN_XML_MATH -> R.drawable.wordprocessing
            APPLICATION_VND_SUN_XML_WRITER -> R.drawable.wordprocessing
            APPLICATION_VND_SUN_XML_WRITER_GLOBAL -> R.drawable.wordprocessing
            APPLICATION_VND_SUN_XML_WRITER_TEMPLATE -> R.drawable.wordprocessing
            APPLICATION_VND_WORDPERFECT -> R.drawable.wordprocessing
            APPLICATION_X_7Z_COMPRESSED -> R.drawable.archive
            APPLICATION_X_ABIWORD -> R.drawable.wordprocessing
            APPLICATION_X_AWK -> R.drawable.source
            APPLICATION_X_CHM -> R.drawable.book
            APPLICATION_X_DIA_DIAGRAM -> R.drawable.drawing
            APPLICATION_X_DVI -> R.drawable.document
            APPLICATION_X_FLAC -> R.drawable.sownd
            AUDIO_X_FLAC -> R.drawable.sownd
            AUDIO_FLAC -> R.drawable.sownd
            // Both application/x-fsdirectory and inode/directory use folder, while inode/symlink
            // gets its own emblem_symbolic_link icon.
            APPLICATION_X_FSDIRECTORY -> R.drawable.folder
            APPLICATION_X_GNOTE -> R.drawable.document
            APPLICATION_X_GNUINFO -> R.drawable.book
            APPLICATION_X_GNUMERIC -> R.drawable.spreadsheet
            APPLICATION_X_KWORD -> R.drawable.wordprocessing
            APPLICATION_X_LYX -> R.drawable.wordprocessing
            APPLICATION_X_MIMEHTML -> R.drawable.message
            // Mobipocket ebooks use document, while EPUB, CHM, GNU info and FictionBook use book.
            APPLICATION_X_MOBIPOCKET_EBOOK -> R.drawable.document
            APPLICATION_X_OKULAR_NOTES -> R.drawable.document
            APPLICATION_X_PERL -> R.drawable.source
            APPLICATION_X_PHP -> R.drawable.source
            APPLICATION_X_RAR -> R.drawable.archive
            APPLICATION_X_RUBY -> R.drawable.source
            APPLICATION_X_SCRIBUS -> R.drawable.wordprocessing
            APPLICATION_X_SHELLSCRIPT -> R.drawable.source
            APPLICATION_X_TAR -> R.drawable.archive
            APPLICATION_X_TEX -> R.drawable.wordprocessing
            APPLICATION_X_WEBARCHIVE -> R.drawable.archive
            APPLICATION_XML -> R.drawable.document
            APPLICATION_ZIP -> R.drawable.archive
            AUDIO_AAC -> R.drawable.sownd
            AUDIO_APE -> R.drawable.sownd
            AUDIO_MP4 -> R.drawable.sownd
            AUDIO_MPEG -> R.drawable.sownd
            AUDIO_OGG -> R.drawable.sownd
            AUDIO_X_KARAOKE -> R.drawable.sownd
            AUDIO_X_MUSEPACK -> R.drawable.sownd
            AUDIO_X_WAVPACK -> R.drawable.sownd
            IMAGE_BMP -> R.drawable.image
            IMAGE_GIF -> R.drawable.image
            IMAGE_JP2 -> R.drawable.image
            IMAGE_JPEG -> R.drawable.image
            IMAGE_PNG -> R.drawable.image
            // SVG is the one image/ type with the drawing icon. DjVu just below uses document, and
            // every other image/ entry uses image.
            IMAGE_SVG_XML -> R.drawable.drawing
            IMAGE_TIFF -> R.drawable.image
            IMAGE_VND_DJVU -> R.drawable.document
            IMAGE_X_NIKON_NEF -> R.drawable.image
            IMAGE_X_XCF -> R.drawable.image
            IMAGE_X_XPMI -> R.drawable.image
            INODE_DIRECTORY -> R.drawable.folder
            INODE_SYMLINK -> R.drawable.emblem_symbolic_link
            MESSAGE_RFC822 -> R.drawable.message
            TEXT_CSS -> R.drawable.html
            TEXT_HTML -> R.drawable.html
            // The text/html| entries use bookchap, distinct from the html icon shared by
            // text/html, text/css and text/x-chm-html.
            TEXT_HTML_CHM -> R.drawable.bookchap
            TEXT_HTML_EPUB -> R.drawable.bookchap
            TEXT_HTML_GNUINFO -> R.drawable.bookchap
            TEXT_PLAIN -> R.drawable.txt
            TEXT_RTF -> R.drawable.wordprocessing
            APPLICATION_RTF -> R.drawable.wordprocessing
            TEXT_X_BIBTEX -> R.drawable.txt
            TEXT_X_C -> R.drawable.source
            TEXT_X_C_ -> R.drawable.source
            TEXT_X_C__ -> R.drawable.source
            TEXT_X_CHM_HTML -> R.drawable.html
            TEXT_X_CSHARP -> R.drawable.source
            TEXT_X_CSV -> R.drawable.txt
            TEXT_X_FICTIONBOOK -> R.drawable.book
            // aptosid_book, pidgin and text_x_python are each used only by the entries naming
            // them, with the two purple log types sharing pidgin.
            TEXT_X_HTML_APTOSID_MAN -> R.drawable.aptosid_book
            TEXT_X_INI -> R.drawable.txt
            TEXT_X_JAVA -> R.drawable.source
            TEXT_X_LUA -> R.drawable.source
            TEXT_X_MAIL -> R.drawable.message
            TEXT_X_MAN -> R.drawable.document
            TEXT_X_ORGMODE -> R.drawable.document
            TEXT_X_PERL -> R.drawable.source
            TEXT_X_PHP -> R.drawable.source
            TEXT_X_PURPLE_HTML_LOG -> R.drawable.pidgin
            TEXT_X_PURPLE_LOG -> R.drawable.pidgin
            TEXT_X_PYTHON -> R.drawable.text_x_python
            TEXT_X_RPM_SPEC -> R.drawable.source
            TEXT_X_RUBY -> R.drawable.source
            TEXT_X_SHELLSCRIPT -> R.drawable.source
            // text/x-srt shares the source icon with the scripting languages and the RPM spec
            // entry rather than using txt.
            TEXT_X_SRT -> R.drawable.source
            TEXT_X_TCL -> R.drawable.source
            TEXT_X_TEX -> R.drawable.wordprocessing
            TEXT_XML -> R.drawable.document
            VIDEO_3GPP -> R.drawable.video
            VIDEO_MP2P -> R.drawable.video
            VIDEO_MP2T -> R.drawable.video
            VIDEO_MP4 -> R.drawable.video
            VIDEO_MPEG -> R.drawable.video
            VIDEO_QUICKTIME -> R.drawable.video
            VIDEO_X_MATROSKA -> R.drawable.video
            VIDEO_X_MS_ASF -> R.drawable.video
            VIDEO_X_MSVIDEO -> R.drawable.video
            // Plain JSON uses txt, unlike application/x-ipynb+json, which uses document.
            APPLICATION_JSON -> R.drawable.txt
            // UNKNOWN is what fromText returns for any unmatched string, so this is the icon that
            // every unrecognised type displays.
            UNKNOWN -> R.drawable.unknown_file_type
        }
    }
}
