/*
 * Carries calls between Java modules and page script for a BridgeWebView. Script sends a JSON
 * array of messages to handleMessage, which parses them and then, on the view's thread, resolves
 * each one to a registry ModuleMethod and invokes it with an optional callback. Java reaches
 * script through callJsModule, sendToJsHandler or getModule proxies, all of which end in sendToJs
 * loading a javascript: URL. An activity result that arrives right after a state restore is held
 * until onPageFinished. Result and permission callbacks fan out to every registered
 * BridgeEventListener.
 */
package com.veltanix.module.jsbridge;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.veltanix.module.jsbridge.annotation.ModuleName;
import com.veltanix.module.jsbridge.core.BridgeEventListener;
import com.veltanix.module.jsbridge.core.BridgeModule;
import com.veltanix.module.jsbridge.core.JsCallback;
import com.veltanix.module.jsbridge.core.JsCallbackImpl;
import com.veltanix.module.jsbridge.core.ModuleCache;
import com.veltanix.module.jsbridge.core.ModuleInfo;
import com.veltanix.module.jsbridge.core.ModuleMethod;
import com.veltanix.module.jsbridge.core.ModuleRegistry;
import com.veltanix.module.jsbridge.util.JsInjector;

import com.pelnerex.fvc.media.Logger2;

public class BridgeDelegate implements JsBridgeApi, NativeBridgeCallbacks {

    private BridgeWebView webView;

    public BridgeDelegate(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * registry holds both the methods that invokeNative looks up and the event listeners.
     * moduleCache keeps one proxy per module interface.
     */
    private ModuleRegistry registry = new ModuleRegistry();
    private ModuleCache moduleCache = new ModuleCache();

    /**
     * adapterInfoSent records whether the module list has already been injected into the current
     * page. The flags are volatile, so a write from one thread is seen by the others.
     */
    private volatile boolean adapterInfoSent = false;
    private volatile boolean adapterInfoEnabled = true;
    private volatile boolean debugEnabled = false;
    /**
     * Holds only one result: when onActivityResult stores it, it clears restoredFromState, so
     * later results go straight to the listeners.
     */
    private ActivityResult pendingResult;

    private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (BridgeEventListener listener : registry.getEventListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void addEventListener(BridgeEventListener bridgeEventListener) {
        registry.addEventListener(bridgeEventListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //页面恢复中，先缓存结果，待页面加载完成后再分发
        if (webView.restoredFromState) {
            pendingResult = new ActivityResult(requestCode, resultCode, data);
            webView.restoredFromState=false;
        } else {
            for (BridgeEventListener listener : registry.getEventListeners()) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void handleMessage(final String message) {
        // If parsing fails the result is null and the whole batch is dropped. A single posted
        // runnable invokes the messages on the view's thread in batch order.
        final BridgeMessage messages[] = BridgeMessage.parseMessages(message);
        if (messages != null) {
            if (debugEnabled) {
                Logger2.debug("message from JS : \n" + message);
            }
            webView.post(new Runnable() {
                @Override
                public void run() {
                    for (BridgeMessage msg : messages) {
                        invokeNative(msg);
                    }
                }
            });
        }
    }

    @Override
    public void setAdapterInfoEnabled(boolean enable) {
        adapterInfoEnabled = enable;
    }

    @Override
    public <T extends BridgeModule> T getModule(final Class<T> moduleClzName) {
        if (moduleCache.contains(moduleClzName)) {
            return moduleCache.get(moduleClzName);
        }
        // Every call on the proxy becomes callJsModule with the interface's @ModuleName name and
        // the Java method name, so the interface must carry that annotation. The proxy returns
        // null for every method.
        BridgeModule module = (BridgeModule) Proxy.newProxyInstance(moduleClzName.getClassLoader(), new Class[]{moduleClzName}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                ModuleName clzName = moduleClzName.getAnnotation(ModuleName.class);
                callJsModule(clzName.name(), method.getName(), args);
                return null;
            }

        });

        moduleCache.put(module);

        //noinspection unchecked
        return (T) module;

    }

    @Override
    public void sendToJsHandler(String jsCallbackId, JSONArray data) {
        BridgeMessage message = new BridgeMessage();
        message.jsCallbackId = jsCallbackId;
        message.data = data;
        sendToJs(message);
    }

    @Override
    public void flushMessageQueue() {
        webView.loadUrl("javascript:window.NativeBridge.fetchQueue();");
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Delivers the result that was held during the restore once the page has loaded, then
        // clears it so it is delivered only once.
        if (pendingResult!=null) {
            dispatchActivityResult(pendingResult.getRequestCode(), pendingResult.getResultCode(), pendingResult.getData());
            pendingResult=null;
        }
    }

    @Override
    public void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    @Override
    public void injectAdapterInfo(boolean reset, boolean force) {
        // reset only clears the sent flag and injects nothing, so the next call without reset
        // injects again.
        if (reset) {
            adapterInfoSent = false;
            return;
        }
        // force injects even when injection is disabled or has already been done. Double quotes in
        // the JSON are escaped before the text goes to JsInjector.
        if ((adapterInfoEnabled && !adapterInfoSent) || force) {
            List<ModuleInfo> moduleInfos = registry.getModuleInfos();
            JSONArray array = new JSONArray();
            for (ModuleInfo moduleInfo : moduleInfos) {
                array.put(moduleInfo.toJson());
            }
            JsInjector.injectScript(webView, "Bridge.js", "adapte_info", array.toString().replace("\"", "\\\\\""));

            adapterInfoSent = true;
        }
    }

    @Override
    public void callJsModule(String moduleName, String methodName, Object[] args) {
        BridgeMessage message = new BridgeMessage();
        message.moduleName = moduleName;
        message.methodName = methodName;
        JSONArray array = new JSONArray();
        // A no-argument proxy call passes null, which gives an empty data array.
        if (args != null) {
            for (Object arg : args) {
                array.put(arg);
            }
        }
        message.data = array;


        sendToJs(message);
    }

    protected boolean invokeNative(BridgeMessage message) {

        String moduleName = message.moduleName;
        String methodName = message.methodName;
        JSONArray data = message.data;
        ModuleMethod method = registry.getMethod(moduleName, methodName);
        boolean invoked = false;
        if (method != null) {
            // Pre-filled args take precedence. Otherwise each element of data is copied in order,
            // e.g. data [3,"a"] gives args {3, "a"}. An element that fails to read stays null, and
            // missing data gives zero args.
            Object[] args = message.args;
            int len = data == null ? 0 : data.length();

            if (args == null) {
                args = new Object[len];
                for (int i = 0; i < len; i++) {
                    try {
                        args[i] = data.get(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            JsCallback callback = null;

            // A callback already set on the message wins. Otherwise a non-empty jsCallbackId
            // creates a JsCallbackImpl that answers through this delegate; parsed messages carry
            // an empty string when the id is absent. With neither, the method receives a null
            // callback.
            if (message.callback != null) {
                callback = message.callback;
            } else if (!TextUtils.isEmpty(message.jsCallbackId)) {
                callback = new JsCallbackImpl(this, message.jsCallbackId);
            }
            // Failures are printed and leave invoked false, so the caller learns of them only
            // through the return value.
            try {
                method.invoke(callback, args);
                invoked = true;
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }


        }

        if (debugEnabled) {

            if (invoked) {
                Logger2.debug(
                        String.format("invokNativeMudule %s.%s success",
                                message.moduleName, message.methodName
                        )
                );
            } else {
                Logger2.debug(
                        String.format("invokNativeMudule %s.%s failed",
                                message.moduleName, message.methodName
                        )
                );
            }
        }
        return invoked;
    }

    protected void sendToJs(final BridgeMessage message) {
        //转义反斜杠和双引号，使消息能放入JS单引号字符串中
        String messageStr = message.toJsonString().replace("\\", "\\\\");
        // The lookbehind skips any quote already preceded by a backslash, which is a quote escaped
        // inside a JSON string whose backslash was doubled in the previous step. Example:
        // {"k":"it's"} ends as {\"k\":\"it\'s\"}.
        messageStr = messageStr.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        messageStr = messageStr.replace("'", "\\'");
        String javascriptCommand = String.format("javascript:window.NativeBridge.handleMessageFromNative('%s');", messageStr);
        if (debugEnabled) {
            Logger2.debug("message to JS : \n" + messageStr);
        }
        webView.loadUrl(javascriptCommand);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        for (BridgeEventListener listener : registry.getEventListeners()) {
            listener.onPermissionsDenied(requestCode, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        for (BridgeEventListener listener : registry.getEventListeners()) {
            listener.onPermissionsGranted(requestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BridgeEventListener listener : registry.getEventListeners()) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
