/*
 * Single email-suffix entry that a picker view can list, showing the suffix itself as its text.
 */
package com.veltanix.module.core.data.api.model;

import com.contrarywind.interfaces.IPickerViewData;

import com.squareup.moshi.Json;

public class EmailSuffex implements IPickerViewData {
    /**
     * Moshi reads and writes this field under the key suffex.
     */
    @Json(name = "suffex")
    public final String suffex;

    public EmailSuffex(String suffex) {
        this.suffex = suffex;
    }

    @Override
    public String getPickerViewText() {
        return this.suffex;
    }
}
