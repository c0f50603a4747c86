/*
 * Client for a backend that handles initialization, face comparison, voice comparison and
 * text-to-speech, plus a plain GET download of audio files. setBaseUrl must run first to build the
 * endpoint URLs, then initialize stores the credentials in static fields and saves the returned
 * token, which later calls read. Each request makes a fresh 16-character random key, signs the
 * body with appSecret, encrypts the JSON body (and any files) with that key, and sends the key
 * encrypted by RsaUtils with secretKey in the parameterKey header; decryptResponse reverses this
 * on the reply. Network work blocks the calling thread, and the callback methods post their result
 * to the main looper unless cancel() was called. Failures come back as code/message JSON rather
 * than as exceptions.
 */
package com.pelnerex.fvc.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnerex.chat.sdk.facevoicecheck.model.InitResultParser;
import com.pelnerex.chat.sdk.facevoicecheck.model.InitResultResponse;
import com.pelnerex.fvc.media.CryptoUtil;
import com.pelnerex.fvc.media.FvcFiles;
import com.pelnerex.fvc.media.IoUtils;
import com.pelnerex.fvc.media.Logger2;
import com.pelnerex.fvc.media.RandomStrings;
import com.pelnerex.fvc.media.RsaUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与面容检测后台交互
 */
public class FaceVoiceClient {

    /**
     * 初始化接口地址
     */
    public String initUrl;
    /**
     * 人脸对比接口地址
     */
    public String faceUrl;

    /**
     * Endpoint URLs built by setBaseUrl; origin is not set there and is only sent as the Origin
     * header by postEncrypted.
     */
    public String voiceCompareUrl;
    public String origin;
    public String textToSpeechUrl;

    /**
     * Static, so every client instance shares one set of credentials and one token; initialize
     * writes them and every signed request reads appSecret and secretKey from here.
     */
    public static String packageName;
    public static String appKey;
    public static String appSecret;
    public static String secretKey;
    public static String token;
    /**
     * 接口编码
     */
    public static final String charsetName = "utf-8";
    /**
     * 接口调用超时时间
     */
    public static final int timeoutMillis = 60000;
    public static final long secondMillis = 1000L;
    /**
     * Line terminator used to frame every multipart part and header line.
     */
    public static final String crlf = "\r\n";
    /**
     * Form field name under which the encrypted picture file is uploaded.
     */
    public static final String picFileKey = "pic_file";
    public static final String pngExt = "png";
    public static final String pngExtUpper = "PNG";

    /**
     * 获取图片对应的mime type
     *
     * @param file 图片文件
     * @return mime type
     */
    public static String imageMimeType(File file) {
        // The suffix test is case-sensitive and only covers two casings, so "a.png" and "a.PNG"
        // give image/png while "a.Png" gives image/jpg; no dot is needed, so a name ending in
        // "png" alone also matches.
        String filename = file.getName();
        String mimeType;
        // PNG传image/png,其他传image/jpg
        if (filename.endsWith(pngExt) || filename.endsWith(pngExtUpper)) {
            mimeType = "image/png";
        } else {
            mimeType = "image/jpg";
        }
        return mimeType;
    }

    /**
     * Bound to the main looper so posted result tasks run on the UI thread whichever thread made
     * the request.
     */
    public Handler mainHandler;
    /**
     * Checked only after a request has finished, so cancelling drops the result but not the
     * request; nothing in this class sets it back to false.
     */
    public boolean cancelled = false;

    public FaceVoiceClient() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 结果回调
     */
    public interface ResultCallback {
        /**
         * 检测结果回调
         *
         * @param jsonStr 结果Json字符串
         */
        void onResult(final String jsonStr);
    }

    /**
     * Example: code 404 with message "Not Found" gives {"code":404,"message":"Not Found"}; the
     * empty string is returned only if building the JSON throws.
     */
    private String buildErrorJson(int code, final String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("message", msg);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Copies the stream in 1 KB chunks until end of stream and closes it; callers still close it
     * again in their finally blocks, which is harmless.
     */
    private byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        is.close();
        byte[] result = bos.toByteArray();
        return result;
    }

    /**
     * Each entry becomes "&key=value" and substring(1) drops the first "&", so {a=1,b=2} gives
     * "a=1&b=2" or "b=2&a=1" by HashMap order; an empty map makes substring(1) throw
     * StringIndexOutOfBoundsException. Keys and values are appended as they are.
     */
    public static String toQueryString(HashMap<String, String> data) {
        StringBuilder sb = new StringBuilder();
        Set<Entry<String, String>> set = data.entrySet();
        for (Entry<String, String> entry : set) {
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            Logger2.debug(entry.getKey() + ":" + entry.getValue());
        }
        return sb.toString().substring(1);
    }

    /**
     * 加密url参数及body内容后使用POST方式提交
     *
     * @param url          接口地址
     * @param body         要加密的参数
     * @param symmetricKey 对称加密密钥
     * @return 响应json字符串
     */
    private String postEncrypted(String url, HashMap<String, String> body, String symmetricKey, boolean hasTok) {
        HttpURLConnection connection = null;
        BufferedInputStream is = null;
        String result = null;
        try {
            Logger2.debug(url);
            URL requestUrl = new URL(url);
            connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            // This throw happens before anything is sent and is caught below, so a missing secret
            // shows up as the 1003 error JSON.
            if (TextUtils.isEmpty(appSecret)) {
                throw new IllegalStateException("APP_SECRET is null");
            }
            // The signature is computed before "sign" is added, so it covers only the caller's
            // fields; the caller's map is changed and keeps the "sign" entry.
            String sign = SignUtil.sign(body, appSecret);
            body.put("sign", sign);
            JSONObject json = new JSONObject(body);
            String content = json.toString();
            Logger2.debug(CryptoUtil.encrypt(symmetricKey, content));
            // The body is a single form pair, para=<encrypted JSON>; with hasTok the token is
            // appended after it as a second, unencrypted pair.
            String para = "para=" + CryptoUtil.encrypt(symmetricKey, content);
            if (hasTok) {
                para = para + "&token=" + token;
            }
            //加密对称密钥
            String cipherKey = RsaUtils.encrypt(symmetricKey, secretKey);
            connection.setRequestProperty("Content-Length", String.valueOf(para.length()));
            connection.setRequestProperty("Cache-Control", "max-age=0");
            connection.setRequestProperty("Origin", origin);
            //存放密钥
            connection.setRequestProperty("parameterKey", cipherKey);
            // Calls made without a token (initialization) identify the app by appKey in the
            // uniqueID header instead.
            if (!hasTok) {
                connection.setRequestProperty("uniqueID", appKey);
            }

            //发送post参数
            connection.getOutputStream().write(para.getBytes());
            //接收数据
            int responseCode = connection.getResponseCode();
            // Only status 200 has its body read; any other status becomes error JSON with the HTTP
            // status as code and the reason phrase as message.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = new BufferedInputStream(connection.getInputStream());
                byte[] byteArray = readStream(is);
                result = new String(byteArray);
            } else {
                result = buildErrorJson(responseCode, connection.getResponseMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = buildErrorJson(1003, "与后台通信异常");
        } finally {
            IoUtils.closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Same signing and key wrapping as postEncrypted, but sent as multipart: the encrypted body
     * and the token are form fields and the wrapped key is a header; no Origin or uniqueID header
     * is set. Files in fileMap must already be encrypted by the caller with the same clientKey.
     */
    private String postEncryptedFiles(String url, HashMap<String, String> body, final String clientKey, Map<String, File> fileMap) {
        String result;
        try {
            if (TextUtils.isEmpty(appSecret)) {
                throw new IllegalStateException("APP_SECRET is null");
            }
            String sign = SignUtil.sign(body, appSecret);
            body.put("sign", sign);
            //对key进行加密
            String cipherKey = RsaUtils.encrypt(clientKey, secretKey);
            JSONObject json = new JSONObject(body);
            String cleanJsonStr = json.toString();
            Map<String, String> formFieldMap = new HashMap<>();
            Map<String, String> dataHeaderMap = new HashMap<>();
            //数据请求
            formFieldMap.put("para", CryptoUtil.encrypt(clientKey, cleanJsonStr));
            formFieldMap.put("token", token);
            dataHeaderMap.put("parameterKey", cipherKey);
            result = postMultipart(url, dataHeaderMap, formFieldMap, fileMap);
        } catch (Exception e) {
            e.printStackTrace();
            result = buildErrorJson(1003, "与后台通信异常");
        }
        return result;
    }

    /**
     * 用multipart/form-data方式提交数据(可包含表单字段和文件)
     *
     * @param url          请求URL
     * @param fieldHeader  Header参数
     * @param fieldMap     字段
     * @param filePathList 文件
     */
    public String postMultipart(String url,
                                Map<String, String> fieldHeader,
                                Map<String, String> fieldMap,
                                Map<String, File> filePathList) {
        HttpURLConnection connection = null;
        BufferedInputStream is = null;
        String result = null;
        try {
            // A random UUID per request serves as the part boundary.
            final String boundary = UUID.randomUUID().toString();
            URL requestUrl = new URL(url);
            connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("connection", "keep-alive");
            connection.setRequestProperty("Charsert", "UTF-8");

            // Caller headers go on before Content-Type, so a caller-supplied Content-Type is
            // replaced by the multipart one.
            for (Map.Entry<String, String> entry : fieldHeader.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.setRequestProperty("Content-Type", "multipart/form-data" + ";boundary=" + boundary);
            StringBuilder paramsBuilder = new StringBuilder();
            // Each text field becomes one part: boundary line, headers, blank line, value, CRLF.
            for (Map.Entry<String, String> entry : fieldMap.entrySet()) {
                paramsBuilder.append("--").append(boundary).append(crlf);
                paramsBuilder.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + crlf);
                paramsBuilder.append("Content-Type: text/plain; charset=" + "UTF-8" + crlf);
                paramsBuilder.append("Content-Transfer-Encoding: 8bit" + crlf);
                paramsBuilder.append(crlf);
                paramsBuilder.append(entry.getValue());
                paramsBuilder.append(crlf);
            }

            DataOutputStream os = new DataOutputStream(connection.getOutputStream());
            os.write(paramsBuilder.toString().getBytes());

            // Files are optional; each is streamed in 1 KB chunks as an application/octet-stream
            // part under its map key.
            if (filePathList != null) {
                for (Map.Entry<String, File> entry : filePathList.entrySet()) {
                    File file = entry.getValue();
                    Logger2.debug("testLog写入文件大小" + entry.getValue().length());
                    StringBuilder fileContent = new StringBuilder();
                    fileContent.append("--").append(boundary).append(crlf);
                    fileContent.append("Content-Disposition: form-data; " + "name=" + entry.getKey() + "; filename=" + "\"" + file.getName() + "\"" + crlf);
                    fileContent.append("Content-Type: application/octet-stream; charset=" + "UTF-8" + crlf);
                    fileContent.append(crlf);

                    os.write(fileContent.toString().getBytes());
                    FileInputStream fis = new FileInputStream(entry.getValue());
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = fis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    fis.close();
                    os.write(crlf.getBytes());
                }
            }

            // The closing delimiter ends the body; with boundary b it is "--b--" followed by CRLF.
            byte[] end_data = ("--" + boundary + "--" + crlf).getBytes();
            os.write(end_data);
            os.flush();
            Logger2.debug("testLog写入完毕" + url);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = new BufferedInputStream(connection.getInputStream());
                byte[] byteArray = readStream(is);
                result = new String(byteArray);
            } else {
                result = buildErrorJson(responseCode, connection.getResponseMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = buildErrorJson(1003, "与后台通信异常");
        } finally {
            IoUtils.closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
        // 返回结果
        return result;
    }


    /**
     * 解密后台返回结果
     *
     * @param rawResult 返回的加密结果
     * @return 解密结果
     */
    private String decryptResponse(String rawResult) {
        // Expects {"code":..,"data":{"resultKey":..,"result":..}}: resultKey is decrypted with
        // secretKey to get the reply key, which then decrypts result. The decrypted text replaces
        // data as a JSON object, or as a plain string if it is not JSON. Error JSON from
        // buildErrorJson has no data and, like any reply that fails to parse or decrypt, is
        // returned unchanged.
        try {
            JSONObject resultJson = new JSONObject(rawResult);
            if (!resultJson.isNull("code")) {
                JSONObject dataJson = resultJson.optJSONObject("data");
                if (dataJson != null) {
                    String resultKey = dataJson.optString("resultKey");
                    String cipher = dataJson.optString("result");

                    String key = RsaUtils.decrypt(resultKey, secretKey);
                    String result = CryptoUtil.decrypt(key, cipher);
                    Logger2.debug("result=" + result);
                    try {
                        resultJson.put("data", new JSONObject(result));
                    } catch (JSONException e) {
                        resultJson.put("data", result);
                    }
                    return resultJson.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawResult;
    }

    /**
     * 初始化接口，获取授权token
     */
    public InitResultResponse initialize(String packageName, String appKey, String appSecret, String secretKey) {
        // The credentials are stored before the request because postEncrypted reads appSecret and
        // secretKey from these static fields.
        FaceVoiceClient.packageName = packageName;
        FaceVoiceClient.appKey = appKey;
        FaceVoiceClient.appSecret = appSecret;
        FaceVoiceClient.secretKey = secretKey;

        String clientKey = RandomStrings.randomAlphanumeric(16);
        HashMap<String, String> body = new HashMap<>(1);
        body.put("package", packageName);
        body.put("appKey", appKey);
        body.put("appSecret", appSecret);
        body.put("from", "2");
        body.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Sent without a token, so appKey goes in the uniqueID header; initUrl must already be set
        // by setBaseUrl, otherwise the request fails with the 1003 error.
        String result = postEncrypted(initUrl, body, clientKey, false);
        Logger2.debug("初始化接口返回=" + result);
        InitResultParser parser = new InitResultParser();
        InitResultResponse response = parser.parse(result);
        // The shared token is replaced only when the parsed reply has data, so a failed init
        // leaves any earlier token in place.
        if (response.getData() != null) {
            token = response.getData().getToken();
        }
        return response;
    }

    /**
     * 人脸识别接口
     *
     * @param livePicture    实时图片
     * @param idcardNum      图片id
     * @param faceResultCall 结果回调
     */
    public void recognizeFace(File livePicture, String idcardNum, final ResultCallback faceResultCall) {
        // Blocks the calling thread for the whole upload. The token check only applies when a
        // callback is given; with a null callback the request goes ahead without a token.
        Logger2.debug("testLog开始请求");
        if (TextUtils.isEmpty(token) && faceResultCall != null) {
            mainHandler.post(new TokenEmptyErrorTask(this, faceResultCall));
            return;
        }
        //密钥
        String key = RandomStrings.randomAlphanumeric(16);
        //图片加密
        CryptoUtil.encryptFile(livePicture, FvcFiles.encryptTmpPath(), key);

        HashMap<String, String> para = new HashMap<>(1);
        para.put("from", "2");
        para.put("pic_id", idcardNum);
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(picFileKey, new File(FvcFiles.encryptTmpPath()));
        String result = postEncryptedFiles(faceUrl, para, key, fileMap);
        Logger2.debug("人脸接口返回" + result);
        result = decryptResponse(result);
        // A cancelled request still ran to completion; only the delivery to the main thread is
        // skipped.
        if (cancelled) {
            return;
        }
        mainHandler.post(new SuccessNotifyTask(this, faceResultCall, result));
    }

    /**
     * Static helpers exposing the cancelled flag and the error builder of a given client instance.
     */
    public static boolean isCancelled(final FaceVoiceClient faceVoiceClient) {
        return faceVoiceClient.cancelled;
    }

    public static String buildErrorJson(final FaceVoiceClient faceVoiceClient, int errCode, final String msg) {
        return faceVoiceClient.buildErrorJson(errCode, msg);
    }

    /**
     * After this, recognizeFace and compareLiveFace report the token error to a non-null callback
     * until initialize succeeds again.
     */
    public static void clearToken() {
        token = null;
    }

    /**
     * Writes one form part encoded as UTF-8 and flushes it at once.
     */
    private void writeFormField(String boundary, String key, String value, DataOutputStream os) throws IOException {
        os.write(("--" + boundary + crlf + "Content-Disposition: form-data; name=\"" + key + "\"" + crlf + crlf).getBytes(charsetName));
        os.write(value.getBytes(charsetName));
        os.write(crlf.getBytes(charsetName));
        Logger2.debug(key + ":" + value);
        os.flush();
    }

    /**
     * Only one trailing slash is removed, so "x/" becomes "x" and "x//" becomes "x/"; a null base
     * leaves every URL as it was.
     */
    public void setBaseUrl(String baseUrl) {
        if (baseUrl != null) {
            //去掉最后的/符号,方便后面拼接,baseUrl最后不应该有"/"符号
            if (baseUrl.endsWith("/")) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }
            initUrl = baseUrl + "/aiconsole/userApp/init";
            faceUrl = baseUrl + "/cv/speechDoubleFacecompare";
            textToSpeechUrl = baseUrl + "/cv/wordToSpeech";
            voiceCompareUrl=baseUrl+"/cv/voiceCompare";
        }
    }

    /**
     * Returns the token shared by all instances.
     */
    public String getToken2() {
        return FaceVoiceClient.token;
    }

    /**
     * 加密请求
     * @param nodeType     节点类型
     * @param text         文本
     * @param serialNo     流水号
     * @param sdkRequestId sdk请求id
     * @return 解密后的结果
     */
    public String textToSpeech(String nodeType,String text, String serialNo, String sdkRequestId) {
        // Returns the decrypted reply directly on the calling thread, with no callback and no
        // cancel check. It uses the token form, so the token is sent alongside para and uniqueID
        // is not set. There is no empty-token check here.
        String result = "";
        try {
            //密钥
            String key = RandomStrings.randomAlphanumeric(16);
            HashMap<String, String> para = new HashMap<>(1);
            para.put("from", "2");
            para.put("text", text);
            para.put("serialNo", serialNo);
            para.put("sdkRequestId", sdkRequestId);
            para.put("nodeType", nodeType);
            result = postEncrypted(textToSpeechUrl, para, key, true);
            Logger2.debug("wordToSpeech返回"+result);
            result = decryptResponse(result);
            Logger2.debug(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void compareVoice(String nodeType, String bprmKey, File bprmFile,
                             String serialNo, String sdkRequestId,
                             ResultCallback resultCallback) {
        // Unlike the face methods there is no token check. If anything in the try throws, result
        // stays empty and that empty string is still posted to the callback unless the client was
        // cancelled.
        String result = "";
        try {
            //密钥
            String key = RandomStrings.randomAlphanumeric(16);

            //音频加密
            CryptoUtil.encryptFile(bprmFile, FvcFiles.encryptTmpWavPath, key);

            HashMap<String, String> para = new HashMap<>(1);
            para.put("key",bprmKey);
            para.put("serialNo", serialNo);
            para.put("sdkRequestId", sdkRequestId);
            para.put("from", "2");
            para.put("nodeType", nodeType);
            Map<String, File> fileMap = new HashMap<>();
            fileMap.put("fileData", new File(FvcFiles.encryptTmpWavPath));
            result = postEncryptedFiles(voiceCompareUrl, para, key, fileMap);
            Logger2.debug("speech比对返回=" + result);
            result = decryptResponse(result);
            Logger2.debug(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cancelled) {
            return;
        }
        mainHandler.post(new SuccessNotifyAltTask(this, resultCallback, result));
    }

    /**
     * Downloads url into output with a GET and reports success as a boolean. HttpURLConnection
     * does not follow redirects that switch protocol, so 3xx responses are followed here by
     * calling this method again on the first Location value, matched case-insensitively. A 3xx
     * without Location, or any non-2xx status, returns false.
     */
    public boolean getAudioFile(String url, File output) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        HttpURLConnection conn = null;
        try {
            Logger2.debugWithTag("MSXF_OCR", "getAudioFile：" + url);
            URL request = new URL(url);
            conn = (HttpURLConnection) request.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "okhttp/1.0");
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            int responseCode = conn.getResponseCode();
            //手动处理重定向
            if (300 == responseCode || 301 == responseCode || 302 == responseCode
                    || 303 == responseCode || 307 == responseCode || 308 == responseCode) {
                final Iterator<Map.Entry<String, List<String>>>
                        iterator = conn.getHeaderFields().entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<String, List<String>>
                            entry = iterator.next();
                    if ("Location".equalsIgnoreCase(entry.getKey())) {
                        final boolean result = getAudioFile(entry.getValue().get(0), output);
                        return result;

                    }
                }
                return false;
            }

            if (responseCode < 200 || responseCode >= 300) {
                return false;
            }

            bos = new BufferedOutputStream(new FileOutputStream(output));
            bis = new BufferedInputStream(conn.getInputStream());
            byte[] buf = new byte[8192];
            int len = 0;
            int currentLength = 0;
            while ((len = bis.read(buf)) != -1) {
                currentLength += len;
                bos.write(buf, 0, len);
                bos.flush();
            }
            //文件过小视为失败
            if (currentLength <= 100) {
                return false;
            }
            Logger2.debugWithTag("MSXF_OCR", "getAudioFile Success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs after the recursive redirect call returns, so each level closes its own streams
            // and connection; errors while closing are only printed.
            try {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    public void compareLiveFace(String nodeType,String serialNo, String sdkRequestId,
                                File livePicFile, File picFile,
                                ResultCallback resultCallback) {
        // The token check only runs when a callback is given. Both pictures are encrypted with one
        // fresh key into two temp files and sent as the liveFile and pic_file parts.
        Logger2.debug("testLog开始请求");
        if (TextUtils.isEmpty(token) && resultCallback != null) {
            mainHandler.post(new TokenEmptyErrorAltTask(this, resultCallback));
            return;
        }
        //密钥
        String key = RandomStrings.randomAlphanumeric(16);
        String plainPath = FvcFiles.encryptTmpPath();
        String pic2path = FvcFiles.encryptOtherTmpPath();
        //图片加密
        CryptoUtil.encryptFile(livePicFile, plainPath, key);
        CryptoUtil.encryptFile(picFile, pic2path, key);

        HashMap<String, String> para = new HashMap<>(1);
        para.put("from", "2");
        para.put("serialNo", serialNo);
        para.put("sdkRequestId", sdkRequestId);
        para.put("nodeType", nodeType);
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put("liveFile", new File(plainPath));
        fileMap.put(picFileKey, new File(pic2path));
        String result = postEncryptedFiles(faceUrl, para, key, fileMap);
        Logger2.debug("人脸接口返回密文=" + result);
        result = decryptResponse(result);
        Logger2.debug("人脸接口返回解密=" + result);
        //清除照片文件
        if (picFile.exists()) {
            picFile.delete();
        }
        for (File fileMapValue : fileMap.values()) {
            fileMapValue.delete();
        }
        if (cancelled) {
            return;
        }
        mainHandler.post(new SuccessNotifyThirdTask(this, resultCallback, result));
    }

    /**
     * Only suppresses later result delivery; a request already in progress still finishes, and in
     * compareLiveFace its file cleanup still happens.
     */
    public void cancel() {
        cancelled = true;
    }

}
