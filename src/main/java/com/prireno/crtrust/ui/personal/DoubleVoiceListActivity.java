/*
 * Runs two flows from one list screen, with a flag choosing the tab and dropping list answers
 * meant for the other tab. The self-service flow goes through a chain of presenter callbacks for
 * the order held in currentVoice: the risk level, the deadline check, the toRecord call, the
 * real-name photo and recording info, optionally a separate script, then permissions and
 * FaceVoiceCheckActivity. Its result either uploads the video or offers to book a manual
 * recording. The remote flow stores the order number in preferences, opens the queue, and later
 * reads that number back when an intent arrives with the result extra. Upload progress callbacks
 * show and hide the loading dialog.
 */
package com.prireno.crtrust.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.anychat.logic.model.VideoCallModel;
import com.prireno.crtrust.anychat.ui.activity.QueueActivity;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.loan.LivenessCheck;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.RecordScriptUtils;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DoubleVoice;
import com.veltanix.module.core.data.api.model.DoubleVoiceReplenishListBody;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.event.model.GroupHolder;
import app.presenter.RecordPresenter;
import app.presenter.RecordView;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The user's recordings: orders awaiting recording (AI self-service: risk test, deadline, video Q&A, upload)
 * and remote recording (queue, then video with an agent). A failed self-service recording can book a manual
 * one; after a remote recording RecordVideoActivity comes back here with is_remote_record_ok.
 */
public class DoubleVoiceListActivity extends BaseActivity implements RecordView {

    public static final String EXTRA_REMOTE_RECORD_OK = "is_remote_record_ok";
    /** Order number of the remote recording; kept in preferences as this screen may be recreated during the video */
    private static final String PREF_REMOTE_ORDER_NO = "double_voice_remote_order_no";
    private static final int RC_RECORD_PERMISSIONS = 0x3da;
    private static final String[] RECORD_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Inject
    RecordPresenter presenter;

    private TextView tvTabPending;
    private TextView tvTabReplenish;
    private TextView tvEmpty;
    private RecyclerView recyclerView;
    /**
     * Created with the activity, so the list can be filled before initContent finishes.
     */
    private final VoiceAdapter adapter = new VoiceAdapter();
    /** The remote recording tab is showing */
    private boolean replenishTab;

    /** Order being recorded by self-service */
    private DoubleVoice currentVoice;
    /** Real-name photo and recording info waiting for the configured script */
    private File pendingFace;
    /**
     * Waits together with pendingFace for showFamilyRecords. Both are cleared after the recording
     * opens.
     */
    private OrderDoubleRecordInfo pendingInfo;
    /** Recording request to open once permissions are granted */
    private FaceVoiceCheckRequestModel pendingRequest;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_double_voice_list;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule()).build().injectDoubleVoiceList(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("我的双录");
        tvTabPending = findViewById(R.id.tv_tab_pending);
        tvTabReplenish = findViewById(R.id.tv_tab_replenish);
        tvEmpty = findViewById(R.id.tv_double_voice_empty);
        recyclerView = findViewById(R.id.rv_double_voice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        tvTabPending.setOnClickListener(v -> selectTab(false));
        tvTabReplenish.setOnClickListener(v -> selectTab(true));
        // Loads the first tab, then handles a result if the activity was started with one.
        selectTab(false);
        handleRemoteResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. The list reloads because a
        // remote recording may have changed a status.
        setIntent(intent);
        handleRemoteResult(intent);
        loadList();
    }

    private void selectTab(boolean replenish) {
        replenishTab = replenish;
        int selected = ContextCompat.getColor(this, R.color.primary_color_theme);
        int normal = ContextCompat.getColor(this, R.color.text_gray_6f);
        tvTabPending.setTextColor(replenish ? normal : selected);
        tvTabReplenish.setTextColor(replenish ? selected : normal);
        // Clearing first keeps the other tab's rows off screen until the new answer arrives.
        adapter.setRows(new ArrayList<>());
        loadList();
    }

    private void loadList() {
        if (replenishTab) {
            presenter.loadReplenishList();
        } else {
            presenter.loadDoubleVoices();
        }
    }

    // ---- Remote recording ----

    private void startRemoteRecord(DoubleVoiceReplenishListBody body) {
        // 0 is done and 2 is cancelled, matching recordStatusText. Every other status, including
        // the timeout ones, queues again.
        if (body.recordStatus == 0) {
            toaster.showText("该订单已完成双录");
            return;
        }
        if (body.recordStatus == 2) {
            toaster.showText("该预约已取消");
            return;
        }
        // Stored before leaving, since handleRemoteResult reads it back from preferences when the
        // result comes in.
        preferences.getString(PREF_REMOTE_ORDER_NO).set(body.orderNo);
        VideoCallModel model = new VideoCallModel(appInitializer.getUserId(),
                new VideoCallModel.ParamsEntity(appInitializer.getRealName(), body.orderNo, body.benefitname, body.applicationamount));
        // Joins the video queue for the booking's subscribeNo, with the user's id, real name and
        // the order's product and amount.
        QueueActivity.start(this, model, body.subscribeNo, true);
    }

    /**
     * RecordVideoActivity returns is_remote_record_ok; on success the remote recording is saved to the server
     */
    private void handleRemoteResult(Intent intent) {
        // Intents without the extra are ignored. This covers a normal launch.
        if (intent == null || !intent.hasExtra(EXTRA_REMOTE_RECORD_OK)) {
            return;
        }
        boolean ok = intent.getBooleanExtra(EXTRA_REMOTE_RECORD_OK, false);
        // Removing the extra makes a later call with the same intent object return early instead
        // of saving twice.
        intent.removeExtra(EXTRA_REMOTE_RECORD_OK);
        String orderNo = preferences.getString(PREF_REMOTE_ORDER_NO).get();
        // The stored number is used once either way. A false result or a missing number gives the
        // "not completed" toast.
        preferences.getString(PREF_REMOTE_ORDER_NO).delete();
        if (ok && !TextUtils.isEmpty(orderNo)) {
            presenter.saveRemoteRecord(orderNo);
        } else {
            toaster.showText("远程双录未完成");
        }
    }

    @Override
    public void showSaveResult(HttpResponse s) {
        toaster.showText("远程双录已完成");
        loadList();
    }

    // ---- Self-service recording ----

    /**
     * An order awaiting recording was picked: check the risk test first
     */
    @Override
    public void showDoubleVoice(DoubleVoice voice) {
        // Kept so later callbacks know which order they belong to. The risk test is checked first.
        currentVoice = voice;
        presenter.checkCustomLevel();
    }

    @Override
    public void showCustomLevel(CustomeLevel level) {
        if (currentVoice == null) {
            return;
        }
        // A null level or status counts as "0". Only "1" moves on to the deadline check, and any
        // other status opens the rating dialog.
        String status = level == null || level.fxcpzt == null ? "0" : level.fxcpzt;
        if ("1".equals(status)) {
            presenter.checkOrderCutOff(currentVoice.orderNo);
        } else {
            showRatingDialog(this, status, "3");
        }
    }

    @Override
    public void showOrderCutOff(boolean canRecord) {
        // Each step returns early without an order, for example after an upload has already
        // cleared currentVoice.
        if (currentVoice == null) {
            return;
        }
        if (canRecord) {
            presenter.toRecord(currentVoice.orderNo);
        } else {
            toaster.showText("该订单已过双录截止时间");
        }
    }

    @Override
    public void showRecordResult(HttpResponse s) {
        if (currentVoice != null) {
            // The success callback for toRecord. It asks for the real-name photo and the recording
            // info of the same order.
            presenter.loadOrderAndImage(new ImageRequest(ImageRequest.NO_ID_CARD), new OrderNoBody(currentVoice.orderNo));
        }
    }

    @Override
    public void showImageAndInfo(NoIdentyImage image, OrderDoubleRecordInfo info, String orderNo) {
        // A portrait that cannot be saved stops the flow here.
        File face = LivenessCheck.savePortrait(this, image);
        if (face == null) {
            toaster.showText("未获取到您的实名照片，请稍后重试");
            return;
        }
        Integer configFlag = info.getDoubleRecordConfigFlag();
        // The separate script is fetched only when the flag is 1 and the info carries no script.
        // Otherwise the script is built from the info itself.
        if (configFlag != null && configFlag == 1 && StringUtils.isEmpty(info.getDoubleRecordScriptList())) {
            // Fetch the configured script separately when the recording info lacks it
            pendingFace = face;
            pendingInfo = info;
            presenter.loadFamilyRecords(orderNo);
            return;
        }
        openFaceVoiceCheck(orderNo, face, RecordScriptUtils.buildScript(info, this), info.getRealName());
    }

    @Override
    public void showFamilyRecords(List<FamilyDoubleRecordBody> records) {
        // Any missing piece, or an empty list, ends with a toast. pendingFace and pendingInfo stay
        // as they were.
        if (currentVoice == null || pendingFace == null || StringUtils.isEmpty(records)) {
            toaster.showText("未获取到双录文案，请稍后重试");
            return;
        }
        List<FaceVoiceCheckRequestModel.TTS> script = new ArrayList<>();
        RecordScriptUtils.fillConfiguredScript(script, records);
        openFaceVoiceCheck(currentVoice.orderNo, pendingFace, script, pendingInfo.getRealName());
        // Cleared once the request is handed on, so a later answer finds no face and stops at the
        // guard.
        pendingFace = null;
        pendingInfo = null;
    }

    /**
     * Caches the portrait for a later recording without starting one.
     */
    @Override
    public void showImage(NoIdentyImage image) {
        // Fetching only the real-name photo (no recording info): just cache it
        LivenessCheck.savePortrait(this, image);
    }

    private void openFaceVoiceCheck(String orderNo, File face, List<FaceVoiceCheckRequestModel.TTS> script, String realName) {
        // The request is stored so the permission callback can resume it after the system dialog.
        pendingRequest = RecordScriptUtils.buildRequestModel(this, orderNo, face, script, realName);
        startFaceVoiceCheck();
    }

    @AfterPermissionGranted(RC_RECORD_PERMISSIONS)
    private void startFaceVoiceCheck() {
        // Null when the request was already opened, so a repeated grant callback does nothing.
        if (pendingRequest == null) {
            return;
        }
        if (hasPermissions(RECORD_PERMISSIONS)) {
            FaceVoiceCheckActivity.open(this, pendingRequest);
            // Cleared right after opening so the recording cannot open twice.
            pendingRequest = null;
        } else {
            EasyPermissions.requestPermissions(this, "双录需要使用相机、麦克风和存储权限", RC_RECORD_PERMISSIONS, RECORD_PERMISSIONS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice-check result with data and a current order is handled here. Other results
        // pass through to super.
        if (requestCode != FaceVoiceCheckActivity.REQUEST_CODE_VOICE_CHECK || data == null || currentVoice == null) {
            return;
        }
        int code = data.getIntExtra(FaceVoiceCheckActivity.KEY_REQUEST_CODE, -1);
        String message = data.getStringExtra(FaceVoiceCheckActivity.KEY_REQUEST_MESSAGE);
        // Captured now so the dialog's button books the manual recording for this order even if
        // currentVoice changes first.
        final String orderNo = currentVoice.orderNo;
        // Code 1000 carries the path of the recorded video, which is uploaded for this order.
        if (code == 1000) {
            presenter.uploadRecord(data.getStringExtra(FaceVoiceCheckActivity.KEY_REQUEST_VIDEOPATH), orderNo);
        } else if (code != 1011) {
            // 1011 is the client quitting; other failures can retry or book a manual recording
            DialogHelper.showReserveDialog(this, (TextUtils.isEmpty(message) ? "双录未完成" : message)
                    + "，您可以再试一次或预约人工双录", view -> presenter.offLineToRecord(orderNo));
        }
    }

    @Override
    public void showRecordRetry() {
        toaster.showText("已为您预约人工双录");
        presenter.loadCustomManager();
        loadList();
    }

    @Override
    public void showCustomManager(CustomManager manager) {
        // With no phone, no dialog shows. The booking toast has already shown.
        if (manager == null || TextUtils.isEmpty(manager.phone)) {
            return;
        }
        DialogHelper.showPhoneReserveDialog(this, "您的理财经理" + StringUtils.orEmpty(manager.name) + "将与您联系，也可致电预约：" + manager.phone,
                view -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + manager.phone))));
    }

    // ---- Upload ----

    @Override
    public void onRecordFinished() {
        // Ends the loading dialog opened by showUploading or showReconnecting.
        dismissLoading();
    }

    @Override
    public void showUploading() {
        showLoading("双录视频上传中…");
    }

    @Override
    public void showReconnecting() {
        showLoading("网络异常，正在重新上传…");
    }

    @Override
    public void showRecordLoading() {
        // Called after the upload succeeds. Clearing currentVoice makes leftover callbacks of the
        // flow return early.
        toaster.showText("双录视频上传成功");
        currentVoice = null;
        loadList();
    }

    @Override
    public void showRetryError() {
        // Failure only hides the dialog and shows a toast. currentVoice stays so the result code
        // still refers to it.
        dismissLoading();
        toaster.showText("双录视频上传失败，请稍后重试");
    }

    // ---- List ----

    @Override
    public void showVoiceList(List<DoubleVoice> voices) {
        // A late answer from the pending list is dropped once the other tab is showing.
        if (replenishTab) {
            return;
        }
        List<Row> rows = new ArrayList<>();
        if (voices != null) {
            for (DoubleVoice voice : voices) {
                // Every pending row gets the same button text. The source object rides along so a
                // click can start the right flow.
                rows.add(new Row(voice.productName, voice.amount, voice.orderNo, "去双录", voice));
            }
        }
        showRows(rows);
    }

    @Override
    public void showReplenishList(List<DoubleVoiceReplenishListBody> list) {
        if (!replenishTab) {
            return;
        }
        List<Row> rows = new ArrayList<>();
        if (list != null) {
            for (DoubleVoiceReplenishListBody body : list) {
                rows.add(new Row(body.benefitname, body.applicationamount, body.orderNo, recordStatusText(body.recordStatus), body));
            }
        }
        showRows(rows);
    }

    @Override
    public void showRecordEmpty() {
        // The presenter calls this for an empty list, which shows the empty text.
        showRows(new ArrayList<>());
    }

    private void showRows(List<Row> rows) {
        adapter.setRows(rows);
        // The empty text and the list swap visibility, so only one shows.
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static String recordStatusText(int recordStatus) {
        // Status 1 and any unlisted value fall to the default, which invites the user to queue.
        switch (recordStatus) {
            case 0:
                return "已录入";
            case 2:
                return "已取消";
            case 3:
                return "等待超时，重新排队";
            case 4:
                return "会话超时，重新排队";
            default:
                return "去排队";
        }
    }

    private void onRowClick(Row row) {
        // The row's source object picks the flow. Anything that is not a DoubleVoice is taken as a
        // remote booking.
        if (row.data instanceof DoubleVoice) {
            showDoubleVoice((DoubleVoice) row.data);
        } else {
            startRemoteRecord((DoubleVoiceReplenishListBody) row.data);
        }
    }

    @Override
    public void onGroupEvent(GroupHolder holder) {
        // Hands the event to the base class's risk-order dialog.
        showRiskOrderDialog(holder, this);
    }

    /**
     * One list item's display text plus the object it came from. The text fields may be null and
     * are made safe where they are bound.
     */
    static class Row {
        final String productName;
        final String amount;
        final String orderNo;
        final String status;
        final Object data;

        Row(String productName, String amount, String orderNo, String status, Object data) {
            this.productName = productName;
            this.amount = amount;
            this.orderNo = orderNo;
            this.status = status;
            this.data = data;
        }
    }

    class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.VoiceHolder> {
        private final List<Row> rows = new ArrayList<>();

        /**
         * Copies the rows into the adapter's own list, so later changes to the caller's list do
         * not reach the adapter.
         */
        void setRows(List<Row> list) {
            rows.clear();
            rows.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VoiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_double_voice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VoiceHolder holder, int position) {
            final Row row = rows.get(position);
            holder.tvProduct.setText(StringUtils.orEmpty(row.productName));
            // The amount is formatted and gets a label and a currency suffix.
            holder.tvAmount.setText("认购金额：" + StringUtils.formatAmount(row.amount) + "元");
            holder.tvOrderNo.setText("订单号：" + StringUtils.orEmpty(row.orderNo));
            holder.tvStatus.setText(row.status);
            // Each bind sets a new listener for the row now at this position, so recycled views
            // never fire for an old row.
            holder.itemView.setOnClickListener(v -> onRowClick(row));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class VoiceHolder extends RecyclerView.ViewHolder {
            final TextView tvProduct;
            final TextView tvAmount;
            final TextView tvOrderNo;
            final TextView tvStatus;

            VoiceHolder(View itemView) {
                super(itemView);
                tvProduct = itemView.findViewById(R.id.tv_voice_product);
                tvAmount = itemView.findViewById(R.id.tv_voice_amount);
                tvOrderNo = itemView.findViewById(R.id.tv_voice_order_no);
                tvStatus = itemView.findViewById(R.id.tv_voice_status);
            }
        }
    }
}
