package org.taltaza.recolldroid.ui.data;

public final class RecollDroidSettings extends
        com.google.protobuf.GeneratedMessageLite<
                RecollDroidSettings, RecollDroidSettings.Builder> implements
        RecollDroidSettingsOrBuilder {
    private RecollDroidSettings() {
        rewrite_ = emptyProtobufList();
        downloadAccount_ = emptyProtobufList();
        pastSearch_ = emptyProtobufList();
    }

    public static final int RECOLLACCOUNT_FIELD_NUMBER = 1;
    private RecollDroidAccount recollAccount_;

    @Override
    public boolean hasRecollAccount() {
        return recollAccount_ != null;
    }
    @Override
    public RecollDroidAccount getRecollAccount() {
        return recollAccount_ == null ? RecollDroidAccount.getDefaultInstance() : recollAccount_;
    }
    private void setRecollAccount(RecollDroidAccount value) {
        if (value == null) {
            throw new NullPointerException();
        }
        recollAccount_ = value;

    }
    private void mergeRecollAccount(RecollDroidAccount value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (recollAccount_ != null &&
                recollAccount_ != RecollDroidAccount.getDefaultInstance()) {
            recollAccount_ =
                    RecollDroidAccount.newBuilder(recollAccount_).mergeFrom(value).buildPartial();
        } else {
            recollAccount_ = value;
        }

    }
    private void clearRecollAccount() {
        recollAccount_ = null;

    }

    public static final int REWRITE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<DocumentLinkRewrite> rewrite_;
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    @Override
    public java.util.List<DocumentLinkRewrite> getRewriteList() {
        return rewrite_;
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    public java.util.List<? extends DocumentLinkRewriteOrBuilder>
    getRewriteOrBuilderList() {
        return rewrite_;
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    @Override
    public int getRewriteCount() {
        return rewrite_.size();
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    @Override
    public DocumentLinkRewrite getRewrite(int index) {
        return rewrite_.get(index);
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    public DocumentLinkRewriteOrBuilder getRewriteOrBuilder(
            int index) {
        return rewrite_.get(index);
    }
    private void ensureRewriteIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DocumentLinkRewrite> tmp = rewrite_;
        if (!tmp.isModifiable()) {
            rewrite_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void setRewrite(
            int index, DocumentLinkRewrite value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRewriteIsMutable();
        rewrite_.set(index, value);
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void addRewrite(DocumentLinkRewrite value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRewriteIsMutable();
        rewrite_.add(value);
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void addRewrite(
            int index, DocumentLinkRewrite value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRewriteIsMutable();
        rewrite_.add(index, value);
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void addAllRewrite(
            Iterable<? extends DocumentLinkRewrite> values) {
        ensureRewriteIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, rewrite_);
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void clearRewrite() {
        rewrite_ = emptyProtobufList();
    }
    /**
     * <pre>
     * rewrite directives for document access
     * </pre>
     */
    private void removeRewrite(int index) {
        ensureRewriteIsMutable();
        rewrite_.remove(index);
    }

    public static final int DOWNLOADACCOUNT_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<DownloadAccount> downloadAccount_;
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    @Override
    public java.util.List<DownloadAccount> getDownloadAccountList() {
        return downloadAccount_;
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    public java.util.List<? extends DownloadAccountOrBuilder>
    getDownloadAccountOrBuilderList() {
        return downloadAccount_;
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    @Override
    public int getDownloadAccountCount() {
        return downloadAccount_.size();
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    @Override
    public DownloadAccount getDownloadAccount(int index) {
        return downloadAccount_.get(index);
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    public DownloadAccountOrBuilder getDownloadAccountOrBuilder(
            int index) {
        return downloadAccount_.get(index);
    }
    private void ensureDownloadAccountIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DownloadAccount> tmp = downloadAccount_;
        if (!tmp.isModifiable()) {
            downloadAccount_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void setDownloadAccount(
            int index, DownloadAccount value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDownloadAccountIsMutable();
        downloadAccount_.set(index, value);
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void addDownloadAccount(DownloadAccount value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDownloadAccountIsMutable();
        downloadAccount_.add(value);
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void addDownloadAccount(
            int index, DownloadAccount value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDownloadAccountIsMutable();
        downloadAccount_.add(index, value);
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void addAllDownloadAccount(
            Iterable<? extends DownloadAccount> values) {
        ensureDownloadAccountIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, downloadAccount_);
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void clearDownloadAccount() {
        downloadAccount_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Download accounts
     * </pre>
     */
    private void removeDownloadAccount(int index) {
        ensureDownloadAccountIsMutable();
        downloadAccount_.remove(index);
    }

    public static final int PASTSEARCH_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<String> pastSearch_;
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    @Override
    public java.util.List<String>
    getPastSearchList() {
        return pastSearch_;
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    @Override
    public int getPastSearchCount() {
        return pastSearch_.size();
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    @Override
    public String getPastSearch(int index) {
        return pastSearch_.get(index);
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
    getPastSearchBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(pastSearch_.get(index));
    }
    private void ensurePastSearchIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = pastSearch_;
        if (!tmp.isModifiable()) {
            pastSearch_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Past searches
     * </pre>
     */
    private void setPastSearch(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePastSearchIsMutable();
        pastSearch_.set(index, value);
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    private void addPastSearch(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePastSearchIsMutable();
        pastSearch_.add(value);
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    private void addAllPastSearch(
            Iterable<String> values) {
        ensurePastSearchIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, pastSearch_);
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    private void clearPastSearch() {
        pastSearch_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Past searches
     * </pre>
     */
    private void addPastSearchBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensurePastSearchIsMutable();
        pastSearch_.add(value.toStringUtf8());
    }

    public static final int SEARCHHISTORYSIZE_FIELD_NUMBER = 5;
    private int searchHistorySize_;
    @Override
    public int getSearchHistorySize() {
        return searchHistorySize_;
    }
    private void setSearchHistorySize(int value) {

        searchHistorySize_ = value;
    }
    private void clearSearchHistorySize() {

        searchHistorySize_ = 0;
    }

    public static RecollDroidSettings parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecollDroidSettings parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecollDroidSettings parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecollDroidSettings parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecollDroidSettings parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecollDroidSettings parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecollDroidSettings parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecollDroidSettings parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecollDroidSettings parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecollDroidSettings parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecollDroidSettings parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecollDroidSettings parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RecollDroidSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RecollDroidSettings, Builder> implements
            RecollDroidSettingsOrBuilder {
        // Construct using org.taltaza.recolldroid.ui.data.RecollDroidSettings.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasRecollAccount() {
            return instance.hasRecollAccount();
        }
        @Override
        public RecollDroidAccount getRecollAccount() {
            return instance.getRecollAccount();
        }
        public Builder setRecollAccount(RecollDroidAccount value) {
            copyOnWrite();
            instance.setRecollAccount(value);
            return this;
        }
        public Builder setRecollAccount(
                RecollDroidAccount.Builder builderForValue) {
            copyOnWrite();
            instance.setRecollAccount(builderForValue.build());
            return this;
        }
        public Builder mergeRecollAccount(RecollDroidAccount value) {
            copyOnWrite();
            instance.mergeRecollAccount(value);
            return this;
        }
        public Builder clearRecollAccount() {
            copyOnWrite();
            instance.clearRecollAccount();
            return this;
        }

        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        @Override
        public java.util.List<DocumentLinkRewrite> getRewriteList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRewriteList());
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        @Override
        public int getRewriteCount() {
            return instance.getRewriteCount();
        }/**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        @Override
        public DocumentLinkRewrite getRewrite(int index) {
            return instance.getRewrite(index);
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder setRewrite(
                int index, DocumentLinkRewrite value) {
            copyOnWrite();
            instance.setRewrite(index, value);
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder setRewrite(
                int index, DocumentLinkRewrite.Builder builderForValue) {
            copyOnWrite();
            instance.setRewrite(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder addRewrite(DocumentLinkRewrite value) {
            copyOnWrite();
            instance.addRewrite(value);
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder addRewrite(
                int index, DocumentLinkRewrite value) {
            copyOnWrite();
            instance.addRewrite(index, value);
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder addRewrite(
                DocumentLinkRewrite.Builder builderForValue) {
            copyOnWrite();
            instance.addRewrite(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder addRewrite(
                int index, DocumentLinkRewrite.Builder builderForValue) {
            copyOnWrite();
            instance.addRewrite(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder addAllRewrite(
                Iterable<? extends DocumentLinkRewrite> values) {
            copyOnWrite();
            instance.addAllRewrite(values);
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder clearRewrite() {
            copyOnWrite();
            instance.clearRewrite();
            return this;
        }
        /**
         * <pre>
         * rewrite directives for document access
         * </pre>
         */
        public Builder removeRewrite(int index) {
            copyOnWrite();
            instance.removeRewrite(index);
            return this;
        }

        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        @Override
        public java.util.List<DownloadAccount> getDownloadAccountList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDownloadAccountList());
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        @Override
        public int getDownloadAccountCount() {
            return instance.getDownloadAccountCount();
        }/**
         * <pre>
         * Download accounts
         * </pre>
         */
        @Override
        public DownloadAccount getDownloadAccount(int index) {
            return instance.getDownloadAccount(index);
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder setDownloadAccount(
                int index, DownloadAccount value) {
            copyOnWrite();
            instance.setDownloadAccount(index, value);
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder setDownloadAccount(
                int index, DownloadAccount.Builder builderForValue) {
            copyOnWrite();
            instance.setDownloadAccount(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder addDownloadAccount(DownloadAccount value) {
            copyOnWrite();
            instance.addDownloadAccount(value);
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder addDownloadAccount(
                int index, DownloadAccount value) {
            copyOnWrite();
            instance.addDownloadAccount(index, value);
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder addDownloadAccount(
                DownloadAccount.Builder builderForValue) {
            copyOnWrite();
            instance.addDownloadAccount(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder addDownloadAccount(
                int index, DownloadAccount.Builder builderForValue) {
            copyOnWrite();
            instance.addDownloadAccount(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder addAllDownloadAccount(
                Iterable<? extends DownloadAccount> values) {
            copyOnWrite();
            instance.addAllDownloadAccount(values);
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder clearDownloadAccount() {
            copyOnWrite();
            instance.clearDownloadAccount();
            return this;
        }
        /**
         * <pre>
         * Download accounts
         * </pre>
         */
        public Builder removeDownloadAccount(int index) {
            copyOnWrite();
            instance.removeDownloadAccount(index);
            return this;
        }

        /**
         * <pre>
         * Past searches
         * </pre>
         */
        @Override
        public java.util.List<String>
        getPastSearchList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPastSearchList());
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        @Override
        public int getPastSearchCount() {
            return instance.getPastSearchCount();
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        @Override
        public String getPastSearch(int index) {
            return instance.getPastSearch(index);
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        @Override
        public com.google.protobuf.ByteString
        getPastSearchBytes(int index) {
            return instance.getPastSearchBytes(index);
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        public Builder setPastSearch(
                int index, String value) {
            copyOnWrite();
            instance.setPastSearch(index, value);
            return this;
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        public Builder addPastSearch(
                String value) {
            copyOnWrite();
            instance.addPastSearch(value);
            return this;
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        public Builder addAllPastSearch(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllPastSearch(values);
            return this;
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        public Builder clearPastSearch() {
            copyOnWrite();
            instance.clearPastSearch();
            return this;
        }
        /**
         * <pre>
         * Past searches
         * </pre>
         */
        public Builder addPastSearchBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addPastSearchBytes(value);
            return this;
        }

        @Override
        public int getSearchHistorySize() {
            return instance.getSearchHistorySize();
        }
        public Builder setSearchHistorySize(int value) {
            copyOnWrite();
            instance.setSearchHistorySize(value);
            return this;
        }
        public Builder clearSearchHistorySize() {
            copyOnWrite();
            instance.clearSearchHistorySize();
            return this;
        }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecollDroidSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "recollAccount_",
                        "rewrite_",
                        DocumentLinkRewrite.class,
                        "downloadAccount_",
                        DownloadAccount.class,
                        "pastSearch_",
                        "searchHistorySize_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\t\u0002\u001b" +
                                "\u0003\u001b\u0004\u021a\u0005\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RecollDroidSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (RecollDroidSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RecollDroidSettings>(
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


    private static final RecollDroidSettings DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RecollDroidSettings();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RecollDroidSettings.class, DEFAULT_INSTANCE);
    }

    public static RecollDroidSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecollDroidSettings> PARSER;

    public static com.google.protobuf.Parser<RecollDroidSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
