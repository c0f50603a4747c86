/*
 * Declares the identity-verification calls: uploading images, photos, files and handwritten
 * signatures, submitting collected info and credentials, and downloading documents. Upload methods
 * pair a File or a list of strings with a metadata body. Several take a url or fileName from the
 * caller, so the destination is chosen per call rather than fixed here. Results come as typed
 * models, HttpResponse status objects, or raw okhttp3 ResponseBody downloads, which subscribers
 * must close after reading. uploadPhoto returns a raw rx.Observable, so its item type is not
 * checked at compile time.
 */
package com.veltanix.module.core.repository;

import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.FileIdVision;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.UploadAuthResult;
import com.veltanix.module.core.data.api.model.UploadHandwrittenBody;
import com.veltanix.module.core.data.api.model.UploadVisionImageBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.CredentialsRequestBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerRequestBody;
import com.veltanix.module.core.data.api.model.request.FileIdType;
import com.veltanix.module.core.data.api.model.request.GroupIdentityBody;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;
import com.veltanix.module.core.data.api.model.request.UploadProof;
import com.veltanix.module.core.data.api.model.request.VisionBody;
import com.veltanix.module.core.data.api.model.request.VisionInfo;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 身份认证仓库类
 */
public interface VisionRepository {
    /**
     * 上传认证图片
     */
    rx.Observable<UploadAuthResult> uploadVisionImage(String url, File file, VisionInfo info);

    /**
     * 查询客户经理展示信息
     */
    rx.Observable<CustomManagerShow> loadCustomManagerShow();

    /**
     * 查询数量
     */
    rx.Observable<Integer> loadCount();
    /**
     * 获取最新区域信息
     */
    rx.Observable<NewCityBody> loadNewCityBody();
    /**
     * 查询图片信息
     */
    rx.Observable<NoIdentyImage> loadNoIdentityImage(ImageRequest request);
    /**
     * 查询职业信息
     */
    rx.Observable<VoCationJobResponse> loadVocationJobInfo();
    /**
     * 上传照片
     */
    rx.Observable uploadPhoto(PhotoBody photoBody, String url, String userId);
    /**
     * 上传认证文件
     */
    rx.Observable<HttpResponse> uploadVisionFile(String fileName, File file, VisionBody visionBody);
    /**
     * Takes the same PhotoBody type as uploadPhoto plus a userId and an image string. Unlike
     * uploadPhoto, it declares HttpResponse as its item type, so subscribers receive a typed
     * status object.
     */
    rx.Observable<HttpResponse> submitPhoto(PhotoBody photoBodyUp, String userId, String image);
    /**
     * 信息提交
     */
    rx.Observable<HttpResponse> submitVisionInfo(String url, VisionInfo visionInfo);
    /**
     * 集团客户认证
     */
    rx.Observable<HttpResponse> submitGroupIdentity(List<String> fileList, GroupIdentityBody groupIdentityBody);
    /**
     * 下载文件
     */
    rx.Observable<ResponseBody> downloadFile(String documentNo);
    /**
     * 下载订单文件
     */
    rx.Observable<ResponseBody> downloadOrderFile(String url, OrderNoBody orderNoBody);
    /**获取文件Id*/
    rx.Observable<FileIdVision> loadFileIdVision(FileIdType fileIdType);
    /**获取图片fileId*/
    rx.Observable<UploadVisionImageBody> loadVisionImageBody(String fileType);
    /**
     * 认证资料提交
     */
    rx.Observable<HttpResponse> submitCredentials(List<String> urlUpload, CredentialsRequestBody credentialsRequestBody);
    /**
     * 查询上传的证明
     */
    rx.Observable<List<UploadProof>> loadUploadProofs(List<String> creditCard, String pcfCertId);
    /**
     * 查询家庭共有人信息
     */
    rx.Observable<FamilyCoOwnerBody> queryFamilyCoOwner(FamilyCoOwnerRequestBody familyCoOwnerRequestBody);
    /**
     * 上传手写签名
     */
    rx.Observable<List<UploadHandwrittenBody>> uploadHandwrittenSignature(List<String> list);
}
