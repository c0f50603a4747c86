/*
 * Turns local file paths and model objects into multipart HTTP requests and sends them through two
 * LoanApi clients, returning each client's Rx Observable unchanged. Each path becomes its own
 * single-part MultipartBody with form field "file", content type image/jpg and the file's own
 * name. Each model object is serialized to JSON with a new Gson and sent as a multipart/form-data
 * RequestBody beside the file parts. The only shared state is the two clients, set once in the
 * constructor; no method depends on another having been called first.
 */
package app.data.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.veltanix.module.core.data.api.model.request.EmptyBody;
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
import com.veltanix.module.core.data.api.service.LoanApi;
import com.veltanix.module.core.repository.VisionRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.qualifier.ActivityQualifier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Which of the two clients a method calls decides which Retrofit configuration its request goes
 * through.
 */
public class LoanRemoteRepository implements VisionRepository {

    /**
     * Client built from the unqualified Retrofit; most methods here use it.
     */
    private LoanApi api;

    private LoanApi qualifiedApi;

    /**
     * Both clients are created here and never reassigned, so every call on one instance shares
     * them.
     */
    @Inject
    public LoanRemoteRepository(Retrofit retrofit, @ActivityQualifier Retrofit qualifiedRetrofit) {
        this.api = retrofit.create(LoanApi.class);
        this.qualifiedApi = qualifiedRetrofit.create(LoanApi.class);
    }

    @Override
    public Observable<NewCityBody> loadNewCityBody() {
        // An EmptyBody is sent, so the request carries nothing from the caller.
        return qualifiedApi.getCityTree(new EmptyBody());
    }

    @Override
    public Observable<NoIdentyImage> loadNoIdentityImage(ImageRequest request) {
        return api.loadIdentityImage(request);
    }

    /**
     * OkHttp reads a file-backed RequestBody only when the request is written, so a bad path here
     * fails when the request is sent, not when the body is built.
     */
    @Override
    public Observable<UploadAuthResult> uploadVisionImage(String imageUrl, File file, VisionInfo visionInfo) {
        // imageUrl is a local path, not a remote address; its part is passed second to
        // uploadVisionInfo, while the File argument's part is passed first.
        File imageFile = new File(imageUrl);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        imageFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();

        // create RequestBody instance from file
        RequestBody target =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        file);

        // MultipartBody is used to send also the actual file name
        MultipartBody targetPart =
                new MultipartBody.Builder().addFormDataPart("file", file.getName(), target).build();

        // visionInfo travels as JSON text in its own part, next to the two file parts.
        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(visionInfo));
        // Argument order is target file part, then the imageUrl part, then the JSON; swapping the
        // first two would send each file in the other's place.
        return api.uploadVisionInfo(targetPart, body, name);
    }

    @Override
    public Observable<HttpResponse> submitCredentials(List<String> fileList, CredentialsRequestBody requestBody) {
        // One single-part body per path, in list order; an empty list sends an empty parts list
        // and only the JSON part carries data.
        List<MultipartBody> parts = new ArrayList<>();
        for (String fileUrl : fileList) {
            File credialFile = new File(fileUrl);
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/jpg"),
                            credialFile);

            // MultipartBody is used to send also the actual file name
            MultipartBody body =
                    new MultipartBody.Builder().addFormDataPart("file", credialFile.getName(), requestFile).build();
            parts.add(body);
        }
        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(requestBody));
        return api.uploadCredentials(parts, name);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String orderNo) {
        // The order number is wrapped in a CredentialsRequestBody, and the raw ResponseBody is
        // returned unparsed, so reading and closing the stream is left to the caller.
        CredentialsRequestBody requestBody = new CredentialsRequestBody(orderNo);
        return api.downloadCredentials(requestBody);
    }

    @Override
    public Observable<ResponseBody> downloadOrderFile(String url, OrderNoBody orderNoBody) {
        // Uploads the file at the local path url together with orderNoBody as JSON, through the
        // qualified client, and hands back the raw response body.
        File imageFile = new File(url);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        imageFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();
        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(orderNoBody));
        return qualifiedApi.uploadDouble(body, name);
    }

    @Override
    public Observable<VoCationJobResponse> loadVocationJobInfo() {
        return api.loadVoCationJob(new EmptyBody());
    }

    @Override
    public Observable<HttpResponse> uploadVisionFile(String filePath, File videoFile, VisionBody visionBody) {
        // The image part is always built, so filePath must not be null: new File(null) throws
        // NullPointerException.
        File imageFile = new File(filePath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        imageFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();
        MultipartBody videoBody;
        // A null videoFile is allowed; it leaves videoBody null and picks the two-part endpoint
        // below. A non-null one gets the same image/jpg content type as the image part.
        if (videoFile == null) {
            videoBody = null;
        } else {
            // create RequestBody instance from file
            RequestBody requestVideoFile =
                    RequestBody.create(
                            MediaType.parse("image/jpg"),
                            videoFile);

            // MultipartBody is used to send also the actual file name
            videoBody =
                    new MultipartBody.Builder().addFormDataPart("file", videoFile.getName(), requestVideoFile).build();
        }

        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(visionBody));
        // Example: uploadVisionFile(path, null, body) goes to uploadVisionCheck2 with the image
        // and JSON only; passing a video File adds its part through uploadVisionCheck.
        if (videoBody == null) {
            return api.uploadVisionCheck2(body, name);
        }
        return api.uploadVisionCheck(body, videoBody, name);
    }

    @Override
    public Observable<HttpResponse> uploadPhoto(PhotoBody photoBody, String photoPath,
                                                String videoPath) {
        // The JSON part is built first because both branches below send it.
        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(photoBody));
        // If either path is null or empty, no file is sent at all, only the JSON; for example, a
        // photo path with an empty video path still drops the photo.
        if (TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(videoPath)) {
            return api.uploadPhoto(name);
        }
        // Both paths are known to be non-empty here; existence of the files is not checked.
        File imageFile = new File(photoPath);
        File videoFile = new File(videoPath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        imageFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();

        // create RequestBody instance from file
        RequestBody requestVideoFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        videoFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody videoBody =
                new MultipartBody.Builder().addFormDataPart("file", videoFile.getName(), requestVideoFile).build();

        // Argument order is the video part, then the photo part, then the JSON, following the
        // three-argument uploadPhoto overload.
        return api.uploadPhoto(videoBody, body, name);
    }

    @Override
    public Observable<Integer> loadCount() {
        // The server's answer is exposed as a plain Integer.
        return api.getQualifiedStatus(new EmptyBody());
    }

    @Override
    public Observable<CustomManagerShow> loadCustomManagerShow() {
        return api.loadManagerType(new EmptyBody());
    }

    @Override
    public Observable<HttpResponse> submitPhoto(PhotoBody photoBody, String photoPath, String videoPath) {
        File imageFile = new File(photoPath);
        File videoFile = new File(videoPath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        imageFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();

        // create RequestBody instance from file
        RequestBody requestVideoFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        videoFile);

        // MultipartBody is used to send also the actual file name
        MultipartBody videoBody =
                new MultipartBody.Builder().addFormDataPart("file", videoFile.getName(), requestVideoFile).build();

        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(photoBody));
        // Same order as uploadPhoto: video part, photo part, then JSON, but sent to
        // uploadPastDuePhoto.
        return api.uploadPastDuePhoto(videoBody, body, name);
    }

    @Override
    public Observable<HttpResponse> submitGroupIdentity(List<String> paths, GroupIdentityBody body) {
        // Each path becomes its own part, in list order; an empty list sends only the JSON.
        List<MultipartBody> parts = new ArrayList<>();
        for (String path : paths) {
            File imageFile = new File(path);
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/jpg"),
                            imageFile);

            // MultipartBody is used to send also the actual file name
            MultipartBody targetPart =
                    new MultipartBody.Builder().addFormDataPart("file", imageFile.getName(), requestFile).build();
            parts.add(targetPart);
        }

        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(body));
        return api.uploadGroupIdentity(parts, name);
    }

    @Override
    public Observable<FileIdVision> loadFileIdVision(FileIdType fileIdType) {
        return api.loadFileId(fileIdType);
    }

    @Override
    public Observable<UploadVisionImageBody> loadVisionImageBody(String url) {
        // Sends just the file with no JSON part and returns the server's parsed
        // UploadVisionImageBody.
        File file = new File(url);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        file);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", file.getName(), requestFile).build();
        return api.uploadVisionImage(body);
    }

    @Override
    public Observable<HttpResponse> submitVisionInfo(String url, VisionInfo visionInfo) {
        // One file part plus visionInfo as JSON, sent through the unqualified client.
        File file = new File(url);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"),
                        file);

        // MultipartBody is used to send also the actual file name
        MultipartBody body =
                new MultipartBody.Builder().addFormDataPart("file", file.getName(), requestFile).build();

        RequestBody name =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        new Gson().toJson(visionInfo));
        return api.uploadIdentityVisionInfo(body, name);
    }

    @Override
    public Observable<List<UploadProof>> loadUploadProofs(List<String> paths, String orderNo) {
        // Parts are built in the order of paths, so the returned list can be matched to the inputs
        // only if the server keeps that order.
        List<MultipartBody> parts = new ArrayList<>();
        for (String url : paths) {
            File file = new File(url);
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/jpg"),
                            file);

            // MultipartBody is used to send also the actual file name
            MultipartBody body =
                    new MultipartBody.Builder().addFormDataPart("file", file.getName(), requestFile).build();
            parts.add(body);
        }
        // orderNo is passed as a plain String rather than JSON; how it is encoded is set by the
        // LoanApi declaration.
        return api.qualifiedUpload(parts, orderNo);
    }

    @Override
    public Observable<FamilyCoOwnerBody> queryFamilyCoOwner(FamilyCoOwnerRequestBody requestBody) {
        // Passes the request straight to the qualified client.
        return qualifiedApi.queryFamilyCoOwner(requestBody);
    }

    @Override
    public Observable<List<UploadHandwrittenBody>> uploadHandwrittenSignature(List<String> resultList) {
        // Only file parts are sent, one per path, with no JSON part.
        List<MultipartBody> parts = new ArrayList<>();
        for (String url : resultList) {
            File file = new File(url);
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/jpg"),
                            file);

            // MultipartBody is used to send also the actual file name
            MultipartBody body =
                    new MultipartBody.Builder().addFormDataPart("file", file.getName(), requestFile).build();
            parts.add(body);
        }
        return api.uploadHandwrittenSignature(parts);
    }
}
