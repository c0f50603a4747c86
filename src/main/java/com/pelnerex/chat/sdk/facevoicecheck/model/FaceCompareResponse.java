/*
 * Holds a face comparison result as two boolean flags and two double scores, with setters that
 * turn a NaN score into -1.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

public class FaceCompareResponse {
  public double result_self_score;
  public boolean result_self_TF;
  public boolean rpFaceremake;
  public double rpFaceremakeScore;

  public double getResult_self_score() {
    return result_self_score;
  }

  public double getRpFaceremakeScore() {
    return rpFaceremakeScore;
  }

  public boolean isResult_self_TF() {
    return result_self_TF;
  }

  public boolean isRpFaceremake() {
    return rpFaceremake;
  }

  public void setResult_self_TF(boolean result_self_TF) {
    this.result_self_TF = result_self_TF;
  }

  public void setResult_self_score(double result_self_score) {
    // Mapping NaN to -1 keeps the score usable with < and >, where NaN would make every comparison
    // false; scores start at 0.0, and writing the public field directly skips this mapping.
    this.result_self_score = Double.isNaN(result_self_score) ? -1 : result_self_score;
  }

  public void setRpFaceremake(boolean rpFaceremake) {
    this.rpFaceremake = rpFaceremake;
  }

  public void setRpFaceremakeScore(double rpFaceremakeScore) {
    this.rpFaceremakeScore = Double.isNaN(rpFaceremakeScore) ? -1 : rpFaceremakeScore;
  }
}
