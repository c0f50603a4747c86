package com.veltanix.module.core.data.api.model;

import b.b.b.a_2;

import com.squareup.moshi.h_2;

public class EmailSuffex implements a_2 {
    /**
     * Moshi maps the JSON key "suffex" onto this final field.
     */
    @h_2(name = "suffex")
    public final String suffex;

    public EmailSuffex(String suffex) {
        this.suffex = suffex;
    }

    /**
     * The picker shows the suffix text itself as each item's label.
     */
    @Override
    public String getPickerViewText() {
        return this.suffex;
    }
}
