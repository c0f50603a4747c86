/* Stand-in for the card OCR library (libmsxf-mnn-ocr.so) behind com.pelnerex.ai.sdk.ocr.mnn.IdCardDetection and
 * BankCardDetection. There are no models: init succeeds (it checks no licence), and every frame gives a result
 * that finds no card: OcrCode.PROCESSING (100) while detection runs, ERROR_NO_START (110) otherwise. */
#include <jni.h>

#define PROCESSING 100
#define ERROR_NO_START 110

static int id_started;
static int bank_started;

static jobject new_result(JNIEnv *env, const char *cls_name, int code) {
    jclass cls = (*env)->FindClass(env, cls_name);
    if (cls == NULL) return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(I)V");
    if (ctor == NULL) return NULL;
    return (*env)->NewObject(env, cls, ctor, code);
}

#define ID_CLS "com/pelnerex/ai/sdk/ocr/mnn/IdCardResult"
#define BANK_CLS "com/pelnerex/ai/sdk/ocr/mnn/BankResult"

/* IdCardDetection */
JNIEXPORT jint JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeInit(JNIEnv *env, jobject self,
        jobject context, jstring modelDir, jint threads) { return 0; }
JNIEXPORT jobject JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeInputRGB(JNIEnv *env, jobject self,
        jobject bitmap, jint left, jint top, jint width, jint height) {
    return new_result(env, ID_CLS, id_started ? PROCESSING : ERROR_NO_START);
}
JNIEXPORT jobject JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeInputYuv(JNIEnv *env, jobject self,
        jbyteArray data, jint w, jint h, jint left, jint top, jint width, jint height, jint degree) {
    return new_result(env, ID_CLS, id_started ? PROCESSING : ERROR_NO_START);
}
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeSetConfig(JNIEnv *env, jobject self,
        jboolean faceQuality, jboolean wordQuality, jboolean distanceControl, jboolean leanAngleControl,
        jfloat distanceThreshold, jfloat blurThres, jint angleThreshold, jboolean addressCheck, jint outTime) {}
JNIEXPORT jint JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeStart(JNIEnv *env, jobject self,
        jint cardType) { id_started = 1; return 0; }
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeStop(JNIEnv *env, jobject self) {
    id_started = 0;
}
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_IdCardDetection_nativeUnInit(JNIEnv *env, jobject self) {
    id_started = 0;
}

/* BankCardDetection */
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_setConfig(JNIEnv *env, jobject self,
        jint count) {}
JNIEXPORT jint JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeInit(JNIEnv *env, jobject self,
        jobject context, jstring modelDir, jint threads) { return 0; }
JNIEXPORT jobject JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeInputRGB(JNIEnv *env, jobject self,
        jobject bitmap, jint left, jint top, jint width, jint height) {
    return new_result(env, BANK_CLS, bank_started ? PROCESSING : ERROR_NO_START);
}
JNIEXPORT jobject JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeInputYuv(JNIEnv *env, jobject self,
        jbyteArray data, jint w, jint h, jint left, jint top, jint width, jint height, jint degree) {
    return new_result(env, BANK_CLS, bank_started ? PROCESSING : ERROR_NO_START);
}
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeStart(JNIEnv *env, jobject self) {
    bank_started = 1;
}
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeStop(JNIEnv *env, jobject self) {
    bank_started = 0;
}
JNIEXPORT void JNICALL Java_com_pelnerex_ai_sdk_ocr_mnn_BankCardDetection_nativeUnInit(JNIEnv *env, jobject self) {
    bank_started = 0;
}
