package org.taltaza.recolldroid.ui.data;

/**
 * Implemented by RecollDroidAccount and its Builder; unset fields read as empty strings.
 */
public interface RecollDroidAccountOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string baseUrl = 1;</code>
     */
    String getBaseUrl();

    /**
     * <code>string username = 2;</code>
     */
    String getUsername();

    /**
     * <code>string password = 3;</code>
     */
    String getPassword();
}
