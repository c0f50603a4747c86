/*
 * Adapts the two-argument recognition callback so callBack gets only the back-side response, with
 * a code 10003 response substituted when that side is null.
 */
package com.pelnerex.ai.sdk.msaiserversdk

import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse
import com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse

/**
 * 身份证识别结果的回调处理类 - 身份证背面
 */
class IdCardBackResultHandler(
    private val callBack: (IdCardBackResponse) -> Unit
) : Function2<IdCardResponse?, IdCardBackResponse?, Unit> {
    /**
     * p1 is ignored, so a front-side result never reaches callBack.
     */
    override fun invoke(p1: IdCardResponse?, p2: IdCardBackResponse?) {

        callBack(
            p2 ?: IdCardBackResponse(10003)
        )

    }

}
