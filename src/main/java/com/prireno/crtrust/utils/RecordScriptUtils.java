/*
 * Builds the spoken question list for a face-and-voice recorded confirmation of an order, and the
 * request that carries it. buildScript picks one of five fill methods from the order's config
 * flag, simplified flag and service-trust fields. Each fill method appends TTS items to the
 * caller's list in a fixed order: the trial prompt, then questions whose expected answer is "是的",
 * then the thank-you with an empty expected answer. Private builders concatenate order fields into
 * the question text, and buildRequestModel wraps a finished script with settings, file paths and a
 * timestamped watermark.
 */
package com.prireno.crtrust.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prireno.crtrust.R;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordScriptUtils {

    /**
     * Opening item of every fill method; the participant is expected to answer "是的" before any
     * real question is asked.
     */
    private static final String trialStagePrompt = "现在是试音阶段，请您回答是的。";

    /**
     * Closing item of every fill method, added with an empty expected answer, so no reply is
     * matched after it.
     */
    private static final String thankYouPrompt = "感谢您的配合，期待您的下次认购！";

    private static final String riskNoticeText =
            "本信托为服务信托，全体委托人知悉并认可本信托目的、资金运用方式，全体委托人自主决定信托设立、信托财产运用对象、信托财产管理运用处分方式等事宜，自行负责前期尽职调查，自愿承担信托风险。您本次认购的服务信托不以获得投资收益为目的，受托人不承诺委托人一定可以取得项目公司租赁住房未来的优先租赁权，具有一定的风险，委托人应具备较强的风险识别、评估、承受能力。\n"
            + "除本合同正文披露的常规风险外，本信托的专有风险包括但不限于以下方面：法律政策风险、市场风险、管理风险、信托项下所有交易文件不强制办理公证的风险、信托利益分配方式的风险、信托发行失败的风险、提前终止或延期的风险、信托退出方式风险、无权处分租赁房屋风险、信托受益权无法转让风险、无法行使或丧失优先租赁权风险、受益人代表委员会履职风险、不可抗力及其他风险。信托存续期间发生前述风险引起的损失由信托财产承担。\n"
            + "请问您是否已重点阅读认购风险申明书及风险揭示条款，并已充分知悉且自愿承担相关的风险？\n";

    /**
     * Used only by fillLongTermScript; riskNoticeText repeats the same sentences inside its first
     * paragraph for the seventy-year script.
     */
    private static final String investmentPurposeText =
            "您本次认购的服务信托不以获得投资收益为目的，受托人不承诺委托人一定可以取得项目公司租赁住房未来的优先租赁权，具有一定的风险，委托人应具备较强的风险识别、评估、承受能力。请问您是否已重点阅读认购风险申明书及风险揭示条款，并已充分知悉且自愿承担相关的风险？";

    /**
     * Shared final question of both service-trust scripts (long-term and seventy-year).
     */
    private static final String selfFundedConfirmText =
            "您是否以合法所有的自有资金认购服务信托，并在仔细阅读信托合同、风险申明书等法律文件后，经自身独立判断，确认认购本服务信托？";


    /**
     * Only the product name varies: a null or empty name is replaced by an empty string, and the
     * rest of the statement is fixed text.
     */
    @NotNull
    private static String buildLongTermProductText(@NotNull OrderDoubleRecordInfo orderDoubleRecordInfo) {
        String productName = orderDoubleRecordInfo.getProductName();
        return "您本次认购的是"
                + (TextUtils.isEmpty(productName) ? "" : productName)
                + "，预计产品期限不超过50年，资金运用方式为 收购示例置业企业100%股权，分期向示例置业企业支付款项增加注册资本金，建设集体租赁住房项目，受托人作为示例置业企业控股股东，拥有集体租赁住房项目项下集体租赁住房出租方案的决定权，以实现受益人获取集体租赁住房优先租赁权，本信托不以获得投资收益为目的，不提供资产管理服务，也不设预期收益率，在信托存续期间不进行现金形式的信托收益分配，受益人的信托利益以优先租赁权为核心，优先租赁权本身并非分红性权益，而以稳定长期租赁预期为内核。请问您是否已重点阅读信托合同，知悉并认可信托文件所述的包括不限于服务信托主要内容、委托人授权、风险揭示、税费承担、信息披露查询等全部内容条款？";
    }

    /**
     * The product name is concatenated without a check, so by Java string concatenation a null
     * name is spoken as "null".
     */
    private static String buildSeventyYearProductText(@NotNull OrderDoubleRecordInfo orderDoubleRecordInfo) {
        return "您本次认购的是" + orderDoubleRecordInfo.getProductName() + "，预计产品期限拟为70年，资金运用方式为受托人代表本服务信托将信托资金分批以股权投资的形式投入项目公司，用于样例控股集体租赁住房项目（即目标项目）的建设、施工和运营管理等，委托人作为受益人，在信托存续期间享有优先租赁权。本信托不以获得投资收益为目的，本信托不提供资产管理服务，本信托不设固定核算日、临时核算日，也不设预期收益率，在信托存续期间不进行现金形式的信托收益分配，受益人的信托利益以优先租赁权为核心，优先租赁权本身并非分红性权益，而以稳定长期租赁预期为内核。信托终止情形出现时，受益人有可能仅在本信托的存续期间享有优先租赁权。\n请问您是否已重点阅读信托合同，知悉并认可信托文件所述的包括不限于服务信托主要内容、委托人授权、风险揭示、税费承担、信息披露查询等全部内容条款？\n";
    }


    /**
     * Appends eight items and never clears the list, so a reused list keeps its old entries. The
     * greeting uses the "认购" wording, isPrinciple is passed on as buildProductDescription's flag,
     * and context is only needed there for the no_product_time resource.
     */
    public static void fillFullScript(@NotNull List<FaceVoiceCheckRequestModel.TTS> script, OrderDoubleRecordInfo orderDoubleRecordInfo, boolean isPrinciple, Context context) {
        // 1.试音阶段
        script.add(new FaceVoiceCheckRequestModel.TTS(trialStagePrompt, "是的"));

        // 2.问候
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildGreetingText(orderDoubleRecordInfo, false),
                "是的"));

        // 3.产品信息
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildProductDescription(orderDoubleRecordInfo, isPrinciple, context),
                "是的"));

        // 4. 投资范围确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildInvestmentScopeText(orderDoubleRecordInfo),
                "是的"));

        // 5. 风险揭示
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildRiskDisclosureText(orderDoubleRecordInfo),
                "是的"));

        // 6. 不保本风险确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildNoGuaranteeText(),
                "是的"));

        // 7.合法资金确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildConfirmationQuestion(),
                "是的"));

        // 8.结束提示
        script.add(new FaceVoiceCheckRequestModel.TTS(thankYouPrompt, ""));
    }


    /**
     * Appends six items: trial, greeting, the long-term product statement, investmentPurposeText,
     * the self-funded question and the thank-you.
     */
    public static void fillLongTermScript(List<FaceVoiceCheckRequestModel.TTS> script, OrderDoubleRecordInfo orderDoubleRecordInfo) {

        // 1.试音阶段
        script.add(new FaceVoiceCheckRequestModel.TTS(trialStagePrompt, "是的"));
        // 2. 问候
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildGreetingText(orderDoubleRecordInfo, false),
                "是的"));

        // 3. 长期产品声明
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildLongTermProductText(orderDoubleRecordInfo),
                "是的"));

        // 4. 无担保声明
        script.add(new FaceVoiceCheckRequestModel.TTS(
                investmentPurposeText,
                "是的"));

        // 5. 自有资金确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                selfFundedConfirmText,
                "是的"));

        // 6. 结束提示
        script.add(new FaceVoiceCheckRequestModel.TTS(thankYouPrompt, ""));
    }


    /**
     * Appends five items; the greeting gets true so it uses the "认/申购" wording, and no product,
     * scope or risk details are read.
     */
    public static void fillRepeatPurchaseScript(List<FaceVoiceCheckRequestModel.TTS> script, OrderDoubleRecordInfo orderDoubleRecordInfo) {
        // 1. 试音阶段
        script.add(new FaceVoiceCheckRequestModel.TTS(trialStagePrompt, "是的"));

        // 2. 问候
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildGreetingText(orderDoubleRecordInfo, true),
                "是的"));

        // 3. 确认产品信息已知悉
        String productName = orderDoubleRecordInfo.getProductName();
        // Built inline rather than by a helper: a null or empty product name becomes blank, and
        // the question asks the client to confirm the details accepted at first purchase instead
        // of hearing them again.
        script.add(new FaceVoiceCheckRequestModel.TTS(
                "您本次认/申购的是"
                        + (TextUtils.isEmpty(productName) ? "" : productName)
                        + "，产品信息、投资方式、投资理念、风险揭示等信息在您初次购买本项目时已请您知悉并认可，且截至目前本产品的各项信息未做任何修改。\n"
                        + "请问您是否已知悉并认可上述各项信息的具体内容，且此次录音录像中不再进行详细的说明？\n"
                , "是的"));

        // 4. 合法资金确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildConfirmationQuestion(),
                "是的"));
        // 5. 结束提示
        script.add(new FaceVoiceCheckRequestModel.TTS(thankYouPrompt, ""));
    }

    /**
     * Same six-step shape as fillLongTermScript, but uses the seventy-year product text and the
     * longer riskNoticeText in place of investmentPurposeText.
     */
    public static void fillSeventyYearScript(@NotNull List<FaceVoiceCheckRequestModel.TTS> script, OrderDoubleRecordInfo orderDoubleRecordInfo) {
        // 1.试音阶段
        script.add(new FaceVoiceCheckRequestModel.TTS(trialStagePrompt, "是的"));

        // 2. 问候
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildGreetingText(orderDoubleRecordInfo, false),
                "是的"));

        // 3. 长期产品声明
        script.add(new FaceVoiceCheckRequestModel.TTS(
                buildSeventyYearProductText(orderDoubleRecordInfo),
                "是的"));

        // 4. 风险揭示
        script.add(new FaceVoiceCheckRequestModel.TTS(
                riskNoticeText,
                "是的"));

        // 5. 自有资金确认
        script.add(new FaceVoiceCheckRequestModel.TTS(
                selfFundedConfirmText,
                "是的"));

        // 6. 结束提示
        script.add(new FaceVoiceCheckRequestModel.TTS(thankYouPrompt, ""));
    }

    /**
     * Maps each body to its scriptContent in list order, keeping null or empty contents;
     * fillConfiguredScript filters those out later. When StringUtils.isEmpty reports the list
     * empty, a new empty list is returned instead.
     */
    public static ArrayList<String> getScriptContents(List<FamilyDoubleRecordBody> familyOrderDoubleRecordList) {
        if (StringUtils.isEmpty(familyOrderDoubleRecordList)) {
            return new ArrayList<>();
        }
        ArrayList<String> familyOrderDoubleRecordScript = new ArrayList<>();
        for (int i = 0; i < familyOrderDoubleRecordList.size(); i++) {
            familyOrderDoubleRecordScript.add(familyOrderDoubleRecordList.get(i).scriptContent);
        }
        return familyOrderDoubleRecordScript;
    }

    /**
     * Name and certificate number are appended as returned, with no empty check. The flag only
     * switches between "认/申购" (repeat purchase) and "认购" wording.
     */
    @NotNull
    private static String buildGreetingText(OrderDoubleRecordInfo orderDoubleRecordInfo, boolean isPurchaseCall) {
        String purchaseText = isPurchaseCall
                ? "本次认/申购是您本人亲自办理的吗？"
                : "本次认购是您本人亲自办理的吗？";
        return "客户您好，为维护您的合法权益，按照监管要求，本次对话将作录音录像，请确保您的回答是您自己真实表达。请问您的姓名是:"
                + orderDoubleRecordInfo.getRealName()
                + "，证件号码:"
                + orderDoubleRecordInfo.getCertificateNo()
                + "，"
                + purchaseText;
    }

    /**
     * Works in two stages: first derive openType from the flag, opentype and template type, then
     * switch on it to pick a text. With the flag false openType stays -1 and the general text is
     * used. Example: flag true, opentype 9, template 3 gives openType 2, the period-and-lock-in
     * text.
     */
    private static String buildProductDescription(OrderDoubleRecordInfo orderDoubleRecordInfo, boolean isPurchaseCall, Context context) {
        // -1 selects the general product description
        int openType = -1;
        if (isPurchaseCall) {
            // getOpentype() is converted with String.valueOf() before the compare, so a null
            // opentype leaves openType at -1 and falls through to the general text.
            Integer opentype = orderDoubleRecordInfo.getOpentype();
            if ("9".equals(String.valueOf(opentype))) {
                // Only reached for opentype 9. Template 0 keeps -1 (general text), while 2 and any
                // value not listed fall to default and become 0 (daily-open text).
                switch (orderDoubleRecordInfo.getDoubleRecordTemplateType()) {
                    case 0:
                        break;
                    case 1:
                        openType = 1;
                        break;
                    case 3:
                        openType = 2;
                        break;
                    case 4:
                        openType = 3;
                        break;
                    case 5:
                        openType = 5;
                        break;
                    case 6:
                        openType = 6;
                        break;
                    default:
                        openType = 0;
                        break;
                }
            } else if (opentype != null) {
                // Any other non-null opentype becomes the case key directly. For example, 4
                // selects the shared 3/4 text, and 7 matches no case and yields "".
                openType = opentype;
            }
        }

        switch (openType) {
            case -1: {
                // The custom content brings its own leading comma only when present, so an empty
                // value leaves no stray separator.
                String customContent = StringUtils.isEmpty(orderDoubleRecordInfo.getCustomcontent1())
                        ? "" : "，" + orderDoubleRecordInfo.getCustomcontent1();
                // The period is spoken only when it is non-null, non-zero and has a non-empty
                // unit. For example, 24 with a unit becomes "24" plus the formatted unit, while 0
                // uses the no_product_time resource string.
                String productTime = orderDoubleRecordInfo.getFundPeriod() != null
                        && orderDoubleRecordInfo.getFundPeriod().intValue() != 0
                        && !TextUtils.isEmpty(orderDoubleRecordInfo.getFundPeriodUnit())
                        ? IntegerUtils.toStringOrDefault(orderDoubleRecordInfo.getFundPeriod())
                                + StringUtils.formatPeriodUnit(orderDoubleRecordInfo.getFundPeriodUnit())
                        : context.getString(R.string.no_product_time);
                // The rate and distribution text are appended as returned; only the product name
                // has an empty fallback here.
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，产品期限"
                        + productTime
                        + customContent
                        + "，年化基准预测率"
                        + orderDoubleRecordInfo.getBenefitRate()
                        + "，分配方式为"
                        + orderDoubleRecordInfo.getIncomeexplain()
                        + "。请问您是否已知悉并认可信托文件上述内容？";
            }

            // Reached from opentype 9 with a template type not listed in the first switch, or from
            // opentype 0 directly.
            case 0:
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，本产品为标准化信托产品，实行净值化管理，每日开放，分配方式为" +
                        orderDoubleRecordInfo.getIncomeexplain() + "。请问您是已否知悉并认可上述内容？";

            // The open rule is spliced in front of "开放" and must read as the open frequency.
            case 1:
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，本产品为标准化信托产品，实行净值化管理，"
                        + orderDoubleRecordInfo.getOpenRule()
                        + "开放，分配方式为"
                        + orderDoubleRecordInfo.getIncomeexplain()
                        + "。请问您是已否知悉并认可上述内容？";

            // Unlike case -1, the period is not checked for null or zero here; it goes through
            // IntegerUtils.toStringOrDefault. The lock-in value and unit are joined raw.
            case 2:
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，本产品为标准化信托产品，实行净值化管理，产品期限"
                        + IntegerUtils.toStringOrDefault(orderDoubleRecordInfo.getFundPeriod())
                        + StringUtils.formatPeriodUnit(orderDoubleRecordInfo.getFundPeriodUnit())
                        + "，封闭期："
                        + orderDoubleRecordInfo.getLockinperiod()
                        + orderDoubleRecordInfo.getLockInPeriodUnit()
                        + "，分配方式为"
                        + orderDoubleRecordInfo.getIncomeexplain()
                        + "。请问您是已否知悉并认可上述内容？";
            // Cases 5 and 6 produce the same text; both state the lock-in period but no product
            // term.
            case 5:
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，本产品为标准化信托产品，实行净值化管理，封闭期"
                        + orderDoubleRecordInfo.getLockinperiod()
                        + orderDoubleRecordInfo.getLockInPeriodUnit()
                        + "，分配方式为"
                        + orderDoubleRecordInfo.getIncomeexplain()
                        + "。请问您是否已知悉并认可上述内容？";
            case 6:
                return "您本次认购的是" +
                        (TextUtils.isEmpty(orderDoubleRecordInfo.getProductName()) ? "" : orderDoubleRecordInfo.getProductName())
                        + "，本产品为标准化信托产品，实行净值化管理，封闭期"
                        + orderDoubleRecordInfo.getLockinperiod()
                        + orderDoubleRecordInfo.getLockInPeriodUnit()
                        + "，分配方式为"
                        + orderDoubleRecordInfo.getIncomeexplain()
                        + "。请问您是否已知悉并认可上述内容？";

            // Shared by openType 3 (template 4) and 4 (opentype 4). The optional buy-rule text
            // follows the semicolon directly, with no separator added before the question.
            case 3:
            case 4:
                String productName = orderDoubleRecordInfo.getProductName();
                String buyRuleExplain = orderDoubleRecordInfo.getBuyRuleExplain();
                return "您本次认/申购的是"
                        + (TextUtils.isEmpty(productName) ? "" : productName)
                        + "，本产品为净值型开放式信托产品，不设固定存续期限，不设预期收益率;" +
                        (TextUtils.isEmpty(buyRuleExplain) ? "" : buyRuleExplain) +
                        "请问您是否已知悉并认可上述内容？\n";

            default:
                break;
        }
        // Reached only for an openType with no case. fillFullScript still adds the resulting empty
        // string as a question expecting "是的".
        return "";
    }

    private static String buildInvestmentScopeText(OrderDoubleRecordInfo orderDoubleRecordInfo) {
        // The investment scope is inserted exactly as returned by getFundflow.
        return "本次产品的投资范围为：" + orderDoubleRecordInfo.getFundflow() + "。请问您是否已知悉并认可上述内容？";
    }

    private static String buildRiskDisclosureText(OrderDoubleRecordInfo orderDoubleRecordInfo) {
        // The order's risk text comes first, and the fixed question follows after "。".
        return orderDoubleRecordInfo.getRiskmethod()
                + "。请问您是否已重点阅读信托合同及其附件，知悉并认可信托文件所述的包括不限于信托计划主要内容，包括但不限于投资范围、投资限制、投资禁止、委托人授权、风险揭示、税费承担、信息披露查询等全部内容条款？";
    }

    private static String buildNoGuaranteeText() {
        return "您本次认/申购的信托计划不承诺保本或最低收益，受益人信托利益按信托单位净值赎回或分配，存在投资本金亏损的风险，适合具有相应风险识别、评估和承受能力的合格投资者。请问您是否已重点阅读认/申购风险申明书及风险揭示条款，并已充分知悉且自愿承担相关的信托投资风险？您确认本次双录结果将持续作为本信托存续期间的承诺依据，后续追加认购将不再额外进行双录？";
    }

    private static String buildConfirmationQuestion() {
        // Shared by the full and repeat-purchase scripts; the service-trust scripts use
        // selfFundedConfirmText instead.
        return "您是否以合法所有的资金认/申购信托计划，并在仔细阅读信托合同、风险申明书等法律文件后，经自身独立判断，确认认/申购本信托计划？";
    }

    /**
     * Picks the script for the order: the nodes configured for it when doubleRecordConfigFlag is
     * 1, the short script for a simplified (repeat) purchase, the service-trust scripts
     * (serveProductType "2" is the 70-year product), else the full script, whose product text
     * follows opentype for cash (NAV) products.
     */
    public static List<FaceVoiceCheckRequestModel.TTS> buildScript(OrderDoubleRecordInfo orderDoubleRecordInfo, Context context) {
        // Branch order decides the script. For example, an order that is both simplified and has
        // isServerTrust "1" gets the repeat-purchase script, because the simplified check comes
        // first.
        List<FaceVoiceCheckRequestModel.TTS> script = new ArrayList<>();
        Integer configFlag = orderDoubleRecordInfo.getDoubleRecordConfigFlag();
        // A config flag of 1 with an empty node list does not pick the configured script; it falls
        // through to the later branches.
        if (configFlag != null && configFlag == 1 && !StringUtils.isEmpty(orderDoubleRecordInfo.getDoubleRecordScriptList())) {
            fillConfiguredScript(script, orderDoubleRecordInfo.getDoubleRecordScriptList());
        } else if (orderDoubleRecordInfo.isSimplified()) {
            fillRepeatPurchaseScript(script, orderDoubleRecordInfo);
        } else if ("1".equals(orderDoubleRecordInfo.getIsServerTrust())) {
            // Any serveProductType other than "2", including null, gets the long-term script.
            if ("2".equals(orderDoubleRecordInfo.getServeProductType())) {
                fillSeventyYearScript(script, orderDoubleRecordInfo);
            } else {
                fillLongTermScript(script, orderDoubleRecordInfo);
            }
        } else {
            // getCashproduct becomes buildProductDescription's flag, so only those orders have
            // their product text chosen by opentype.
            fillFullScript(script, orderDoubleRecordInfo, orderDoubleRecordInfo.getCashproduct(), context);
        }
        return script;
    }

    /**
     * Trial, then each configured node (answered with yes), then the thank-you.
     */
    public static void fillConfiguredScript(List<FaceVoiceCheckRequestModel.TTS> script, List<FamilyDoubleRecordBody> nodes) {
        // Example: nodes with contents "A", "", "B" give four items: trial, A, B and the
        // thank-you, because the empty node is skipped.
        script.add(new FaceVoiceCheckRequestModel.TTS(trialStagePrompt, "是的"));
        for (String content : getScriptContents(nodes)) {
            if (!TextUtils.isEmpty(content)) {
                script.add(new FaceVoiceCheckRequestModel.TTS(content, "是的"));
            }
        }
        script.add(new FaceVoiceCheckRequestModel.TTS(thankYouPrompt, ""));
    }

    /**
     * Request for the self-service recording of an order. The face-voice service and its keys are
     * settings (system properties crtrust.fvc.baseUrl/appKey/appSecret/publicKey); the video is
     * written to the cache dir. Every script starts with the trial question.
     */
    public static FaceVoiceCheckRequestModel buildRequestModel(Context context, String orderNo, File face,
                                                               List<FaceVoiceCheckRequestModel.TTS> script, String realName) {
        // Local time at call, formatted for the watermark only.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return new FaceVoiceCheckRequestModel.Builder()
                .baseUrl(System.getProperty("crtrust.fvc.baseUrl", ""))
                .appKey(System.getProperty("crtrust.fvc.appKey", ""))
                .appSecret(System.getProperty("crtrust.fvc.appSecret", ""))
                .publicKey(System.getProperty("crtrust.fvc.publicKey", ""))
                .serialNo(orderNo + "_" + System.currentTimeMillis())
                .facePath(face == null ? null : face.getAbsolutePath())
                .riskTts(script)
                .isHasTry(true)
                .faceDetInterval(3000)
                .faceDetAllowFailCount(3)
                .videoPath(new File(context.getCacheDir(), "record/" + orderNo + ".mp4").getAbsolutePath())
                .watermarkText((TextUtils.isEmpty(realName) ? "" : realName + " ") + time)
                .build();
    }
}
