/*
 * Background job that uploads one log entry to a server. onHandleWork reads the base URL,
 * credentials, token and content from the intent into fields, and post later reads those fields,
 * so they must be set first. uploadLog builds a two-entry map with a fresh 16-character key, post
 * signs it, encrypts the JSON with that key, sends the key RSA-encrypted in a header and POSTs a
 * form body, and the returned JSON counts as success only when its code is "200". The boolean
 * result is only logged and discarded.
 */
package com.pelnerex.chat.sdk.facevoicecheck;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.pelnerex.fvc.net.SignUtil;
import com.pelnerex.fvc.media.CryptoUtil;
import com.pelnerex.fvc.media.Logger2;
import com.pelnerex.fvc.media.RandomStrings;
import com.pelnerex.fvc.media.RsaUtils;
import com.pelnerex.fvc.media.IoUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BgPointsProcesser extends JobIntentService {

    /**
     * Used for both connect and read timeouts, one minute each.
     */
    public static final int TIMEOUT_MS = 60000;

    public static final String EXTRA_BASE_URL = "intent_extra_base_url";
    public static final String EXTRA_APP_KEY = "intent_extra_app_key";
    public static final String EXTRA_APP_SECRET = "intent_extra_app_secret";
    public static final String EXTRA_PUBLIC_KEY = "intent_extra_public_key";
    public static final String EXTRA_TOKEN = "intent_extra_token";
    public static final String EXTRA_CONTENT = "intent_extra_content";

    /**
     * Filled from the intent on each work item; post uses it as the Origin header and onHandleWork
     * derives uploadUrl from it.
     */
    public String baseUrl;
    public String uploadUrl;

    public String appKey;
    public String appSecret;
    public String publicKey;

    /**
     * Always returns JSON text or an empty string: HTTP errors become code plus response message,
     * any exception becomes code 1003, and the finally block closes the stream and disconnects on
     * every path.
     */
    private String post(String url, HashMap<String, String> all, String callId, String token) {
        HttpURLConnection con = null;
        BufferedInputStream bis = null;
        try {
            Logger2.debug(url);
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(TIMEOUT_MS);
            con.setReadTimeout(TIMEOUT_MS);
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            // The signature is computed before "sign" is added, so it covers only the caller's
            // entries, and the sign itself goes into the JSON.
            all.put("sign", SignUtil.sign(all, appSecret));
            //将上面参数转化为json格式的字符串
            JSONObject jb = new JSONObject(all);
            String json = jb.toString();
            Logger2.debug(json);
            Logger2.debug(CryptoUtil.encrypt(callId, json));
            //拼接参数
            String contentStr = "para=" + CryptoUtil.encrypt(callId, json) + "&token=" + token;
            con.setRequestProperty("Content-Length", String.valueOf(contentStr.length()));
            con.setRequestProperty("Cache-Control", "max-age=0");
            con.setRequestProperty("Origin", baseUrl);
            con.setRequestProperty("parameterKey", RsaUtils.encryptWithKey(callId, publicKey));

            con.getOutputStream().write(contentStr.getBytes());
            int responseCode = con.getResponseCode();
            String callbackStr = null;
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // A non-200 status skips the body and reports the status code, so uploadLog sees
                // that code and returns false.
                callbackStr = buildResultJson(responseCode, con.getResponseMessage());
            } else {
                bis = new BufferedInputStream(con.getInputStream());
                byte[] tmp = readAll(bis);
                callbackStr = new String(tmp);
            }
            //将数据返回
            return callbackStr;
        } catch (Exception e) {
            e.printStackTrace();
            return buildResultJson(1003, "与后台通信异常");
        } finally {
            IoUtils.closeQuietly((Closeable) bis);
            if (con != null) con.disconnect();
        }
    }

    /**
     * Returns an empty string if JSON building fails, which uploadLog treats as failure.
     */
    private String buildResultJson(int code, String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("code", code);
            obj.put("message", msg);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean uploadLog(String token, String content) {
        // 随机密钥，用于加密请求参数
        String callId = RandomStrings.randomAlphanumeric(16);
        HashMap<String, String> paras = new HashMap<>(1);
        paras.put("from", "2");
        paras.put("content", content);
        String result = post(uploadUrl, paras, callId, token);
        Logger2.debug("上传日志接口返回=" + result);
        if (result != null && !result.trim().isEmpty()) {
            try {
                JSONObject obj = new JSONObject(result);
                String code = obj.optString("code");
                // optString turns a numeric 200 into "200", so either form in the reply counts as
                // success.
                if ("200".equals(code)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Reads in 1024-byte chunks until end of stream and closes the stream itself; post closes it
     * again in finally.
     */
    private byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int len = 0;
        while ((len = in.read(bytes)) != -1) {
            baos.write(bytes, 0, len);
        }
        in.close();
        return baos.toByteArray();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        baseUrl = intent.getStringExtra(EXTRA_BASE_URL);
        // A missing base URL extra becomes the text null here, the URL constructor then throws,
        // and post reports code 1003.
        uploadUrl = baseUrl + "/cv/sdk/point";
        appKey = intent.getStringExtra(EXTRA_APP_KEY);
        appSecret = intent.getStringExtra(EXTRA_APP_SECRET);
        publicKey = intent.getStringExtra(EXTRA_PUBLIC_KEY);

        String token = intent.getStringExtra(EXTRA_TOKEN);
        String content = intent.getStringExtra(EXTRA_CONTENT);

        // Work finishes after this call whatever the upload result.
        uploadLog(token, content);
    }
}
