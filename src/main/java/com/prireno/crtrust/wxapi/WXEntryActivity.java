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
 * WeChat callback: sends the login code to the login page, keeps the id of a product opened from WeChat for the home page, closes on share results.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Broadcast action of a successful auth; the code is in the extra of the same name (received by LoginFragment.MyBroadcastReceiver).
     */
    public static final String codeAction = "com.prireno.crtrust.wxapi.code";

    /**
     * Id of the product opened from a WeChat message; HomeActivity clears it after loading.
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
            // enter through the launch page; if the app is running it just comes to the front and the home page onRestart takes the product id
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
     * The message extra is a product id, or a link with a productId parameter.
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
