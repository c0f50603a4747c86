/*
 * Bottom popup with a grid of share targets for the user's invitation link, plus a reusable dialog
 * that sends the user to the app's system settings page. setupView, run from the constructor,
 * fills the target list, inflates the grid and wires it. Each tap looks up the entry's code, hands
 * a registration link built from the admin base URL and the account's invitation code to
 * ShareHelper, then closes the popup. showWindow dims the activity window to half opacity before
 * showing the popup, and the dismiss listener restores full opacity.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter.ShareGridAdapter;
import com.prireno.crtrust.utils.ShareHelper;
import com.veltanix.module.core.data.api.model.Share;
import com.veltanix.module.utils.AccountStore;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.squareup.phrase.Phrase;

/**
 * <p>分享弹框</p>
 */

public class ShareWindow extends PopupWindow {
    private View contentView;
    private ShareHelper shareUtils;
    private ShareGridAdapter shareAdapter;
    /**
     * Filled in setupView. The grid click position is used directly as an index into this list,
     * and the entry's code picks the branch that handles it.
     */
    private final List<Share> shareList = new ArrayList<>();
    private AccountStore userInfo;
    private Activity activity;
    private AlertDialog dialog;
    private GridView gridView;

    public ShareWindow(Activity activity, AccountStore userInfo) {
        this.userInfo = userInfo;
        setupView(activity);
    }

    /**
     * Closes the popup and the permission dialog, each only if it is currently showing.
     */
    public void dismissAll(View v) {
        if (this.isShowing()) {
            dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Writes the launcher icon into share.jpg inside a trust folder on external storage, creating
     * the folder and file when absent, and returns that file.
     */
    public File saveShareImage(Context context) {
        File myCaptureFile = new File(Environment.getExternalStorageDirectory() + File.separator + "trust");
        if (!myCaptureFile.exists()) {
            myCaptureFile.mkdirs();
        }
        myCaptureFile = new File(myCaptureFile.getAbsolutePath() + File.separator + "share.jpg");
        // Any failure is only printed; the File is returned either way, so on error it may be
        // missing or empty.
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            FileOutputStream fos;
            fos = new FileOutputStream(myCaptureFile);
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, fos);
            fos.flush();
            fos.close();
            // Recycled only after the bytes are written, since a recycled bitmap cannot be
            // compressed.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    public void setupView(Activity activity) {
        this.activity = new WeakReference<>(activity).get();
        // The three entries carry codes 0, 2 and 3, the values the click handler matches on.
        shareList.add(Share.newBuilder()
                .code(0)
                .shareType("微信")
                .shareIcon(R.drawable.share_weixin)
                .build());
        shareList.add(Share.newBuilder()
                .code(2)
                .shareType("QQ")
                .shareIcon(R.drawable.share_qq)
                .build());
        shareList.add(Share.newBuilder()
                .code(3)
                .shareType("短信")
                .shareIcon(R.drawable.share_sms)
                .build());
        shareUtils = new ShareHelper(activity);
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_share_list, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background set, so a touch outside the popup
        // dismisses it and runs the opacity restore below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // Undoes the dimming from showWindow whenever the popup closes, whether by button, grid
        // tap or outside touch.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        gridView = contentView.findViewById(R.id.gv_setting_share);
        // On a newly constructed window shareAdapter is still null, so the adapter is created and
        // attached here.
        if (shareAdapter != null) {
            shareAdapter.setShares(shareList);
        } else {
            shareAdapter = new ShareGridAdapter(activity, shareList);
            gridView.setAdapter(shareAdapter);
        }
        contentView.findViewById(R.id.bt_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAll(contentView);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch builds the same link: the admin base URL, the share register path,
                // and the account's invitation code as the query parameter.
                int code = shareList.get(position).code;
                //分享到微信好友
                if (code == 0) {
                    // Targets that depend on a specific app first check that its package is
                    // installed, and show a toast instead of sharing when it is not.
                    boolean appInstalled = shareUtils.isAppInstalled(activity, "com.tencent.mm");
                    if (appInstalled) {
                        shareUtils.shareText("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI",
                                ApiUrls.getAdminBaseUrl()
                                        + "/phone/share/register?invitationCode="
                                        + userInfo.getInvitationCode(),
                                "示例应用", "示例应用");
                    } else {
                        Toast.makeText(activity, "请先安装应用app", Toast.LENGTH_SHORT).show();
                    }
                }

                //分享到朋友圈
                if (code == 1) {
                    boolean appInstalled = shareUtils.isAppInstalled(activity, "com.tencent.mm");
                    if (appInstalled) {
                        shareUtils.shareToTimeline(activity, ApiUrls.getAdminBaseUrl()
                                        + "/phone/share/register?invitationCode="
                                        + userInfo.getInvitationCode(),
                                saveShareImage(activity)
                        );
                    } else {
                        Toast.makeText(activity, "请先安装应用app", Toast.LENGTH_SHORT).show();
                    }

                }

                //分享到QQ
                if (code == 2) {

                    boolean appInstalled = shareUtils.isAppInstalled(activity, "com.tencent.mobileqq");
                    if (appInstalled) {
                        shareUtils.shareText("com.tencent.mobileqq", null,
                                ApiUrls.getAdminBaseUrl()
                                        + "/phone/share/register?invitationCode="
                                        + userInfo.getInvitationCode(),
                                "示例应用", "示例应用");
                    } else {
                        Toast.makeText(activity, "请先安装应用app", Toast.LENGTH_SHORT).show();
                    }

                }

                //分享到短信
                if (code == 3) {
                    // The SMS entry skips the installed-app check and goes through the static
                    // helper with the activity.
                    ShareHelper.sendSms(ApiUrls.getAdminBaseUrl()
                                    + "/phone/share/register?invitationCode="
                                    + userInfo.getInvitationCode(),
                            activity);
                }
                // Runs after every tap, including when only the not-installed toast was shown.
                dismissAll(contentView);
            }
        });
    }

    /**
     * Built once and reused on later calls; the message fills the app_name placeholder of the
     * permission tip with the app's name using Phrase.
     */
    public void showPermissionDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.permission_setup)
                    .setMessage(Phrase.from(activity.getResources(), R.string.permission_tip_necessary)
                            .put("app_name", activity.getString(R.string.app_name))
                            .format())
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    })
                    .setPositiveButton(R.string.goto_setup, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 从设置里面开启开启权限
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens this app's details page in system settings, addressed by a
                            // package URI built from the package name.
                            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(localIntent);
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public void showWindow(){
        // Half opacity applies to the whole activity window while the popup is up; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        // Anchored to the decor view at the bottom with no offset; a popup that is already showing
        // stays as it is, though the dimming is still reapplied.
        if (!this.isShowing()) {
            this.showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.BOTTOM, 0, 0);
        }
    }
}
