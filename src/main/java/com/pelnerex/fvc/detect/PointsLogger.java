/*
 * Collects tracking points for one verification flow and sends them as one JSON batch to a
 * background job. The stage methods set currentPhase and log a start point. The result and error
 * methods log points tagged either with a node code from the caller or with the code of the
 * current phase. addPoint files each point into one of four lists by node code. upload joins the
 * lists in start, voice, face, answer order, so the batch is grouped by stage rather than by time.
 * Recording stops only once the flow has finished and collection is also disabled.
 */
package com.pelnerex.fvc.detect;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.pelnerex.chat.sdk.facevoicecheck.BgPointsProcesser;
import com.pelnerex.chat.sdk.facevoicecheck.R;
import com.pelnerex.chat.sdk.facevoicecheck.model.UploadPointsEntity;
import com.pelnerex.fvc.constants.PointCodes;
import com.pelnerex.fvc.media.Logger2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点日志记录-上传
 */
public class PointsLogger {

    /**
     * 所有的点
     */
    public List<UploadPointsEntity.Point> allPoints = new ArrayList<>();
    /**
     * 开始验证
     */
    public List<UploadPointsEntity.Point> startPoints = new ArrayList<>();
    /**
     * 语音
     */
    public List<UploadPointsEntity.Point> voicePoints = new ArrayList<>();
    /**
     * 图像
     */
    public List<UploadPointsEntity.Point> facePoints = new ArrayList<>();
    /**
     * 结束
     */
    public List<UploadPointsEntity.Point> answerPoints = new ArrayList<>();

    /**
     * Formatter for every point's callTime, fixed to GMT+8 whatever the device zone is; for
     * example, 02:00 UTC is written as 10:00.
     */
    public SimpleDateFormat dateFormat;
    // 配置参数
    public String baseUrl;
    /**
     * These fields and baseUrl are copied into the upload intent extras; appKey and serialNo also
     * go into the JSON body.
     */
    public String appKey;
    public String appSecret;
    public String publicKey;
    public String serialNo;

    /**
     * upload refuses to send while this is false. Recording is skipped only when this is false and
     * flowFinished is true.
     */
    public boolean collectEnabled = true;
    /**
     * Set by finishFlow. Together with a disabled collectEnabled it stops further recording; on
     * its own it does not.
     */
    public boolean flowFinished = false;

    /**
     * The stage methods set this before their guard, so it tracks the flow even when nothing is
     * recorded. Values outside 0 to 2 map to C03 in currentNodeType.
     */
    public int currentPhase = 0; // 0:C00, 1:C01, 2:C02, 3:C03

    public PointsLogger(String baseUrl, String appKey, String appSecret, String publicKey, String serialNo) {
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.publicKey = publicKey;
        this.serialNo = serialNo;
        // 上传时间
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Without this, the formatter would use the device's default zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    }


    /**
     * Builds the body by hand with org.json. Returns null for a null entity or when a
     * JSONException is thrown.
     */
    private String toJson(UploadPointsEntity entity) {
        if (entity == null) {
            return null;
        }
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("appKey", entity.getAppKey());
            dataJson.put("serialNo", entity.getSerialNo());
            dataJson.put("sdkType", entity.getSdkType());
            dataJson.put("plateForm", entity.getPlateForm());
            dataJson.put("deviceType", entity.getDeviceType());
            dataJson.put("deviceVersion", entity.getDeviceVersion());
            List<UploadPointsEntity.Point> points = entity.getData();
            // A null or empty list leaves out the data key entirely rather than sending an empty
            // array.
            if (points != null && points.size() > 0) {
                JSONArray pointsJSON = new JSONArray();
                for (UploadPointsEntity.Point point : points) {
                    JSONObject pjson = new JSONObject();
                    pjson.put("callTime", point.getCallTime());
                    pjson.put("nodeType", point.getNodeType());
                    pjson.put("subNodeType", point.getSubNodeType());
                    pjson.put("result", point.getResult());
                    pjson.put("sdkRequestId", point.getSdkRequestId());
                    // JSONObject.put with a null value removes the key, so a point without
                    // sdkRequestId or otherInfo omits that field.
                    pjson.put("otherInfo", point.getOtherInfo());
                    pointsJSON.put(pjson);
                }
                dataJson.put("data", pointsJSON);
            }
            return dataJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 按照节点分别保存到不同的事件集合中
     *
     * @param point
     */
    private void addPoint(UploadPointsEntity.Point point) {
        // A point whose node type is outside C00 to C03, including null, matches no branch and is
        // never uploaded.
        String nodeType = point.getNodeType();
        if (PointCodes.nodeType0.equals(nodeType)) {
            startPoints.add(point);
        } else if (PointCodes.nodeType1.equals(nodeType)) {
            voicePoints.add(point);
        } else if (PointCodes.nodeType2.equals(nodeType)) {
            facePoints.add(point);
        } else if (PointCodes.nodeType3.equals(nodeType)) {
            answerPoints.add(point);
        }
    }


    /**
     * 返回最后一个节点
     * 用于事件失败通知
     *
     * @return String
     */
    public String currentNodeType() {
        String nodeType;
        // Example: currentPhase 2 gives C02, while anything other than 0, 1 or 2, such as 3 or -1,
        // gives C03.
        if (currentPhase == 0) {
            nodeType = PointCodes.nodeType0;
        } else if (1 == currentPhase) {
            nodeType = PointCodes.nodeType1;
        } else if (2 == currentPhase) {
            nodeType = PointCodes.nodeType2;
        } else {
            nodeType = PointCodes.nodeType3;
        }
        return nodeType;
    }

    /**
     * 上传埋点数据
     */
    public void upload(Context context, String uploadToken) {
        // isEmpty runs first, so trim is never called on null; a token made only of whitespace is
        // also rejected.
        if (!collectEnabled || TextUtils.isEmpty(uploadToken) || uploadToken.trim().isEmpty()) {
            Logger2.log("not isCollectLog OR token is empty");
            return;
        }
        // 合并数据
        allPoints.addAll(startPoints);
        // The join order fixes the batch order: all C00 points, then C01, C02 and C03, each in
        // insertion order. Neither allPoints nor the stage lists are cleared, so a second upload
        // sends every earlier point again along with any new ones.
        allPoints.addAll(voicePoints);
        allPoints.addAll(facePoints);
        allPoints.addAll(answerPoints);
        // 上传体
        UploadPointsEntity uploadPointsEntity = new UploadPointsEntity();
        uploadPointsEntity.setPlateForm(PointCodes.platformAndroid);
        // Device model and OS release are read from Build at upload time.
        uploadPointsEntity.setDeviceType(Build.MODEL);
        uploadPointsEntity.setDeviceVersion(Build.VERSION.RELEASE);
        uploadPointsEntity.setAppKey(appKey);
        uploadPointsEntity.setSdkType(PointCodes.sdkTypeSd);
        uploadPointsEntity.setSerialNo(serialNo);
        uploadPointsEntity.setData(allPoints);

        // content is null if serialization failed, and it is still put into the intent.
        String content = toJson(uploadPointsEntity);
        Logger2.log("uploadPoints---content: " + content);
        // Credentials and payload travel as extras to BgPointsProcesser. The work is enqueued
        // under the fixed job id from resources, and JobIntentService runs it off the calling
        // thread.
        Intent intent = new Intent();
        intent.putExtra("intent_extra_base_url", baseUrl);
        intent.putExtra("intent_extra_app_key", appKey);
        intent.putExtra("intent_extra_app_secret", appSecret);
        intent.putExtra("intent_extra_public_key", publicKey);
        intent.putExtra("intent_extra_token", uploadToken);
        intent.putExtra("intent_extra_content", content);

        // 交给后台任务发送
        JobIntentService.enqueueWork(context, BgPointsProcesser.class,
                R.id.msxf_fv_up_log_job_id, intent);
    }

    public void setCollectEnabled(boolean collectEnabled) {
        this.collectEnabled = collectEnabled;
    }

    public boolean isCollectEnabled() {
        return collectEnabled;
    }

    /**
     * Phase 0: logs CS00 under C00 with result 1.
     */
    public void beginFaceStage() {
        currentPhase = 0;
        if (!collectEnabled && flowFinished) return;
        // start verify
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        // callTime is taken when the point is recorded, not when it is uploaded.
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(PointCodes.nodeType0);
        point.setSubNodeType(PointCodes.subNodeType0);
        point.setResult(PointCodes.resultSuccess);
        addPoint(point);
    }

    /**
     * 语音结果
     *
     * @param nodeType      节点
     * @param success       是否成功
     * @param sdkRequestId  请求id
     * @param failureReason 失败原因
     */
    public void recordVoiceResult(String nodeType, boolean success, String sdkRequestId, String failureReason) {
        // Logs CS08 under the node code given by the caller. An empty request id or reason leaves
        // that field unset.
        if (!collectEnabled && flowFinished) return;
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(nodeType);
        point.setSubNodeType(PointCodes.subNodeType8);
        point.setResult(success ? PointCodes.resultSuccess : PointCodes.resultFailure);
        if (!TextUtils.isEmpty(sdkRequestId)) {
            point.setSdkRequestId(sdkRequestId);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * Phase 1: logs CS01 under C01 with result 1.
     */
    public void beginVoiceStage() {
        currentPhase = 1;
        if (!collectEnabled && flowFinished) return;
        // start record voice
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(PointCodes.nodeType1);
        point.setSubNodeType(PointCodes.subNodeType1);
        point.setResult(PointCodes.resultSuccess);
        addPoint(point);
    }

    /**
     * Phase 2: logs CS02 under C02 with result 1.
     */
    public void beginAnswerStage() {
        currentPhase = 2;
        if (!collectEnabled && flowFinished) return;
        // start record question
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(PointCodes.nodeType2);
        point.setSubNodeType(PointCodes.subNodeType2);
        point.setResult(PointCodes.resultSuccess);
        addPoint(point);
    }

    /**
     * Phase 3. flowFinished is set after the guard, so the first call always records CS03 with the
     * given result. A later call still records unless collection has been disabled in the
     * meantime.
     */
    public void finishFlow(boolean success) {
        currentPhase = 3;
        if (!collectEnabled && flowFinished) return;
        flowFinished = true;

        // finished
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(PointCodes.nodeType3);
        point.setSubNodeType(PointCodes.subNodeType3);
        point.setResult(success ? PointCodes.resultSuccess : PointCodes.resultFailure);
        addPoint(point);
    }

    /**
     * Logs CS05 under the node code given by the caller; this variant takes no request id.
     */
    public void recordVoiceStep(String nodeType, boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        // voiceResult
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(nodeType);
        point.setSubNodeType(PointCodes.subNodeType5);
        point.setResult(success ? PointCodes.resultSuccess : PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * @param nodeType 节点
     * @param success  true：结果成功 false:结果失败
     */
    public void recordFaceCompare(String nodeType, boolean success, String sdkRequestId, String failureReason) {
        // Logs CS04 under the node code given by the caller, with an optional request id and
        // reason.
        if (!collectEnabled && flowFinished) return;
        // faceResult
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(nodeType);
        point.setSubNodeType(PointCodes.subNodeType4);
        point.setResult(success ? PointCodes.resultSuccess : PointCodes.resultFailure);
        if (!TextUtils.isEmpty(sdkRequestId)) {
            point.setSdkRequestId(sdkRequestId);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * 比对成功｜失败上报
     *
     * @param nodeType      节点
     * @param success       是否成功
     * @param sdkRequestId  请求id
     * @param failureReason 失败原因
     */
    public void recordFaceResult(String nodeType, boolean success, String sdkRequestId, String failureReason) {
        // Same fields as recordFaceCompare, but it logs CS06.
        if (!collectEnabled && flowFinished) return;
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(nodeType);
        point.setSubNodeType(PointCodes.subNodeType6);
        point.setResult(success ? PointCodes.resultSuccess : PointCodes.resultFailure);
        if (!TextUtils.isEmpty(sdkRequestId)) {
            point.setSdkRequestId(sdkRequestId);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }


    /**
     * Logs CS10 with result 0 under the current phase's node, for example C01 after
     * beginVoiceStage.
     */
    public void recordUnfinished(boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(currentNodeType());
        point.setSubNodeType(PointCodes.subNodeType10);
        point.setResult(PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * Logs CS11, the timeout code, with result 0 under the current phase's node.
     */
    public void recordTimeout(boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(currentNodeType());
        point.setSubNodeType(PointCodes.subNodeType11);
        point.setResult(PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * Logs CS12, the click-abnormality code, with result 0 under the current phase's node.
     */
    public void recordAbort(boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(currentNodeType());
        point.setSubNodeType(PointCodes.subNodeType12);
        point.setResult(PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * Logs CS07, the voice failure code, with result 0 under the current phase's node.
     */
    public void recordVoiceError(boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        // voiceError
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(currentNodeType());
        point.setSubNodeType(PointCodes.subNodeType7);
        point.setResult(PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

    /**
     * Logs CS09, the face comparison failure code, with result 0 under the current phase's node.
     * As in the other error records, the reason goes to otherInfo only when it is non-empty.
     */
    public void recordFaceError(boolean success, String failureReason) {
        if (!collectEnabled && flowFinished) return;
        // faceError
        UploadPointsEntity.Point point = new UploadPointsEntity.Point();
        point.setCallTime(dateFormat.format(new Date()));
        point.setNodeType(currentNodeType());
        point.setSubNodeType(PointCodes.subNodeType9);
        point.setResult(PointCodes.resultFailure);
        if (!TextUtils.isEmpty(failureReason)) {
            point.setOtherInfo(failureReason);
        }
        addPoint(point);
    }

}
