package com.prireno.crtrust.ui.loan;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.SelectedBankList;
import com.veltanix.module.utils.SecurityUtils;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.List;

import backend.Store;

/**
 * Base of the contract and certificate tests (issue 12): the demo user's session, and orders the
 * way the order screens leave them (placed, recorded) for the signing screens to start from.
 */
public abstract class ContractTest extends AppTest {
    /**
     * Shared by the static helpers: loginDemo sets it and data() sends it. It is null until
     * loginDemo has run.
     */
    protected static String token;

    /**
     * Signs the demo user in as the login screen does. The account is read with Gson, as the app's
     * converter reads it (AppTest.loginAs reads it with Moshi, which misses the xtoken name).
     */
    protected static void loginDemo() throws IOException {
        // The password is sent as its SHA-256 hash, as the login screen sends it; there is no
        // token yet, so null is passed.
        JsonObject body = post("customer/login", "{\"requestData\":{\"userName\":\"" + DEMO_PHONE + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(DEMO_PASSWORD) + "\",\"equipmentNum\":\"test\"}}", null);
        Account account = new Gson().fromJson(body.getAsJsonObject("result").get("data"), Account.class);
        // Saving the account and marking the app as foreground put the app in its signed-in state
        // before any screen is launched.
        InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils().saveAccount(account);
        TrustApplication.setForeground(true);
        token = account.token;
    }

    /** The result data of an API call made as the demo user. */
    protected static JsonElement data(String path, String requestData) throws IOException {
        JsonObject body = post(path, "{\"requestData\":" + requestData + "}", token);
        JsonObject result = body.getAsJsonObject("result");
        // Any status code other than "00000000" fails the test, naming the path and the full
        // result.
        if (!"00000000".equals(result.get("statusCode").getAsString())) {
            throw new AssertionError(path + ": " + result);
        }
        return result.get("data");
    }

    /** A subscription placed as the order screen places it; recorded so that it can be signed. */
    protected static String newOrder(long productId, long amount) throws IOException {
        String orderNo = data("sale/makeStandardOrder", "{\"productId\":" + productId + ",\"amount\":" + amount + "}")
                .getAsJsonObject().get("orderNo").getAsString();
        synchronized (backend.store()) {
            // videoStatus is set directly in the backend store under its monitor, which is what
            // makes the order count as recorded here.
            order(orderNo).videoStatus = 3;
        }
        return orderNo;
    }

    /** An order whose contract has been signed (job H3), with its contract PDF on the backend. */
    protected static String signedOrder() throws IOException {
        String orderNo = newOrder(1001, 1_000_000);
        // sale/verify sends the SMS code that lastCode then reads, so it must come before
        // sale/signature.
        data("sale/verify", "{\"aliveType\":\"1\",\"imageCode\":\"\"}");
        data("sale/signature", "{\"orderNo\":\"" + orderNo + "\",\"msgCode\":\"" + backend.lastCode(DEMO_PHONE)
                + "\",\"handWritingImageNo\":\"SIGNATURE\"}");
        return orderNo;
    }

    /** The order detail as the order screen has it when it opens the signing steps. */
    protected static OrderDetail orderDetail(String orderNo) throws IOException {
        return new Gson().fromJson(data("sale/queryOrderDetail", "{\"orderNo\":\"" + orderNo + "\"}"), OrderDetail.class);
    }

    /** The user's cards as the card list screen hands them back. */
    protected static List<BankCard> bankCards() throws IOException {
        return new Gson().fromJson(data("customer/bankCardList", "{}"), new TypeToken<List<BankCard>>() { }.getType());
    }

    /** The backend's order (hold the store's monitor). */
    protected static Store.Order order(String orderNo) {
        // Returns null for an unknown order number.
        return backend.store().orders.get(orderNo);
    }
    protected ReplenishInfoActivity openReplenishInfo(String orderNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplenishInfoActivity.class)
                .putExtra(ReplenishInfoActivity.EXTRA_ORDER_DETAIL, orderDetail(orderNo))
                .putExtra(ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE, ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE_ORDER);
        ReplenishInfoActivity screen = launch(ReplenishInfoActivity.class, intent);
        // The contact section becomes visible only once the screen has shown the order, so later
        // clicks find a filled screen.
        waitUntil(() -> screen.findViewById(R.id.layout_select_contact).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Picks the paying cards in the card list the screen opens, as that list returns them. */
    protected void pickPayingCards(ReplenishInfoActivity screen) throws Exception {
        click(screen.getWindow().getDecorView(), R.id.ll_select_backcard);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue; taking it out keeps the
        // next waitForNextActivity from returning the card list.
        shadowOf(screen).getNextStartedActivity();
        SelectedBankList selected = new SelectedBankList();
        selected.setBankCardList(bankCards());
        // The result goes back the way the card list returns it: RESULT_OK with all of the user's
        // cards.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ReplenishInfoActivity.EXTRA_BACK, selected));
    }

    /** The contract confirm screen as H1 opens it: the demo user's card, a paper contract posted to the recent address. */
    protected Intent contractConfirmIntent(String orderNo) throws Exception {
        ReplenishInfoActivity screen = openReplenishInfo(orderNo);
        View root = screen.getWindow().getDecorView();
        pickPayingCards(screen);
        click(root, R.id.rlSelectPdf);
        // Completing the picker without moving it accepts the area it opens with.
        click(latestDialog().getWindow().getDecorView(), R.id.city_picker_btn_complete);
        type(root, R.id.tv_address2, "建国路88号");
        click(root, R.id.bt_next_contract);
        return waitForNextActivity(screen);
    }

    /** The face check screen as H2 opens it once the contract is confirmed. */
    protected Intent visionIntent(String orderNo) throws Exception {
        ContractConfirmActivity confirm = launch(ContractConfirmActivity.class, contractConfirmIntent(orderNo));
        click(confirm.getWindow().getDecorView(), R.id.bt_next_contract);
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
        return waitForNextActivity(confirm);
    }

    /** Draws one stroke on the signature pad as a finger would. */
    protected static void signOnPad(Activity paper) {
        View pad = paper.findViewById(R.id.epaper);
        // All three events share down time t and follow at 0, 50 and 100 ms: one stroke from
        // (20,20) to (120,60).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /** The intent a navigator call starts (from a plain screen), for a screen reached after a step the test can't pass. */
    protected static Intent started(java.util.function.Consumer<Activity> navigation) {
        // A bare Activity serves as the caller; the intent is taken from its started queue and is
        // null if the navigation started nothing.
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        navigation.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    protected static com.prireno.crtrust.navigation.ActivityNavigator navigator() {
        // The injector's account manager is the object returned as the ActivityNavigator.
        return InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAccountManager();
    }

    /** How many calls of this path the backend has answered. */
    protected static long callCount(String path) {
        // The second space-separated field of each call record is matched by suffix, so a record
        // with fewer than two fields would throw.
        return backend.calls().stream().filter(c -> c.split(" ")[1].endsWith(path)).count();
    }

    /** Taps "get code" on an SMS screen and returns the code the backend sent to the user's phone. */
    protected static String requestSmsCode(Activity sms) {
        // Taking the count before the tap tells this verify call apart from earlier ones, so the
        // returned code is the one just sent.
        long before = callCount("sale/verify");
        click(sms.getWindow().getDecorView(), R.id.tv_captcha_order);
        waitUntil(() -> callCount("sale/verify") > before);
        return backend.lastCode(DEMO_PHONE);
    }
}
