package com.prireno.crtrust.ui.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.weight.CustomHtmlView;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.SecurityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import backend.Store;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the product and order tests (issue 11). */
public abstract class ProdTest extends AppTest {

    /**
     * loginAs, with the account read as the app's Retrofit reads it (Gson: the token comes as
     * "xtoken"; AppTest.loginAs reads it with Moshi, which leaves the token empty).
     */
    protected static Account signIn(String phone, String password) throws IOException {
        JsonObject body = post("customer/login", "{\"requestData\":{\"userName\":\"" + phone + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(password) + "\",\"equipmentNum\":\"test\"}}", null);
        Account account = new Gson().fromJson(body.getAsJsonObject("result").get("data"), Account.class);
        InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils().saveAccount(account);
        TrustApplication.setForeground(true);
        return account;
    }

    /**
     * A new user whose identity, risk test (C4), AML form, qualified status, manager and a bank card
     * are on file, as the demo user's (set on the backend: those jobs are D's); signed in.
     */
    protected static Account verifiedUser() throws IOException {
        String phone = registerUser(newPhone(), DEMO_PASSWORD);
        Store store = backend.store();
        synchronized (store) {
            Store.User demo = store.userByPhone(DEMO_PHONE), u = store.userByPhone(phone);
            u.realName = "李四";
            u.certNo = "110101199202021234";
            u.certValidity = demo.certValidity;
            u.isCertified = 1;
            u.idChecked = true;
            u.fxcpzt = "1";
            u.cpdj = demo.cpdj;
            u.cpdjms = demo.cpdjms;
            u.amlFilled = true;
            u.qualifiedStatus = 2;
            u.managerId = demo.managerId;
            Store.Card card = new Store.Card();
            card.bid = u.bid;
            card.bankNo = "6222020000000005678";
            card.bankCode = "ICBC";
            card.bankName = "中国工商银行";
            card.holder = u.realName;
            card.mobile = phone;
            store.cards.add(card);
        }
        return signIn(phone, DEMO_PASSWORD);
    }

    /** Reserves a product for the signed-in user as the detail screen does (job G1); returns the order number. */
    protected static String reserve(String token, long productId, long yuan) throws IOException {
        JsonObject body = post("sale/makeOrder", "{\"requestData\":{\"productId\":\"" + productId + "\",\"amount\":\""
                + yuan + "\",\"qualifiedIdList\":[],\"promiseLetter\":0}}", token);
        return body.getAsJsonObject("result").getAsJsonObject("data").get("orderNo").getAsString();
    }

    /**
     * Marks an order recorded and signed, as the double-recording and signing jobs (I, H) leave it:
     * it then waits for the payment.
     */
    protected static void signed(String orderNo) {
        Store store = backend.store();
        synchronized (store) {
            Store.Order o = store.orders.get(orderNo);
            o.videoStatus = 3;
            o.signTime = System.currentTimeMillis();
            o.status = 1;
        }
    }

    /** Uploads a payment receipt for an order as the receipt screen does (job G8). */
    protected static void paid(String token, String orderNo) throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "receipt.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .addFormDataPart("requestData", "{\"orderNo\":\"" + orderNo + "\"}")
                .build();
        Request request = new Request.Builder().url(backend.baseUrl() + "sale/uploadTransactionReseipt")
                .header("xtoken", token).post(body).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** A product's details as the list hands them to the detail screens (extra "product_productDetailActivity"). */
    protected static ProductDetailsThree details(long productId, String token) throws IOException {
        JsonObject body = post("sale/fixedDetailThree", "{\"requestData\":{\"productId\":" + productId + "}}", token);
        return new Gson().fromJson(body.getAsJsonObject("result").get("data"), ProductDetailsThree.class);
    }

    /** The detail screen of a product, opened as the product list opens it. */
    protected <T extends Activity> T openDetail(Class<T> type, long productId, String token) throws IOException {
        return launch(type, detailIntent(type, productId, token));
    }

    private static Intent detailIntent(Class<? extends Activity> type, long productId, String token) throws IOException {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("extra.product_id", productId)
                .putExtra("product_productDetailActivity", details(productId, token));
    }

    /**
     * Rebuilds a product's detail screen as turning the device does, waits for the rebuilt screen's
     * {@code rebuiltCall}, then leaves the screen and comes back: the details are asked for again.
     */
    protected static void rebuiltDetailReloadsOnReturn(Class<? extends Activity> type, long productId, String rebuiltCall) throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, detailIntent(type, productId, token)).setup();
        try {
            int rebuilt = callCount();
            screen.recreate();
            waitForCallSince(rebuilt, rebuiltCall);
            int before = callCount();
            screen.pause().stop().restart().resume();
            waitForCallSince(before, "sale/fixedDetailThree");
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** What a pull-up at the list's end does: the refresh layout's load-more listener. */
    protected static void loadMore(RecyclerView list) throws ReflectiveOperationException {
        SmartRefreshLayout pages = (SmartRefreshLayout) list.getParent();
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        ((OnLoadMoreListener) more.get(pages)).onLoadMore(pages);
    }

    /** Two pull-ups at the list's end: the first with the network off, so that its page fails, then one online. */
    protected static void loadMoreAfterAFailedOne(RecyclerView list) throws ReflectiveOperationException {
        ConnectivityManager network = (ConnectivityManager) list.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        loadMore(list);
        shadowOf(network).setActiveNetworkInfo(online);
        loadMore(list);
    }

    /** Home on the given tab, the privacy policy already accepted (job A1 covers that). */
    protected HomeActivity openHome(int code) {
        AppPreferences.setPrivacyVersion(RxSharedPreferences.create(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())), 2505220);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_CODE, code);
        HomeActivity home = launch(HomeActivity.class, intent);
        // the investor explanation page ticks its box through the JS bridge, as its script does
        Dialog investor = latestDialog();
        ((CustomHtmlView) investor.findViewById(R.id.htmlview))
                .handleMessage("[{\"moduleName\":\"\",\"methodName\":\"setSelected\",\"data\":[true]}]");
        idle();
        click(investor.getWindow().getDecorView(), R.id.bt_confirm);
        waitUntil(() -> home.getSupportFragmentManager().getFragments().size() == 4);
        return home;
    }

    /** How many calls the backend has answered so far (for {@link #waitForCallSince}). */
    protected static int callCount() {
        return backend.calls().size();
    }

    /** Waits for a call to {@code path} answered after the first {@code since} calls (earlier tests made calls too). */
    protected static void waitForCallSince(int since, String path) {
        waitUntil(() -> {
            List<String> calls = backend.calls();
            for (int i = since; i < calls.size(); i++) {
                if (calls.get(i).split(" ")[1].endsWith(path)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** All the text a view shows (its visible text views, in order). */
    protected static String textOf(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The text of the dialog shown last. */
    protected static String dialogText() {
        return textOf(latestDialog().getWindow().getDecorView());
    }

    /** Taps the row at {@code position} of a list, laying it out first. */
    protected static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
