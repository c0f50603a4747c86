/*
 * Immutable request model whose three fields are copied from a Builder at build time; newBuilder
 * is the only way in, since both constructors are private, and fields never set stay null or 0.
 */
package com.veltanix.module.push.model.request;

/**
 * Body of push/reportUserInfo: the device, its push alias and the terminal type (2 = Android).
 */
public class UserInfoBody {

    public final String deviceId;

    public final String pushAlias;

    public final int msgPushTerminal;

    /**
     * The builder's current values are copied, so changing the builder afterwards leaves a built
     * body as it was, and one builder can make several bodies.
     */
    private UserInfoBody(Builder builder) {
        this.deviceId = builder.deviceId;
        this.pushAlias = builder.pushAlias;
        this.msgPushTerminal = builder.msgPushTerminal;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String deviceId;
        private String pushAlias;
        private int msgPushTerminal;

        private Builder() {
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder pushAlias(String pushAlias) {
            this.pushAlias = pushAlias;
            return this;
        }

        public Builder msgPushTerminal(int msgPushTerminal) {
            this.msgPushTerminal = msgPushTerminal;
            return this;
        }

        public UserInfoBody build() {
            return new UserInfoBody(this);
        }
    }
}
