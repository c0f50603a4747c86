package com.veltanix.module.core.data.api.model.request;

/**
 * Request envelope: every JSON body is sent as {"requestData": value}.
 */
public class PublicModel<T> {
    public final T requestData;

    public PublicModel(T requestData) {
        this.requestData = requestData;
    }
}
