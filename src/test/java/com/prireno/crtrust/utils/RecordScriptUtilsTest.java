package com.prireno.crtrust.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel.TTS;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Rule of I3: the self-service script is built from the order's double-recording info. */
@RunWith(RobolectricTestRunner.class)
public class RecordScriptUtilsTest {

    /**
     * Fields every order needs. Each test appends its own fields, each starting with a comma.
     */
    private static final String ORDER = "\"productName\":\"稳健1号\",\"realName\":\"张三\",\"certificateNo\":\"110101199001011234\","
            + "\"benefitRate\":\"6.5%\",\"incomeexplain\":\"按季付息\",\"fundflow\":\"信托贷款\",\"riskmethod\":\"抵押担保\"";

    private static List<TTS> script(String json) {
        Context context = RuntimeEnvironment.getApplication();
        // The argument must be empty or begin with ",", since it is spliced into the same JSON
        // object after ORDER.
        return RecordScriptUtils.buildScript(new Gson().fromJson("{" + ORDER + json + "}", OrderDoubleRecordInfo.class), context);
    }

    /** The order's kind picks the script; each starts with the trial question and ends with the thanks, which needs no answer. */
    @Test
    public void scriptIsChosenByTheOrder() {
        List<TTS> configured = script(",\"doubleRecordConfigFlag\":1,\"doubleRecordScriptList\":"
                + "[{\"scriptContent\":\"节点一\"},{\"scriptContent\":\"\"},{\"scriptContent\":\"节点二\"}]");
        // 4 = trial question, the two non-empty nodes, and the thanks.
        assertEquals(4, configured.size()); // the empty node is skipped
        assertEquals("节点一", configured.get(1).first);
        assertEquals("节点二", configured.get(2).first);

        // An empty configured list falls back to the full script of 8 entries.
        assertEquals(8, script(",\"doubleRecordConfigFlag\":1,\"doubleRecordScriptList\":[]").size()); // nothing configured: full script
        List<TTS> repeat = script(",\"isSimplified\":true");
        assertEquals(5, repeat.size());
        assertTrue(repeat.get(1).first.endsWith("本次认/申购是您本人亲自办理的吗？"));
        // serveProductType "2" gives the 70-year wording. The same order without it gives the
        // 50-year wording below.
        assertTrue(script(",\"isServerTrust\":\"1\",\"serveProductType\":\"2\"").get(2).first.contains("拟为70年"));
        assertTrue(script(",\"isServerTrust\":\"1\"").get(2).first.contains("不超过50年"));

        for (List<TTS> s : List.of(configured, repeat, script(""))) {
            assertTrue(s.get(0).first.startsWith("现在是试音阶段"));
            assertEquals("是的", s.get(0).second);
            assertEquals("", s.get(s.size() - 1).second);
        }
    }

    /** The full script speaks the client's identity and the product's terms; the period only when the order has one. */
    @Test
    public void fullScriptSpeaksTheOrdersTerms() {
        List<TTS> full = script(",\"fundPeriod\":12,\"fundPeriodUnit\":\"M\",\"customcontent1\":\"按季开放\"");
        assertTrue(full.get(1).first.contains("张三，证件号码:110101199001011234"));
        assertEquals("您本次认购的是稳健1号，产品期限12个月，按季开放，年化基准预测率6.5%，分配方式为按季付息。请问您是否已知悉并认可信托文件上述内容？",
                full.get(2).first);
        assertTrue(full.get(3).first.contains("投资范围为：信托贷款"));
        assertTrue(full.get(4).first.startsWith("抵押担保。"));

        // A period of 0 is spoken as 无固定期限 rather than as "0个月".
        String noPeriod = script(",\"fundPeriod\":0,\"fundPeriodUnit\":\"M\"").get(2).first;
        assertTrue(noPeriod.contains("产品期限无固定期限，年化"));
        // a NAV (cash) product: the text follows its open type, here a closed period (template 3)
        String nav = script(",\"cashproduct\":true,\"opentype\":9,\"doubleRecordTemplateType\":3,\"fundPeriod\":2,"
                + "\"fundPeriodUnit\":\"Y\",\"lockinperiod\":6,\"lockInPeriodUnit\":\"个月\"").get(2).first;
        // fundPeriod 2 with unit Y is spoken as 2年. lockinperiod 6 with its unit is spoken as 6个月.
        assertTrue(nav.contains("实行净值化管理，产品期限2年，封闭期：6个月"));
        assertFalse(nav.contains("年化基准预测率"));
    }
}
