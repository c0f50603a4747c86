/*
 * Wraps the MiPush client. initialize registers the device and a local broadcast receiver.
 * PushReceiver's broadcasts come back through EventReceiver and drive registration follow-ups,
 * alias caching, message dispatch to channel handlers and listener notification. bindUser either
 * acts at once when a registration id exists or parks the alias and user info in pending fields
 * that onRegistered flushes later. Uploads run through the PushRepository with RxJava, on the io
 * scheduler and observed on the main thread, while reset and stop clear pending state, the cached
 * alias, remote aliases and in-flight uploads.
 */
package com.veltanix.module.push;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.push.handler.BasePushHandler;
import com.veltanix.module.push.handler.ForegroundPushHandler;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.model.request.UserInfoBody;
import com.veltanix.module.push.repository.PushRemoteRepository;
import com.veltanix.module.push.util.AliasUtils;
import com.veltanix.module.push.util.DeviceIdProvider;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;

public class PushManager {

    public static final String TAG = "MessageManager";


    /**
     * Listeners are held weakly, so a caller must keep its own strong reference or the listener is
     * dropped at the next notifyListeners or removeListener pass.
     */
    public interface OnPushEventListener{

        int EVENT_ARRIVED = 1;

        int EVENT_REFRESH = 2;

        int EVENT_CLICKED = 3;

        void onEvent(int eventType);
    }

    protected final boolean debug;

    protected final Context context;

    private final List<WeakReference<OnPushEventListener>> listeners = new ArrayList<>();

    public PushRepository apiService;

    private PushStorage storage;

    /**
     * Set by bindUser while no registration id is known; it is uploaded on the register broadcast
     * and cleared only after a successful report.
     */
    private UserInfoBody pendingUserInfo;

    /**
     * Alias waiting for registration; it is cleared when the alias-set broadcast arrives.
     */
    private String pendingAlias;

    private EventReceiver receiver;

    /**
     * Maps a channel name to a handler; one handler may sit under several channels, and a later
     * registration for a channel replaces the earlier one.
     */
    private HashMap<String, BasePushHandler> handlers;

    protected String baseUrl;

    private String appId;

    private String appKey;

    /**
     * Holds upload subscriptions so reset can cancel them; clear leaves the composite usable for
     * later additions.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Unsets every alias MiPush reports for this app, with no callback; a null or empty list does
     * nothing.
     */
    private void clearAliases() {
        List<String> aliases = MiPushClient.getAllAlias(context);
        if(aliases == null || aliases.size() == 0)
            return;

        for(int i = 0; i < aliases.size(); i++) {
            MiPushClient.unsetAlias(context, aliases.get(i), null);
        }
    }

    /**
     * pendingUserInfo is cleared in onCompleted, which follows only a successful onNext, so after
     * a failure it stays set and the next register event retries the upload.
     */
    private void uploadUserInfo(@NonNull String regId, @NonNull UserInfoBody userInfo) {
        subscriptions.add(
                apiService.reportUserInfo(userInfo)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HttpResponse>() {
                            @Override
                            public void onNext(HttpResponse httpResponse) {
                                timber.log.Timber.i("report user info success !");
                            }

                            @Override
                            public void onCompleted() {
                                pendingUserInfo = null;
                            }

                            @Override
                            public void onError(Throwable e) {
                                timber.log.Timber.w("report user info failed !");
                            }
                        })
        );
    }

    /**
     * openType 1 maps to the open_html channel, openType 2 uses urlOrCmd as the channel name, and
     * anything else gives a null key; String.valueOf lets the compare work for a numeric or a
     * string openType. For example, openType 2 with urlOrCmd chat looks up chat and then default.
     */
    private void handleMessage(Message message, boolean clicked) {
        try {
            String key = null;

            if ("1".equals(String.valueOf(message.openType))) {
                key = "open_html";
            } else if ("2".equals(String.valueOf(message.openType))) {
                key = String.valueOf(message.urlOrCmd);
            }

            // HashMap accepts a null key, so an unmatched openType misses here and reaches the
            // default fallback.
            BasePushHandler handler = handlers.get(key);
            if (handler == null) {
                handler = handlers.get("default");
                key = "default";
            }

            // A missing default handler, or a handler that returns false, only leads to a log
            // line.
            if(handler == null || !handler.handleMessage(key, message, clicked)) {
                timber.log.Timber.w("cannot handle push message : " + message.toString());
            }
        } catch(Exception e) {
            // Any exception, including one from a null message, is printed and swallowed so the
            // receiver callback returns normally.
            e.printStackTrace();
        }
    }

    public static PushManager.Builder builder(){
        return new PushManager.Builder();
    }

    /**
     * Runs on the register broadcast and flushes whatever bindUser parked while no registration id
     * existed.
     */
    private void onRegistered(String regId) {

        if(debug)
            timber.log.Timber.d("regId : " + regId);

        if(pendingUserInfo != null)
            uploadUserInfo(regId, pendingUserInfo);

        if(pendingAlias != null)
            setAlias(pendingAlias);
    }

    /**
     * The alias confirmed by MiPush becomes the cached value that setAlias compares against and
     * that arrival times are keyed by.
     */
    private void onAliasSet(String alias) {
        if(debug)
            timber.log.Timber.d("alias : " + alias);
        pendingAlias = null;
        storage.setAlias(alias);
    }

    private void registerReceiver() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
        // Unregistering first keeps a repeated initialize from registering the same receiver
        // twice; unregistering a receiver that was never registered has no effect.
        manager.unregisterReceiver(receiver);
        manager.registerReceiver(receiver, new IntentFilter(PushConstants.EVENT_ACTION));
    }

    /**
     * True only when a running process entry matches both this pid and the package name, the
     * default main process name. A null process list counts as not main, and initialize then does
     * nothing.
     */
    private boolean isMainProcess() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos == null) {
            return false;
        }

        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : procInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void addListener(OnPushEventListener listener){
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Clears the pending values, the cached alias and the stored reported hash, unsets remote
     * aliases and cancels in-flight uploads; unlike stop, it keeps the MiPush registration.
     */
    public void reset(){

        pendingAlias = null;
        pendingUserInfo = null;

        storage.clearAlias();
        storage.clearReportedHash();

        clearAliases();

        subscriptions.clear();
    }

    public void dispatchMessage(Message message){
        handleMessage(message,false);
    }

    /**
     * subscribeOn puts the request on the io scheduler wherever it appears in the chain, and
     * results arrive on the main thread; nothing runs until the caller subscribes.
     */
    public rx.Observable<List<Message>> fetchMessages(){
        return apiService.getAllMessage(new EmptyBody())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public void notifyListeners(int eventType){
        // Walks backwards so that removing a cleared reference does not shift an entry not yet
        // visited.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            WeakReference<OnPushEventListener> l = listeners.get(i);
            if(l != null && l.get() != null)
                l.get().onEvent(eventType);
            else{
                listeners.remove(i);
            }
        }
    }

    public void initialize() {
        // Without this call no receiver is registered, so nothing here reacts to PushReceiver's
        // broadcasts.
        if(!isMainProcess()) return;

        MiPushClient.registerPush(context, appId, appKey);

        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void setTag(String tag) {
            }

            @Override
            public void log(String content, Throwable t) {
                if(debug)
                    timber.log.Timber.d(content, t);
            }

            @Override
            public void log(String content) {
                if(debug)
                    timber.log.Timber.d(content);
            }
        };

        // SDK log lines are forwarded to Timber only when this manager was built with debug.
        Logger.setLogger(context, newLogger);

        this.registerReceiver();

        // Registered after any handlers added before initialize, so it replaces them on shared
        // channels; handlers registered after initialize replace it instead.
        registerHandler(new ForegroundPushHandler(context));
    }

    public void registerHandler(BasePushHandler handler) {
        String[] types = handler.getChannels();
        // A null channel array registers nothing.
        if(types != null) {
            for(String type : types) {
                handlers.put(type, handler);
            }
        }
    }

    public void removeListener(OnPushEventListener listener){
        for (int i = listeners.size() - 1; i >= 0; i--) {
            WeakReference l = listeners.get(i);
            // Also prunes cleared references; a listener is matched by identity.
            if (l == null || l.get() == null || l.get() == listener) {
                listeners.remove(i);
            }
        }
    }

    public void stop() {
        // reset runs first, so aliases are unset before unregistering from MiPush.
        reset();
        MiPushClient.unregisterPush(context);
    }

    /**
     * 设置 alias
     **/
    public void setAlias(String userAlias) {
        // With a null argument resolveAlias returns the cached alias, so an alias that is already
        // confirmed is not set again; an empty alias is ignored.
        String localAlias = storage.resolveAlias(null);
        if(TextUtils.isEmpty(userAlias) || userAlias.equals(localAlias))
            return;

        // Drops every other remote alias so the device ends with only userAlias; the result comes
        // back later through the alias broadcast.
        List<String> aliases = MiPushClient.getAllAlias(context);
        if(aliases != null && aliases.size() != 0) {
            for(int i = 0; i < aliases.size(); i++) {
                if(!aliases.get(i).equals(userAlias)){
                    MiPushClient.unsetAlias(context, aliases.get(i), null);
                }
            }
        }
        MiPushClient.setAlias(context, userAlias, null);
    }

    public void bindUser(@Nullable String userAlias){
        // The alias is normalised by AliasUtils for both the report body and setAlias;
        // msgPushTerminal is fixed at 2.
        UserInfoBody userInfo = UserInfoBody.newBuilder()
                .deviceId(DeviceIdProvider.getDeviceId(context))
                .pushAlias(AliasUtils.toAlias(userAlias))
                .msgPushTerminal(2)
                .build();

        String regId = MiPushClient.getRegId(context);
        String alias = AliasUtils.toAlias(userAlias);

        if(!TextUtils.isEmpty(regId)){
            setAlias(alias);
            uploadUserInfo(regId,userInfo);
        }else{
            // With no registration id yet, both values are parked for onRegistered to replay; a
            // second call before registration overwrites the first.
            pendingAlias = alias;
            pendingUserInfo = userInfo;
        }
    }

    private PushManager(Builder builder) {
        this.context = builder.context;
        this.debug = builder.debug;
        this.apiService = builder.apiService;
        this.storage = new PushStorage(context);

        // An injected apiService wins; otherwise a repository is built from the builder's
        // Retrofit. baseUrl is set only in that branch: debug with an empty debugUrl gives
        // TEST_BASE_URL, debug with a debugUrl gives that URL, and release gives PROD_BASE_URL.
        if(apiService == null){
            this.baseUrl = this.debug ? TextUtils.isEmpty(builder.debugUrl) ?
                    PushConstants.TEST_BASE_URL : builder.debugUrl : PushConstants.PROD_BASE_URL;

            apiService = new PushRemoteRepository(builder.retrofit);
        }

        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.receiver = new EventReceiver();
        this.handlers = new HashMap<>();
    }

    /**
     * Setters may be called in any order; the constructor reads the context at once to open
     * PushStorage.
     */
    public static final class Builder {

        private Context context;

        private boolean debug;

        private String appId;

        private String appKey;

        private Retrofit retrofit;

        private String debugUrl;

        private PushRepository apiService;

        private Builder() {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey){

            this.appKey = appKey;
            return this;
        }

        public Builder setDebugUrl(String debugUrl){
            this.debugUrl = debugUrl;
            return this;
        }

        public PushManager build(){
            return new PushManager(this);
        }

        public Builder setContext(Context context){
            this.context = context;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setApiService(PushRepository apiService) {
            this.apiService = apiService;
            return this;
        }

        public Builder setRetrofit(Retrofit retrofit) {
            this.retrofit = retrofit;
            return this;
        }
    }

    /**
     * Routes PushReceiver broadcasts by event_type; unknown types, including the default 0, are
     * ignored.
     */
    private class EventReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // event types sent by PushReceiver: 16 register, 17 alias, 18 arrived, 20 clicked
            int eventType = intent.getIntExtra("event_type", 0);
            if (eventType == 20) {
                Message message = intent.getParcelableExtra("data");
                handleMessage(message, true);
                notifyListeners(OnPushEventListener.EVENT_CLICKED);
            } else if (eventType == 16) {
                String regId = intent.getStringExtra("data");
                onRegistered(regId);
            } else if (eventType == 17) {
                String alias = intent.getStringExtra("data");
                onAliasSet(alias);
            } else if (eventType == 18) {
                Message message = intent.getParcelableExtra("data");
                // Arrivals are not passed to handlers; only the push time is stored under the
                // cached alias, so before any alias is confirmed the key ends in null.
                storage.setLastPushTime(storage.resolveAlias(null), message.pushTime);
                notifyListeners(OnPushEventListener.EVENT_ARRIVED);
            }
        }
    }
}
