/*
 * Carries one int, productTerminal, passed to the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class BannerRequestBody {
    public BannerRequestBody(int productTerminal){
        this.productTerminal = productTerminal;
    }

    public int productTerminal;
}
