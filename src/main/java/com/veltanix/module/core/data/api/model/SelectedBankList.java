package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The cards picked in the card list, passed back as a Serializable result extra.
 */
public class SelectedBankList implements Serializable {
    private List<BankCard> bankCardList;

    public List<BankCard> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCard> bankCardList) {
        this.bankCardList = bankCardList;
    }
}
