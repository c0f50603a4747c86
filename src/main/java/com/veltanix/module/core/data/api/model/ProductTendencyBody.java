/*
 * Carries net-value history as a list of points, each holding a date, a net value, two rate
 * figures, an optional accumulated net value and a display string. The body holds the list by
 * reference, and each point is a non-static inner class, so creating one needs an existing
 * ProductTendencyBody instance.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 历史净值走势
 */
public class ProductTendencyBody {
    private List<ProductTendencyInfo> list;

    /**
     * Keeps the given list reference without copying or checking it, so null or later changes pass
     * straight through.
     */
    public ProductTendencyBody(List<ProductTendencyInfo> list) {
        this.list = list;
    }

    public List<ProductTendencyInfo> getList() {
        return list;
    }

    public void setList(List<ProductTendencyInfo> list) {
        this.list = list;
    }


    public class ProductTendencyInfo {
        /**
         * accNav and navOfApp are not taken by the constructor; navOfApp can be set afterwards,
         * while accNav has only a getter here.
         */
        private BigDecimal accNav;
        private String navOfApp;
        private Long navdate;
        private BigDecimal yearbeneiftrate;
        private BigDecimal volbeneiftrate;
        private BigDecimal nav;

        /**
         * Stores the values as given with no null checks. The BigDecimal values keep their scale,
         * so 1.0 and 1.00 are unequal under equals but equal under compareTo.
         */
        public ProductTendencyInfo(Long navdate, BigDecimal yearbeneiftrate,BigDecimal volbeneiftrate,BigDecimal nav) {
            this.navdate = navdate;
            this.yearbeneiftrate = yearbeneiftrate;
            this.volbeneiftrate = volbeneiftrate;
            this.nav = nav;
        }

        public BigDecimal getAccNav() {
            return accNav;
        }

        public BigDecimal getNav() {
            return nav;
        }

        public String getNavOfApp() {
            return navOfApp;
        }

        public Long getNavdate() {
            return navdate;
        }

        public BigDecimal getVolbeneiftrate() {
            return volbeneiftrate;
        }

        public BigDecimal getYearbeneiftrate() {
            return yearbeneiftrate;
        }

        public void setNav(BigDecimal nav) {
            this.nav = nav;
        }

        public void setNavOfApp(String navOfApp) {
            this.navOfApp = navOfApp;
        }

        public void setNavdate(Long navdate) {
            this.navdate = navdate;
        }

        public void setVolbeneiftrate(BigDecimal volbeneiftrate) {
            this.volbeneiftrate = volbeneiftrate;
        }

        public void setYearbeneiftrate(BigDecimal yearbeneiftrate) {
            this.yearbeneiftrate = yearbeneiftrate;
        }
    }

}
