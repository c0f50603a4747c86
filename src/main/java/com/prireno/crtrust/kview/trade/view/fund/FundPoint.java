package com.prireno.crtrust.kview.trade.view.fund;

/**
 * One point of the fund curve: date is epoch milliseconds, value the number as text.
 */
public class FundPoint {
    /**
     * This may be null; FundView then draws an empty date label.
     */
    public Long date;
    public String value;

    public FundPoint(Long date, String value) {
        this.date = date;
        this.value = value;
    }
}
