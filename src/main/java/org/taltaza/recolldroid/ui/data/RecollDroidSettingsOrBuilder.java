package org.taltaza.recolldroid.ui.data;

/**
 * Read side shared by the message and its Builder, so either can be passed where only reading is
 * needed.
 */
public interface RecollDroidSettingsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRecollAccount();
    /**
     * Never returns null: when the account is unset this returns the default instance, so use
     * hasRecollAccount to tell unset from empty.
     */
    RecollDroidAccount getRecollAccount();

    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    java.util.List<DocumentLinkRewrite>
    getRewriteList();
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    DocumentLinkRewrite getRewrite(int index);
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    int getRewriteCount();

    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    java.util.List<DownloadAccount>
    getDownloadAccountList();
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    DownloadAccount getDownloadAccount(int index);
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    int getDownloadAccountCount();

    /**
     * <pre>
     * Past searches
     * </pre>
     */
    java.util.List<String>
    getPastSearchList();
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    int getPastSearchCount();
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    String getPastSearch(int index);
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    com.google.protobuf.ByteString
    getPastSearchBytes(int index);

    /**
     * Reads 0 when never set or after clearing.
     */
    int getSearchHistorySize();
}
