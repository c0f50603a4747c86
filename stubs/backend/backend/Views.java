// Stands in for the app's server (the trust backend): the JSON shapes of its records, by the client's models.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Json.m;
import static backend.Json.s;

/** Views of the store's records under the wire names the client's model classes read. */
final class Views {
    private Views() {
    }

    static Map<String, Object> account(Store.User u, String token) {
        return m("bid", u.bid, "type", u.custType, "loginName", u.loginName, "nikeName", u.nikeName,
                "realName", u.realName, "telephone", u.phone, "certificateTypeStr", u.certType,
                "certificateNo", u.certNo, "isCertified", u.isCertified, "xtoken", token,
                "isAlterName", u.isAlterName, "loginTimes", 0, "invitationCode", u.invitationCode,
                "pwdChangeType", u.pwdChangeType, "sex", u.sex, "address", u.address);
    }

    static Map<String, Object> level(Store.User u) {
        return m("fxcpzt", u.fxcpzt, "cpdj", u.cpdj, "cpdjms", u.cpdjms);
    }

    static Map<String, Object> contacts(Store s, Store.User u) {
        String[] occ = s.dict("OCCUPATION", s(u.occupationjob));
        String[] voc = s.dict("VOCATION", s(u.vocationcode));
        String[] cert = s.dict("CERTIFICATE_TYPE", s(u.certType));
        return m("realName", u.realName, "address", u.address, "telephone", u.phone,
                "zoneCode", u.zoneCode, "zoneName", u.zoneName, "cityCode", u.cityCode, "cityName", u.cityName,
                "provinceCode", u.provinceCode, "provinceName", u.provinceName, "faxAddress", u.faxAddress,
                "postalCode", u.postalCode, "isBenefitAccount", u.isBenefitAccount, "benefitAccountCode", u.benefitAccountCode,
                "certificateNo", u.certNo, "certificateType", u.certType, "certificateTypeZh", cert == null ? "" : cert[1],
                "idcardEnd", u.certValidity, "contactAddress", u.contactAddress, "contactNumber", u.contactNumber,
                "email", u.email, "issueAuthority", u.issueAuthority,
                "occupationjob", u.occupationjob, "occupationjobName", occ == null ? "" : occ[1],
                "vocationcode", u.vocationcode, "vocationcodeName", voc == null ? "" : voc[1]);
    }

    static Map<String, Object> card(Store.Card c, String base) {
        return m("yhkzhhm", c.holder, "bankLogo", base + "file/image/bank-" + c.bankCode, "bankName", c.bankName,
                "bankNo", c.bankNo, "bid", c.bid, "zhlxdh", c.mobile, "zhdz", c.branchAddress, "zhyb", c.branchZipCode,
                "branchName", c.branchName, "bksj", c.bindTime, "sf", c.province, "cs", c.city, "qx", c.zone,
                "dezfh", c.largePaymentNo, "bkfs", "1", "ylsjh", c.mobile, "bankCardValidity", c.validity);
    }

    static List<Object> showIndexes(Store.Product p) {
        List<Object> l = new ArrayList<>();
        l.add(m("lockInPeriod", 0, "lockInPeriodUnit", "个月", "lifeCycle", p.term, "lifeCycleUnit", "个月",
                "openRule", p.openRule, "personalStart", s(p.personalStartWan), "type", 1, "volBenefitRate", p.volRate));
        return l;
    }

    static Map<String, Object> product(Store.Product p) {
        double[] last = p.series.get(p.series.size() - 1);
        return m("sortMarketstartdate", p.marketStart, "top", p.id == 1001 ? 1 : 0, "lockinperiod", 0,
                "open_rule", p.openRule, "navdate", Store.day((long) last[0]), "volbeneiftrate", p.volRate,
                "yearbeneiftrate", p.yearRate, "cashproduct", p.cash, "opentype", p.opentype, "productName", p.name,
                "expectedRateFloor", rateFloor(p), "expectedRateUpper", rateUpper(p), "productCode", p.code,
                "productTerm", p.term, "termType", p.termType, "personalStart", s(p.personalStartWan),
                "lockInPeriodUnit", "个月", "productLineChar", p.cash ? "开放" : "固收", "productCategory", Integer.parseInt(p.shelf),
                "userVipType", 0, "marketenddate", p.marketEnd, "productTypeMessage", p.label2, "productId", p.id,
                "yieldRateShow", 1, "yieldRateShowDesc", p.rateName, "programStatus", p.onSale() ? 1 : 0,
                "isSaleOut", p.surplus() == 0 ? 1 : 0, "benefitRate", p.benefitRate, "fundstatus", p.fundstatus,
                "productlabel1", p.label1, "productlabel2", p.label2, "productlabel3", p.label3,
                "surplusconnum", (int) Math.min(Integer.MAX_VALUE, p.surplus() / 10000), "rateName", p.rateName,
                "is_sell_out", p.surplus() == 0, "increasedRate", "", "activityType", "", "type", p.cash ? 2 : 1,
                "otherShowIndexs", showIndexes(p));
    }

    private static String rateFloor(Store.Product p) {
        return p.benefitRate.contains("-") ? p.benefitRate.substring(0, p.benefitRate.indexOf('-')) : p.benefitRate;
    }

    private static String rateUpper(Store.Product p) {
        return p.benefitRate.contains("-") ? p.benefitRate.substring(p.benefitRate.indexOf('-') + 1) : p.benefitRate;
    }

    static Map<String, Object> productDetails(Store.Product p) {
        return m("productType", p.label2, "incomeType", p.cash ? 2 : 1, "repaymentsource", p.repaymentsource,
                "financingbody", p.financingbody, "riskmethod", p.riskmethod, "foundoverview", p.name + "由受托人依法设立。",
                "redeemrule", p.cash ? p.openRule : "到期一次性兑付", "fundflow", p.fundflow, "investway", p.investway,
                "incomeDistribution", "按年分配", "riskwarning", "信托财产可能面临市场风险、信用风险等。",
                "rateName", p.rateName, "productName", p.name, "indiunitsubamount", s(p.stepWan),
                "ipomaxsize", s(p.quotaYuan / 10000), "subprocess", "预约-签约-打款-成立", "marketstartdate", p.marketStart,
                "marketenddate", p.marketEnd, "personalStart", s(p.personalStartWan), "issuedate", p.issueDate,
                "enddate", p.endDate, "productId", p.id, "productTerm", p.term, "termType", p.termType,
                "surplusconnum", (int) Math.min(Integer.MAX_VALUE, p.surplus() / 10000), "fundstatus", p.fundstatus,
                "benefitRate", p.benefitRate, "lifecycledesc", p.term == 0 ? "无固定期限" : p.term + "个月",
                "benefitratedesc", p.rateName, "acceptEntrustOrg", "示例信托有限责任公司", "contractFileId", p.contractFileId,
                "signNeedUrl", "", "limitOrder", s(p.surplus() / 10000));
    }

    static Map<String, Object> productDetailsThree(Store s, Store.Product p, Store.User u) {
        Map<String, Object> d = productDetails(p);
        double[] last = p.series.get(p.series.size() - 1);
        boolean holds = false;
        String holdingContract = null;
        if (u != null) {
            for (Store.Holding h : s.holdings.values()) {
                if (h.bid.equals(u.bid) && h.productId == p.id && !h.history) {
                    holds = true;
                    holdingContract = h.contractNo;
                }
            }
        }
        List<Object> nav = new ArrayList<>(), year = new ArrayList<>(), vol = new ArrayList<>();
        for (double[] pt : p.series.subList(Math.max(0, p.series.size() - 30), p.series.size())) {
            Map<String, Object> kv = m("nav", s(pt[1]), "navdate", Store.day((long) pt[0]), "yearbeneiftrate", s(pt[2]), "volbeneiftrate", s(pt[3]));
            nav.add(kv);
            year.add(kv);
            vol.add(kv);
        }
        d.putAll(m("accNav", s(p.nav), "activityType", "", "addFee", "0", "benefitcode", u == null ? null : u.benefitAccountCode,
                "buyFee", "0", "buyRule", "T日申购，T+1日确认", "buyRuleExplain", "工作日15:00前提交的申请按当日处理",
                "buy_confirm_date", p.marketEnd + Store.DAY, "buy_date", p.marketStart, "cashproduct", p.cash,
                "confirm_date", p.issueDate, "contractNo", holdingContract, "contractTextId", p.contractFileId,
                "customcontent1", p.fundflow, "customcontent2", p.repaymentsource, "customcontent3", p.riskmethod,
                "customtopic1", "资金运用", "customtopic2", "还款来源", "customtopic3", "风控措施", "detailsPicId", p.detailsPicId,
                "detailsTemplateType", 0, "end_close_date", p.endDate, "feeratetype", "0", "have_product", holds,
                "incomeRule", "按日计提收益", "incomeRuleExplain", "收益以实际运作为准", "increasedRate", "",
                "investor_condition", "合格投资者", "is_sell_out", p.surplus() == 0, "limitContract", "",
                "lockInPeriodUnit", "个月", "lockinperiod", 0, "match_level", u != null && u.riskLevel() >= p.risk,
                "nav", s(p.nav), "navdate", Store.day((long) last[0]), "open_rule", p.openRule, "opentype", p.opentype,
                "productlabel1", p.label1, "productlabel2", p.label2, "productlabel3", p.label3,
                "redemptionFee", "0", "redemptionRule", p.cash ? "T日赎回，T+1日到账" : "不可赎回",
                "redemptionRuleExplain", "", "redemption_confirm_date", 0, "redemption_date", 0, "redemption_income_date", 0,
                "risklevel", Store.PRODUCT_RISK[p.risk], "saleModelId", 1, "sortMarketstartdate", p.marketStart,
                "tjzlFileId", "", "top", 0, "trustaccountname", p.name, "trustbankaccount", "110000000000" + p.id,
                "trustbankname", "中国工商银行北京分行营业部", "volbeneiftrate", p.volRate, "yearbeneiftrate", p.yearRate,
                "isShowLimitOrderAndLimitContract", false, "yearbeneiftrate_list", year, "volbeneiftrate_list", vol,
                "nav_list", nav, "otherShowIndexs", showIndexes(p),
                "productRecommendList", List.of(m("fileType", 1, "isCover", 1, "uid", p.detailsPicId, "videoUid", "")),
                "inBuyBackDate", p.cash && p.onSale()));
        return d;
    }

    /** The step the order's detail shows for its auditStatus (the client's AuditStatus hints). */
    static String statusText(Store.Order o, Store.Product p) {
        switch (auditStatus(o, p)) {
            case 1: return "待双录";
            case 2: return "待签合同";
            case 10: return "待确认金额";
            case 3: return "待审核";
            case 7: return "订单已完成";
            case 6: return "订单取消";
            default: return "已失败";
        }
    }

    static Map<String, Object> order(Store s, Store.Order o) {
        Store.Product p = s.products.get(o.productId);
        return m("transactionType", o.transactionType, "trustOrderType", 1, "statusDescribe", statusText(o, p),
                "productName", p.name, "cashproduct", p.cash, "subscribeTime", Store.time(o.createdAt),
                "opentype", p.opentype, "ddcjr", s.users.get(o.bid).realName, "ddly", "APP", "productlabel1", p.label1,
                "orderNo", o.orderNo, "ddzt", s(o.status), "subscribeAmount", wan(o.amount), "cpjcpidc", s(p.id));
    }

    static Map<String, Object> orderDetail(Store s, Store.Order o) {
        Store.Product p = s.products.get(o.productId);
        Store.User u = s.users.get(o.bid);
        List<Object> pay = List.of(m("payBankName", "中国工商银行北京分行", "payBankAccount", "110000000000" + p.id, "branchName", "营业部"));
        Store.Card card = s.cards(u).isEmpty() ? null : s.cards(u).get(0);
        return m("orderNo", o.orderNo, "productId", (int) p.id, "productName", p.name, "productTerm", p.term,
                "productEndDate", p.endDate, "endDate", p.marketEnd, "rateName", p.rateName, "subscribeAmount", s(o.amount),
                "applyPortion", o.portion, "confirmAmount", o.status == 2 ? BigDecimal.valueOf(o.amount) : BigDecimal.ZERO,
                "fee", BigDecimal.ZERO, "confirmPortion", o.status == 2 ? BigDecimal.valueOf(o.amount).divide(p.nav, 2, RoundingMode.DOWN) : BigDecimal.ZERO,
                "openDate", Store.day(p.issueDate), "openRule", p.openRule, "contractTextId", o.contractTextId,
                "contractNo", o.contractNo, "signContractNo", o.signTime > 0 ? o.contractNo : "", "idCardTerm", u.certValidity,
                "customerName", u.realName, "certificationAuthority", u.issueAuthority, "nationality", u.nationality,
                "cardType", dictName(s, "CERTIFICATE_TYPE", u.certType), "cardNo", u.certNo, "mobile", u.phone, "linkUser", u.realName, "linkMobile", u.phone,
                "address", u.contactAddress, "postCode", u.postalCode, "payTypeValue", "银行转账",
                "transactionType", o.transactionType, "orderStatus", orderState(o), "cancelContractNo", o.cancelContractNo,
                "trustPlanName", p.name, "trustOrderType", 1, "unitShare", s(p.nav), "subscribeTime", Store.time(o.createdAt),
                "payAccountName", u.realName, "trustAccountName", p.name, "trustBankAccount", "110000000000" + p.id,
                "trustBankName", "中国工商银行北京分行营业部", "personalStart", s(p.personalStartWan),
                "signContractTime", o.signTime, "benefitRate", p.benefitRate, "email", u.email,
                "occupationjob", u.occupationjob, "vocationcode", u.vocationcode, "opentype", p.opentype,
                "occupationJobValue", dictName(s, "OCCUPATION", u.occupationjob), "vocationCodeValue", dictName(s, "VOCATION", u.vocationcode),
                "isReachStandard", 1, "postFlag", o.postRequested, "benefitAccountName", u.realName,
                "benefitBankAccount", o.incomeBankNo != null ? o.incomeBankNo : card == null ? "" : card.bankNo,
                "termText", p.term == 0 ? "无固定期限" : p.term + "个月", "termType", p.termType, "productCode", p.code,
                "videoStatus", o.videoStatus, "videoType", o.videoType, "sex", "1".equals(u.sex) ? "男" : "2".equals(u.sex) ? "女" : "", "upperAmount", upper(o.amount),
                "isShowPayBackBook", o.status == 1 || o.status == 2, "orderSource", o.orderSource, "cashproduct", p.cash,
                "otherShowIndexs", showIndexes(p), "payBankInfoList", pay, "serveProduct", false, "auditStatus", auditStatus(o, p),
                "signContractStatus", o.signTime > 0 ? "1" : "0", "recordedStatus", s(o.videoStatus),
                "recordedTime", o.recordTime, "feeText", "无", "contractImageNo", o.contractImageNo, "payType", 1,
                "lockinperiod", 0, "lockInPeriodUnit", "个月", "promiseLetter", o.promiseLetter);
    }

    /** A yuan amount in 万 (units of 10,000 yuan), as the app reads amounts in 万. */
    static String wan(long yuan) {
        return BigDecimal.valueOf(yuan).divide(BigDecimal.valueOf(10000)).stripTrailingZeros().toPlainString();
    }

    /** The display name of a dictionary code ("" when unknown). */
    static String dictName(Store s, String dict, String code) {
        for (String[] d : s.dicts.get(dict)) if (d[0].equals(code)) return d[1];
        return "";
    }

    /** A whole yuan amount in Chinese capital numerals, as contracts write it. */
    static String upper(long yuan) {
        String digits = "零壹贰叁肆伍陆柒捌玖", units = "拾佰仟";
        String[] groups = {"", "万", "亿"};
        StringBuilder out = new StringBuilder();
        boolean zero = false;
        for (int g = 2; g >= 0; g--) {
            int part = (int) (yuan / (long) Math.pow(10000, g) % 10000);
            if (part == 0) {
                zero = out.length() > 0;
                continue;
            }
            for (int i = 3; i >= 0; i--) {
                int d = part / (int) Math.pow(10, i) % 10;
                if (d == 0) {
                    zero = out.length() > 0;
                } else {
                    if (zero) out.append('零');
                    zero = false;
                    out.append(digits.charAt(d)).append(i > 0 ? String.valueOf(units.charAt(i - 1)) : "");
                }
            }
            out.append(groups[g]);
        }
        return (out.length() == 0 ? "零" : out) + "元整";
    }

    /** The order list's states (orderStatus): 0 in progress, 1 finished, 2 cancelled or rejected. */
    static int orderState(Store.Order o) {
        return o.status == 2 ? 1 : o.status < 0 ? 2 : 0;
    }

    /** The client's AuditStatus codes: 1 record, 2 sign, 10 await money, 3 review, 7 done, 6 cancelled, 8 failed. */
    static int auditStatus(Store.Order o, Store.Product p) {
        switch (o.status) {
            case 0: return o.videoStatus == 1 || o.videoStatus == 3 || p.cash ? 2 : 1;
            case 1: return o.incomes.isEmpty() && o.transactionType != 1 ? 10 : 3;
            case 2: return 7;
            case -1: return 6;
            default: return 8;
        }
    }

    static Map<String, Object> income(Store.Income i) {
        return m("lsid", i.lsid, "jzkh", i.jzkh, "jzje", s(i.amount), "jzrq", i.jzrq, "jzfs", i.jzfs, "jzzt", i.jzzt,
                "jzly", i.jzly, "sfkytk", i.sfkytk, "lsh", i.lsh, "jzyh", i.jzyh, "jzzh", i.jzzh,
                "isSelect", false, "isVisible", true);
    }

    static BigDecimal amount(Store.Product p, Store.Holding h) {
        return h.share.multiply(p.nav).setScale(2, RoundingMode.DOWN);
    }

    /** PropertyListResponse.PropertyBean and the FixedIncomeRecords rows share these fields. */
    static Map<String, Object> holding(Store s, Store.Holding h) {
        Store.Product p = s.products.get(h.productId);
        Store.User u = s.users.get(h.bid);
        return m("accumulatedincome", h.income.toPlainString(), "balenddate", h.endDate, "benefitcode", h.benefitcode,
                "benefitname", p.name, "cashfundflag", p.cash ? "1" : "0", "certificateno", u.certNo,
                "certificatetype", u.certType, "confirmedamount", h.confirmed, "contractno", h.contractNo,
                "customerid", u.bid, "enddate", h.endDate, "fullname", u.realName, "fundcode", p.code,
                "fundname", p.name, "fundopentype", p.opentype, "fundtype", p.cash ? "2" : "1",
                "investname", u.realName, "investtype", u.certType, "issuedate", h.issueDate,
                "positionamount", amount(p, h).toPlainString(), "positionshare", h.share.toPlainString(),
                "repaymentdate", h.history ? h.endDate : "", "taaccountid", "TA" + u.bid, "transactionaccountid", "TX" + u.bid,
                "trustType", 0);
    }

    static Map<String, Object> fixedRecord(Store s, Store.Holding h) {
        Store.Product p = s.products.get(h.productId);
        Map<String, Object> r = holding(s, h);
        r.remove("confirmedamount");
        r.remove("balenddate");
        r.putAll(m("nav", p.nav, "navdate", (long) p.series.get(p.series.size() - 1)[0], "navOfApp", s(p.nav)));
        return r;
    }

    static Map<String, Object> contractDetail(Store s, Store.Holding h) {
        Store.Product p = s.products.get(h.productId);
        Store.User u = s.users.get(h.bid);
        Store.Card c = s.cards(u).isEmpty() ? null : s.cards(u).get(0);
        double[] last = p.series.get(p.series.size() - 1);
        BigDecimal amount = amount(p, h);
        return m("contractno", h.contractNo, "signdate", h.issueDate, "firstsubamount", h.confirmed, "investorname", u.realName,
                "periodexplain", p.term == 0 ? "无固定期限" : p.term + "个月", "fundcode", p.code, "fundname", p.name,
                "nav", p.nav, "positionamount", amount, "positionshare", h.share, "income", h.income,
                "yearbeneiftrate", new BigDecimal(p.cash ? p.yearRate : rateUpper(p).replace("%", "")),
                "volbeneiftrate", p.cash ? new BigDecimal(p.volRate) : BigDecimal.ZERO,
                "lastnav", p.nav, "lastincome", p.cash ? BigDecimal.valueOf(last[3]) : BigDecimal.ZERO,
                "fundtype", p.cash ? "2" : "1", "expireDate", h.endDate, "nextcleardate", Store.day(System.currentTimeMillis() + Store.DAY),
                "productLogo", "", "repaymentdate", h.endDate, "cashfundflag", p.cash ? "Y" : "N", "fundopentype", p.opentype,
                "lifecycle", s(p.term), "navdate", Store.day((long) last[0]), "issuedate", h.issueDate,
                "positionRate", BigDecimal.ZERO, "fullname", u.realName, "benefitcode", h.benefitcode,
                "benefitbankname", c == null ? "" : c.bankName, "benefitname", p.name, "benefitacctno", c == null ? "" : c.bankNo,
                "productTerm", p.term, "ableBuyBackShareOfApp", p.cash ? h.share.toPlainString() : "0",
                "achievementthreshold", s(p.personalStartWan), "navOfApp", s(p.nav), "culaIncomeOfApp", h.income.toPlainString(),
                "culaIncomeRateOfApp", h.confirmed.signum() == 0 ? "0" : h.income.multiply(BigDecimal.valueOf(100)).divide(h.confirmed, 2, RoundingMode.DOWN).toPlainString(),
                "achievementThresholdOfApp", s(p.personalStartWan), "confirmedamount", h.confirmed.toPlainString(),
                "confirmedAmountOfApp", h.share.toPlainString(), "perredemunitqtyStr", "1", "perredemunitqty", BigDecimal.ONE,
                "indiMinRedeemUnit", BigDecimal.ZERO, "indiMinRedeemUnitStr", "0", "termType", p.termType, "isServerTrust", "0");
    }

    static Map<String, Object> message(Store.Msg msg) {
        return m("id", msg.id, "title", msg.title, "content", msg.content, "pushTime", msg.time, "isRead", msg.read ? 1 : 0,
                "msgPushType", msg.type, "openType", msg.openType, "urlOrCmd", msg.url);
    }
}
