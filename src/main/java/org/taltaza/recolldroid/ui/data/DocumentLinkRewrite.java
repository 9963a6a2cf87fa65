package org.taltaza.recolldroid.ui.data;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class DocumentLinkRewrite extends
        GeneratedMessageLite<DocumentLinkRewrite, DocumentLinkRewrite.Builder> implements
        DocumentLinkRewriteOrBuilder {
    /**
     * <code>string search = 1;</code>
     */
    public static final int SEARCH_FIELD_NUMBER = 1;
    private static final DocumentLinkRewrite DEFAULT_INSTANCE = new DocumentLinkRewrite();

    private static volatile com.google.protobuf.Parser<DocumentLinkRewrite> PARSER;
    private String search_ = "";
    /**
     * <code>string replace = 2;</code>
     */
    public static final int REPLACE_FIELD_NUMBER = 2;
    private String replace_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentLinkRewrite.class, DEFAULT_INSTANCE);
    }

    private DocumentLinkRewrite() {}

    /**
     * <code>string search = 1;</code>
     */
    @Override
    public String getSearch() {
        return search_;
    }

    /**
     * <code>string search = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString getSearchBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(search_);
    }

    /**
     * <code>string search = 1;</code>
     */
    private void setSearch(String value) {
        value.getClass();
        search_ = value;
    }

    /**
     * <code>string search = 1;</code>
     */
    private void clearSearch() {

        search_ = getDefaultInstance().getSearch();
    }

    /**
     * <code>string search = 1;</code>
     */
    private void setSearchBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        search_ = value.toStringUtf8();
    }

    /**
     * <code>string replace = 2;</code>
     */
    @Override
    public String getReplace() {
        return replace_;
    }

    /**
     * <code>string replace = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getReplaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(replace_);
    }

    /**
     * <code>string replace = 2;</code>
     */
    private void setReplace(
            String value) {
        value.getClass();
        replace_ = value;
    }

    /**
     * <code>string replace = 2;</code>
     */
    private void clearReplace() {

        replace_ = getDefaultInstance().getReplace();
    }

    /**
     * <code>string replace = 2;</code>
     */
    private void setReplaceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        replace_ = value.toStringUtf8();
    }

    public static DocumentLinkRewrite parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentLinkRewrite parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentLinkRewrite parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DocumentLinkRewrite parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentLinkRewrite parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DocumentLinkRewrite parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentLinkRewrite parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DocumentLinkRewrite parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentLinkRewrite parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentLinkRewrite parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentLinkRewrite parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DocumentLinkRewrite parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DocumentLinkRewrite prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DocumentLinkRewrite();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "search_",
                        "replace_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DocumentLinkRewrite> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentLinkRewrite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DocumentLinkRewrite>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static DocumentLinkRewrite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DocumentLinkRewrite> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DocumentLinkRewrite, Builder> implements
            DocumentLinkRewriteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string search = 1;</code>
         */
        @Override
        public String getSearch() {
            return instance.getSearch();
        }

        /**
         * <code>string search = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getSearchBytes() {
            return instance.getSearchBytes();
        }

        /**
         * <code>string search = 1;</code>
         */
        public Builder setSearch(
                String value) {
            copyOnWrite();
            instance.setSearch(value);
            return this;
        }

        /**
         * <code>string search = 1;</code>
         */
        public Builder clearSearch() {
            copyOnWrite();
            instance.clearSearch();
            return this;
        }

        /**
         * <code>string search = 1;</code>
         */
        public Builder setSearchBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSearchBytes(value);
            return this;
        }

        /**
         * <code>string replace = 2;</code>
         */
        @Override
        public String getReplace() {
            return instance.getReplace();
        }

        /**
         * <code>string replace = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getReplaceBytes() {
            return instance.getReplaceBytes();
        }

        /**
         * <code>string replace = 2;</code>
         */
        public Builder setReplace(
                String value) {
            copyOnWrite();
            instance.setReplace(value);
            return this;
        }

        /**
         * <code>string replace = 2;</code>
         */
        public Builder clearReplace() {
            copyOnWrite();
            instance.clearReplace();
            return this;
        }

        /**
         * <code>string replace = 2;</code>
         */
        public Builder setReplaceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReplaceBytes(value);
            return this;
        }
    }

}
