/*
 * Settings screen for the signed-in user: it shows cache size, the masked phone number and the
 * version label, and its click handlers open other screens and web pages. initContent injects the
 * presenter and registers it, then asks it for upgrade info and for whether the satisfaction entry
 * is visible. The presenter answers through the SatisfactionView callbacks showUpgrade and
 * showSatisfaction. The upgrade field is shared by showUpgrade, the upgrade tap and instance-state
 * save and restore. Storage permission gates both showing and clearing the cache size; when the
 * permission is missing, a rationale dialog leads to the system request, and a grant refreshes the
 * size.
 */
package com.prireno.crtrust.ui.personal;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.presenter.SatisfactionPresenter;
import app.presenter.SatisfactionView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.utils.CacheUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.DegreeOfSatisfactionBody;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.DegreeOfSatisfactionRequest;
import com.umeng.analytics.MobclickAgent;

import com.squareup.phrase.Phrase;
import com.pelnerex.fvc.media.Logger2;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements SatisfactionView {

    /**
     * Tags the storage request that is made from both initContent and clearCacha;
     * onPermissionsGranted does not check it.
     */
    private static final int STORAGE_REQUEST_CODE = 0x5556;

    @BindView(R.id.setting_tv_passwd)
    TextView tvPasswd;

    @BindView(R.id.setting_tv_clear_cacha)
    TextView tvClearCacha;

    @BindView(R.id.setting_tv_cacha_size)
    TextView tvCachaSize;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_phone_modify)
    TextView tvPhoneModify;

    @BindView(R.id.layout_modify_phone)
    LinearLayout layoutModifyPhone;

    @BindView(R.id.setting_tv_upgrade_version)
    TextView tvUpgateVersion;

    @BindView(R.id.img_new_version)
    ImageView imgSpot;

    /**
     * Latest upgrade info from the presenter. It is null until showUpgrade runs, and it survives
     * activity recreation through the "upgrade" key in the saved state.
     */
    private Upgrade upgrade;

    @Inject
    SatisfactionPresenter presenter;

    /**
     * Kept as a field so dismissCacheDialog and onDestroy close the same instance; each clearCacha
     * call replaces it.
     */
    private AlertDialog cacheDialog;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.setting_man_yi_du)
    TextView setting_man_yi_du;

    @BindView(R.id.view_man_yi_du)
    View view_man_yi_du;

    /**
     * hasPermissions checks this whole array and the same array is requested, so one missing
     * permission counts as not granted.
     */
    private String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Must run before the presenter is touched below, since the @Inject field stays null until
        // injectSetting fills it.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build().injectSetting(this);
        setTitleRes( R.string.personal_mine_setting);

        registerLifecycleCallbacks(presenter, this);
        // current version code of the app
        presenter.upgrade(2505220);


        // Without permission the size label keeps its layout text. Confirming the dialog launches
        // the system request; cancelling does nothing.
        if (hasPermissions(storagePermissions)) {
            tvCachaSize.setText(calculateCacheSize());
        } else {
            DialogHelper.showActionDialog(this, "示例金融想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？",
                    "取消", "确定", view -> EasyPermissions.requestPermissions(this,
                            Phrase.from(this, R.string.storage_please_permission_description).put("app_name", getString(R.string.app_name)).format().toString(),
                            STORAGE_REQUEST_CODE, storagePermissions), view -> {

                    });
        }

        // A fixed version string; the same text is repeated at the upgrade label and in the
        // satisfaction URL, apart from the numeric code used in upgrade comparisons.
        tvVersion.setText("2.7.9");

        // The modify hint is only ever made visible here, never hidden; the row's enabled state
        // below follows the same flag.
        if (UserInfo.canModifyPhone()) {
            tvPhoneModify.setVisibility(View.VISIBLE);
        }
        tvPhone.setText(StringUtils.maskPhone(UserInfo.getPhone()));
        layoutModifyPhone.setEnabled(UserInfo.canModifyPhone());

        tvUpgateVersion.setText("V2.7.9");

        // The visibility answer arrives later in showSatisfaction; until then the entry keeps its
        // layout visibility.
        presenter.submitSatisfaction(new DegreeOfSatisfactionRequest(1));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android passes a non-null bundle here. Restoring the field lets a later upgrade tap
        // still work, but the new-version dot is not re-shown.
        upgrade = savedInstanceState.getParcelable("upgrade");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("upgrade",upgrade);
    }

    /**
     * Passes the internal cache, external cache, databases and files directories to CacheUtils,
     * which sums them into a display string. Any exception is printed and gives "0KB".
     */
    private String calculateCacheSize() {
        try {
            String databasesPath = "/data/data/" + getPackageName() + "/databases";
            String filesPath = "/data/data/" + getPackageName() + "/files";
            List<File> files = new ArrayList<>();
            files.add(getCacheDir());
            // getExternalCacheDir() can return null when external storage is unavailable;
            // CacheUtils counts a null entry as empty.
            files.add(getExternalCacheDir());
            files.add(new File(databasesPath));
            files.add(new File(filesPath));
            return CacheUtils.getCacheSize(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0KB";
    }

    @OnClick(R.id.setting_tv_passwd)
    void settingPasswd() {
        Navigator.openPasswdSetting(this);
    }

    /**
     * With permission, a confirm dialog is shown; without it, a toast appears and the same
     * rationale dialog as in initContent is offered.
     */
    @OnClick(R.id.setting_tv_clear_cacha)
    void clearCacha() {
        if (hasPermissions(storagePermissions)) {

            cacheDialog = new AlertDialog.Builder(this)
                    .setTitle("是否清除缓存")
                    .setPositiveButton("取消", (dialog, which) -> dismissCacheDialog(dialog, which))
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toaster.showText("缓存清理成功");
                            CacheUtils.clearAllCache(SettingActivity.this);
                            // Recomputed after clearAllCache, so the label shows whatever size
                            // remains once clearing is done.
                            tvCachaSize.setText(calculateCacheSize());
                        }
                    })
                    .create();
            cacheDialog.show();

        } else {
            toaster.showText("请打开内存权限");
            DialogHelper.showActionDialog(this, "示例金融想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？",
                    "取消", "确定", view -> EasyPermissions.requestPermissions(this,
                            Phrase.from(this, R.string.storage_please_permission_description).put("app_name", getString(R.string.app_name)).format().toString(),
                            STORAGE_REQUEST_CODE, storagePermissions), view -> {

                    });
        }
    }

    /**
     * The which argument is ignored; dismissing the field closes the same dialog that this
     * listener belongs to.
     */
    private void dismissCacheDialog(DialogInterface dialog, int which) {
        cacheDialog.dismiss();
    }

    @OnClick(R.id.layout_modify_phone)
    void modifyPhone() {
        // The modify screen opens only when checkRealName returns true for this action.
        if (checkRealName("修改")) {
            Navigator.openModifyPhone(this);
        }
    }

    @OnClick(R.id.setting_tv_suggest)
    void feedback() {
        MobclickAgent.onEvent(this, "personal_feedbank");
        Navigator.openFeedBack(this);
    }

    @OnClick(R.id.layout_about_trust)
    void aboutTrust() {
        HtmlActivity.startWithHeaders(this, ApiUrls.getAdminBaseUrl() + "/phone/about", UserInfo.getHeaders());
    }

    @OnClick(R.id.setting_tv_privacy_agreement)
    void privaceTips() {
        HtmlActivity.startWithHeaders(this, ApiUrls.getAdminBaseUrl() + "/phone/agreement/privacyPolicy", UserInfo.getHeaders());
    }

    @OnClick(R.id.layout_upgrade)
    void upgrade() {
        // Opens the upgrade screen only when info has arrived and newVersion, parsed as a decimal
        // integer, exceeds 2505220. For example, "2505300" opens it, while "2505220" shows the
        // already-latest toast.
        if (upgrade != null && Integer.parseInt(upgrade.newVersion) > 2505220) {
            Navigator.openCheckUpgrade(this, upgrade);
        } else {
            toaster.showText("已经是最新版本了，不需要更新");
        }
    }

    @OnClick(R.id.layout_about_finance)
    void aboutFinance() {
        HtmlActivity.startWithHeaders(this,ApiUrls.getAdminBaseUrl() + "/phone/aboutWealth",UserInfo.getHeaders());

    }

    @OnClick(R.id.setting_tv_agreement)
    void agreement() {
        // Unlike the other web pages here, this one is opened through start2 without the user
        // headers.
        HtmlActivity.start2(this, ApiUrls.getAdminBaseUrl() + "/phone/agreement/register");
    }

    @OnClick(R.id.setting_man_yi_du)
    void satisfaction() {
        HtmlActivity.startWithHeaders(this, ApiUrls.getAdminBaseUrl() + "/phone/satisfaction?terminal=1&terminalVersion=2.7.9", UserInfo.getHeaders());
    }

    @OnClick(R.id.personal_tv_loginout)
    void loginout() {
        // Only asks the presenter. Local session clearing happens in refresh(), the
        // SatisfactionView callback below.
        presenter.fetchStatus();
    }

    @OnClick(R.id.setting_tv_cancellation)
    void cancellation(){
        Navigator.openCancellation(this);
    }

    @OnClick(R.id.setting_tv_cancellation_hint)
    void cancellationHint(){
       Navigator.openHtml(this,ApiUrls.getAdminBaseUrl() + "/phone/accountCancelAgreement");
    }

    @Override
    public void refresh() {
        // Marks the app as not in the foreground and clears the stored user before closing this
        // screen.
        TrustApplication.setForeground(false);
        UserInfo.clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing cache dialog so it does not outlive the activity.
        if (null != cacheDialog && cacheDialog.isShowing()) {
            cacheDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes only the phone text and the modify hint; the modify row's enabled state set in
        // initContent is not updated.
        if (UserInfo.canModifyPhone()) {
            tvPhoneModify.setVisibility(View.VISIBLE);
        }
        tvPhone.setText(StringUtils.maskPhone(UserInfo.getPhone()));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Any grant recomputes the size regardless of request code or which permissions were
        // granted.
        tvCachaSize.setText(calculateCacheSize());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void showUpgrade(Upgrade upgrade) {
        // Stores the info even when no newer version exists, so upgrade() can reuse it. The dot is
        // only ever shown here, never hidden.
        this.upgrade=upgrade;
        if(upgrade!=null && Integer.parseInt(upgrade.newVersion) >2505220){
            imgSpot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showSatisfaction(DegreeOfSatisfactionBody bean) {
        Logger2.debug("showDegreeOfSatisfactionBody: "+ bean.getShowCode());
         // A showCode of 1 shows both the entry and its divider view; any other value hides both.
         if(bean.getShowCode()==1){
            setting_man_yi_du.setVisibility(View.VISIBLE);
            view_man_yi_du.setVisibility(View.VISIBLE);
        }else {
            setting_man_yi_du.setVisibility(View.GONE);
            view_man_yi_du.setVisibility(View.GONE);
        }
    }
}
