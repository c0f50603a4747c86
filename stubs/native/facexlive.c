/* Stand-in for the face liveness/recognition library (libfacexlive.so) behind com.pelnerex.libfacexlive.FaceLiveness.
 * The licence checks stay in force: LiveInit and RecInit (which take the licence) always refuse. The other
 * functions find no face: empty or null arrays, no front face, similarity 0, empty logs. */
#include <jni.h>

#define CLS(name) Java_com_pelnerex_libfacexlive_FaceLiveness_##name

JNIEXPORT jboolean JNICALL CLS(LiveInit)(JNIEnv *env, jobject self, jobject mgr, jint maxFaces, jfloat threshold,
        jint roiWidth, jint roiHeight, jstring modelPathOrLicence, jint threads) { return JNI_FALSE; }
JNIEXPORT void JNICALL CLS(LiveUnInit)(JNIEnv *env, jobject self) {}
JNIEXPORT jstring JNICALL CLS(GetLogs)(JNIEnv *env, jobject self, jstring a, jstring b, jint c, jstring d, jstring e,
        jstring f, jstring g, jstring h, jstring i) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jobject JNICALL CLS(GetFrontFace)(JNIEnv *env, jobject self, jbyteArray yuv, jint w, jint h, jint rotate) {
    return NULL;
}
JNIEXPORT jboolean JNICALL CLS(RecInit)(JNIEnv *env, jobject self, jobject mgr, jint width, jint height,
        jstring modelPathOrLicence, jint threads) { return JNI_FALSE; }
JNIEXPORT void JNICALL CLS(RecUnInit)(JNIEnv *env, jobject self) {}
JNIEXPORT jintArray JNICALL CLS(FaceDetect)(JNIEnv *env, jobject self, jbyteArray yuv, jint w, jint h, jint rotate,
        jboolean flip) { return (*env)->NewIntArray(env, 0); }
JNIEXPORT jfloatArray JNICALL CLS(GetFaceFeatures)(JNIEnv *env, jobject self, jbyteArray yuv, jint w, jint h,
        jint rotate, jintArray detect) { return (*env)->NewFloatArray(env, 0); }
JNIEXPORT jdouble JNICALL CLS(GetSimilarity)(JNIEnv *env, jobject self, jfloatArray f1, jfloatArray f2) { return 0.0; }
JNIEXPORT jintArray JNICALL CLS(MaxFaceDet)(JNIEnv *env, jobject self, jbyteArray yuv, jint w, jint h, jint rotate,
        jboolean flip) { return NULL; }
JNIEXPORT jint JNICALL CLS(FaceMotionDetectionStart)(JNIEnv *env, jobject self) { return 0; }
/* One byte: no face movement seen yet (a result longer than one byte would mean the motion passed). */
JNIEXPORT jbyteArray JNICALL CLS(FaceMotionDetectionInputDataNative)(JNIEnv *env, jobject self, jbyteArray data,
        jint w, jint h, jint x1, jint y1, jint x2, jint y2, jint code, jboolean portrait, jint rotate) {
    jbyteArray result = (*env)->NewByteArray(env, 1);
    jbyte none = 0;
    (*env)->SetByteArrayRegion(env, result, 0, 1, &none);
    return result;
}
