/*
 * Reads display size and density into static fields once, when the class loads, and converts
 * between dp, sp and pixels using them. The real screen size comes from the default display's real
 * metrics. Navigation bar height is real height minus the height read at load. Both are kept in
 * static caches where 0 means not yet computed. The visible bottom inset compares that load-time
 * height with an activity window's visible frame. The instance methods test views and touches in
 * screen coordinates, so every rectangle and point they compare is in the same space.
 */
package com.prireno.crtrust.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtils {

    // ==================== 常量 ====================
    private static final double WIDE_RATIO = 0.515625;
    /**
     * Both ratios scale the load-time screen width. For example, a width of 1080 gives 556 for the
     * wide ratio and 256 for the narrow one, after truncation.
     */
    private static final double NARROW_RATIO = 0.2375;

    // ==================== 屏幕指标缓存 ====================
    public static int screenWidth;
    /**
     * Filled from the system display metrics, not from any activity's window. Nothing in this
     * class refreshes them after load, for example after rotation.
     */
    public static int screenHeight;
    public static float density;
    public static float scaledDensity;

    static {
        // Runs once when the class loads. The metric fields above have no initializers, so nothing
        // resets them after this call.
        initMetrics();
    }

    // ==================== 缓存 ====================
    public static int cachedStatusBarHeight = 0;
    /**
     * These caches treat 0 as unset, so a real result of 0 is not kept and is recomputed on every
     * call. Nothing in this class clears a cached value.
     */
    public static int cachedNavBarHeight = 0;
    public static int cachedRealScreenHeight = 0;
    public static int cachedRealScreenWidth = 0;

    // ==================== 尺寸工具 ====================
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
        // 2.75, 10dp gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }

    public static float spToPx(float sp) {
        // Returns an unrounded float, unlike dpToPx.
        return sp * scaledDensity;
    }

    public static float pxToSp(float px) {
        return px / scaledDensity;
    }

    public static int getWideRatioWidth() {
        return (int) (screenWidth * WIDE_RATIO);
    }

    public static int getNarrowRatioWidth() {
        return (int) (screenWidth * NARROW_RATIO);
    }

    // ==================== 导航栏高度 ====================
    public static int getNavigationBarHeightByMetrics(Context context) {
        // Subtracts the load-time usable height from the real height. For example, 2340 real minus
        // 2208 usable gives 132. The result is cached after the first call that yields a non-zero
        // value.
        if (cachedNavBarHeight != 0) {
            return cachedNavBarHeight;
        }
        return cachedNavBarHeight = getRealScreenHeight(context) - getScreenHeight();
    }

    public static int getSystemNavigationBarHeight() {
        // Looks up the framework dimension by name and returns 0 when the lookup finds no
        // resource.
        int resourceId = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;
    }

    // ==================== 真实屏幕尺寸（含导航栏/全面屏） ====================

    public static int getRealScreenHeight(Context context) {
        // Real metrics include system decorations such as the navigation bar, which the load-time
        // metrics leave out.
        if (cachedRealScreenHeight != 0) {
            return cachedRealScreenHeight;
        }
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // On older platforms the same method is called through reflection. If that call fails, dm
        // keeps its zero fields, so 0 is returned and the lookup runs again on the next call.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            try {
                Method m = Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class);
                m.invoke(display, dm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedRealScreenHeight = dm.heightPixels;
    }

    /**
     * Mirrors getRealScreenHeight, including the reflective fallback and the 0-as-unset cache.
     */
    public static int getRealScreenWidth(Context context) {
        if (cachedRealScreenWidth != 0) {
            return cachedRealScreenWidth;
        }
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            try {
                Method m = Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class);
                m.invoke(display, dm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedRealScreenWidth = dm.widthPixels;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    // ==================== 可视区域 ====================

    public static int getVisibleBottomInset(Activity activity) {
        // A null or finishing activity has no window worth measuring, so 0 is returned.
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame shrinks for anything covering the window bottom, such as a shown soft
        // keyboard. For example, a height of 2000 and rect.bottom of 1850 gives 150.
        return screenHeight - rect.bottom;
    }

    // ==================== 状态栏 ====================

    public static int getStatusBarHeight() {
        // The first non-zero lookup is cached. When the resource is missing, 0 is returned and the
        // lookup runs again on the next call.
        if (cachedStatusBarHeight != 0) {
            return cachedStatusBarHeight;
        }
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
            return cachedStatusBarHeight;
        }
        return 0;
    }

    public static boolean hasNavigationBar(Context context) {
        // True when the real height exceeds the load-time height. This does not depend on any
        // particular window.
        return getNavigationBarHeightByMetrics(context) > 0;
    }

    private static void initMetrics() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }

    public static boolean hasNavigationBarForActivity(Activity activity) {
        // Unlike hasNavigationBar, this uses the activity's current visible frame, so a shown
        // keyboard alone can make it true.
        return getVisibleBottomInset(activity) > 0;
    }

    // ==================== 视图区域判断（屏幕坐标） ====================

    public boolean containsView(View outer, View inner) {
        // These are instance methods, so callers need a DisplayUtils object. Both rectangles are
        // in screen coordinates, so views in different parents can be compared.
        return getViewRectOnScreen(outer).contains(getViewRectOnScreen(inner));
    }

    public RectF getViewRectOnScreen(View view) {
        int[] location = new int[2];
        // The view's on-screen top-left corner plus its width and height gives the rectangle.
        // Before layout the width and height are 0, which gives an empty rectangle.
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public boolean containsPoint(RectF rect, float x, float y) {
        return rect.contains(x, y);
    }

    public boolean isPointInView(View view, float x, float y) {
        return getViewRectOnScreen(view).contains(x, y);
    }

    public boolean isTouchInView(View view, MotionEvent event) {
        // Raw coordinates are screen-based, which matches the rectangle from getViewRectOnScreen.
        return isPointInView(view, event.getRawX(), event.getRawY());
    }
}
