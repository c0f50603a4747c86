/* Stand-in for the ID/bank card OCR library (libidcardocr.so) behind com.pelnerex.libidcardocr.IdcardOCR.
 * The licence check stays in force: Init (which takes the licence) always refuses. Recognition finds nothing:
 * empty results and empty logs. */
#include <jni.h>

#define CLS(name) Java_com_pelnerex_libidcardocr_IdcardOCR_##name

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jboolean JNICALL CLS(Init)(JNIEnv *env, jobject self, jobject mgr, jstring modelPathOrLicence) {
    return JNI_FALSE;
}
JNIEXPORT void JNICALL CLS(UnInit)(JNIEnv *env, jobject self) {}
JNIEXPORT jbyteArray JNICALL CLS(IdcardDetRecInputDataRGBA)(JNIEnv *env, jobject self, jint imgid, jbyteArray img,
        jint imw, jint imh, jint imc, jint i3, jint i4, jint i5, jint direction, jboolean isFloat, jboolean regular,
        jboolean ds, jboolean ts, jfloat cropRatio, jboolean autoCrop, jfloat dsf, jboolean twoSide, jint ocrMode) {
    return (*env)->NewByteArray(env, 0);
}
JNIEXPORT jbyteArray JNICALL CLS(IdcardDetRecInputDataYUV)(JNIEnv *env, jobject self, jint imgid, jbyteArray img,
        jint imw, jint imh, jint i3, jint i4, jint i5, jint direction, jboolean isFloat, jboolean regular,
        jboolean ds, jboolean ts, jfloat cropRatio, jint st, jboolean autoCrop, jfloat dsf, jboolean twoSide,
        jint ocrMode) {
    return (*env)->NewByteArray(env, 0);
}
JNIEXPORT jintArray JNICALL CLS(IdcardDetRecPosInputDataRGBA)(JNIEnv *env, jobject self, jint imgid, jbyteArray img,
        jint imw, jint imh, jint imc, jint i3, jint i4, jint i5, jint direction, jboolean isFloat, jboolean regular,
        jboolean ds, jboolean ts, jfloat cropRatio, jboolean autoCrop, jfloat dsf, jboolean twoSide, jint ocrMode) {
    return (*env)->NewIntArray(env, 0);
}
JNIEXPORT jbyteArray JNICALL CLS(BkcardDetRecInputDataRGBA)(JNIEnv *env, jobject self, jbyteArray img, jint imw,
        jint imh, jint imc, jint i3, jint i4, jint i5, jint direction, jfloat cropRatio) {
    return (*env)->NewByteArray(env, 0);
}
JNIEXPORT jbyteArray JNICALL CLS(BkcardDetRecInputDataYUV)(JNIEnv *env, jobject self, jbyteArray img, jint imw,
        jint imh, jint i3, jint i4, jint i5, jint i6, jfloat cropRatio, jint direction) {
    return (*env)->NewByteArray(env, 0);
}
JNIEXPORT jbyteArray JNICALL CLS(GetTextRecResults)(JNIEnv *env, jobject self, jint type) {
    return (*env)->NewByteArray(env, 0);
}
JNIEXPORT jstring JNICALL CLS(GetLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c, jstring d,
        jstring e, jstring f, jstring g, jstring h, jstring i) { return empty(env); }
JNIEXPORT jstring JNICALL CLS(GetBkCardLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c, jstring d,
        jstring e, jstring f, jstring g, jstring h, jstring i) { return empty(env); }
JNIEXPORT jstring JNICALL CLS(GetBankLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c, jstring d,
        jstring e, jstring f, jstring g, jstring h, jstring i, jstring j, jstring k, jstring l) { return empty(env); }
JNIEXPORT jstring JNICALL CLS(GetIdcardFrontLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c,
        jstring d, jstring e, jstring f, jstring g, jstring h, jstring i, jstring j, jstring k, jstring l, jstring m) {
    return empty(env);
}
JNIEXPORT jstring JNICALL CLS(GetIdcardBackLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c,
        jstring d, jstring e, jstring f, jstring g, jstring h, jstring i, jstring j, jstring k) { return empty(env); }
JNIEXPORT jint JNICALL CLS(IdcardDetectionStart)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT void JNICALL CLS(IdcardDetectionStop)(JNIEnv *env, jobject self) {}
JNIEXPORT jint JNICALL CLS(BkcardDetectionStart)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT void JNICALL CLS(BkcardDetectionStop)(JNIEnv *env, jobject self) {}
