/*
 * Lets the user pick up to eight proof images, shows them in a list and uploads them for an order.
 * The adapter reads the shared selectedImages list. The picker result replaces that list and
 * delete taps shrink it, and the list's last row holds the add and submit controls. Tapping add
 * checks storage and camera permissions before the picker opens. Submit scales tall images and
 * passes the paths and orderNo to the presenter. When showUploadProofs receives the uploaded
 * proofs, their file ids go back to the caller and the screen closes.
 */
package com.prireno.crtrust.ui.loan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.squareup.phrase.Phrase;

import app.presenter.CredentialsPresenter;
import app.presenter.UploadProofView2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.SelectImageLoader;
import com.prireno.crtrust.utils.StorageUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.request.UploadProof;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadProofActivity extends BaseActivity implements UploadProofView2 {
    /**
     * Key for the array of file ids that showUploadProofs puts in the result intent.
     */
    public static final String EXTRA_PROOF_ID = "proof_id";
    /**
     * Key for the order number, read from the launching intent and from saved state.
     */
    public static final String EXTRA_ORDER_NO = "order_no";

    private static final int PERMISSION_REQUEST_CODE = 225;
    private static final int PICK_IMAGE_REQUEST_CODE = 226;
    /**
     * All three must be granted before the picker opens, and the same array is passed to the
     * permission request.
     */
    public static final String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @BindView(R.id.rv_proof)
    RecyclerView rv;
    @Inject
    CredentialsPresenter presenter;
    @Inject
    Picasso picasso;


    /**
     * initContent replaces a null or empty order number with an empty string, so orderNo is not
     * null after setup.
     */
    String orderNo = "";
    String noticeText = "请投资者认购信托计划/信托产品前仔细阅读以下注意事项： \n" +
            "1.确认已按照合格投资者标准准备符合要求的金融资产证明或收入证明，并可在认购流程中上传相应的电子文档。 \n" +
            "2.投资者受益权利益返还银行账户信息应与信托计划/信托产品认购款缴款账户信息保持一致。 \n" +
            "3.请确保订单信息准确无误后再进行缴款操作。不符合要求的合格投资者资料和错误的订单信息将导致订单无法被审核通过，造成信托计划/信托产品认购失败。 \n" +
            "4.订单生效后请注意订单有效时间，请在信息提示的订单截止时间前完成信托计划/信托产品认购款的缴款操作。不按时足额缴纳认购款将导致信托计划/信托产品认购失败。 \n" +
            "如有疑问请立即致电客户经理。";

    /**
     * Paths of the chosen images. The adapter reads this field directly, so changing or replacing
     * it and then refreshing the adapter changes what the list shows.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Shows one row per selected image, followed by a single bottom row with the add and submit
     * controls.
     */
    public class ImageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private WeakReference<Activity> activityRef;
        private Picasso picasso;

        public ImageAdpter(WeakReference<Activity> activityRef, Picasso picasso) {
            this.activityRef = activityRef;
            this.picasso = picasso;
        }

        @Override
        public int getItemCount() {
            // The extra row is the bottom row, so the count is at least one. With no images the
            // list shows only that row.
            return selectedImages.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Example with 3 images: positions 0 to 2 are type 0 image rows, and position 3 is
            // type 1, the bottom row.
            if (position < selectedImages.size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Uses the same split as getItemViewType, so each cast matches the holder created for
            // that view type.
            if (position < selectedImages.size()) {
                ((ImageViewHolder) holder).bind(selectedImages.get(position), position);
            } else {
                ((BottomViewHolder) holder).bind("", position);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_proof, parent, false);
                return new ImageViewHolder(view);
            } else {
                View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_proof_bottom, parent, false);
                return new BottomViewHolder(view);
            }

        }

        class ImageViewHolder extends RecyclerView.ViewHolder  {
            @BindView(R.id.imv_proof)
            ImageView proofImageView;
            @BindView(R.id.imv_proof_delete)
            View deleteView;

            private View rootView = null;

            public ImageViewHolder(View itemView) {
                super(itemView);
                // Fills proofImageView and deleteView from the row by their ids.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }

            public void bind(String path, final int position) {
                // Loads the local file through a file URI and crops it to a fixed 558 by 354 box.
                picasso.load("file://" + path)
                        .resize(558, 354)
                        .centerCrop()
                        .into(proofImageView);

                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the image at the position captured when the row was bound.
                        // notifyDataSetChanged then rebinds every row, so each listener picks up
                        // its new position and the bottom row rechecks its submit state.
                        selectedImages.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        class BottomViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_add)
            ImageView addImv;
            @BindView(R.id.bt_proof_submit)
            Button btSubmit;

            private View rootView;

            public BottomViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }

            public void bind(String path, final int position) {
                addImv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestMediaPermission();
                    }
                });
                // Submit is enabled only while at least one image is selected.
                if (selectedImages.size() > 0) {
                    btSubmit.setEnabled(true);
                } else {
                    btSubmit.setEnabled(false);
                }

                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> imagesToUpload = new ArrayList<>();

                        // Images taller than 1080 px are scaled down before upload
                        for (String path : selectedImages) {
                            // size[1] is compared against 1080, and scale shrinks size[0] by the
                            // same factor to keep the proportions. Example: for {3000, 2000} the
                            // scale is 0.54, so the image is compressed to 1080 and 1620.
                            int[] size = BitmapUtils.getImageSize(path);
                            if (size[1] > 1080) {
                                float scale = (float) 1080 / (float) size[1];

                                String filePath = createPhotoFilePath(UploadProofActivity.this);
                                boolean compressResult = BitmapUtils.compressImageToPath(path, 1080, (int) ((float) size[0] * scale), 90, filePath);
                                // If compression fails, the original path is uploaded instead, so
                                // each selected image gives exactly one entry.
                                if (compressResult) {
                                    imagesToUpload.add(filePath);
                                } else {
                                    imagesToUpload.add(path);
                                }
                            } else {
                                imagesToUpload.add(path);
                            }
                        }

                        // Paths keep their selection order. Images at or under 1080 are sent with
                        // their original paths.
                        presenter.uploadProofs(imagesToUpload, orderNo);
                    }
                });
            }
        }
    }

    /**
     * Builds a path in the photos folder of the app cache dir, creating the folder first, with the
     * current time in milliseconds as the file name, e.g. photos/<millis>.jpg. The file itself is
     * not created here.
     */
    public static String createPhotoFilePath(Activity ctx) {
        File dir = new File(StorageUtils.getCacheDir(ctx), "photos");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * If all permissions are already granted, the picker opens at once. Otherwise an explanation
     * dialog appears, and only its confirm button starts the system request.
     */
    private void requestMediaPermission() {
        if (hasPermissions(requiredPermissions)) {
            openImagePicker();
        } else {
            DialogHelper.showActionDialog(this,
                            "示例金融想访问你的“相机和存储权限”，用于您办理业务时上传认证图片、拍照，是否允许？",
                            "取消",
                            "确定",
                    new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View view) {
                            // Uses PERMISSION_REQUEST_CODE so that, once the permissions are
                            // granted, EasyPermissions calls openImagePicker, which carries the
                            // same code.
                            EasyPermissions.requestPermissions(
                                    UploadProofActivity.this,
                                    Phrase.from(UploadProofActivity.this.getString(R.string.permission_camera))
                                            .put("app_name", UploadProofActivity.this.getString(R.string.app_name))
                                            .format()
                                            .toString(),
                                    PERMISSION_REQUEST_CODE,
                                    requiredPermissions);
                        }
                    },
                            new ConfirmDialog.CancelListener() {
                                @Override
                                public void onClick2(View view) {

                                }
                            });
            // This toast appears together with the dialog, not after a choice in it.
            toastUtils.showResource(R.string.permission_camera_request);
        }
    }

    /**
     * Runs directly from requestMediaPermission, or through EasyPermissions after the request with
     * code 225 is granted.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void openImagePicker() {
        // Limits the choice to 8 images, images only, and passes the current paths so they show as
        // preselected. The result arrives in onActivityResult under PICK_IMAGE_REQUEST_CODE.
        ImagePicker
                .getInstance()
                .setTitle("选择证明照片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(8)
                .setImagePaths(selectedImages)
                .setImageLoader(new SelectImageLoader(picasso))
                .start(this, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void showUploadProofs(List<UploadProof> proofs) {
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        // Maps each proof to its qualified file id in list order. An empty list gives an empty
        // array.
        String[] proofIds = new String[proofs.size()];
        for (int i = 0; i < proofs.size(); i++) {
            proofIds[i] = proofs.get(i).getQualifiedFileId();
        }
        Intent mIntent = new Intent();
        mIntent.putExtra(EXTRA_PROOF_ID, proofIds);
        // The caller gets RESULT_OK with the id array under EXTRA_PROOF_ID, and then this screen
        // closes.
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void showImageUrls(List<String> imageUrls) {
    }

    @Override
    public void onUploadSuccess() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_proof;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection runs first because presenter and picasso are used just below and when the
        // adapter is built.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build().injectUploadProof(this);
        registerLifecycleCallbacks(presenter, this);

        setTitleRes(R.string.upload_proof);

        // After recreation, the saved order number takes precedence over the launching intent's
        // extra.
        if (savedInstanceState != null) {
            this.orderNo = savedInstanceState.getString(EXTRA_ORDER_NO);
        } else {
            this.orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        }


        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        WeakReference weakReference = new WeakReference(this);
        ImageAdpter imageAdpter = new ImageAdpter(weakReference, picasso);
        rv.setAdapter(imageAdpter);

    }

    @OnClick(R.id.tv_proof_detail)
    void navigateToDetail() {
        // Opens a web page at the admin base URL with a fixed path and a title query.
        HtmlActivity.start2(activity, ApiUrls.getAdminBaseUrl()+"/phone/agreement/dataDesc?title=合格投资者上传资料说明");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            // Get the result list of select image paths
            if (resultCode == RESULT_OK) {
                // The picker's list replaces the whole selection instead of adding to it. A fresh
                // adapter then rebinds every row.
                selectedImages = data.getStringArrayListExtra("selectItems");
                WeakReference weakReference = new WeakReference(this);
                ImageAdpter imageAdpter = new ImageAdpter(weakReference, picasso);
                rv.setAdapter(imageAdpter);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that initContent reads when savedInstanceState is not null.
        outState.putString(EXTRA_ORDER_NO, orderNo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void hideLoading() {
        // The presenter's loading callbacks map onto the base activity's loading indicator.
        dismissLoading();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }
}
