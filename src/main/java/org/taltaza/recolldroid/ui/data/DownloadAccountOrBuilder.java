package org.taltaza.recolldroid.ui.data;

/**
 * Implemented by DownloadAccount and its Builder; unset fields read as empty strings, and each
 * Bytes getter encodes a new UTF-8 copy per call.
 */
public interface DownloadAccountOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string baseUrl = 1;</code>
     */
    String getBaseUrl();
    /**
     * <code>string baseUrl = 1;</code>
     */
    com.google.protobuf.ByteString
    getBaseUrlBytes();

    /**
     * <code>string username = 2;</code>
     */
    String getUsername();
    /**
     * <code>string username = 2;</code>
     */
    com.google.protobuf.ByteString
    getUsernameBytes();

    /**
     * <code>string password = 3;</code>
     */
    String getPassword();
    /**
     * <code>string password = 3;</code>
     */
    com.google.protobuf.ByteString
    getPasswordBytes();
}
