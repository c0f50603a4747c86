/*
 * Creates the app's dependency graph at startup, injects the application's own fields from it, and
 * lets other code reach the graph through getSystemService. Two static fields hold app-wide state:
 * the foreground flag, and the handler that setForeground messages on each change. The WeChat API
 * object is made on first request and then reused. Push handlers are registered only when
 * initThirdParty is called.
 */
package com.prireno.crtrust;

import android.app.Application;
import android.os.Handler;

import app.data.remote.AccountRepositoryImpl;
import app.rx.ErrorReporter;
import app.rx.RxBus;
import app.ui.DisposableContainer;

import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.AppComponent;
import com.prireno.crtrust.di.component.DaggerAppComponent;
import com.prireno.crtrust.di.module.AppModule;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.push.action.DefaultPushAction;
import com.prireno.crtrust.ui.push.action.GoDetailPushAction;
import com.prireno.crtrust.ui.push.action.OpenHtmlPushAction;
import com.prireno.crtrust.utils.AppUtils2;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Inject;

/**
 * Builds the application graph and hands it out through getSystemService (see InjectorHelper).
 * Also keeps whether the user is logged in and unlocked ("foreground") and tells the home
 * screen's handler when that changes.
 */
public class TrustApplication extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    // Messages to the home screen's handler: 12340 after login or unlock, 12345 after logout.
    public static final int MSG_FOREGROUND = 12340;
    public static final int MSG_BACKGROUND = 12345;

    /**
     * Static, so it outlives any one activity; it stays false until setForeground is called.
     */
    private static boolean foreground;
    private static Handler handler;

    @Inject RxBus dataManager;
    @Inject AccountStore appInitializer;
    @Inject AppUtils2 activityStack;
    @Inject ActivityNavigator accountManager;
    @Inject DisposableContainer disposables;
    @Inject PushManager pushManager;
    @Inject AccountRepositoryImpl networkComponent;

    private AppComponent appComponent;
    private IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before injectApplication, and injection must finish before
        // activityStack is registered below, or null would be passed as the callbacks.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.injectApplication(this);
        ErrorReporter.init(appComponent.getDataStore(), appComponent.getPreferences());
        // The activity stack learns of every activity from here.
        registerActivityLifecycleCallbacks(activityStack);
    }

    @Override
    public Object getSystemService(String name) {
        // If this runs before onCreate, the injector name gets null, since appComponent is still
        // unset.
        if (InjectorHelper.isInjectorService(name)) {
            return appComponent;
        }
        return super.getSystemService(name);
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
        // With no handler set, only the flag changes; no message is queued or sent later.
        if (handler != null) {
            handler.sendEmptyMessage(isForeground ? MSG_FOREGROUND : MSG_BACKGROUND);
        }
    }

    public static void setHandler(Handler homeHandler) {
        handler = homeHandler;
    }

    /**
     * Started from the home screen once the privacy policy is accepted: registers the push
     * actions and starts push.
     */
    public static void initThirdParty(Application application, PushManager pushManager,
                                      ActivityNavigator navigator, AccountStore account) {
        // Handlers are registered in this order, all before initialize is called.
        pushManager.registerHandler(new OpenHtmlPushAction(application, navigator, account));
        pushManager.registerHandler(new GoDetailPushAction(application, navigator, account));
        pushManager.registerHandler(new DefaultPushAction(application, navigator, account));
        pushManager.initialize();
    }

    public IWXAPI getWxApi() {
        // The first call creates the API and registers it with WX_APP_ID; later calls return the
        // same object without registering again.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public ActivityNavigator getAccountManager() {
        return accountManager;
    }

    public AccountStore getAppInitializer() {
        return appInitializer;
    }
}
