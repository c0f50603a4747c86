/*
 * Bundles a list of Point records with six String fields that describe the whole batch. Each
 * getter and setter reads or writes its public field directly, so the object can be filled through
 * setters or by plain assignment. Point follows the same pattern for a single record of six
 * strings.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

import java.util.List;

public class UploadPointsEntity {
  public String sdkType;
  public String plateForm;
  public String serialNo;
  public String deviceType;
  public String appKey;
  public String deviceVersion;
  public List<Point> data;

  public String getAppKey() {
    return appKey;
  }

  public List<Point> getData() {
    return data;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getDeviceVersion() {
    return deviceVersion;
  }

  public String getPlateForm() {
    return plateForm;
  }

  public String getSdkType() {
    return sdkType;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  /**
   * The list is stored by reference, so elements the caller adds afterwards also appear through
   * getData.
   */
  public void setData(List<Point> data) {
    this.data = data;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setDeviceVersion(String deviceVersion) {
    this.deviceVersion = deviceVersion;
  }

  public void setPlateForm(String plateForm) {
    this.plateForm = plateForm;
  }

  public void setSdkType(String sdkType) {
    this.sdkType = sdkType;
  }

  public void setSerialNo(String serialNo) {
    this.serialNo = serialNo;
  }

  /**
   * Every Point value, callTime included, is kept as text, so any formatting of times or results
   * has to happen before the value is set.
   */
  public static class Point {
    public String callTime;
    public String nodeType;
    public String result;
    public String sdkRequestId;
    public String subNodeType;
    public String otherInfo;

    /**
     * The no-argument constructor leaves all six fields null until setters fill them.
     */
    public Point() {
    }

    /**
     * The parameter order puts sdkRequestId between result and subNodeType instead of next to
     * nodeType. All six parameters are Strings, so a call with arguments out of order still
     * compiles.
     */
    public Point(String callTime, String nodeType, String result, String sdkRequestId,
        String subNodeType, String otherInfo) {
      this.callTime = callTime;
      this.nodeType = nodeType;
      this.result = result;
      this.sdkRequestId = sdkRequestId;
      this.subNodeType = subNodeType;
      this.otherInfo = otherInfo;
    }

    public String getCallTime() {
      return callTime;
    }

    public String getNodeType() {
      return nodeType;
    }

    public String getOtherInfo() {
      return otherInfo;
    }

    public String getResult() {
      return result;
    }

    public String getSdkRequestId() {
      return sdkRequestId;
    }

    public String getSubNodeType() {
      return subNodeType;
    }

    public void setCallTime(String callTime) {
      this.callTime = callTime;
    }

    public void setNodeType(String nodeType) {
      this.nodeType = nodeType;
    }

    public void setOtherInfo(String otherInfo) {
      this.otherInfo = otherInfo;
    }

    public void setResult(String result) {
      this.result = result;
    }

    public void setSdkRequestId(String sdkRequestId) {
      this.sdkRequestId = sdkRequestId;
    }

    public void setSubNodeType(String subNodeType) {
      this.subNodeType = subNodeType;
    }
  }
}
