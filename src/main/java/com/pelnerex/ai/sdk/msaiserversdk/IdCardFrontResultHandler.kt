/*
 * Adapts the two-argument recognition callback so callBack gets only the front-side response, with
 * a code 10003 response substituted when that side is null.
 */
package com.pelnerex.ai.sdk.msaiserversdk

import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse

/**
 * 身份证识别结果的回调处理类 - 身份证正面
 */
class IdCardFrontResultHandler(
    private val callBack: (IdCardResponse) -> Unit
) : Function2<IdCardResponse?, IdCardBackResponse?, Unit> {
    override fun invoke(p1: IdCardResponse?, p2: IdCardBackResponse?) {
        // p2 is ignored, so a back-side result never reaches callBack.
        if (p1 == null) callBack(IdCardResponse(10003)) else callBack(p1)
    }

}
