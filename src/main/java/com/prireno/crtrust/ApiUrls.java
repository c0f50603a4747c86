package com.prireno.crtrust;

/**
 * Server addresses. The API and the H5 pages are served from one base URL, taken from the system
 * property "crtrust.baseUrl" (default: the backend on this machine).
 */
public final class ApiUrls {
    public static final String BASE_URL_PROPERTY = "crtrust.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    private ApiUrls() {
    }

    /**
     * Ends with "/", as Retrofit needs; paths starting with "/" resolve from the host root.
     */
    public static String getBaseUrl() {
        // Read on every call, so a property set later takes effect. Surrounding whitespace is
        // trimmed.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trim();
        // Adds a missing trailing "/" once. A URL that already ends with "/" is returned
        // unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Host of the H5 pages, without the trailing "/": callers append "/phone/...".
     */
    public static String getAdminBaseUrl() {
        String url = getBaseUrl();
        // Removes only the single trailing "/" that getBaseUrl always supplies.
        return url.substring(0, url.length() - 1);
    }

    /**
     * Host of the "/wxh5/..." pages, the same server as the admin pages.
     */
    public static String getH5BaseUrl() {
        return getAdminBaseUrl();
    }

    public static String getImageDisplayUrl(String uuid) {
        return getBaseUrl() + "file/image/" + uuid;
    }

    public static String getVideoPlayUrl(String uid) {
        return getBaseUrl() + "file/video/" + uid;
    }

    public static String getRecommendVideoUrl(String uid) {
        return getVideoPlayUrl(uid);
    }

    /**
     * Link to a product page, as shared to WeChat.
     */
    public static String getProductDetailUrl(String productId, boolean isCash) {
        // isCash is written as "true" or "false".
        return getAdminBaseUrl() + "/phone/productDetail?productId=" + productId + "&isCash=" + isCash;
    }
}
