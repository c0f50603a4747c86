/*
 * Builds Android share and view intents for files, text, audio, images and video, plus a WeChat
 * SDK webpage share. For file shares, the path becomes a content URI through the app's
 * FileProvider on API 24 and up, or a file URI below that, and the receiver is granted read
 * access. Most instance methods target a given package, or a package and activity class, when
 * those are non-empty; otherwise the system chooser lists every matching app. Instance methods
 * start activities from the context given to the constructor, while static methods take their own
 * context or activity.
 */
package com.prireno.crtrust.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.prireno.crtrust.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareHelper {
    public static final String EMPTY_TITLE = "";

    public static final String EMPTY_DESCRIPTION = "";
    /**
     * Static, so it is shared by every instance, and it is replaced on each shareWebpage call.
     */
    private static IWXAPI wxApi;

    private Context context;

    private static final int THUMB_SIZE = 150;

    public ShareHelper(Context act) {
        this.context = act;
    }


    //在字符串后添加当前时间戳,保证生成不同的标识
    private static String appendTimestamp(String str) {
        // A null input gives the milliseconds alone; for example "webpage" at 42 ms gives
        // "webpage42".
        return str == null ? String.valueOf(System.currentTimeMillis())
                : str + System.currentTimeMillis();
    }


    //短信分享
    public static void sendSms(String content, Activity activity) {
        // Opens an SMS composer with content prefilled under sms_body; the result comes back to
        // the activity under request code 1002.
        Uri uri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", content);

        sendIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivityForResult(sendIntent, 1002);
    }


    //文件分享
    public static void shareFile(Context context, String filePath) {
        // A missing file only shows a toast. An existing one is offered as a PDF through a
        // chooser, and NEW_TASK lets a context that is not an activity start it.
        File file = new File(filePath);


        if (file.exists()) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = null;

            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, "com.prireno.crtrust.fileprovider",
                        file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                uri = Uri.fromFile(file);

            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("application/pdf");
            // setFlags replaces every earlier flag, including the read grant added above, which is
            // why the grant is added again on the next line.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "分享文件");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "分享文件不存在", Toast.LENGTH_SHORT).show();
        }
    }


    //判断字符串非空
    public static boolean isNotEmpty(String content) {
        // True for any non-null string with at least one character.
        return content != null && !TextUtils.isEmpty(content);
    }

    /**
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for that provider authority.
     */
    private static Uri getShareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, "com.prireno.crtrust.fileprovider", file);
        }
        return Uri.fromFile(file);
    }


    /**
     * Sends a webpage link to WeChat with a title, a description and a thumbnail decoded from an
     * app resource. wxSdkVersion 0 targets a chat session, and any other value targets the
     * timeline. A new API object is created on every call.
     */
    public static void shareWebpage(String webpageUrl, String title, String description,
            int wxSdkVersion, Context appActivity) {
        wxApi = WXAPIFactory.createWXAPI(appActivity, "YOUR_WECHAT_APP_ID");


        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;


        //直接创建出bitmap对象
        Bitmap bmp = BitmapFactory.decodeResource(appActivity.getResources(),
                R.mipmap.icon_release2);
        // The thumbnail must be set before recycle, which frees the bitmap's pixels.
        msg.setThumbImage(bmp);
        bmp.recycle();


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamped transaction id tells the responses to separate requests apart.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = wxSdkVersion == 0 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;


        wxApi.sendReq(req);

    }

    // 软件是否已安装
    public boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // maps to false. The class lock makes calls from all instances run one at a time.
        try {
            synchronized (ShareHelper.class) {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * 共用方法
     *
     * @param type 文件类型
     * @param packageName 包名
     * @param className 类名
     * @param file 资源文件
     */
    public void shareFileWithType(String type, String packageName, String className, File file) {
        // With both names non-empty the intent targets that activity, with only a package it
        // targets that app, and otherwise the chooser lists every app that accepts the type. A
        // missing file only shows a toast.
        if (file.exists()) {
            Uri uri = getShareUri(context, file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //发送动作
            intent.setAction(Intent.ACTION_SEND);
            //设置发送内容的类型
            intent.setType(type);
            if (isNotEmpty(packageName) && isNotEmpty(className)) {
                ComponentName comp = new ComponentName(packageName, className);
                intent.setComponent(comp);
            } else if (isNotEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            //设置要发送文件的uri
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            //分享的弹窗
            Intent chooser = Intent.createChooser(intent, "分享到:");
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }

    }

    public void shareAudio(String packageName, String className, File file) {
        if (file.exists()) {
            Uri uri = getShareUri(context, file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("audio/*");
            if (isNotEmpty(packageName) && isNotEmpty(className)) {
                ComponentName comp = new ComponentName(packageName, className);
                intent.setComponent(comp);
            } else if (isNotEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(intent, "分享到:");
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }

    }

    public void shareImage(String packageName, String className, File file) {
        if (file.exists()) {
            Uri uri = getShareUri(context, file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (isNotEmpty(packageName) && isNotEmpty(className)) {
                ComponentName comp = new ComponentName(packageName, className);
                intent.setComponent(comp);
            } else if (isNotEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            Intent chooser = Intent.createChooser(intent, "分享到:");
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Skips the chooser and starts the named activity directly, so both names are required. If no
     * activity matches, startActivity throws ActivityNotFoundException. The description is passed
     * in the Kdescription extra.
     */
    public void shareImageToComponent(String description, String packageName, String className, File file) {
        if (file.exists()) {
            Uri uri = getShareUri(context, file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ComponentName comp = new ComponentName(packageName, className);
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra("Kdescription", description);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 共用方法
     *
     * @param packageName 包名
     * @param className 类名
     * @param text 发送的文本
     * @param title 标题
     * @param subject 主题
     */
    public void shareText(String packageName, String className, String text, String title, String subject) {

        //定义Intent对象
        Intent intent = new Intent();
        //发送动作
        intent.setAction(Intent.ACTION_SEND);
        //设置发送内容的类型
        intent.setType("text/plain");
        // Text shares need no file, so no URI or read grant is involved. Targeting follows the
        // same package and class rules as the file shares.
        if ((isNotEmpty(className) && isNotEmpty(packageName))) {
            ComponentName comp = new ComponentName(packageName, className);
            intent.setComponent(comp);
        } else if (isNotEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        //添加要发送的文本内容
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (title != null && !TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        if (subject != null && !TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // Written again without the emptiness check, so EXTRA_TITLE ends up holding title as
        // given, null or empty included.
        intent.putExtra(Intent.EXTRA_TITLE, title);
        //分享的弹窗
        Intent chooser = Intent.createChooser(intent, "分享到：");
        //启动列表
        context.startActivity(chooser);
    }

    /**
     * Builds the same intent as shareText, with the same title and subject handling.
     */
    public void shareTextWithSubject(String packageName, String className, String text, String title, String subject) {

        //定义Intent对象
        Intent intent = new Intent();
        //发送动作
        intent.setAction(Intent.ACTION_SEND);
        //设置发送内容的类型
        intent.setType("text/plain");
        if ((isNotEmpty(className) && isNotEmpty(packageName))) {
            ComponentName comp = new ComponentName(packageName, className);
            intent.setComponent(comp);
        } else if (isNotEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        //添加要发送的文本内容
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (title != null && !TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        if (subject != null && !TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TITLE, title);
        //分享的弹窗
        Intent chooser = Intent.createChooser(intent, "分享到：");
        //启动列表
        context.startActivity(chooser);

    }


    public void shareVideo(String packageName, String className, File file) {
        shareFileWithType("video/*", packageName, className, file);
    }


    /**
     * Targets WeChat's timeline share activity directly and uses the context argument, not the
     * field. An image is attached only when file is an existing regular file; otherwise the intent
     * goes out with no stream.
     */
    public void shareToTimeline(Context context, String subject, File file) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if ((file != null) && ((file.isFile()) && file.exists())) {
            Uri uri = getShareUri(context, file);

            intent.putExtra(Intent.EXTRA_STREAM, uri);

        }
        intent.putExtra("Kdescription", "hahahhah");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands url to whichever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException when none does.
     */
    public void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

}
