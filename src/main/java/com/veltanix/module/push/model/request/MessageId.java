/*
 * Immutable request model with one int id, set only through its builder; an id never set on the
 * builder stays 0.
 */
package com.veltanix.module.push.model.request;

/**
 * Body of push/readMessage: the id of the message that was read.
 */
public class MessageId {

    public final int id;

    private MessageId(Builder builder) {
        this.id = builder.id;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int id;

        private Builder() {
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public MessageId build() {
            return new MessageId(this);
        }
    }
}
