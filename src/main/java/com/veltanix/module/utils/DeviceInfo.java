/*
 * Builds one semicolon-separated description of the device from build constants, system properties
 * read through the hidden SystemProperties class, the kernel line in /proc/version, CPU frequency
 * and core count from sysfs, the active network kind, the wlan0 MAC address, storage and memory
 * usage, the default language, and screen resolution and diagonal. getDeviceInfo calls the helpers
 * in a fixed order, so each field's position comes from that concatenation. Most helpers catch
 * their own failures and fall back to "" or a fixed number. The per-slot telephony and
 * subscription helpers work through reflection on the runtime class of the system service.
 */
package com.veltanix.module.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.prireno.crtrust.utils.CacheUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public final class DeviceInfo {
    /**
     * Rounds half-up to the given number of decimals through a BigDecimal built from the exact
     * double; e.g. 5.46 with scale 1 gives 5.5.
     */
    private static double roundScale(double v, int scale) {
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    // 获取基带版本
    private static String getBasebandVersion(){
        String  basebandVersion = "";
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            // Any exception leaves the result as "", not the "no message" default passed to get;
            // get is static, so it is invoked with no instance.
            Method m = cl.getMethod("get", new Class[] { String.class,
                    String.class });
            Object resultObject = m.invoke(null, new Object[] {
                            "gsm.version.baseband", "no message" });
            basebandVersion = (String) resultObject;
        } catch (Exception e) {
        }
        return basebandVersion;
    }
    //获取屏幕分辨率
    private static String getScreenResolution(Context mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = mContext.getResources().getDisplayMetrics();
        // Reports the size from resource metrics, e.g. 1080 by 2160 gives "1080X2160".
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        return w + "X" + h;
    }
    //获取屏幕尺寸
    private static String getScreenSizeInches(Activity context) {
        // Computes the physical diagonal from pixel counts and the display's x and y dpi.
        double screenInches = 0;
        try {
            int realWidth = 0;
            int realHeight = 0;
            int displayWidth = 0;
            int displayHeight = 0;
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getMetrics supplies the usable size and the xdpi and ydpi used in the diagonal
            // below.
            display.getMetrics(displayMetrics);
            displayHeight = displayMetrics.heightPixels;
            displayWidth = displayMetrics.widthPixels;
            // Android版本4.2
            if (Build.VERSION.SDK_INT >= 17) {
                final Point realSize = new Point();
                display.getRealSize(realSize);
                realHeight = realSize.y;
                realWidth = realSize.x;
                // Android版本4.0,4.1
            } else if (Build.VERSION.SDK_INT < 17 && Build.VERSION.SDK_INT >= 14) {
                // On API 14 to 16 the raw size is read by reflection on getRawHeight and
                // getRawWidth.
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                realHeight = (Integer) mGetRawH.invoke(display);
                realWidth = (Integer) mGetRawW.invoke(display);
                //其它版本
            } else {
                realHeight = displayHeight;
                realWidth = displayWidth;
            }
            // Inches = sqrt((h/ydpi)^2 + (w/xdpi)^2); e.g. 2400 px at 400 ydpi and 1080 px at 400
            // xdpi give sqrt(36 + 7.29) ≈ 6.58, rounded to 6.6.
            screenInches = Math.sqrt( realHeight / displayMetrics.ydpi * realHeight / displayMetrics.ydpi +realWidth / displayMetrics.xdpi * realWidth / displayMetrics.xdpi);
            screenInches = roundScale(screenInches,1);
        }catch (Exception  e){
            e.printStackTrace();
            // Any failure, a reflective one included, reports "0.0" followed by the unit suffix.
            screenInches = 0;
        }
        return screenInches + "英寸";
    }
    /**
     * Runs cat on /proc/version and keeps the word after the first "version "; e.g. "Linux version
     * 4.14.186 (build@host) ..." gives "4.14.186".
     */
    public static String getKernelVersion()
    {
        String kernelVersion="";
        InputStream inputStream = null;
        try {
            Process process = Runtime.getRuntime().exec("cat /proc/version");
            inputStream = process.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(isr, 8 * 1024);
        String tem = "";
        String line = "";
        try {
            // Lines are joined with no separator between them.
            while ((tem = reader.readLine()) != null) {
                line += tem;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // 异常
        }
        if (line != "" )
        {
            try {
                // If "version " is missing, indexOf gives -1 and the cut starts at index 7; with
                // no space after the number, substring throws, which is caught and leaves "".
                String workline = line.substring(line.indexOf("version ") + 8);
                kernelVersion = workline.substring(0, workline.indexOf(" "));
            }catch (IndexOutOfBoundsException e)
            {
                // 截取异常
                e.printStackTrace();
            }
        }
        return kernelVersion;
    }
    /**
     * Reads the ril.cdma.meid property through the hidden SystemProperties.get; an empty value and
     * each caught reflective failure both give "".
     */
    @TargetApi(19)
    private static String getMeid(){
        String  meid = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // get is static, so the Class object passed as receiver is ignored.
            meid = (String)(get.invoke(c, "ril.cdma.meid", ""));
            if (!TextUtils.isEmpty(meid))
                return meid;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Finds the interface named wlan0 and formats its hardware address as upper-case hex pairs
     * joined by colons, e.g. "02:00:00:00:00:00"; no wlan0, no address or a SocketException give
     * "".
     */
    private static String getWifiMacAddress() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            NetworkInterface networkInterface;
            while (enumeration.hasMoreElements())
            {
                networkInterface = enumeration.nextElement();
                if ("wlan0".equals(networkInterface.getName()))
                {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null || hardwareAddress.length == 0)
                    {
                        return "";
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        stringBuilder.append(String.format("%02X:", b));
                    }
                    if (stringBuilder.length() > 0)
                    {
                        // Drops the trailing colon the loop leaves after the last pair.
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    return stringBuilder.toString();
                }
            }
        }
        catch (SocketException e)
        {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Reads cpu0's cpuinfo_max_freq, a kHz value, and converts it to GHz at one decimal; e.g.
     * "2016000" gives 2.016, then 2.0.
     */
    private static double getCpuMaxFreqGHz() {
        String result = "";
        InputStream in = null;
        try {
            Process proc;
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            proc = cmd.start();
            in = proc.getInputStream();
            byte[] bytes = new byte[24];
            while (in.read(bytes) != -1) {
                // The whole 24-byte buffer is decoded on each read, so unused bytes become NUL
                // characters; the later trim strips those and the newline, since it removes every
                // character up to U+0020.
                result = result + new String(bytes);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            // "N/A" fails the integer parse below, so an I/O failure reports 0.0.
            result = "N/A";
        }
        double resultvalue;
        try {
            double value = Integer.parseInt(result.trim()) / 1000000.0;
            BigDecimal b = new BigDecimal(value);
            resultvalue = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
        return resultvalue;
    }
    private static final String WIFI =  "WIFI";
    /**
     * Maps the active connection to "WIFI" for Wi-Fi or WiMAX, to the telephony generation plus
     * "G" for mobile or Ethernet (for example "4G", or "9G" when the generation is unknown), and
     * to "" when nothing is connected, for any other type, or on an exception.
     */
    private static String getNetworkTypeLabel(Context mContext) {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            //网络处于可用状态
            info = connectivity.getActiveNetworkInfo();
            if (info == null)
                return "";
            if (!info.isConnected())
                return "";
        } catch (Exception e) {
            e.printStackTrace();
            return  "";
        }
        try{
            int type = info.getType();
            if (type ==  ConnectivityManager.TYPE_WIFI)
                return WIFI;
            else if (type == ConnectivityManager.TYPE_MOBILE) {
                return getMobileNetworkGeneration(mContext) + "G";
            }
            else if (type == ConnectivityManager.TYPE_WIMAX) {
                return WIFI;
            }
            else if (type == ConnectivityManager.TYPE_ETHERNET)
                return getMobileNetworkGeneration(mContext) + "G";
            else
                return "";
        } catch (Exception e) {
            return "";
        }
    }
    private static final int ZERO =  0;
    /**
     * Method names passed to invokeTelephonyMethod, which looks each one up as a method taking an
     * int slot.
     */
    private static final String GET_IMEI = "getImei";// 系统GET_IMEI
    private static final String GET_LINE1_NUMBER = "getLine1Number";//系统GET_LINE1_NUMBER
    private static final String GET_NETWORK_TYPE = "getNetworkType";// 系统NETWORK_TYPE
    private static final String GET_NETWORK_OPERATOR_NAME = "getNetworkOperatorName";//系统GET_NETWORK_OPERATOR_NAME
    private static final String GET_SIM_STATE = "getSimState";// 系统GET_SIM_STATE
    private static final String EMPTY = "";
    // 获取CPU最大核心数
    private static int getCpuCoreCount() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) return 1;
        int coreCount = 9;
        try {
            coreCount = new File("/sys/devices/system/cpu/").listFiles(CPU_DIR_FILTER).length;
        } catch (SecurityException | NullPointerException e) {
            coreCount = 9;
        }
        return coreCount;
    }
    private static final int NETWORK_3G = 3;// 3G網絡
    private static final int NETWORK_4G = 4;// 4G網絡
    private static final int NETWORK_2G = 2;// 2G網絡
    private static final int UNKNOWN_NETWORK_TYPE = 9;// 未知
    // 获取移动网络类型
    private static int getMobileNetworkGeneration(Context context) {
        TelephonyManager tm = null;
        int networkType;
        try {
            tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            networkType = tm.getNetworkType();
        } catch (Exception e) {
            return UNKNOWN_NETWORK_TYPE;
        }
        int n = 0;
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                n = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                n = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                n = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                n = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                n = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                n = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                n = NETWORK_4G;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                n = NETWORK_3G;
                break;
            default:
                n = UNKNOWN_NETWORK_TYPE;
                break;
        }
        return n;
    }
    // 只接受 cpu 加数字的目录名
    private static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };


    /**
     * Reads ro.serialno through the one-argument SystemProperties.get and prints it to standard
     * output; any failure returns "".
     */
    private static String getSerialNumber(){
        Class<?> c;
        String serial="";
        try {
            c = Class.forName("android.os.SystemProperties");
            Method method = c.getMethod("get", new Class[]{String.class});

            serial=(String)method.invoke(c, new Object[]{"ro.serialno"});
            System.out.println(serial);
        } catch (Exception e) {

        }
        return  serial;
    }
    // 通过反射调用TelephonyManager中按卡槽查询的方法
    private static Object invokeTelephonyMethod(Context context,
                                                String predictedMethodName, int slotID) {
        // 获取电话管理器
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // 通过反射调用隐藏方法
        Class<?> telephonyClass;
        // Looks up the named public method taking an int on the runtime class of the
        // TelephonyManager and calls it with the slot; a missing method, a throwing call or a null
        // result all give null.
        Method getSimID = null;
        Object ob_phone = null;
        try {
            telephonyClass = Class.forName(telephony.getClass().getName());
            getSimID = telephonyClass.getMethod(predictedMethodName, int.class);
            ob_phone = getSimID.invoke(telephony, slotID);
            if (ob_phone != null) {
                return ob_phone;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // 判断SIM卡是否可用
    private static boolean hasSimCard(Context context, int simid) {
        // A slot counts as having a SIM when its state is neither ABSENT nor UNKNOWN, e.g. READY
        // passes; a failed lookup returns null and so gives false.
        Object simstate = invokeTelephonyMethod(context, GET_SIM_STATE,
                simid);
        if (simstate != null) {
            int state = Integer.parseInt(simstate.toString());
            if (state != TelephonyManager.SIM_STATE_ABSENT
                    && state != TelephonyManager.SIM_STATE_UNKNOWN) {
                return true;
            }
        }
        return false;
    }
    /**
     * Calls the hidden SubscriptionManager.getSubId(int) by reflection and returns the first id in
     * the returned array; a failure, a null result or an empty array (its index exception is
     * caught) give -1.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private static int getSubscriptionId(Context context, int slotId) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // 通过反射调用隐藏方法
        int[] subscriptionIds = {-1};
        Class<?> subscriptionManagerClass;
        Method methods = null;
        try {
            subscriptionManagerClass = Class.forName(subscriptionManager.getClass().getName());
            methods = subscriptionManagerClass.getMethod("getSubId", int.class);
            Object obj = methods.invoke(subscriptionManager, slotId);
            if (obj != null) {
                subscriptionIds = (int[]) obj;
                return subscriptionIds[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Resolves the weak reference once and passes that Activity to each helper that needs a
     * Context or window; the CPU field reads ABI,GHz*cores, e.g. "arm64-v8a,2.0GHz*8".
     */
    public static String getDeviceInfo(WeakReference<Activity> activityWeakReference) {
        Activity activity = activityWeakReference.get();
        String deviceInfo = Build.BRAND + "; " +
                Build.MODEL + "; " +
                Build.MANUFACTURER + "; " +
                getMeid() + "; " +
                "Android;" + " " +
                Build.VERSION.RELEASE + "; " +
                getBasebandVersion() + "; " +
                getKernelVersion() + "; " +
                Build.VERSION.SDK_INT + "; " +
                Build.CPU_ABI + "," + getCpuMaxFreqGHz() + "GHz*"+ getCpuCoreCount() + "; "
                + getNetworkTypeLabel(activity) + "; " +
                getWifiMacAddress() + "; " +
                getExternalStorageUsage(activity) + "; " +
                getMemoryUsage(activity) + "; " +
                getDataStorageUsage() + "; " +
                Locale.getDefault().getLanguage() + "; " +
                getScreenResolution(activity) + "; " +
                getScreenSizeInches(activity);
        return deviceInfo;
    }
    private static String getMemoryUsage(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // Available and total RAM come from ActivityManager.MemoryInfo, each formatted by
        // CacheUtils.formatSize after the available/total label.
        return "可用/总共:" + CacheUtils.formatSize(mi.availMem) + "/" + CacheUtils.formatSize(mi.totalMem);
    }
    private static String getDataStorageUsage() {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long availCount = sf.getAvailableBlocks();
        // Byte counts are block counts times block size in long arithmetic; e.g. 1,000,000
        // available blocks of 4096 bytes give 4,096,000,000 bytes.
        return "可用/总共:" + CacheUtils.formatSize(availCount * blockSize) + "/" + CacheUtils.formatSize(blockCount * blockSize);
    }
    private static String getExternalStorageUsage(Context context) {
        // Runs the same computation for primary external storage only when it is MEDIA_MOUNTED;
        // otherwise this field of the device string is empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            return "可用/总共:" + CacheUtils.formatSize(availCount * blockSize) + "/" + CacheUtils.formatSize(blockCount * blockSize);
        }
        return "";
    }
}
