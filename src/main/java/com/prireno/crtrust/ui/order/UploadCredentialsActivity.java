/*
 * Holds three lists as the screen's state: server receipt urls, file ids of removed server
 * receipts, and local photo paths from the picker. The inner adapter draws one row per url or
 * path, then a bottom row, and every delete or pick rebuilds it in full. The presenter fills the
 * url list through showImageUrls. Submitting turns the remaining urls into file ids, scales tall
 * local photos, and passes paths and ids to the presenter, which reports back through
 * onUploadSuccess. Picking first goes through a permission dialog, and EasyPermissions calls
 * openImagePicker again after a grant.
 */
package com.prireno.crtrust.ui.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.CredentialsPresenter;
import app.presenter.UploadProofView2;

import com.lcw.library.imagepicker.ImagePicker;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.ui.loan.UploadProofActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.SelectImageLoader;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.request.CredentialsRequestBody;
import com.veltanix.module.core.data.api.model.request.UploadProof;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Upload payment receipts: shows the receipts already on the server for the order, lets the user add photos
 * and remove receipts, and submits both in one multipart upload. Returns RESULT_OK to the order
 * detail (request 52) once the server took them.
 */
public class UploadCredentialsActivity extends BaseActivity implements UploadProofView2 {
    /**
     * Used as both the intent extra key and the saved-state key, so the order number survives the
     * activity being recreated.
     */
    public static final String EXTRA_ORDER_NO = "order_no";

    private static final int PERMISSION_REQUEST_CODE = 227;
    /**
     * MAX_COUNT caps server receipts plus local photos together. It limits the picker and hides
     * the add button once the total reaches 9.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 228;
    private static final int MAX_COUNT = 9;
    private static final String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Inject
    CredentialsPresenter presenter;
    @Inject
    Picasso picasso;

    private RecyclerView recyclerView;
    private ImageAdapter adapter;
    private String orderNo = "";

    /**
     * Receipts on the server (image urls), receipts the user removed (file ids) and the photos
     * picked on the phone (paths).
     */
    private final List<String> remoteImages = new ArrayList<>();
    private final ArrayList<String> deleteFileIds = new ArrayList<>();
    /**
     * Not final because each picker result replaces the whole list rather than adding to it.
     */
    private ArrayList<String> localImages = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_credentials;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectUploadCredentials(this);
        // Injection has to come first, because the presenter is null until the injector sets it.
        registerLifecycleCallbacks(presenter, this);
        setTitleText("上传打款凭证");

        // Saved state wins over the intent after recreation. A missing value becomes "" so later
        // calls never get null.
        if (savedInstanceState != null) {
            orderNo = savedInstanceState.getString(EXTRA_ORDER_NO);
        } else {
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        }
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }

        TextView tvTips = findViewById(R.id.tv_credentials_tips);
        tvTips.setText("请上传认购款的银行转账凭证，凭证需清晰显示付款账户、收款账户、金额和转账时间。");
        recyclerView = findViewById(R.id.rv_credentials);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);

        // Asks for the receipts already on the server. The answer arrives in showImageUrls and the
        // list redraws.
        presenter.loadStringList(orderNo);
    }

    /**
     * Receipts already uploaded
     */
    @Override
    public void showImageUrls(List<String> imageUrls) {
        // Replaces the list instead of appending, so a repeated load does not duplicate rows. A
        // null list leaves it empty.
        remoteImages.clear();
        if (imageUrls != null) {
            remoteImages.addAll(imageUrls);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadSuccess() {
        toaster.showText("上传成功");
        // An empty Intent is enough. The caller only checks RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showUploadProofs(List<UploadProof> proofs) {
    }

    /**
     * The file id is the last part of the image url.
     */
    private static String fileIdOf(String url) {
        // For "a/b/f123" this returns "f123". A url with no slash comes back whole, and one ending
        // in a slash gives "".
        int slash = url.lastIndexOf('/');
        return slash < 0 ? url : url.substring(slash + 1);
    }

    private void submit() {
        // Nothing to send, so only a toast shows. Server receipts that were kept still count, so a
        // removal-only submit passes this check.
        if (remoteImages.isEmpty() && localImages.isEmpty()) {
            toaster.showText("请上传打款凭证");
            return;
        }
        // Every receipt still shown is sent back as an old file id. Removed ones travel separately
        // in deleteFileIds.
        List<String> oldFileIds = new ArrayList<>();
        for (String url : remoteImages) {
            oldFileIds.add(fileIdOf(url));
        }
        // Images taller than 1080 are scaled down before upload
        List<String> upload = new ArrayList<>();
        for (String path : localImages) {
            // size[1] is the height. A photo 1500 wide and 2160 tall gets scale 0.5 and is
            // compressed to a new file 1080 tall and 750 wide. If compression fails, the original
            // path is uploaded instead.
            int[] size = BitmapUtils.getImageSize(path);
            if (size[1] > 1080) {
                float scale = 1080f / size[1];
                String filePath = UploadProofActivity.createPhotoFilePath(this);
                upload.add(BitmapUtils.compressImageToPath(path, 1080, (int) (size[0] * scale), 90, filePath) ? filePath : path);
            } else {
                upload.add(path);
            }
        }
        // The server gets the order, the kept ids, the removed ids and the new files in one call.
        presenter.submitCredentials(upload, new CredentialsRequestBody(oldFileIds, deleteFileIds, orderNo));
    }

    private void requestMediaPermission() {
        // With all three permissions already granted, the picker opens straight away. Otherwise an
        // explanation dialog shows first, and only its confirm button starts the system request.
        // Cancel does nothing.
        if (hasPermissions(requiredPermissions)) {
            openImagePicker();
        } else {
            DialogHelper.showActionDialog(this,
                    "示例金融想访问你的“相机和存储权限”，用于您上传打款凭证、拍照，是否允许？",
                    "取消", "确定",
                    new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View view) {
                            // Phrase fills the app_name slot of the rationale text before
                            // EasyPermissions shows it.
                            EasyPermissions.requestPermissions(UploadCredentialsActivity.this,
                                    Phrase.from(getString(R.string.permission_camera))
                                            .put("app_name", getString(R.string.app_name))
                                            .format().toString(),
                                    PERMISSION_REQUEST_CODE, requiredPermissions);
                        }
                    },
                    new ConfirmDialog.CancelListener() {
                        @Override
                        public void onClick2(View view) {
                        }
                    });
        }
    }

    /**
     * Tied to PERMISSION_REQUEST_CODE so EasyPermissions can call it again once every permission
     * in that request is granted.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void openImagePicker() {
        ImagePicker.getInstance()
                .setTitle("选择打款凭证")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(Math.max(1, MAX_COUNT - remoteImages.size()))
                .setImagePaths(localImages)
                .setImageLoader(new SelectImageLoader(picasso))
                .start(this, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data changes the list. A cancel keeps the earlier choice. A
        // missing "selectItems" list clears the local photos.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("selectItems");
            localImages = selected == null ? new ArrayList<>() : selected;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before the super call so it goes into the same bundle that initContent reads
        // back.
        outState.putString(EXTRA_ORDER_NO, orderNo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading5() {
        // The presenter calls these to show and hide the loading indicator around its requests.
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * One row per receipt (server ones first), then the row with the add and submit buttons.
     */
    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The count is one more than the receipts, for the bottom row. With 2 server receipts and
         * 1 local photo there are 4 items, and position 3 is the bottom row.
         */
        @Override
        public int getItemCount() {
            return remoteImages.size() + localImages.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a receipt row and type 1 is the bottom row. onCreateViewHolder picks the
            // layout from this.
            return position < remoteImages.size() + localImages.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(UploadCredentialsActivity.this);
            if (viewType == 0) {
                return new ImageHolder(inflater.inflate(R.layout.item_proof, parent, false));
            }
            return new BottomHolder(inflater.inflate(R.layout.item_proof_bottom, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder type follows the view type, so an ImageHolder always sits at a receipt
            // position.
            if (holder instanceof ImageHolder) {
                ((ImageHolder) holder).bind(position);
            } else {
                ((BottomHolder) holder).bind();
            }
        }
    }

    /**
     * One receipt thumbnail with its delete button. Its state lives in the activity's lists, not
     * in the holder.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View deleteView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_proof);
            deleteView = itemView.findViewById(R.id.imv_proof_delete);
        }

        void bind(int position) {
            // Server receipts come first, so a position past them indexes localImages after
            // subtracting the server count.
            final boolean remote = position < remoteImages.size();
            final String image = remote ? remoteImages.get(position) : localImages.get(position - remoteImages.size());
            picasso.load(remote ? image : "file://" + image)
                    .resize(558, 354)
                    .centerCrop()
                    .into(imageView);
            // The click removes by value, captured at bind time. A removed server receipt adds its
            // file id to deleteFileIds so the submit tells the server to drop it. A local photo is
            // simply forgotten.
            deleteView.setOnClickListener(v -> {
                if (remote) {
                    deleteFileIds.add(fileIdOf(image));
                    remoteImages.remove(image);
                } else {
                    localImages.remove(image);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * The last row: the add button and the submit button.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        ImageView addView;
        Button btSubmit;

        BottomHolder(View itemView) {
            super(itemView);
            addView = itemView.findViewById(R.id.img_add);
            btSubmit = itemView.findViewById(R.id.bt_proof_submit);
        }

        void bind() {
            // The add button disappears once server and local images reach MAX_COUNT together.
            addView.setVisibility(remoteImages.size() + localImages.size() < MAX_COUNT ? View.VISIBLE : View.GONE);
            addView.setOnClickListener(v -> requestMediaPermission());
            // Submit only with a new receipt or a removed one
            btSubmit.setEnabled(!localImages.isEmpty() || !deleteFileIds.isEmpty());
            btSubmit.setOnClickListener(v -> submit());
        }
    }
}
