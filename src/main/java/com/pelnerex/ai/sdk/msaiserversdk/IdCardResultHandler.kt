/*
 * Handles one recognition response by deleting the temporary image, turning the response code into
 * front and back results for callBack, and then logging the raw response. Codes -1 and 500 fill
 * both sides, while any other code fills only the side chosen by isFront.
 */
package com.pelnerex.ai.sdk.msaiserversdk

import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.ai.sdk.msaiserversdk.model.DataResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse
import org.json.JSONObject
import java.io.File

/**
 * 身份证识别结果的回调处理类
 */
class IdCardResultHandler(
    private val file: File,
    private val idCardFile: File,
    private val callBack: ((IdCardResponse?, IdCardBackResponse?) -> Unit),
    private val isFront: Boolean
) : Function1<DataResponse, Unit> {
    override fun invoke(p1: DataResponse) {
        // 临时文件与原始身份证图片不同时才删除
        if (file.absolutePath != idCardFile.absolutePath) {
            // This runs before the code is checked, so the temporary file is removed on every
            // outcome, including errors.
            file.delete()
        }
        // For example, code 500 sends 10002 to both sides, while code 200 with isFront true sends
        // 10000 with parsed data as front and null as back.
        when (p1.code) {
            -1 -> {
                val front = IdCardResponse(10001)
                val back = IdCardBackResponse(10001)
                callBack(front, back)
            }
            500 -> {
                val front = IdCardResponse(10002)
                val back = IdCardBackResponse(10002)
                callBack(front, back)
            }
            else -> {
                // data must be null or a JSONObject, or this cast throws before callBack runs;
                // null data still gives code 10000 with null Data.
                val json: JSONObject? = p1.data as JSONObject?
                if (isFront) {
                    val data: IdCardResponse.Data? = if (json != null) {
                        IdCardResponse.parseData(json)
                    } else {
                        null
                    }
                    val front = IdCardResponse(10000, data)
                    callBack(front, null)
                } else {
                    val data: IdCardBackResponse.Data? = if (json != null) {
                        IdCardBackResponse.parseData(json)
                    } else {
                        null
                    }
                    val back = IdCardBackResponse(10000, data)
                    callBack(null, back)
                }

            }
        }

        // This runs only after callBack returns, so an exception thrown there skips the log.
        MyLog.dTag("MsAiService", "idCard->$p1")
    }
}
