/*
 * Checks that the demo user's system notice appears in the message list opened from the personal
 * tab's icon. Tapping it must report it read and open a detail with its title and content, and its
 * read flag must be set in the backend store. The notice is first moved within the store so it
 * heads the list.
 */
package com.prireno.crtrust.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

import backend.Store;

/** Job M9: read messages (personal tab message icon → message list → detail; the message is marked read). */
public class MessagegListActivityTest extends HomeAppTest {

    /** M9: the backend's messages are listed; tapping the command message marks it read and opens its detail. */
    @Test
    public void messageIsListedOpenedAndMarkedRead() throws Exception {
        signInDemo();
        synchronized (backend.store()) { // the notice is listed first, before messages that other tests made
            Store.Msg notice = null;
            for (Store.Msg msg : backend.store().messages) {
                // The loop has no break, so the last matching message is the one that gets moved.
                if ("系统维护通知".equals(msg.title) && msg.bid.equals(backend.store().userByPhone(DEMO_PHONE).bid)) notice = msg;
            }
            backend.store().messages.remove(notice);
            backend.store().messages.add(notice);
        }
        HomeActivity home = startHome();
        tapTab(home.tabLayout, 3);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Index 3 of the pager's adapter is the tab tapped above, and that fragment's view holds
        // the message icon.
        View personal = ((FragmentListAdapter) pager.getAdapter()).getItem(3).getView();
        personal.findViewById(R.id.img_msg_personal).performClick();
        MessagegListActivity list = (MessagegListActivity) launchNext(home);

        // The wait needs at least two rows, so the list must hold more than the notice alone.
        waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() >= 2);
        list.recyclerView.measure(0, 0);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would find nothing to click.
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.getChildAt(0).performClick();
        waitForCall("readMessage");
        MessageDetailActivity detail = (MessageDetailActivity) launchNext(list);
        assertEquals("系统维护通知", detail.tvMsgTitle.getText().toString());
        assertEquals("本周六凌晨2:00-4:00系统维护，期间暂停交易。", detail.tvMsgContent.getText().toString());
        synchronized (backend.store()) {
            for (Store.Msg msg : backend.store().messages) {
                if ("系统维护通知".equals(msg.title) && msg.bid.equals(backend.store().userByPhone(DEMO_PHONE).bid)) {
                    assertTrue(msg.read);
                }
            }
        }
    }
}
