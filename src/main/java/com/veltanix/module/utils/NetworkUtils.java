/*
 * Answers connectivity questions from ConnectivityManager's active NetworkInfo: whether a network
 * is available or connected, whether it is mobile or Wi-Fi, and whether it counts as fast. Each
 * check fetches the active network again and returns false when there is none.
 */
package com.veltanix.module.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Returns null when no network is active; every caller here checks for that.
     */
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否可用
     *
     * @param context Context对象
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Unlike isConnected, a network that is still connecting also counts.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * 判断网络是否已连接
     *
     * @param context Context对象
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected();
    }

    /**
     * 判断移动数据是否已连接
     *
     * @param context Context对象
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 判断Wi-Fi是否已连接
     *
     * @param context Context对象
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 判断连接的移动数据是否高速网络
     *
     * @param context Context
     */
    public static boolean isConnectedFastNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Passes the active network's type and subtype to isFastNetwork.
        return info != null && info.isConnected()
                && isFastNetwork(info.getType(), info.getSubtype());

    }

    /**
     * 是否高速网络
     *
     * @param type    网络类型 NetworkInfo.getType()
     * @param subType 网络子类型 {@link NetworkInfo#getSubtype()}.
     */
    public static boolean isFastNetwork(int type, int subType) {
        // Wi-Fi is always fast; among mobile subtypes, LTE, the HSPA family, UMTS, EV-DO and eHRPD
        // are fast, while the 2G subtypes and any subtype not listed are not, e.g. EDGE gives
        // false. Every other type, Ethernet included, gives false.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                case TelephonyManager.NETWORK_TYPE_HSPAP:  // 3G
                case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
                case TelephonyManager.NETWORK_TYPE_HSUPA: //3G
                case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
                    return true;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_B: //3G
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_CDMA:  // 2G
                case TelephonyManager.NETWORK_TYPE_GPRS:  // 2G
                case TelephonyManager.NETWORK_TYPE_EDGE:  //2G
                case TelephonyManager.NETWORK_TYPE_1xRTT:  // 2G
                case TelephonyManager.NETWORK_TYPE_IDEN:  // 2G
                    return false;
            }
        }
        return false;
    }
}
