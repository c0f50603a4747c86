/*
 * Signs in as the demo user, opens the cash product's detail and follows its history link. It then
 * checks that the list shows income per ten thousand shares and a seven-day annualised percentage.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;

import org.junit.Test;

/** Job F5: the cash product's historical yields, opened from its detail. */
public class HistoricalIncomeRecordActivityTest extends ProdTest {

    @Test
    public void historyListsDailyYields() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        // The count taken before opening lets the wait match only a productTendency request made
        // after this detail was opened.
        int before = callCount();
        ProductDetailCashNewActivity detail = openDetail(ProductDetailCashNewActivity.class, 1003, token);
        waitForCallSince(before, "sale/productTendency");
        click(detail.getWindow().getDecorView(), R.id.tvViewHistoryEarnings);
        Activity history = launchNext(detail);
        assertEquals(HistoricalIncomeRecordActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.recycleView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand in a tall frame so its rows are bound and
        // their text can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        String shown = textOf(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("万份收益") && shown.contains("七日年化") && shown.matches("(?s).*\\d+\\.\\d+%.*"));
    }
}
