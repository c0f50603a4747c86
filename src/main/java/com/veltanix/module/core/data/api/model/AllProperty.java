/*
 * Serializable holder of asset totals, income figures and a level range; the amounts are kept as
 * strings and are not parsed here.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;

public class AllProperty implements Serializable {
    public String totalAmount;
    public String integral;
    public String totalIncome;
    public String cashIncomeHolding;
    public String fixedIncomeHolding;
    public String fixedTotalIncome;
    public int maxLevel;
    public int minLevel;
}
