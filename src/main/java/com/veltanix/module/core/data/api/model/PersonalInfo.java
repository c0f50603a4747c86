/*
 * Groups a user's asset totals, group approval, bank cards, grade and points info into one object
 * made through Builder. build copies the five references into a new instance. Any part not set
 * stays null, and because the fields are public they can be replaced after building.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class PersonalInfo {


    /**
     * 总资产信息
     */
    public AllProperty allProperty;

    /**
     * 团体认证信息
     */
    public GroupApprove groupApprove;

    /**
     * Copies references, not contents: the cards list passed to Builder is the same list this
     * instance holds.
     */
    private PersonalInfo(Builder builder) {
        allProperty = builder.allProperty;
        groupApprove = builder.groupApprove;
        cards = builder.cards;
        userGrade = builder.userGrade;
        integralInfo = builder.integralInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<BankCard> cards;

    public UserGrade userGrade;

    public IntegralInfo integralInfo;

    public static final class Builder {

        private AllProperty allProperty;
        private GroupApprove groupApprove;
        private List<BankCard> cards;
        private UserGrade userGrade;
        private IntegralInfo integralInfo;

        /**
         * Private, so newBuilder is the entry point.
         */
        private Builder() {
        }

        public Builder allProperty(AllProperty val) {
            allProperty = val;
            return this;
        }

        public Builder groupApprove(GroupApprove val) {
            groupApprove = val;
            return this;
        }

        public Builder cards(List<BankCard> val) {
            cards = val;
            return this;
        }

        public Builder userGrade(UserGrade val) {
            userGrade = val;
            return this;
        }

        public Builder integralInfo(IntegralInfo val) {
            integralInfo = val;
            return this;
        }

        public PersonalInfo build() {
            return new PersonalInfo(this);
        }
    }
}
