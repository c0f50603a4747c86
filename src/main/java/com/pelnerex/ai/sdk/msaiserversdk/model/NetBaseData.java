/*
 * Immutable set of server base URL, app key, app secret and public key, fixed at construction and
 * read only through getters.
 */
package com.pelnerex.ai.sdk.msaiserversdk.model;

/**
 * Access parameters of the recognition server.
 */
public class NetBaseData {
    /**
     * All four are final, so a new instance is needed to change any value.
     */
    private final String baseUrl;
    private final String appKey;
    private final String appSecret;
    private final String publicKey;

    public NetBaseData(String baseUrl, String appKey, String appSecret, String publicKey) {
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.publicKey = publicKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
