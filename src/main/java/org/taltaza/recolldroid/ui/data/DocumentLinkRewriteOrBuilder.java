package org.taltaza.recolldroid.ui.data;

/**
 * Implemented by DocumentLinkRewrite and its Builder; unset fields read as empty strings, never
 * null.
 */
public interface DocumentLinkRewriteOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string search = 1;</code>
     */
    String getSearch();
    /**
     * <code>string search = 1;</code>
     */
    com.google.protobuf.ByteString
    getSearchBytes();

    /**
     * <code>string replace = 2;</code>
     */
    String getReplace();
    /**
     * <code>string replace = 2;</code>
     */
    com.google.protobuf.ByteString
    getReplaceBytes();
}
