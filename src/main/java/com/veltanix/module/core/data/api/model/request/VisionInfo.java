/*
 * Carries two score strings, an integer identify result and two image file ids. Instances can only
 * be created through the nested Builder because the constructor is private. The fields are public
 * and not final, so code can still change them after build.
 */
package com.veltanix.module.core.data.api.model.request;

public class VisionInfo {

  public String scoreLive;

  public String scoreNciic;

  /**
   * An int, so if the builder never sets it the value is 0.
   */
  public int identifyResults;

  public String aliveImageFileId;

  public String portraitImageFileid;

  /**
   * Copies every builder field once, so later builder calls do not affect an instance already
   * built.
   */
  private VisionInfo(Builder builder) {
    this.scoreLive = builder.scoreLive;
    this.scoreNciic = builder.scoreNciic;
    this.identifyResults = builder.identifyResults;
    this.aliveImageFileId = builder.aliveImageFileId;
    this.portraitImageFileid = builder.portraitImageFileid;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String scoreLive;
    private String scoreNciic;
    private int identifyResults;
    private String aliveImageFileId;
    private String portraitImageFileid;

    private Builder() {
    }

    public Builder scoreLive(String scoreLive) {
      this.scoreLive = scoreLive;
      return this;
    }

    public Builder scoreNciic(String scoreNciic) {
      this.scoreNciic = scoreNciic;
      return this;
    }

    public Builder identifyResults(int identifyResults) {
      this.identifyResults = identifyResults;
      return this;
    }

    public Builder aliveImageFileId(String aliveImageFileId) {
      this.aliveImageFileId = aliveImageFileId;
      return this;
    }

    public Builder portraitImageFileid(String portraitImageFileid) {
      this.portraitImageFileid = portraitImageFileid;
      return this;
    }

    public VisionInfo build() {
      return new VisionInfo(this);
    }
  }
}
