/*
 * Serializable holder for a total of unfinished funds and a list of records, each record holding a
 * name, a bank account, a type and a BigDecimal amount.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class UnderWayPropertyBody implements Serializable {

    public BigDecimal totalUnfinishedFunds;
    public List<Record> records;

    public static class Record implements Serializable{
        public String benefitname;
        public String bankaccount;
        public String type;
        public BigDecimal amount;
    }
}
