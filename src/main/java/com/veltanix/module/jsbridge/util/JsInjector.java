package com.veltanix.module.jsbridge.util;

import android.os.Build;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 从assets读取脚本，替换占位符后注入页面
 */
public class JsInjector {
    private static final Map<String, String> scripts = new HashMap<>();

    /**
     * @param assetName 脚本文件名，如 Bridge.js
     * @param key       脚本里的占位符（正则替换，value中的转义按替换串处理）
     * @param value     替换值
     */
    public static void injectScript(WebView webView, String assetName, String key, String value) {
        String script = readAsset(webView, assetName);
        if (script == null) return;
        if (key != null && value != null) {
            script = script.replaceAll(key, value);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    private static synchronized String readAsset(WebView webView, String assetName) {
        String script = scripts.get(assetName);
        if (script != null) return script;
        InputStream in = null;
        try {
            in = webView.getContext().getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            script = out.toString("UTF-8");
            scripts.put(assetName, script);
            return script;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
