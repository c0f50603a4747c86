/*
 * Carries a questionnaire type and an investor type. Callers fill them through a Builder, setting
 * either, both or neither by name, and build() then copies them into the body.
 */
package com.veltanix.module.core.data.api.model.request;

public class CustomeLevelBody {
    public String questionnaireType;
    public String investorType;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(); builder fields never set are copied
     * across as null.
     */
    private CustomeLevelBody(Builder builder) {
        questionnaireType = builder.questionnaireType;
        investorType = builder.investorType;
    }


    public static final class Builder {
        private String questionnaireType;
        private String investorType;

        private Builder() {
        }

        public CustomeLevelBody build() {
            return new CustomeLevelBody(this);
        }

        public Builder investorType(String investorType) {
            this.investorType = investorType;
            return this;
        }

        public Builder questionnaireType(String questionnaireType) {
            this.questionnaireType = questionnaireType;
            return this;
        }
    }
}
