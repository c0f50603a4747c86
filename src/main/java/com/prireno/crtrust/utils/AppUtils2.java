package com.prireno.crtrust.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities. TrustApplication registers it for the activity lifecycle, so every
 * activity is added when created and removed when destroyed.
 */
public class AppUtils2 implements Application.ActivityLifecycleCallbacks {
    /**
     * In creation order, so the newest activity is last.
     */
    private final List<Activity> activities = new ArrayList<>();

    public AppUtils2() {
    }

    /**
     * Finishes every open activity, newest first.
     */
    public void finishAll() {
        // Works on a copy so removals made by onActivityDestroyed can't disturb the loop.
        List<Activity> open = new ArrayList<>(activities);
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once; the destroy callbacks that follow find nothing to remove.
        activities.clear();
    }

    /**
     * Exits the app by finishing all activities.
     */
    public void exitApp() {
        finishAll();
    }

    public void exit() {
        finishAll();
    }

    public void clear() {
        finishAll();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only activities created after this is registered are tracked.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
