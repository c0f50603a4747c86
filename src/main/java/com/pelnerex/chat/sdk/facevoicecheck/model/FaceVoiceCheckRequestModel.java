/*
 * Carries the settings for a face and voice check session: credentials and base URL, serial
 * number, file paths, a list of TTS entries, face detection timing, watermark and playback
 * options. Callers set values on a Builder, whose setters return the builder for chaining and
 * whose field initializers supply defaults for volume, trial flag, speed, resolution and theme
 * color. build() then copies the builder's current values into a new model. The nested TTS class
 * holds two or three strings and compares them by value. Both the model and Builder implement
 * Serializable, so the riskTts list instance and its elements must also be serializable for the
 * object to be written.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

import android.graphics.Color;

import com.pelnerex.fvc.strings.StringHelper;

import java.io.Serializable;
import java.util.List;

public class FaceVoiceCheckRequestModel implements Serializable {
  public String baseUrl;
  public String appKey;
  public String appSecret;
  public String publicKey;
  public String serialNo;
  public String facePath;
  public List<TTS> riskTts;
  public long faceDetInterval;
  public int faceDetAllowFailCount;
  public String videoPath;
  public String watermarkText;
  public int volumePercent;
  public boolean isHasTry;
  public float speed;
  public int resolution;
  public int themeColor;

  /**
   * The constructor checks nothing, and only Builder applies range rules; a direct call can pass
   * any resolution or speed. The list is stored by reference.
   */
  public FaceVoiceCheckRequestModel(String baseUrl, String appKey, String appSecret,
      String publicKey, String serialNo, String facePath, List<TTS> riskTts, long faceDetInterval,
      int faceDetAllowFailCount, String videoPath, String watermarkText, int volumePercent,
      boolean isHasTry, float speed, int resolution, int themeColor) {
    this.baseUrl = baseUrl;
    this.appKey = appKey;
    this.appSecret = appSecret;
    this.publicKey = publicKey;
    this.serialNo = serialNo;
    this.facePath = facePath;
    this.riskTts = riskTts;
    this.faceDetInterval = faceDetInterval;
    this.faceDetAllowFailCount = faceDetAllowFailCount;
    this.videoPath = videoPath;
    this.watermarkText = watermarkText;
    this.volumePercent = volumePercent;
    this.isHasTry = isHasTry;
    this.speed = speed;
    this.resolution = resolution;
    this.themeColor = themeColor;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getAppSecret() {
    return appSecret;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public int getFaceDetAllowFailCount() {
    return faceDetAllowFailCount;
  }

  public long getFaceDetInterval() {
    return faceDetInterval;
  }

  public String getFacePath() {
    return facePath;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public int getResolution() {
    return resolution;
  }

  public List<TTS> getRiskTts() {
    return riskTts;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public float getSpeed() {
    return speed;
  }

  public int getThemeColor() {
    return themeColor;
  }

  public String getVideoPath() {
    return videoPath;
  }

  public int getVolumePercent() {
    return volumePercent;
  }

  public String getWatermarkText() {
    return watermarkText;
  }

  public boolean isHasTry() {
    return isHasTry;
  }

  /**
   * A TTS made with the two-argument constructor keeps threee null, so TTS("a","b") equals
   * TTS("a","b",null).
   */
  public static class TTS implements Serializable {
    public final String first;
    public final String second;
    public final String threee;

    public TTS(String first, String second) {
      this.first = first;
      this.second = second;
      threee = null;
    }

    public TTS(String first, String second, String threee) {
      this.first = first;
      this.second = second;
      this.threee = threee;
    }

    /**
     * Compares two strings while allowing null: two nulls match, a null never matches a non-null,
     * and otherwise String.equals decides.
     */
    private boolean isEquality(String fa, String fb) {
      if (fa == null) {
        return fb == null;
      }
      return fa.equals(fb);
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof TTS)) {
        return false;
      }
      TTS other = (TTS) obj;
      return isEquality(first, other.first) &&
          isEquality(second, other.second) &&
          isEquality(threee, other.threee);
    }

    @Override
    public int hashCode() {
      // XOR ignores field order, so TTS("a","b") and TTS("b","a") share a hash while being
      // unequal, and equal strings cancel out: TTS("x","x") hashes to 0. Equal objects still
      // always get equal hashes, which is all equals requires.
      int result = (first == null ? 0 : first.hashCode());
      result = result ^ (second == null ? 0 : second.hashCode());
      result = result ^ (threee == null ? 0 : threee.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return StringHelper.newBuilder("TTS{")
          .append(first)
          .append(" ")
          .append(second)
          .append(" ")
          .append(threee)
          .append("}")
          .toString();
    }
  }

  /**
   * Builder fields are public, so assigning them directly bypasses the range checks in resolution
   * and ttsSpeed. build() may be called repeatedly, and each call returns a new model from the
   * current values.
   */
  public static class Builder implements Serializable {
    public String baseUrl;
    public String appKey;
    public String appSecret;
    public String publicKey;
    public String serialNo;
    public String facePath;
    public List<TTS> riskTts;
    public long faceDetInterval;
    public int faceDetAllowFailCount;
    public String videoPath;
    public String watermarkText;
    /**
     * Defaults are volumePercent -1, no trial, speed 1.0 and resolution 1. The theme color is
     * parsed by each Builder instance when it is created.
     */
    public int volumePercent = -1;
    public boolean isHasTry = false;
    public float speed = 1.0f;
    public int resolution = 1;
    public int themeColor = Color.parseColor("#497BEC"); // default theme color

    public Builder appKey(String appKey) {
      this.appKey = appKey;
      return this;
    }

    public Builder appSecret(String appSecret) {
      this.appSecret = appSecret;
      return this;
    }

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Arguments follow the constructor's positional order. The first six slots are all Strings, so
     * swapping two of them still compiles.
     */
    public FaceVoiceCheckRequestModel build() {
      return new FaceVoiceCheckRequestModel(
          baseUrl,
          appKey,
          appSecret,
          publicKey,
          serialNo,
          facePath,
          riskTts,
          faceDetInterval,
          faceDetAllowFailCount,
          videoPath,
          watermarkText,
          volumePercent,
          isHasTry,
          speed,
          resolution,
          themeColor);
    }

    public Builder faceDetAllowFailCount(int faceDetAllowFailCount) {
      this.faceDetAllowFailCount = faceDetAllowFailCount;
      return this;
    }

    public Builder faceDetInterval(long faceDetInterval) {
      this.faceDetInterval = faceDetInterval;
      return this;
    }

    public Builder facePath(String facePath) {
      this.facePath = facePath;
      return this;
    }

    public Builder isHasTry(boolean hasTry) {
      this.isHasTry = hasTry;
      return this;
    }

    public Builder publicKey(String publicKey) {
      this.publicKey = publicKey;
      return this;
    }

    /*
     * 分辨率：取值 1~3，超出范围时保持原值。
     */
    public Builder resolution(int resolution) {
      // Example: starting at 1, resolution(3) sets 3, then resolution(0) or resolution(4) return
      // the builder with 3 kept.
      if (resolution > 0 && resolution <= 3) {
        this.resolution = resolution;
      }
      return this;
    }

    public Builder riskTts(List<TTS> riskTts) {
      this.riskTts = riskTts;
      return this;
    }

    public Builder serialNo(String serialNo) {
      this.serialNo = serialNo;
      return this;
    }

    /**
     * 主题颜色
     */
    public Builder themeColor(int color) {
      this.themeColor = color;
      return this;
    }

    /*
     * 语速 0.5-2.0，默认 1.0，超出范围时保持原值。
     */
    public Builder ttsSpeed(float speed) {
      // Both bounds are inclusive, so 0.5 and 2.0 are accepted and 0.49 is ignored. NaN fails both
      // comparisons and is ignored as well.
      if (speed >= 0.5 && speed <= 2.0) {
        this.speed = speed;
      }
      return this;
    }

    public Builder videoPath(String videoPath) {
      this.videoPath = videoPath;
      return this;
    }

    /**
     * SDK音量比率，默认-1
     */
    public Builder volumePercent(int percent) {
      // Unlike resolution and ttsSpeed, this setter has no range check, so any int goes to the
      // model as is.
      this.volumePercent = percent;
      return this;
    }

    public Builder watermarkText(String watermarkText) {
      this.watermarkText = watermarkText;
      return this;
    }
  }
}
