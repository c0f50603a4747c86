package com.pelnerex.fvc.constants;

/**
 * Each subNodeType is logged with a nodeType: CS00 to CS03 each belong to one fixed node, CS04,
 * CS05, CS06 and CS08 take the node from the caller, and CS07 and CS09 to CS12 use the current
 * phase node.
 */
public interface PointCodes {

    /**
     * 开始节点
     */
    String nodeType0 = "C00";
    /**
     * 语音
     */
    String nodeType1 = "C01";
    /**
     * 图像
     */
    String nodeType2 = "C02";
    /**
     * 完成
     */
    String nodeType3 = "C03";

    /**
     * 开始验证,节点号:C00,结果:1
     */
    String subNodeType0 = "CS00";
    /**
     * 开始语音录制,节点号:C01,结果:1
     */
    String subNodeType1 = "CS01";
    /**
     * 开始图像录制,节点号:C02,结果:1
     */
    String subNodeType2 = "CS02";
    /**
     * 结束验证,节点号:C03,结果:0,1
     */
    String subNodeType3 = "CS03";
    /**
     * 比对返回, 节点号由调用方传入,结果:0,1
     */
    String subNodeType4 = "CS04";
    /**
     * 语音录制完成, 节点号由调用方传入, 结果:0,1
     */
    String subNodeType5 = "CS05";
    /**
     * 图像录制完成，节点号由调用方传入，结果:0,1
     */
    String subNodeType6 = "CS06";
    /**
     * 语音失败, 当前节点, 结果：0
     */
    String subNodeType7 = "CS07";
    /**
     * 语音识别返回,节点号由调用方传入, 结果0,1
     */
    String subNodeType8 = "CS08";
    /**
     * 图像人脸比对失败, 当前节点, 结果0
     */
    String subNodeType9 = "CS09";
    /**
     * 未结束进行验证流程, 当前节点,结果0
     */
    String subNodeType10 = "CS10";
    /**
     * 录制超时, 当前节点, 结果0
     */
    String subNodeType11 = "CS11";
    /**
     * 点击异常, 当前节点, 结果0
     */
    String subNodeType12 = "CS12";
    /**
     * 结果-成功
     */
    String resultSuccess = "1";
    /**
     * 结果-失败
     */
    String resultFailure = "0";
    /**
     * 结果-启用
     */
    String resultEnabled = "1";
    /**
     * 平台-Android
     */
    String platformAndroid = "2";
    /**
     * 接入方式-SDK
     */
    String sdkTypeSd = "SD";

    /**
     * 分隔符
     */
    String listSeparator = "##";

}
