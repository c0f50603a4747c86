package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.html.HtmlActivity;

import org.junit.Test;

/** Job E6: points and the points mall. */
public class BonusDetailActivityTest extends HomeAppTest {

    /** E6: the bonus screen shows the user's points; the points-mall entry opens the mall page the backend names. */
    @Test
    public void pointsAndMall() throws Exception {
        signInDemo();
        BonusDetailActivity bonus = launch(BonusDetailActivity.class);
        String points;
        synchronized (backend.store()) {
            // Read under the store's lock. The screen must show the plain integer with no
            // formatting.
            points = String.valueOf(backend.store().userByPhone(DEMO_PHONE).points);
        }
        waitUntil(() -> points.equals(bonus.bonusTv.getText().toString()));

        click(bonus.getWindow().getDecorView(), R.id.btn_pointsMall);
        HtmlActivity mall = (HtmlActivity) launchNext(bonus);
        // Only the path is checked, since the host depends on the backend's answer.
        String url = loadedUrl(mall.findViewById(R.id.htmlview));
        assertTrue(url, url.contains("/phone/integralMall"));
    }
}
