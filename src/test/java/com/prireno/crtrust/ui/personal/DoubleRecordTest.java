package com.prireno.crtrust.ui.personal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.utils.SecurityUtils;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

/** Base of the double-recording tests (jobs I1–I3): the demo user signed in, with an order reserved. */
public abstract class DoubleRecordTest extends AppTest {

    /** The ringtone the queue plays when the agent calls. */
    @Before
    public void ringtone() {
        // Robolectric's media player needs media info for each data source. An empty MediaInfo
        // answers any source, so playing the ringtone does not fail.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Signs the demo user in as the login screen does. The account is read with Gson, as the app's
     * response converter reads it, so its token (JSON "xtoken") is kept for the app's calls.
     */
    protected static String loginDemo() throws IOException {
        // The password goes as its SHA-256 hash, as the login screen sends it; no token yet.
        JsonObject body = post("customer/login", "{\"requestData\":{\"userName\":\"" + DEMO_PHONE + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(DEMO_PASSWORD) + "\",\"equipmentNum\":\"test\"}}", null);
        // Only result.data is read into the account, with the same field mapping as the app.
        Account account = new Gson().fromJson(body.getAsJsonObject("result").get("data"), Account.class);
        InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils().saveAccount(account);
        TrustApplication.setForeground(true);
        return account.token;
    }

    /** Reserves product 1001 for 1,000,000 yuan: the order then waits for its double recording. */
    protected static String reserveOrder(String token) throws IOException {
        // The amount is sent as a string; the order number comes back in result.data.orderNo.
        return post("sale/makeOrder", "{\"requestData\":{\"productId\":1001,\"amount\":\"1000000\"}}", token)
                .getAsJsonObject("result").getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** How many calls the backend has answered on a path. */
    protected static int callCount(String path) {
        int n = 0;
        for (String call : backend.calls()) {
            // The second space-separated token of each recorded call is its path; matching the end
            // lets callers pass a short path.
            if (call.split(" ")[1].endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    /** Camera, microphone and storage, which the self-service recording asks for. */
    protected static void grantRecordPermissions() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits until the task list shows the order, then taps its row. */
    protected static void clickOrderRow(DoubleVoiceListActivity list, String orderNo) {
        RecyclerView rv = list.findViewById(R.id.rv_double_voice);
        // A one-element array, because the lambda can only assign through an effectively final
        // holder.
        View[] row = new View[1];
        waitUntil(() -> (row[0] = findRow(rv, orderNo)) != null);
        row[0].performClick();
        idle();
    }

    protected static View findRow(RecyclerView rv, String orderNo) {
        // Forces measure and layout so the adapter binds rows as children; the 10000 px height
        // leaves room for many rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            // Matched by suffix, since the label may carry text before the number.
            if (((TextView) item.findViewById(R.id.tv_voice_order_no)).getText().toString().endsWith(orderNo)) {
                return item;
            }
        }
        // Null while the order is not among the bound rows, so waitUntil keeps polling.
        return null;
    }
}
