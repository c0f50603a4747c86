package com.prireno.crtrust.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prireno.crtrust.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Store;

/**
 * Base of the bank-card and holdings tests: each test gets its own certified customer (so the
 * demo user's cards and holdings stay as seeded), with cards and holdings set up at the backend.
 */
public abstract class CustomerTest extends AppTest {
    /**
     * The same password for every customer made here.
     */
    protected static final String PASSWORD = "Pass1234";
    /** The session token of the customer the test made last. */
    protected static String token;

    /** A new customer, certified and risk assessed at the backend, logged in in the app. */
    protected static Store.User newCustomer() throws IOException {
        // A new phone each time, so tests do not see each other's users.
        String phone = registerUser(newPhone(), PASSWORD);
        Store.User u;
        // Set under the store's lock before login, so the login reply already carries these
        // values.
        synchronized (backend.store()) {
            u = backend.store().userByPhone(phone);
            u.realName = "李四";
            u.certNo = "110101198502021234";
            u.certValidity = "2040-01-01";
            u.isCertified = 1;
            u.fxcpzt = "1";
            u.cpdj = "4";
            u.qualifiedStatus = 2;
            u.amlFilled = true;
            // Derived from the user's bid: bid 42 gives "B42".
            u.benefitAccountCode = "B" + u.bid;
        }
        token = loginAs(phone, PASSWORD).token;
        return u;
    }


    /** A card of the customer's, as the backend keeps one (the first card bound is the default). */
    protected static Store.Card addCard(Store.User u, String bankNo, String bankCode, String bankName) {
        // Written straight into the store; the app takes no part.
        Store.Card c = new Store.Card();
        c.bid = u.bid;
        c.bankNo = bankNo;
        c.bankCode = bankCode;
        c.bankName = bankName;
        c.holder = u.realName;
        // The branch name is the bank name plus a fixed suffix, e.g. "中国工商银行" gives
        // "中国工商银行北京朝阳支行".
        c.branchName = bankName + "北京朝阳支行";
        c.province = "北京市";
        c.city = "北京市";
        c.zone = "朝阳区";
        c.mobile = u.phone;
        synchronized (backend.store()) {
            backend.store().cards.add(c);
        }
        return c;
    }

    /** A signed subscription of the customer's, paid as the back office confirms it: a holding. */
    protected static String addHolding(Store.User u, long productId, long amount) throws IOException {
        Store.Order o = new Store.Order();
        synchronized (backend.store()) {
            // Phone 13800000001, product 1001, amount 1000000 give "DDT1380000000110011000000";
            // the same three again replace the first order. The contract number leaves out the
            // amount, so two holdings of one product share it.
            o.orderNo = "DDT" + u.phone + productId + amount;
            o.contractNo = "HTT" + u.phone + productId;
            o.bid = u.bid;
            o.productId = productId;
            o.amount = amount;
            o.createdAt = System.currentTimeMillis();
            o.signTime = o.createdAt;
            // The confirm call needs a signed order; it moves status 1 to 2, as checked below.
            o.status = 1;
            o.videoStatus = 3;
            backend.store().orders.put(o.orderNo, o);
        }
        // Posted without a token, as the back office confirms.
        post("debug/orders/" + o.orderNo + "/confirm", "{}", null);
        synchronized (backend.store()) {
            assertEquals(2, o.status);
        }
        return o.contractNo;
    }

    /** A holding of the customer's that has ended (the history list shows it). */
    protected static String addEndedHolding(Store.User u, long productId, long amount) throws IOException {
        String contractNo = addHolding(u, productId, amount);
        synchronized (backend.store()) {
            // Holdings are keyed by contract number; the entry exists only after the confirm
            // above.
            backend.store().holdings.get(contractNo).history = true;
        }
        return contractNo;
    }

    /** What the backend answers to {@code path} for the customer, read as the app's converter reads it. */
    protected static <T> T fetch(String path, Class<T> type) throws IOException {
        // An empty requestData; the customer is known by the token alone.
        JsonObject body = post(path, "{\"requestData\":{}}", token);
        return new Gson().fromJson(body.getAsJsonObject("result").get("data"), type);
    }

    /** How many calls to {@code path} the backend has answered so far (its log spans every test of the run). */
    protected static long callCount(String path) {
        // The path is the second space-separated field of a log entry and is matched by its end;
        // an entry without a space would throw here.
        return backend.calls().stream().filter(c -> c.split(" ")[1].endsWith(path)).count();
    }

    /** Waits until the backend answered one more call to {@code path} than {@code before}. */
    protected static void waitForMoreCalls(String path, long before) {
        waitUntil(() -> callCount(path) > before);
    }

    /**
     * Taps a view as a user taps again until something shows: the screens ignore a tap (or ask
     * again) while the data it needs has not come.
     */
    protected static void tapUntil(View root, int id, BooleanSupplier shown) {
        // Up to 15 taps, each waiting up to a second, so about 15 s at most before it fails.
        for (int attempt = 0; attempt < 15 && !shown.getAsBoolean(); attempt++) {
            click(root, id);
            long end = System.currentTimeMillis() + 1000;
            while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
                // Idles the looper and also sleeps in real time, so replies coming from other
                // threads can arrive.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("nothing showed after tapping", shown.getAsBoolean());
    }

    /** A dialog fragment of this type the screen shows, or null. */
    protected static View shownFragment(FragmentActivity screen, Class<? extends DialogFragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // getDialog() is null before the fragment makes its dialog.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** A showing dialog that holds a view with this id, or null. */
    protected static Dialog shownDialog(int viewId) {
        // Earliest first, unlike HomeAppTest.shownDialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    /** Waits until a row of the list (found under {@code root}) shows {@code text}, then taps it. */
    protected static void tapRow(View root, int listId, String text) {
        View[] row = new View[1];
        waitUntil(() -> {
            RecyclerView list = root.findViewById(listId);
            if (list == null || !list.isShown()) return false;
            // Without a measure and layout the RecyclerView creates no rows to search; 1080×4000
            // leaves room for all of them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several rows match, the last one is tapped.
                if (shows(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        idle();
    }

    private static boolean shows(View v, String text) {
        // A text view matches only on its whole text.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the list shows {@code count} rows and lays them out. */
    protected static void waitForRows(RecyclerView list, int count) {
        // Waits for exactly count items; a list that grows past count never matches.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
    }
}
