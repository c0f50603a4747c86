/*
 * Checks the feedback screen: typed text is sent and added to the backend's feedback list, after
 * which the screen shows its thanks and finishes. Blank text is refused with a toast and nothing
 * is stored.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;

import org.junit.Test;

/** Job M5: send feedback. */
public class FeedBackActivityTest extends HomeAppTest {

    /** M5: typed feedback is sent with the user's phone and stored by the backend; the screen thanks and closes. */
    @Test
    public void feedbackIsStored() throws Exception {
        signInDemo();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        type(feedback.getWindow().getDecorView(), R.id.et_feedback, "希望增加夜间模式");
        click(feedback.getWindow().getDecorView(), R.id.base_bottom_button);
        // The backend call is awaited first, so the finishing check below follows a request that
        // really reached the backend.
        waitForCall("addOpinion");
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", latestToast());
        synchronized (backend.store()) {
            // The newest feedback is the last entry in the list.
            assertEquals("希望增加夜间模式", backend.store().feedback.get(backend.store().feedback.size() - 1).get("opinion"));
        }
    }

    /** Rule: empty (or blank) feedback is not sent. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signInDemo();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        int stored;
        synchronized (backend.store()) {
            // The count is taken under the store's lock before typing, so that an unchanged size
            // afterwards shows that nothing was added.
            stored = backend.store().feedback.size();
        }
        // Three spaces test that blank text counts as empty.
        type(feedback.getWindow().getDecorView(), R.id.et_feedback, "   ");
        click(feedback.getWindow().getDecorView(), R.id.base_bottom_button);
        idle();
        assertEquals("请输入反馈内容", latestToast());
        assertFalse(feedback.isFinishing());
        synchronized (backend.store()) {
            assertEquals(stored, backend.store().feedback.size());
        }
    }
}
