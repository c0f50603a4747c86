/*
 * Plain holder for a face detection output: an int array, a Bitmap and a face count, each stored
 * and returned as given.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

import android.graphics.Bitmap;

public class FaceDetectResult {
  public int[] resultInt;
  public Bitmap detectedFaceBitmap;
  public int iFaceCnt;

  public Bitmap getDetectedFaceBitmap() {
    return detectedFaceBitmap;
  }

  public int[] getResultInt() {
    return resultInt;
  }

  public int getiFaceCnt() {
    return iFaceCnt;
  }

  public void setDetectedFaceBitmap(Bitmap detectedFaceBitmap) {
    this.detectedFaceBitmap = detectedFaceBitmap;
  }

  public void setResultInt(int[] resultInt) {
    // The array reference is stored, not copied, so later writes to the caller's array show
    // through getResultInt.
    this.resultInt = resultInt;
  }

  public void setiFaceCnt(int iFaceCnt) {
    this.iFaceCnt = iFaceCnt;
  }
}
