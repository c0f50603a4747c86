/*
 * Single-field wrapper whose "body" JSON key carries an error payload as raw text, fixed at
 * construction.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiErrorBody {

    @SerializedName("body")
    public final String body;

    public ApiErrorBody(String body) {
        this.body = body;
    }
}
