/*
 * Pairs a downloaded document's URI with its MIME type string.
 */
package org.taltaza.recolldroid.data

import android.net.Uri

data class DownloadedDocumentDetail(val uri: Uri, val mimeType: String)
