package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.DialogHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Job L4: a fetched PDF (here an asset certificate) is shown, saved to the downloads and sent by email. */
public class WebViewPdfActivityTest extends ContractTest {

    /** An asset certificate applied for with its SMS code (job L1); returns its file id. */
    private static String applyForCertificate() throws Exception {
        // signFinancial sends the latest code the backend holds for the demo phone, so the verify
        // call has to come first.
        data("sale/verify", "{\"aliveType\":\"6\",\"imageCode\":\"\"}");
        return data("sale/signFinancial", "{\"msgCode\":\"" + backend.lastCode(DEMO_PHONE) + "\"}")
                .getAsJsonObject().get("fileId").getAsString();
    }

    /** The PDF bytes as the face check screen fetches them before it opens the viewer. */
    private static byte[] fetch(String fileId) throws Exception {
        // The call is built by hand with the session token in the xtoken header, so it works only
        // after a login has set that token.
        Request request = new Request.Builder().url(backend.baseUrl() + "sale/contractDownLoadPdf").header("xtoken", token)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"requestData\":{\"filedId\":\"" + fileId + "\",\"tempType\":\"3\"}}")).build();
        // The try block closes the response once the body has been read into memory.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void pdfIsShownSavedAndSentByEmail() throws Exception {
        loginDemo();
        String fileId = applyForCertificate();
        // The download copy is looked up under this same name, so the title and date in it carry
        // over to the saved file.
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "资金证明2026-01-01.pdf");
        byte[] pdf = fetch(fileId);
        Files.write(saved.toPath(), pdf);
        WebViewPdfActivity screen = launch(WebViewPdfActivity.class, started(a -> navigator()
                .openWebViewPdfWithCode(a, saved.getPath(), "资金证明", true, fileId, VisionActivity.CODE_ASSET_PDF)));
        View root = screen.getWindow().getDecorView();
        assertEquals("资金证明", ((TextView) root.findViewById(R.id.base_title)).getText().toString());
        assertEquals("下载", ((TextView) root.findViewById(R.id.base_bottom_button)).getText().toString());

        // download: a copy lands in the app's download folder
        click(root, R.id.base_bottom_button);
        // The bottom button opens a chooser dialog; tv_download takes the save branch and tv_send
        // takes the mail branch.
        click(latestDialog().getWindow().getDecorView(), R.id.tv_download);
        File copy = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saved.getName());
        assertArrayEquals(pdf, Files.readAllBytes(copy.toPath()));
        assertTrue(DialogHelper.contractDownloadDialog.isShowing());

        // email: the address is checked, then the certificate is mailed
        click(root, R.id.base_bottom_button);
        click(latestDialog().getWindow().getDecorView(), R.id.tv_send);
        DialogHelper.emailEditText.setText("not-an-email");
        DialogHelper.emailDialog.findViewById(R.id.tv_confirm_remit).performClick();
        assertEquals("请输入正确的电子邮箱", latestToast());
        // Baseline taken after the refused address, so the final check sees exactly one new
        // mailFinancial call from the valid one.
        long mails = callCount("sale/mailFinancial");
        DialogHelper.emailEditText.setText("zhang@example.com");
        DialogHelper.emailDialog.findViewById(R.id.tv_confirm_remit).performClick();
        // The mail goes out asynchronously, so the test waits for the success toast before it
        // counts calls.
        waitUntil(() -> "邮件发送成功!".equals(latestToast()));
        assertEquals(mails + 1, callCount("sale/mailFinancial"));
    }
}
