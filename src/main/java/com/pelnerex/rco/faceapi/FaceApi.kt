/*
 * Sends face-comparison requests to a server, and every request waits on a one-time token fetch.
 * The first call to either comparison method starts requestToken through toRequest. Request
 * closures wait in requestQueue until that POST's callback drains them under the same lock.
 * Closures that arrive after that run at once. Each request encrypts its image files and a signed
 * JSON parameter block with a fresh 16-character AES key, and that key is RSA-encrypted with
 * mInitData.publicKey and sent in the parameterKey header. Response data is decrypted by
 * decryptJson before it reaches the caller's callback.
 */
package com.pelnerex.rco.faceapi

import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.fvc.net.SignUtil
import com.pelnerex.ai.sdk.msaiserversdk.model.DataResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.NetBaseData
import com.pelnerex.rco.network.HttpClient
import com.pelnerex.rco.text.ParamBuilderUtil
import com.pelnerex.rco.util.RandomKeyGenerator
import com.pelnerex.rco.ocr2.CryptoUtil
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * 人脸识别API
 * 需要先初始化，初始化结束后才能调用人脸比对接口
 */
internal class FaceApi(private val packageName: String, private val mInitData: NetBaseData) {

    private val baseUrl: String
    private val initUrl: String
    private val liveCompareUrl: String
    private val idCardCompareUrl: String

    init {
        // Adds a slash only when one is missing, so the paths below join cleanly: a base of
        // "host/api" becomes "host/api/" and initUrl becomes "host/api/aiconsole/userApp/init".
        baseUrl = "${mInitData.baseUrl}${if (!mInitData.baseUrl.endsWith("/")) "/" else ""}"
        initUrl = "${baseUrl}aiconsole/userApp/init"
        liveCompareUrl = "${baseUrl}aiface/facecplive"
        idCardCompareUrl = "${baseUrl}aiface/facecpidcard"
    }

    private var token:String? = null // 初始化返回的token，初始化结束前请求要排队

    /**
     * Set under the lock on the first toRequest call, so requestToken starts only once per
     * instance; a failed fetch is not retried because nothing resets this flag.
     */
    private var initialized:Boolean = false
    /**
     * Flipped with compareAndSet so that only the first callback drains the queue.
     */
    private val isInitOver:AtomicBoolean = AtomicBoolean(false) // 是否初始化结束
    /**
     * Closures waiting for the token; they are added in toRequest and drained in the callback,
     * both under synchronized(this).
     */
    private val requestQueue:ArrayList<()->Unit> = ArrayList()

    /**
     * 请求token
     * 请求token是异步的，所以在初始化结束前都是由requestQueue进行请求缓存。
     * 请求token回调后，在这边处理队列
     */
    private fun requestToken() {
        // 使用 AES 算法对报文加密，key 为 16 位随机数；
        val aesKey = RandomKeyGenerator.generateRandomKey(16)
        // The body is "para=" followed by the hex ciphertext from encryptParams.
        val params = mapOf("package" to packageName)
        val paraStr = "${ParamBuilderUtil.newStringBuilder("para=")
            .append(encryptParams(params, mInitData, aesKey))}"
        // 再使用 RSA 算法对 AES 的 key 进行加密，公钥为 appKey 对应的公钥；
        val keyStr = CryptoUtil.rsaEncrypt(aesKey, mInitData.publicKey)
        HttpClient.post(initUrl,paraStr,mapOf(
            "parameterKey" to keyStr, "uniqueID" to mInitData.appKey,
            "Cache-Control" to "max-age=0", "Content-Length" to "${paraStr.length}",
            "Origin" to baseUrl
        ), {response->
            // 解析返回的token
            if(response.code ==200&& response.data is JSONObject &&(response.data as JSONObject).has("token"))
                // Token is kept only for code 200 with a JSONObject that has a token key;
                // otherwise it stays null and each queued request reports -1.
                token = (response.data as JSONObject).optString("token")

            // 仅首次回调时处理队列
            if(isInitOver.compareAndSet(false,true)) {
                // 检查token信息
                if(token.isNullOrBlank()) MyLog.eTag("MsAiService","get token error")
                // 执行队列中的请求
                synchronized(this) {
                    // Holding the lock while running and clearing stops toRequest from adding to
                    // the list during iteration.
                    requestQueue.forEach { it() }
                    requestQueue.clear()
                }
            }
        }, true)
    }

    /**
     * Merges caller params with appKey, appSecret, from and a millisecond timestamp (these fixed
     * fields override same-named caller keys), signs the merged map with appSecret, and stores the
     * result as sign. It then serialises the map to JSON and returns it AES-encrypted as hex.
     */
    private fun encryptParams(params:Map<String,String>, data: NetBaseData, aesKey:String):String{
        val map = HashMap<String, String>(params)

        val fields = mapOf(
            "appKey" to data.appKey,
            "appSecret" to data.appSecret,
            "from" to "2",
            "timestamp" to System.currentTimeMillis().toString())

        map.putAll(fields)

        // 生成签名
        val sign = SignUtil.sign(map, data.appSecret)
        map["sign"] = sign

        // 使用 json 对参数进行封装；
        val jsonStr = JSONObject(map).toString()
        return CryptoUtil.aesEncryptHex(aesKey, jsonStr)
    }

    /**
     * RSA-decrypts resultKey with mInitData.publicKey to get the AES key, then decrypts result
     * into JSON text. Returns null if the data is not a JSONObject, if the decrypted text is null
     * or blank, or if anything throws.
     */
    private fun decryptJson(any: Any?): JSONObject? {
        if(any !is JSONObject) return null
        try {
            val resultKey = any.optString("resultKey")
            val result = any.optString("result")
            val keyStr = CryptoUtil.rsaDecrypt(resultKey, mInitData.publicKey)
            val decryptStr = CryptoUtil.aesDecrypt(keyStr, result)
            if (decryptStr.isNullOrBlank()) return null
            return JSONObject(decryptStr)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 人脸身份证比对
     */
    public fun faceIdCardCompare(serialNo:String, faceFile:File, idCardFile:File, isNeedFacePic:Boolean, callBack: (DataResponse)->Unit){
        // 生成随机key
        val aesKey = RandomKeyGenerator.generateRandomKey(16)

        // aes加密人脸，身份证照片
        val encryptedTmp3File = File(faceFile.parentFile, "encrypt_tmp3.jpg")
        // One key encrypts both images and the parameters, so the server recovers everything from
        // the single parameterKey header; the copy sits next to the source under a fixed name.
        CryptoUtil.aesEncryptFile(faceFile, encryptedTmp3File.absolutePath, aesKey)

        val encryptedTmp4File = File(idCardFile.parentFile, "encrypt_tmp4.jpg")
        CryptoUtil.aesEncryptFile(idCardFile, encryptedTmp4File.absolutePath, aesKey)

        // face is "1" when the caller wants a face picture back and "0" otherwise.
        val params = mapOf("serialNo" to serialNo, "from" to "2", "face" to if(isNeedFacePic) "1" else "0")

        val paraStr = encryptParams(params, mInitData, aesKey)

        // 使用 RSA 算法对 key 进行加密，公钥为 mInitData 中的公钥；
        val keyStr = CryptoUtil.rsaEncrypt(aesKey, mInitData.publicKey)

        // Encryption happens before queuing, so the closure only checks the token and uploads;
        // both branches delete the temporary files.
        toRequest {
            if(token.isNullOrBlank()) {
                // 删除临时生成的加密文件
                encryptedTmp3File.delete()
                encryptedTmp4File.delete()
                // Without a token no network call is made and the caller gets code -1.
                callBack.invoke(DataResponse(-1,"初始化失败"))
            }
            else HttpClient.upload(idCardCompareUrl,
                mapOf("idcard_file" to encryptedTmp4File, "live_file" to encryptedTmp3File),
                mapOf("para" to paraStr, "token" to token!!),
                mapOf("parameterKey" to keyStr),{response->
                    // 删除临时生成的加密文件
                    encryptedTmp3File.delete()
                    encryptedTmp4File.delete()
                    // Server code and message pass through unchanged; data is null when decryption
                    // fails.
                    callBack.invoke(DataResponse(response.code, response.message, decryptJson(response.data)))
                })
        }
    }

    /**
     * 人脸现场比对
     */
    public fun faceLiveCompare(serialNo:String, face1:File, face2:File,callBack: (DataResponse)->Unit){
        // 生成随机key
        val aesKey = RandomKeyGenerator.generateRandomKey(16)

        // aes加密人脸照片
        val encryptedTmp1File = File(face1.parentFile, "encrypt_tmp1.jpg")
        // Encrypted copy is written beside face1 with a fixed name.
        CryptoUtil.aesEncryptFile(face1, encryptedTmp1File.absolutePath, aesKey)

        val encryptedTmp2File = File(face2.parentFile, "encrypt_tmp2.jpg")
        CryptoUtil.aesEncryptFile(face2, encryptedTmp2File.absolutePath, aesKey)

        val paraStr = encryptParams(mapOf("serialNo" to serialNo, "from" to "2"), mInitData, aesKey)

        // 使用 RSA 算法对 key 进行加密，公钥为 mInitData 中的公钥；
        val keyStr = CryptoUtil.rsaEncrypt(aesKey, mInitData.publicKey)

        toRequest {
            if(token.isNullOrBlank()) {
                // 删除临时生成的加密文件
                encryptedTmp1File.delete()
                encryptedTmp2File.delete()
                callBack.invoke(DataResponse(-1,"初始化失败"))
            }
            else HttpClient.upload(liveCompareUrl,
                mapOf("face_file" to encryptedTmp2File, "live_file" to encryptedTmp1File),
                mapOf("para" to paraStr, "token" to token!!),
                mapOf("parameterKey" to keyStr),{response->
                    // 删除临时生成的加密文件
                    encryptedTmp1File.delete()
                    encryptedTmp2File.delete()
                    callBack.invoke(DataResponse(response.code, response.message, decryptJson(response.data)))
                })
        }
    }

    /**
     * 请求管理，若未初始化，
     * 先初始化。初始化结束前请求进入队列，结束后直接执行
     */
    private fun toRequest(request:()->Unit){
        // The lock makes the initialized check-and-set and the run-or-queue choice atomic against
        // the drain. Because requestToken is asynchronous, the first caller normally lands in the
        // queue.
        synchronized(this) {
            if(!initialized){
                requestToken()
                initialized = true
            }

            if(isInitOver.get()) request.invoke()
            else requestQueue.add(request)
        }
    }
}
