/*
 * Sends ID-card and bank-card images to a recognition service. Each image and its signed
 * parameters are encrypted with a fresh 16-character AES key, and that key is itself RSA-encrypted
 * with the configured public key. Requests go through toRequest, which starts init on first use.
 * Init posts the package name, stores the returned token, then runs every request that was queued
 * while it was pending. The token, the two init flags and the queue are shared state, guarded by
 * the instance lock, and responses pass through decryptJson before reaching the caller.
 */
package com.pelnerex.rco.faceapi

import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.fvc.net.SignUtil
import com.pelnerex.ai.sdk.msaiserversdk.model.DataResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.NetBaseData
import com.pelnerex.rco.network.HttpClient
import com.pelnerex.rco.text.ParamBuilderUtil
import com.pelnerex.rco.ocr2.CryptoUtil
import com.pelnerex.rco.util.RandomKeyGenerator
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class OcrApi(
    private val packageName: String,
    private val initData: NetBaseData
) {
    private val idCardUrl = initData.baseUrl + "/apiocr/idcard"

    private val bankCardUrl = initData.baseUrl + "/apiocr/bankcard"


    private val initUrl = initData.baseUrl + "/aiconsole/userApp/init"
    /**
     * Set only by the init callback, and only when the response data holds a "token" key; null or
     * blank makes every request report code -1.
     */
    private var token: String? = null

    /**
     * Stops init from being started twice; it is read and written only under the instance lock.
     */
    private var hasInit = false
    /**
     * Once true, new requests run at once instead of waiting in the queue.
     */
    private var isInitOver = AtomicBoolean(false)
    /**
     * Blocks that arrive before init completes; each checks the token itself, so a failed init
     * still answers every caller.
     */
    private val requestQueue  = mutableListOf<()-> Unit>()

    fun init(){
        // The same key encrypts the parameters and, RSA-encrypted, travels in the parameterKey
        // header so the server can recover it.
        val aesKey =  RandomKeyGenerator.generateRandomKey(16)
        val params = mapOf("package" to packageName)
        //获取参数
        val encryptParams = encryptParams(params,initData,aesKey)

        val para= ParamBuilderUtil.newStringBuilder("para=").append(encryptParams).toString()

        // 加密 AES 密钥
        val encryptedAesKey = CryptoUtil.rsaEncrypt(aesKey, initData.publicKey)

        val headers = mapOf(
            "parameterKey" to encryptedAesKey,
            "uniqueID" to initData.appKey,
            "Cache-Control" to "max-age=0",
            "Content-Length" to para.length.toString(),
            "Origin" to initData.baseUrl
        )

        HttpClient.post(initUrl, para, headers,  { result ->
            if (result.code == 200 && result.data is JSONObject) {
                val resultData = result.data as JSONObject
                if (resultData.has("token")) {
                    token = (result.data as JSONObject).optString("token")
                }
            }
            // Only the first init callback drains the queue, so a repeated callback cannot re-run
            // queued requests. The queue is cleared after draining.
            if (isInitOver.compareAndSet(false,true)){
                if (token.isNullOrBlank()) {
                    MyLog.eTag("MsAiService", "get token error")
                }
                synchronized(this@OcrApi) {
                    // Queued blocks run on the callback's thread while the lock is held, and each
                    // reads the token that was just stored.
                    requestQueue.forEach {
                        it()
                    }
                    requestQueue.clear()
                    // Without a token the next request starts init again.
                    if (token.isNullOrBlank()) {
                        hasInit = false
                        isInitOver.set(false)
                    }
                }
            }
        },true)

    }

    // 加密请求参数
    fun encryptParams(params: Map<String, String>, initData: NetBaseData, aesKey: String): String {
        // Merges the caller's params with appKey, appSecret, from and a millisecond timestamp,
        // signs the map with appSecret, and returns the JSON text AES-encrypted with aesKey; a
        // caller key with one of those names is overwritten.
        val requestData = hashMapOf<String, String>()

        requestData.putAll(params.mapValues { it.value })

        requestData["appKey"] = initData.appKey
        requestData["appSecret"] = initData.appSecret
        requestData["from"] = "2"
        requestData["timestamp"] = System.currentTimeMillis().toString()

        // 生成签名
        val sign = SignUtil.sign(requestData, initData.appSecret)
        // The signature is computed before "sign" is added, so it covers every other field but not
        // itself.
        requestData["sign"] = sign

        val jsonObj = JSONObject(requestData)
        val jsonData = jsonObj.toString()
        return CryptoUtil.aesEncryptHex(aesKey, jsonData)
    }

    // 解密响应数据
     fun decryptJson(jsonData: Any?): JSONObject? {
        // Non-JSONObject data, including null, yields null, as do a blank decryption and any
        // exception while decrypting or parsing.
        if (jsonData !is JSONObject) return null

        return try {
            val resultKey = jsonData.optString("resultKey")
            val result = jsonData.optString("result")

            // The response carries its own RSA-encrypted AES key, which must be recovered before
            // the body can be decrypted.
            val decryptedAesKey = CryptoUtil.rsaDecrypt(resultKey, initData.publicKey)
            val decryptedData = CryptoUtil.aesDecrypt(decryptedAesKey, result)
            if (decryptedData.isNullOrBlank()) {
                null
            }else{
                JSONObject(decryptedData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The file and the params are encrypted on the calling thread before toRequest, so this work
     * is done even while the request waits in the queue.
     */
    fun bankCard(file: File,callBack: (DataResponse) -> Unit){
        val aesKey=  RandomKeyGenerator.generateRandomKey(16)

        // The encrypted copy is written beside the source image and deleted either in the upload
        // callback or when no token is present.
        val encFile = File(file.parentFile, "encrypt_tmp.jpg")
        CryptoUtil.aesEncryptFile(file, encFile.absolutePath, aesKey)

        val params = mapOf("eventType" to "11111")
        val para = encryptParams(params,initData, aesKey)

        // 加密 AES 密钥
        val encryptedAesKey =  CryptoUtil.rsaEncrypt(aesKey, initData.publicKey)
        toRequest{
            if (token.isNullOrBlank()) {
                encFile.delete()
                callBack.invoke(DataResponse(-1,"初始化失败"))
                return@toRequest
            }

            val files = mapOf("fileData" to encFile)
            val params = mapOf(
                "para" to para,
                "token" to (token ?: "")
            )
            val headers = mapOf("parameterKey" to encryptedAesKey)
            // The reply always says "识别成功" and carries the HTTP code unchanged, so callers must
            // check the code and the possibly null JSON.
            HttpClient.upload(bankCardUrl, files = files, params  = params, headers = headers, callback = {
                encFile.delete()
                val jsonData = decryptJson(it.data)
                MyLog.dTag("MsAiService","识别结果:  code:"+it.code+"  data:" + jsonData)
                callBack(DataResponse(it.code,"识别成功",jsonData))
            })
        }
    }

    /**
     * Follows the bankCard flow, adding fileCategory "F" for the front side or "R" for the back
     * inside the encrypted params.
     */
    fun  idCard(file: File,isFront: Boolean,callBack: (DataResponse) -> Unit){
        // 1. 加密图片
        val aesKey= RandomKeyGenerator.generateRandomKey(16)

        val encFile = File(file.parentFile, "encrypt_tmp.jpg")
        CryptoUtil.aesEncryptFile(file, encFile.absolutePath, aesKey)

        // 2. 构建请求参数
        val params = mapOf("fileCategory" to if(isFront) "F" else "R", "eventType" to "11111")
        val para =  encryptParams(params,initData, aesKey)

        val encryptedAesKey =  CryptoUtil.rsaEncrypt(aesKey, initData.publicKey)

        toRequest {
            if ( token.isNullOrBlank()) {
                encFile.delete()
                callBack.invoke(DataResponse(-1,"初始化失败"))
                return@toRequest
            }

            val files = mapOf("fileData" to encFile)
            val params = mapOf(
                "para" to para,
                "token" to (token ?: "")
            )
            val headers = mapOf("parameterKey" to encryptedAesKey)
            HttpClient.upload(
                idCardUrl,
                files = files,
                params = params,
                headers = headers,
                callback = {
                    encFile.delete()
                    val jsonData = decryptJson(it.data)
                    MyLog.dTag("MsAiService","识别结果:  code:"+it.code+"  data:" + jsonData)
                    callBack(DataResponse(it.code,"识别成功",jsonData))
                }
            )
        }
    }

    fun toRequest(block :()->Unit){
        // The init callback takes the same lock, so a block cannot be queued after the queue was
        // drained and then be lost.
        synchronized(this){
            // Init starts on the first request, and again on the next request after an init that
            // got no token. The flag is set right after the call returns; init calls back later, on
            // the main thread.
            if (!hasInit){
                init()
                hasInit = true
            }
            if (isInitOver.get()){
                block()
            }else{
                requestQueue.add(block)
            }
        }
    }
}
