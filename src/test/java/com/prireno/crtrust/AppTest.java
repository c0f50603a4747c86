package com.prireno.crtrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnerex.ai.finance.livingbody.LivingBodyActivity;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.ui.login.VisionLoginActivity;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.utils.SecurityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.TrustBackend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's tests: the backend stand-in runs on loopback and ApiUrls points at it, the app
 * runs under Robolectric, and the helpers drive the main looper until a screen shows what a job
 * expects.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The demo user the backend seeds: certified, risk assessed, qualified, with a card and holdings. */
    protected static final String DEMO_PHONE = "13800000000";
    protected static final String DEMO_PASSWORD = "Demo1234";

    private static final AtomicInteger PHONES = new AtomicInteger();
    protected static TrustBackend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        // The backend is static, so test classes in one JVM share it; port 0 takes any free port.
        if (backend == null) {
            backend = TrustBackend.start(0);
        }
        // Set again for every class, so the app always points at the loopback backend.
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, backend.baseUrl());
    }

    /** Calls made before this test; {@link #called} looks only at the later ones. */
    private static int callsBefore;

    @Before
    public void markCalls() {
        // The call list grows across tests; this index makes called() see only this test's calls.
        callsBefore = backend.calls().size();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                // Each activity is taken down in lifecycle order; activities that already finished
                // throw, and that is ignored.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // Clears the foreground flag that loginAs sets, so the next test does not start logged in
        // by accident.
        TrustApplication.setForeground(false);
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        // "1390" plus seven digits gives eleven digits, which isMobile accepts; e.g. counter 5
        // with nanoTime ending in 123 gives 13900123005.
        return String.format("1390%07d", PHONES.incrementAndGet() + (int) (System.nanoTime() % 1000) * 1000);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        controllers.add(c);
        // setup() takes the activity through create, start and resume; the controller is kept for
        // teardown.
        c.setup();
        idle();
        return c.get();
    }

    /** Starts the screen that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity launchNext(Activity from) {
        Intent next = waitForNextActivity(from);
        try {
            // Robolectric records a started activity but does not start it, so the class named in
            // the intent is launched here.
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected Intent waitForNextActivity(Activity from) {
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so the intent is passed out through a one-element
        // array.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds; network calls run on real threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Fifteen seconds of real time; on timeout the message lists the last ten backend calls.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; backend calls: " + backend.calls().subList(Math.max(0, backend.calls().size() - 10), backend.calls().size()));
            }
            // Each round moves the looper clock 50 ms ahead so delayed posts run; the sleep gives
            // network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the backend answered a call whose path ends with {@code path}. */
    protected static void waitForCall(String path) {
        waitUntil(() -> called(path));
    }

    protected static boolean called(String path) {
        List<String> calls = backend.calls();
        for (String call : calls.subList(Math.min(callsBefore, calls.size()), calls.size())) {
            // The second space-separated word of a recorded call is its path.
            if (call.split(" ")[1].endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    /** The face check of a flow: the liveness SDK refuses to start without its licence, and the flow stops there. */
    protected void faceCheckStopsAtLicence(Activity vision) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VisionLoginActivity.CAMERA_PERMISSIONS);
        click(vision.getWindow().getDecorView(), R.id.bt_vision_submit);
        assertEquals(LivingBodyActivity.class, launchNext(vision).getClass());
        waitUntil(() -> "活体检测初始化失败".equals(latestToast()));
        // After the toast the vision screen starts nothing more.
        assertNull(shadowOf(vision).getNextStartedActivity());
    }

    protected static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Registers a user at the backend (SMS code read from it, as a real user reads the SMS). */
    protected static String registerUser(String phone, String password) throws IOException {
        post("customer/registerSmsCode", "{\"requestData\":{\"phoneNum\":\"" + phone + "\"}}", null);
        // The backend is asked for the code only after the SMS request has created it.
        String code = backend.lastCode(phone);
        post("customer/register", "{\"requestData\":{\"phoneNum\":\"" + phone + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(password) + "\",\"smsCode\":\"" + code + "\"}}", null);
        return phone;
    }

    /**
     * Signs a user in the way the login screen does (customer/login, then the session is kept by the
     * app's AccountStore), so that tests of other jobs start logged in.
     */
    protected static Account loginAs(String phone, String password) throws IOException {
        JsonObject body = post("customer/login", "{\"requestData\":{\"userName\":\"" + phone + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(password) + "\",\"equipmentNum\":\"test\"}}", null);
        // read as the app's converter reads it (Gson: the token comes under its JSON name "xtoken")
        Account account = new Gson().fromJson(body.getAsJsonObject("result").get("data"), Account.class);
        // The session is stored through the app's own AppUtils, so screens see it as after a real
        // login.
        InjectorHelper.obtainInjector(org.robolectric.RuntimeEnvironment.getApplication()).getAppUtils().saveAccount(account);
        // Marks the app as in the foreground; closeActivities clears this after each test.
        TrustApplication.setForeground(true);
        return account;
    }

    protected static JsonObject post(String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("xtoken", token);
        }
        // The response is closed when the block ends; a body that is not JSON makes Gson throw.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
