/*
 * Screen for group-customer certification that either collects proof photos and submits them with
 * a chosen group name, or shows a pending or rejected review result. initContent injects
 * dependencies, picks the visible panel from the intent's status and confirm extras, and asks the
 * presenter for group names. The presenter answers through the view callbacks such as
 * showGroupNames, showReviewing and onUploadSuccess. selectedImages is the shared state:
 * onActivityResult appends picker results, the inner adapter renders one row per image plus a
 * footer, and the footer's submit button reads it to build the upload.
 */
package com.prireno.crtrust.ui.personal.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import app.presenter.GroupCertPresenter;
import app.presenter.UploadProofView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.PositionPickerDialog;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.SelectImageLoader;
import com.prireno.crtrust.utils.StorageUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.GroupNameListResponseBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.GroupIdentityBody;
import com.veltanix.module.core.data.api.model.request.GroupNamListBody;
import com.veltanix.module.core.data.api.model.request.UploadProof;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GroupIdentityNewActivity extends BaseActivity implements UploadProofView {

    public static final String EXTRA_STATUS = "GroupIdentityNewActivityStatus";
    public static final String EXTRA_CONFIRM = "GroupIdentityNewActivityConfirm";
    public static final String EXTRA_LOG_ID = "GroupIdentityNewActivitylogId";
    /**
     * Status values read from EXTRA_STATUS; initContent tests only PENDING and FAILED, so PASSED
     * and the -1 default both fall into the upload-panel branch.
     */
    public static final int STATUS_PENDING = 0;//待审核
    public static final int STATUS_PASSED = 1;
    public static final int STATUS_FAILED = 2;
    /**
     * With a FAILED status, CONFIRM_YES reopens the upload panel, while any other value, including
     * the -1 default, shows the rejection panel.
     */
    public static final int CONFIRM_NO = 0;
    public static final int CONFIRM_YES = 1;
    /**
     * Request code shared with the AfterPermissionGranted annotation on pickImages, so
     * EasyPermissions calls pickImages once these permissions are granted.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 225;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 0xE2;
    /**
     * Key of the String[] of uploaded file ids returned to the calling screen by onUploadSuccess.
     */
    public static final String EXTRA_PROOF_ID = "proof_id";
    /**
     * Key for the order number, read from saved state or the intent and written back in
     * onSaveInstanceState.
     */
    public static final String EXTRA_ORDER_NO = "order_no";

    public static final String MESSAGE_PENDING_REVIEW = "您的认证申请已提交，请等待审核结果";

    public static final String MESSAGE_REVIEW_REJECTED = "您的认证申请审核不通过，您可提交审核材料重新审核";

    @BindView(R.id.rv_proof)
    RecyclerView rv;

    @BindView(R.id.llSelectGroup)
    LinearLayout llSelectGroup;

    @BindView(R.id.tvGroupName)
    TextView tvGroupName;

    @Inject
    GroupCertPresenter presenter;

    /**
     * Never null after initContent, because a missing or empty value is turned into the empty
     * string.
     */
    String orderNo = "";

    /**
     * pickImages runs directly only when hasPermissions accepts this whole array; otherwise all
     * three are requested together.
     */
    public static final String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
    @BindView(R.id.llUpload)
    LinearLayout llUpload;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.tvRetrySubmit)
    TextView tvRetrySubmit;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.img)
    ImageView img;
    @Inject
    Picasso picasso;
    /**
     * Created in initContent; each change to selectedImages in this class is followed by
     * notifyDataSetChanged on it.
     */
    ImageAdpter imageAdapter;

    /**
     * Created lazily on first use and then reused, so its data is the list it was built with.
     */
    private PositionPickerDialog occupationDialog;

    /**
     * Built from the group-name list by buildOccupationData; it stays null until the presenter
     * delivers that list, which showOccupationPicker checks.
     */
    private VoCationJobResponse occupationData;

    private List<GroupNameListResponseBody> groupNames;
    /**
     * These three are copied from the intent extras in initContent, and -1 means the extra was
     * absent.
     */
    private int status = -1;
    private int confirmStatus = -1;
    private int logId = -1;

    /**
     * One proof entry: a local file path when isLocal is true, otherwise a server-side reference
     * that ApiUrls turns into a display URL and that is moved to deletedIds on removal.
     */
    class SelectedImage {
        String url;
        boolean isLocal;

        public SelectedImage(String url, boolean isLocal) {
            this.url = url;
            this.isLocal = isLocal;
        }
    }

    /**
     * Dict code of the group chosen in the picker dialog; empty until a choice is made.
     */
    private String selectedGroupCode = "";

    /**
     * Ordered list behind the adapter: positions 0 to size-1 are image rows and position size is
     * the footer.
     */
    private ArrayList<SelectedImage> selectedImages = new ArrayList<>();

    /**
     * Last picker result; each result replaces it rather than adding to it.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * References of remote images; deleting a remote image removes it here and adds it to
     * deletedIds.
     */
    private ArrayList<String> uploadedIds = new ArrayList<>();
    private ArrayList<String> deletedIds = new ArrayList<>();
    /**
     * Cap on selectedImages: at the cap the footer hides the add button and further picks are
     * dropped with a toast.
     */
    private static final int MAX_PROOF_COUNT = 99;

    /**
     * Opens the picker at once when the permissions are held; otherwise it shows a toast and an
     * explanation dialog whose confirm button requests them, after which EasyPermissions calls
     * pickImages on grant. Cancel does nothing.
     */
    private void checkPermissionAndPick() {

        if (hasPermissions(PERMISSIONS)) {
            pickImages();
        } else {
            toaster.showResource(R.string.permission_camera_request);
            DialogHelper.showActionDialog(this, "示例公司想访问你的“相机和存储权限”，用于您办理业务时身份核验、拍照，是否允许？", "取消", "确定", new ConfirmDialog.OkListener() {
                @Override
                public void onClick3(View v) {
                    // The rationale text is the permission_camera string with app_name filled in
                    // by Phrase.
                    pub.devrel.easypermissions.EasyPermissions.requestPermissions(GroupIdentityNewActivity.this
                            , com.squareup.phrase.Phrase.from(getString(R.string.permission_camera))
                                    .put("app_name", getString(R.string.app_name))
                                    .format().toString()
                            , REQUEST_CAMERA_PERMISSION
                            , PERMISSIONS);

                }
            }, new ConfirmDialog.CancelListener() {
                @Override
                public void onClick2(View v) {

                }
            });

        }
    }

    /**
     * Returns a new .jpg path in the photos folder of the cache directory, named by the current
     * time in milliseconds; only the folder is created here, and the caller writes the file.
     */
    public static String createImageFile(Activity context) {
        File storageDir = new File(StorageUtils.getCacheDir(context), "photos");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        String path = storageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";

        return path;
    }

    /**
     * Linear search with equals that returns the first matching index or -1; list elements must be
     * non-null because equals is called on them.
     */
    private int indexOfString(List<String> lst, String str) {
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns each group entry into a VO holding its name and code, and puts the same VO objects
     * into both lists of a new VoCationJobResponse; for example one entry gives one VO shared by
     * both lists. The picker reads the occupationjob list.
     */
    private void buildOccupationData(List<GroupNameListResponseBody> list) {
        occupationData = null;
        occupationData = new VoCationJobResponse();
        List<VoCationJobResponse.VO> vocationjobs = new ArrayList<>();
        List<VoCationJobResponse.VO> vos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VoCationJobResponse.VO vo = new VoCationJobResponse.VO();
            vo.setDictName(list.get(i).dictName);
            vo.setDictValue(list.get(i).dictCode);
            vocationjobs.add(vo);
            vos.add(vo);
        }
        occupationData.setOccupationjob(vos);
        occupationData.setVocationcode(vocationjobs);
    }


    /**
     * Same equality search as indexOfString, returning whether any element matches.
     */
    private boolean containsString(List<String> lst, String item) {
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on url alone, so a path already in the list is not added twice whatever its isLocal
     * flag.
     */
    private boolean containsImage(List<SelectedImage> images, String item) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).url.equals(item)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Also run by EasyPermissions once REQUEST_CAMERA_PERMISSION is granted. Camera and still
     * images only, at most 8 per pick, which is separate from the overall MAX_PROOF_COUNT cap;
     * results arrive in onActivityResult.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void pickImages() {
        ImagePicker.getInstance()
                .setTitle("选择证明照片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(8)
                .setImageLoader(new SelectImageLoader(picasso))
                .start(this, REQUEST_SELECT_IMAGE);
    }

    /**
     * Needs occupationData from the group list, and until that arrives only a toast is shown.
     * Choosing an entry shows its name and stores its code in selectedGroupCode.
     */
    private void showOccupationPicker() {
        if (occupationData != null) {
            if (occupationDialog == null) {
                occupationDialog = new PositionPickerDialog(this);
                occupationDialog.setTitle("");
                occupationDialog.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
                    @Override
                    public void onSelected(VoCationJobResponse.VO vo) {
                        tvGroupName.setText(vo.getDictName());
                        selectedGroupCode = vo.getDictValue();
                    }
                });
                // The data is set only when the dialog is first created.
                occupationDialog.setData(occupationData.getOccupationjob());
            }
            occupationDialog.show();
        } else {
            toaster.showText("正在加载数据，请重试");
        }
    }

    //显示上传结果
    @Override
    public void onUploadSuccess(List<UploadProof> proofs) {

        // Collects each proof's qualified file id, in order, into a String[], returns it with
        // RESULT_OK and closes the screen; an empty proof list gives an empty array.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        //有编号的返回上一个页面
        String[] proofIds = new String[proofs.size()];
        for (int i = 0; i < proofs.size(); i++) {
            proofIds[i] = proofs.get(i).getQualifiedFileId();
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_PROOF_ID, proofIds);

        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Empty, so this screen does not change on the unverified callback.
     */
    @Override
    public void onUnverified(Boolean confirm){

    }

    /**
     * Same panel state as the pending branch of initContent: upload area hidden, result panel
     * shown without the retry link.
     */
    @Override
    public void showReviewing(){
        llUpload.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
        tvRetrySubmit.setVisibility(View.GONE);
        img.setImageResource(R.drawable.group_identity_ing);
        tvResult.setText(MESSAGE_PENDING_REVIEW);
    }

    //初始化数据
    @Override
    protected void initContent(Bundle savedInstanceState) {

        //Initialize the Dagger.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build().injectGroupIdentityNew(this);
        //回调
        registerLifecycleCallbacks(presenter, this);
        // Injection and lifecycle registration must come first, because the rejected branch below
        // already calls the presenter.
        status = getIntent().getIntExtra(EXTRA_STATUS, -1);
        confirmStatus = getIntent().getIntExtra(EXTRA_CONFIRM, -1);
        logId = getIntent().getIntExtra(EXTRA_LOG_ID, -1);
        // Example: status 2 with confirm 0 shows the rejection panel with a retry link and passes
        // logId to confirmCerfResult. Status 2 with confirm 1, status 1, or no status at all shows
        // the upload panel.
        if(status == STATUS_PENDING) {
            llUpload.setVisibility(View.GONE);
            rlRetry.setVisibility(View.VISIBLE);
            tvRetrySubmit.setVisibility(View.GONE);
            img.setImageResource(R.drawable.group_identity_ing);
            tvResult.setText(MESSAGE_PENDING_REVIEW);
        }else if(status == STATUS_FAILED) {
            if(confirmStatus==CONFIRM_YES) {//上传证件
                llUpload.setVisibility(View.VISIBLE);
                rlRetry.setVisibility(View.GONE);
            }else{//审核不通过
                llUpload.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
                tvRetrySubmit.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.group_identity_fail);
                tvResult.setText(MESSAGE_REVIEW_REJECTED);
                presenter.confirmCerfResult(logId);
            }
        }else{//待上传证件
            llUpload.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        }
        setTitleText("集团客户认证");

        // Saved state takes priority over the intent, so a recreated activity keeps the order
        // number it had.
        if (savedInstanceState != null) {
            orderNo = savedInstanceState.getString(EXTRA_ORDER_NO);
        } else {
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        }
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);

        rv.setLayoutManager(manager);

        // The adapter reaches the activity only through a WeakReference, which it uses to inflate
        // rows.
        imageAdapter = new ImageAdpter(new WeakReference(this), picasso);
        rv.setAdapter(imageAdapter);

        llSelectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOccupationPicker();
            }
        });

        // Retry only switches back to the upload panel; nothing is sent until the footer's submit
        // button is pressed.
        tvRetrySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llUpload.setVisibility(View.VISIBLE);
                rlRetry.setVisibility(View.GONE);
            }
        });

        // Starts the group-name request; showGroupNames builds occupationData when the list comes
        // back.
        presenter.loadGroupNameList(new GroupNamListBody());
    }

    //界面返回值设置
    @Override
    public void showGroupNames(List<GroupNameListResponseBody> list) {
        // The raw list is kept in groupNames, while the picker uses the converted VOs.
        this.groupNames = list;
        buildOccupationData(list);
    }

    @Override
    public void showLoadingDialog() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_identity;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Merges picker results into selectedImages: new paths are appended as local entries while
        // the list is below MAX_PROOF_COUNT, paths already present are skipped, and overflow paths
        // go to dismissList. Example: with 98 images and three new picks, the first is added, the
        // other two are dismissed and a toast shows the limit.
        if (requestCode == REQUEST_SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen paths under the selectItems key.
                selectedPaths = data.getStringArrayListExtra("selectItems");

                boolean proofLarge = false;
                List<String> dismissList = new ArrayList<>();
                for (int i = 0; i < selectedPaths.size(); i++) {
                    if (!containsImage(selectedImages, selectedPaths.get(i))) {
                        if (selectedImages.size() < MAX_PROOF_COUNT) {
                            selectedImages.add(new SelectedImage(selectedPaths.get(i), true));
                        } else {
                            if (!proofLarge) {
                                proofLarge = true;
                            }
                            dismissList.add(selectedPaths.get(i));
                        }
                    }

                }

                if (proofLarge) {
                    toaster.showText("最多选择上传" + MAX_PROOF_COUNT + "张");
                }

                imageAdapter.notifyDataSetChanged();

                // Removes dismissed paths through the iterator, which allows removal during the
                // loop, so selectedPaths keeps only accepted or already-present picks.
                Iterator<String> iterator = selectedPaths.iterator();

                while (iterator.hasNext()) {

                    String st = iterator.next();

                    if (containsString(dismissList, st)) {

                        iterator.remove();

                    }
                }

            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores orderNo for the savedInstanceState branch of initContent.
        outState.putString(EXTRA_ORDER_NO, orderNo);
        super.onSaveInstanceState(outState);

    }

    /**
     * Adapter over the outer selectedImages list plus one trailing footer row; type 0 is an image
     * row and type 1 the footer. Example: three images give four items, with positions 0 to 2 as
     * images and 3 as the footer.
     */
    public class ImageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private WeakReference<Activity> activityRef;
        private Picasso picasso;

        public ImageAdpter(WeakReference<Activity> context, Picasso picasso) {
            this.activityRef = context;
            this.picasso = picasso;

        }


        @Override
        public int getItemCount() {
            // The +1 is the footer, so an empty list still shows the add row.
            return selectedImages.size() + 1;
        }


        @Override
        public int getItemViewType(int position) {
            if (position < selectedImages.size()) {
                return 0;
            } else
                return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Position equal to size is the footer; the casts rely on onCreateViewHolder building
            // the holder that matches getItemViewType.
            if (position < selectedImages.size()) {

                ((ImageViewHolder) holder).bind(selectedImages.get(position).url, position);

            } else {

                ((BottomViewHolder) holder).bind("", position);
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View itemView;
            if (viewType == 0) {
                // Inflates with the activity held in activityRef as the context.
                itemView = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_proof, parent, false);
                holder = new ImageViewHolder(itemView);
            } else {
                itemView = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_proof_bottom, parent, false);
                holder = new BottomViewHolder(itemView);
            }

            return holder;
        }


        /**
         * Row for one proof image with a delete control.
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imv_proof)
            ImageView proofImageView;

            @BindView(R.id.imv_proof_delete)
            View deleteView;

            private View itemView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.itemView = itemView;

            }

            public void bind(String imageUrl, int position) {

                if (selectedImages.get(position).isLocal) {
                    picasso.load("file://" + imageUrl).resize(558, 354).centerCrop().into(proofImageView);
                } else {
                    String sm = ApiUrls.getImageDisplayUrl(imageUrl);
                    picasso.load(sm).resize(558, 354).centerCrop().into(proofImageView);
                }

                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting a local image only drops the entry; a remote one is also
                        // recorded in deletedIds and taken out of uploadedIds before the entry is
                        // removed.
                        if (selectedImages.get(position).isLocal) {
                            selectedImages.remove(position);
                        } else {
                            //已经上传，标记即可
                            deletedIds.add(selectedImages.get(position).url);
                            // The remote reference is looked up in uploadedIds so it can be
                            // removed by index.
                            int uploadPosition = indexOfString(uploadedIds, selectedImages.get(position).url);
                            uploadedIds.remove(uploadPosition);
                            selectedImages.remove(position);
                        }

                        // The full refresh rebinds every row, so listeners get current positions
                        // and the footer rechecks add visibility and the submit state.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Footer row: the add button starts the permission and picker flow, and the submit button
         * shrinks and sends the local images.
         */
        class BottomViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_add)
            ImageView addImv;

            @BindView(R.id.bt_proof_submit)
            Button btSubmit;

            private View itemView;

            public BottomViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.itemView = itemView;


            }

            public void bind(String imageUrl, int position) {
                // The add button is hidden once MAX_PROOF_COUNT images are listed.
                if (selectedImages.size() < MAX_PROOF_COUNT) {
                    addImv.setVisibility(View.VISIBLE);
                } else {
                    addImv.setVisibility(View.GONE);
                }

                addImv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkPermissionAndPick();
                    }
                });

                // Submit is enabled only when at least one image is listed, local or remote.
                if (selectedImages.size() > 0) {
                    btSubmit.setEnabled(true);
                } else {
                    btSubmit.setEnabled(false);
                }

                btSubmit.setText("确认上传");

                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The loading dialog is shown before the compression loop below, which can
                        // take time.
                        showLoadingDialog();

                        List<String> uploadList = new ArrayList<>();

                        // Only local images are queued; remote entries are not added to
                        // uploadList.
                        for (SelectedImage image : selectedImages) {
                            if (image.isLocal) {
                                String path = image.url;
                                int w_h[] = BitmapUtils.getImageSize(path);

                                // When w_h[1] exceeds 1080 it is scaled to 1080 and w_h[0] by the
                                // same ratio; for example {3000, 4000} gives ratio 0.27, width 810
                                // and height 1080, while {1920, 1080} is sent unchanged.
                                if (w_h[1] > 1080) {
                                    float ratio = (float) 1080 / (float) w_h[1];
                                    int width = (int) (ratio * w_h[0]);
                                    int height = 1080;
                                    String newPath = createImageFile(GroupIdentityNewActivity.this);

                                    // Compresses at quality 90 into a new cache file; if
                                    // compression reports failure, the original path is uploaded
                                    // instead.
                                    if (BitmapUtils.compressImageToPath(path
                                            , height
                                            , width
                                            , 90
                                            , newPath)) {
                                        uploadList.add(newPath);
                                    } else {
                                        uploadList.add(path);
                                    }

                                } else {
                                    uploadList.add(path);
                                }

                            }
                        }

                        // Sends the upload paths together with a GroupIdentityBody built from the
                        // group name shown in tvGroupName.
                        presenter.submitIdentity(uploadList, new GroupIdentityBody(tvGroupName.getText().toString()));

                    }
                });
            }
        }
    }
}
