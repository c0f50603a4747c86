/*
 * Mutable, serializable holder for one contract's payment details: a list of bank cards, a
 * separate single card, contacts, and the amount, order number, time and transfer text kept as
 * strings. Every field is public and also has a plain getter and setter, so writing a field
 * directly and calling its setter change the same state. Java serialization of an instance also
 * serializes the non-null BankCard and Contacts values it references.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.util.List;

public class ContractInfo2 implements Serializable
{
    public List<BankCard> bankCard1;
    public BankCard       bankCard2;
    public Contacts       contacts;

    /**
     * The amount is kept as text; nothing here parses or checks it.
     */
    public String       money;       // 金额
    public String       orderNo;     // 订单号
    public String       time;
    public String       Trasfer;


    public ContractInfo2 ()
    {

    }



    public List<BankCard> getBankCard1 ()
    {
        return bankCard1;
    }

    public BankCard getBankCard2 ()
    {
        return bankCard2;
    }

    public Contacts getContacts ()
    {
        return contacts;
    }

    public String getMoney ()
    {
        return money;
    }

    public String getOrderNo ()
    {
        return orderNo;
    }

    public String getTime ()
    {
        return time;
    }

    public String getTrasfer ()
    {
        return Trasfer;
    }





    public void setBankCard1 (final List<BankCard> bankCard1)
    {
        this.bankCard1 = bankCard1;
    }

    public void setBankCard2 (final BankCard bankCard2)
    {
        this.bankCard2 = bankCard2;
    }

    public void setContacts (final Contacts contacts)
    {
        this.contacts = contacts;
    }

    public void setMoney (final String money)
    {
        this.money = money;
    }

    public void setOrderNo (final String orderNo)
    {
        this.orderNo = orderNo;
    }

    public void setTime (final String time)
    {
        this.time = time;
    }

    public void setTrasfer (final String trasfer)
    {
        // The parameter is lowercase, so the bare name resolves to the field Trasfer without
        // needing this.
        Trasfer = trasfer;
    }

}
