/*
 * Builds an immutable registration request holding a phone number, a password, an SMS code and an
 * inviter through a Builder; the fields are final and public.
 */
package com.veltanix.module.core.data.api.model.request;

public class RegistBody {
    public final String phoneNum;
    public final String password;
    public final String smsCode;
    public final String invitationCus;

    public static RegistBody.Builder newBuilder() {
        return new RegistBody.Builder();
    }

    public static final class Builder {

        private String phoneNum;
        private String password;
        private String smsCode;
        private String invitationCus;

        private Builder() {

        }

        /**
         * Each call creates a new RegistBody from the builder's current values. build does no
         * validation, so any of the four values left unset arrives as null, and later builder
         * calls do not affect bodies already built.
         */
        public RegistBody build() {
            return new RegistBody(this);
        }

        public RegistBody.Builder invitationCus(String invitationCus) {
            this.invitationCus = invitationCus;
            return this;
        }

        public RegistBody.Builder password(String password) {
            this.password = password;
            return this;
        }

        public RegistBody.Builder phoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public RegistBody.Builder smsCode(String smsCode) {
            this.smsCode = smsCode;
            return this;
        }
    }

    private RegistBody(RegistBody.Builder builder) {
        this.phoneNum = builder.phoneNum;
        this.password = builder.password;
        this.smsCode = builder.smsCode;
        this.invitationCus = builder.invitationCus;
    }
}
