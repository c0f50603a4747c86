/*
 * Checks how a web page's queued JS bridge messages reach native code. One test parses a queue
 * string directly. The other loads a blank page in HtmlActivity and registers a listener with a
 * method named sum. It then drives the bridge by navigating to the has_message URL, which must
 * load the queue-fetching script, and to the return-data URL carrying an encoded queue. The sum
 * call must run once with converted arguments, and its callback reply must be loaded back into the
 * page as a javascript: URL.
 */
package com.veltanix.module.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;
import com.veltanix.module.jsbridge.core.JsCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Rule: JS bridge message parsing — the page's queued messages reach the named native method with typed arguments, and a callback id gets the result back. */
public class BridgeMessageTest extends HomeAppTest {

    /** Rule: parseMessages reads each queued message; malformed JSON gives null. */
    @Test
    public void parsesQueuedMessages() {
        BridgeMessage[] messages = BridgeMessage.parseMessages("[{\"moduleName\":\"\",\"methodName\":\"openLink\",\"data\":[\"/phone/help\"]},"
                + "{\"moduleName\":\"FileChooser\",\"methodName\":\"open\",\"jsCallbackId\":\"cb_1\",\"data\":[]}]");
        assertEquals(2, messages.length);
        assertEquals("openLink", messages[0].methodName);
        assertEquals("/phone/help", messages[0].data.optString(0));
        assertEquals("FileChooser", messages[1].moduleName);
        assertEquals("cb_1", messages[1].jsCallbackId);
        // Malformed input yields null, not an empty array.
        assertNull(BridgeMessage.parseMessages("{not json"));
    }

    /** Rule: has_message asks the page for its queue; return_data calls the method with converted arguments and answers the callback id; an unknown method calls nothing. */
    @Test
    public void pageCallReachesNativeMethodAndCallbackAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra(HtmlActivity.KEY_URL, "about:blank");
        HtmlActivity page = launch(HtmlActivity.class, intent);
        WebView web = page.findViewById(R.id.htmlview);
        List<Object> got = new ArrayList<>();
        ((BridgeWebView) web).addEventListener(new BridgeEventListener() {
            @JsMethod(name = "sum")
            public void sum(int a, long b, JsCallback<Object> callback) {
                // Here a is an int and b is a long, so a + b is a long and is boxed as Long, which
                // is why 42L is expected below.
                got.add(a + b);
                callback.onResult("ok", a + b);
            }
        });

        assertTrue(PageScript.navigate(web, "jsbridge://has_message/1"));
        assertEquals(JsBridgeApi.FETCH_QUEUE_JS, loadedUrl(web));

        // The second argument is the string "40", so the bridge has to convert it to a long; 2 +
        // 40 gives the 42 asserted below.
        String queue = "[{\"moduleName\":\"\",\"methodName\":\"sum\",\"jsCallbackId\":\"cb_7\",\"data\":[2,\"40\"]},"
                + "{\"moduleName\":\"\",\"methodName\":\"noSuchMethod\",\"data\":[]}]";
        assertTrue(PageScript.navigate(web, JsBridgeApi.RETURN_DATA_URL_PREFIX + URLEncoder.encode(queue, "utf-8")));
        // Only the sum message reaches the listener, so exactly one entry is recorded.
        assertEquals(1, got.size());
        assertEquals(42L, got.get(0));
        String reply = loadedUrl(web);
        assertTrue(reply, reply.startsWith("javascript:window.NativeBridge.handleMessageFromNative('"));
        assertTrue(reply, reply.contains("cb_7") && reply.contains("ok") && reply.contains("42"));
    }
}
