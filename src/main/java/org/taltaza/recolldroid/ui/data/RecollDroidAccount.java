package org.taltaza.recolldroid.ui.data;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The search server account: where the server is and the basic auth that it takes.
 */
public final class RecollDroidAccount extends
        GeneratedMessageLite<RecollDroidAccount, RecollDroidAccount.Builder> implements
        RecollDroidAccountOrBuilder {
    /**
     * <code>string baseUrl = 1;</code>
     */
    public static final int BASEURL_FIELD_NUMBER = 1;
    private static final RecollDroidAccount DEFAULT_INSTANCE = new RecollDroidAccount();

    private static volatile com.google.protobuf.Parser<RecollDroidAccount> PARSER;
    private String baseUrl_ = "";
    /**
     * <code>string username = 2;</code>
     */
    public static final int USERNAME_FIELD_NUMBER = 2;
    private String username_ = "";
    /**
     * <code>string password = 3;</code>
     */
    public static final int PASSWORD_FIELD_NUMBER = 3;
    private String password_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RecollDroidAccount.class, DEFAULT_INSTANCE);
    }

    private RecollDroidAccount() {}

    @Override
    public String getBaseUrl() {
        return baseUrl_;
    }

    private void setBaseUrl(String value) {
        value.getClass();
        baseUrl_ = value;
    }

    @Override
    public String getUsername() {
        return username_;
    }

    private void setUsername(String value) {
        value.getClass();
        username_ = value;
    }

    @Override
    public String getPassword() {
        return password_;
    }

    private void setPassword(String value) {
        value.getClass();
        password_ = value;
    }

    public static RecollDroidAccount parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RecollDroidAccount prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecollDroidAccount();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "baseUrl_",
                        "username_",
                        "password_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RecollDroidAccount> parser = PARSER;
                if (parser == null) {
                    synchronized (RecollDroidAccount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RecollDroidAccount>(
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

    public static RecollDroidAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecollDroidAccount, Builder> implements
            RecollDroidAccountOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getBaseUrl() {
            return instance.getBaseUrl();
        }

        public Builder setBaseUrl(String value) {
            copyOnWrite();
            instance.setBaseUrl(value);
            return this;
        }

        @Override
        public String getUsername() {
            return instance.getUsername();
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        @Override
        public String getPassword() {
            return instance.getPassword();
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }
    }
}
