package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prireno.crtrust.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job K9: the earnings page (no screen opens it, its presenter loads nothing): without a product
 * it asks to come in again and closes; with one it stays open, empty.
 */
public class EarningDetailActivityTest extends AppTest {

    @Test
    public void needsAProduct() throws Exception {
        // Logged in first, so the product extra is the only thing that differs between the two
        // launches.
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        EarningDetailActivity without = launch(EarningDetailActivity.class);
        assertTrue(without.isFinishing());
        assertEquals("请重新进入", latestToast());

        // Any product id will do: the screen only needs the extra to be there, since its presenter
        // loads nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarningDetailActivity.class)
                .putExtra(EarningDetailActivity.EXTRA_PRODUCT_ID, "1003");
        assertFalse(launch(EarningDetailActivity.class, intent).isFinishing());
    }
}
