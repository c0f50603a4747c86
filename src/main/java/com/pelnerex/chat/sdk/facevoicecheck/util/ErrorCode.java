/*
 * Integer result codes for the SDK's outcomes: 1000 for success, 1001 through 1012 each for one
 * failure or cancel case, plus the HTTP success status kept as a string.
 */
package com.pelnerex.chat.sdk.facevoicecheck.util;

public interface ErrorCode {
    int RESPONSE_CODE_OK = 1000;

    int SDK_INIT_FAIL = 1001;
    int FACE_FAIL = 1002;
    int NET_CHECK_FAIL = 1003;
    int PERMISSION_CAMERA_CHECK_FAIL = 1004;
    int PERMISSION_MIC_CHECK_FAIL = 1005;
    int MUSIC_PALYER_FAIL = 1006;
    int REC_AUDIO_TIME_OUT_FAIL = 1007;
    int AUDIO_COMPARE_FAIL = 1008;
    int VIDEO_FAIL = 1009;
    int CUSTOMER_SERVICE = 1010;
    int USER_CANCEL = 1011;
    int AUDIO_RECORD_FAIL =1012;
    /**
     * http 请求相关 错误码
     */
    String HTTP_CODE_OK = "200";
}
