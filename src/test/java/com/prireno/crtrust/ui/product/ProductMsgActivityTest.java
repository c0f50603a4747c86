/*
 * Checks that the cash product's detail screen opens a rules screen whose visible text includes
 * the trade rules heading and the purchase and redemption timing.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prireno.crtrust.R;

import org.junit.Test;

/** Job F4: the cash product's elements and trade rules, opened from its detail. */
public class ProductMsgActivityTest extends ProdTest {

    @Test
    public void rulesScreenShowsBuyAndRedemptionRules() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        int before = callCount();
        ProductDetailCashNewActivity detail = openDetail(ProductDetailCashNewActivity.class, 1003, token);
        // Counting calls from before the screen opened means only a tendency call made by this
        // screen ends the wait.
        waitForCallSince(before, "sale/productTendency");
        click(detail.getWindow().getDecorView(), R.id.tvViewRulesOut);
        Activity rules = launchNext(detail);
        String shown = textOf(rules.getWindow().getDecorView());
        assertTrue(shown, shown.contains("交易规则") && shown.contains("T日申购，T+1日确认")
                && shown.contains("T日赎回，T+1日到账"));
    }
}
