package com.prireno.crtrust.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 微信回调页：登录授权的 code 以广播交给登录页；从微信打开的产品记下 id，由首页打开详情；分享结果直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 授权成功的广播 action，授权码放在同名的 extra 中（LoginFragment.MyBroadcastReceiver 接收）
     */
    public static final String codeAction = "com.prireno.crtrust.wxapi.code";

    /**
     * 从微信消息打开的产品 id，HomeActivity 加载后置空
     */
    public static String pendingProductId;

    private static final Pattern PRODUCT_ID = Pattern.compile("productId=(\\d+)");

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ((TrustApplication) getApplication()).getWxApi();
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WXMediaMessage message = ((ShowMessageFromWX.Req) req).message;
            String productId = message == null ? null : parseProductId(message.messageExt);
            if (productId != null) {
                pendingProductId = productId;
            }
            // 经启动页进入；应用已在运行时只是回到前台，由首页 onRestart 取走产品 id
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch);
            }
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent(codeAction);
                intent.setPackage(getPackageName());
                intent.putExtra(codeAction, ((SendAuth.Resp) resp).code);
                sendBroadcast(intent);
            } else if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, R.string.auth_failed, Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    /**
     * 消息附带的信息是产品 id，或含 productId 参数的链接
     */
    private static String parseProductId(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        if (ext.matches("\\d+")) {
            return ext;
        }
        Matcher matcher = PRODUCT_ID.matcher(ext);
        return matcher.find() ? matcher.group(1) : null;
    }
}
