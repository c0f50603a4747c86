// Stands in for the app's server (the trust backend): the H5 pages the app opens, files, and debug endpoints.
package backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Json.m;
import static backend.Json.s;

/**
 * Plain HTML pages under phone/ and wxh5/ (the risk questionnaire posts back and sets the user's
 * risk level), files under file/, and debug/ endpoints for runs and tests.
 */
final class Web {
    static final String[][] QUESTIONS = {
            {"您的投资经验", "没有经验", "1年以下", "1-3年", "3-5年", "5年以上"},
            {"您能承受的最大本金亏损", "不能亏损", "5%以内", "10%以内", "20%以内", "20%以上"},
            {"您的投资目的", "保本保值", "稳健增值", "收益与风险平衡", "追求较高收益", "追求高收益"},
            {"您计划的投资期限", "1年以内", "1-2年", "2-3年", "3-5年", "5年以上"},
            {"您的家庭金融资产", "100万以下", "100-300万", "300-500万", "500-1000万", "1000万以上"}};
    static final String[][] NEWS = {{"信托行业发展年度报告发布", "财富资讯"}, {"家族信托服务升级", "家族传承"},
            {"投资者适当性管理知识问答", "投资者教育"}, {"慈善信托助力乡村振兴", "公益慈善"}};

    private final Store s;

    Web(TrustBackend b) {
        s = b.store;
        b.web("phone/", this::phone);
        b.web("wxh5/", this::wxh5);
        b.web("file/", this::file);
        b.web("debug/", this::debug);
    }

    // ---- pages ----

    private static TrustBackend.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#222}h1{font-size:20px}"
                + "fieldset{border:1px solid #ccc;margin:8px 0}button{padding:8px 24px;background:#b03a2e;color:#fff;border:0}"
                + "td{padding:4px 8px;border-bottom:1px solid #eee}</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new TrustBackend.Raw(page.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    static String esc(Object o) {
        return s(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String hidden(Req r) {
        String t = r.token();
        return t == null ? "" : "<input type=\"hidden\" name=\"xtoken\" value=\"" + esc(t) + "\">";
    }

    private static String table(String[]... rows) {
        StringBuilder b = new StringBuilder("<table>");
        for (String[] row : rows) b.append("<tr><td>").append(esc(row[0])).append("</td><td>").append(esc(row[1])).append("</td></tr>");
        return b.append("</table>").toString();
    }

    private Object phone(Req r) {
        String page = r.key.substring("phone/".length());
        Store.User u = r.userOrNull();
        switch (page) {
            case "ratingStep1":
                return r.method.equals("POST") ? rate(r) : questionnaire(r, u);
            case "ratingResult":
                if (u == null) return html("风险测评结果", "<p>请先登录。</p>");
                return html("风险测评结果", "1".equals(u.fxcpzt)
                        ? "<p>您的风险承受能力为：<b>" + esc(u.cpdjms) + "</b>（C" + esc(u.cpdj) + "）。</p><p><a href=\"ratingStep1?xtoken="
                        + esc(r.token()) + "\">重新测评</a></p>"
                        : "<p>您尚未完成风险测评。</p><p><a href=\"ratingStep1?xtoken=" + esc(r.token()) + "\">开始测评</a></p>");
            case "investorExplain":
                return html(r.query.getOrDefault("title", "合格投资者说明"), "<p>合格投资者是指具备相应风险识别能力和风险承担能力，"
                        + "投资于单只信托产品不低于100万元，且家庭金融净资产不低于300万元、家庭金融资产不低于500万元，"
                        + "或者近3年本人年均收入不低于40万元的自然人。</p><p>购买前请确认您符合上述条件，并上传相应证明材料。</p>");
            case "agreement/privacyPolicy":
                return html("隐私政策", "<p>我们仅在提供服务所必需的范围内收集和使用您的个人信息，包括手机号、身份信息、银行卡信息和设备信息。</p>");
            case "agreement/register":
                return html("用户注册协议", "<p>欢迎注册。注册即表示您同意遵守本协议及相关业务规则。</p>");
            case "agreement/dataDesc":
                return html(r.query.getOrDefault("title", "资料说明"), "<p>请上传近3年收入证明、金融资产证明（银行存款、证券账户等）之一，图片须清晰完整。</p>");
            case "agreement/investConfirm":
                return investConfirm(r);
            case "about":
                return html("关于我们", "<p>本应用提供信托产品信息查询、预约、签约和资产查询服务。</p>");
            case "aboutWealth":
                return html("财富管理", "<p>专业的理财经理团队为您提供一对一的财富管理服务。</p>");
            case "satisfaction":
                return satisfaction(r, u);
            case "accountCancelAgreement":
                return html("账户注销协议", "<p>注销前须无在途订单、无持仓资产、无未完成退款。注销后账户信息将无法恢复。</p>");
            case "help":
                return help(r);
            case "findList":
                return discover(r);
            case "article":
                return article(r);
            case "productDetail":
                return productPage(r);
            case "integralMall":
                return html("积分商城", u == null ? "<p>请先登录。</p>" : "<p>您当前的积分：<b>" + u.points + "</b></p><p>积分可用于兑换礼品（敬请期待）。</p>");
            case "assets/productDetail":
            case "assets/familyAssetsDetail":
            case "assets/moreDetail":
                return assetPage(r, u);
            default:
                throw new Fail("10000003", "页面不存在");
        }
    }

    private Object questionnaire(Req r, Store.User u) {
        if (u == null) return html("风险测评", "<p>登录已失效，请重新登录后再进行测评。</p>");
        StringBuilder b = new StringBuilder("<form method=\"post\" action=\"ratingStep1\">" + hidden(r));
        b.append("<input type=\"hidden\" name=\"jumpType\" value=\"").append(esc(r.query.get("jumpType"))).append("\">");
        for (int q = 0; q < QUESTIONS.length; q++) {
            b.append("<fieldset><legend>").append(q + 1).append(". ").append(esc(QUESTIONS[q][0])).append("</legend>");
            for (int a = 1; a < QUESTIONS[q].length; a++) {
                b.append("<label><input type=\"radio\" name=\"q").append(q + 1).append("\" value=\"").append(a).append("\"")
                        .append(a == 1 ? " required" : "").append(">").append(esc(QUESTIONS[q][a])).append("</label><br>");
            }
            b.append("</fieldset>");
        }
        b.append("<button type=\"submit\">提交</button></form>");
        return html("风险承受能力评估问卷", b.toString());
    }

    /** Scores the answers (1..5 each); the mean, rounded, is the risk level C1..C5. */
    private Object rate(Req r) {
        Store.User u = r.userOrNull();
        if (u == null) return html("风险测评", "<p>登录已失效，请重新登录后再进行测评。</p>");
        int sum = 0;
        for (int q = 1; q <= QUESTIONS.length; q++) {
            int a = r.i("q" + q, 0);
            if (a < 1 || a > 5) throw new Fail("10000001", "请回答第" + q + "题");
            sum += a;
        }
        setRisk(u, Math.round(sum / (float) QUESTIONS.length));
        return html("风险测评结果", "<p>测评完成。您的风险承受能力为：<b>" + esc(u.cpdjms) + "</b>（C" + esc(u.cpdj) + "）。</p>"
                + "<p>可购买风险等级不高于R" + esc(u.cpdj) + "的产品。请返回继续操作。</p>");
    }

    private void setRisk(Store.User u, int level) {
        int l = Math.max(1, Math.min(5, level));
        u.fxcpzt = "1";
        u.cpdj = String.valueOf(l);
        u.cpdjms = Store.RISK_NAMES[l];
        s.message(u, 0, "风险测评完成", "您的风险承受能力为" + u.cpdjms + "。");
    }

    private Object investConfirm(Req r) {
        String id = r.query.get("productId");
        Store.Product p = id == null || !id.matches("\\d{1,18}") ? null : s.products.get(Long.parseLong(id));
        return html("投资确认书", "<p>本人已阅读" + (p == null ? "产品" : "《" + esc(p.name) + "》") + "相关合同及风险揭示书，"
                + "确认符合合格投资者条件，自愿承担投资风险。</p>");
    }

    private Object satisfaction(Req r, Store.User u) {
        if (r.method.equals("POST")) {
            s.feedback.add(m("bid", u == null ? null : u.bid, "score", r.s("score"), "opinion", r.s("opinion"),
                    "time", Store.time(System.currentTimeMillis())));
            return html("满意度调查", "<p>感谢您的评价！</p>");
        }
        StringBuilder b = new StringBuilder("<form method=\"post\" action=\"satisfaction\">" + hidden(r) + "<p>您对本应用的满意度：</p>");
        for (int i = 5; i >= 1; i--) b.append("<label><input type=\"radio\" name=\"score\" value=\"").append(i).append("\">").append(i).append("分</label> ");
        b.append("<p><textarea name=\"opinion\" rows=\"3\" cols=\"30\"></textarea></p><button type=\"submit\">提交</button></form>");
        return html("满意度调查", b.toString());
    }

    private Object help(Req r) {
        StringBuilder b = new StringBuilder();
        String pick = r.query.get("dictValue");
        for (String[] d : s.dicts.get("HELP")) {
            if (pick == null || pick.equals(d[0])) b.append("<h2>").append(esc(d[1])).append("</h2><p>").append(esc(d[2])).append("</p>");
        }
        return html(r.query.getOrDefault("dictName", "帮助中心"), b.toString());
    }

    private Object discover(Req r) {
        StringBuilder b = new StringBuilder("<ul>");
        for (int i = 0; i < NEWS.length; i++) b.append("<li><a href=\"article?id=").append(i).append("\">").append(esc(NEWS[i][0])).append("</a></li>");
        b.append("</ul><h2>在售产品</h2><ul>");
        for (Store.Product p : s.products.values()) {
            if (p.onSale()) b.append("<li><a href=\"productDetail?productId=").append(p.id).append("\">").append(esc(p.name)).append("</a></li>");
        }
        return html("发现", b.append("</ul>").toString());
    }

    private Object article(Req r) {
        int i = r.i("id", -1);
        if (i < 0 || i >= NEWS.length) throw new Fail("10000003", "文章不存在");
        return html(NEWS[i][0], "<p>" + esc(Store.day(System.currentTimeMillis() - i * Store.DAY)) + "</p><p>" + esc(NEWS[i][0]) + "。</p>");
    }

    private Object productPage(Req r) {
        Store.Product p = s.products.get(r.l("productId"));
        if (p == null) throw new Fail("10000003", "产品不存在");
        return html(p.name, table(new String[]{"产品代码", p.code}, new String[]{"风险等级", Store.PRODUCT_RISK[p.risk]},
                new String[]{p.rateName, p.cash ? (p.opentype.equals("1") ? p.nav.toPlainString() : p.yearRate + "%") : p.benefitRate},
                new String[]{"起投金额", p.personalStartWan + "万元"}, new String[]{"产品期限", p.term == 0 ? "无固定期限" : p.term + "个月"},
                new String[]{"剩余额度", p.surplus() / 10000 + "万元"}) + "<p>请在APP内完成预约购买。</p>");
    }

    private Object assetPage(Req r, Store.User u) {
        if (u == null) return html("资产详情", "<p>请先登录。</p>");
        String contract = r.query.containsKey("contractno") ? r.query.get("contractno") : r.query.get("contractNo");
        Store.Holding h = s.ownHolding(u, contract);
        Store.Product p = s.products.get(h.productId);
        StringBuilder flows = new StringBuilder("<h2>交易记录</h2><table>");
        for (Map<String, Object> f : h.flows) {
            flows.append("<tr><td>").append(esc(f.get("transactionDate"))).append("</td><td>").append(esc(f.get("businessCode")))
                    .append("</td><td>").append(esc(f.get("confirmedAmount"))).append("</td></tr>");
        }
        return html(r.query.getOrDefault("title", "资产详情"), table(new String[]{"产品名称", p.name}, new String[]{"合同编号", h.contractNo},
                new String[]{"持有份额", h.share.toPlainString()}, new String[]{"持仓金额", Views.amount(p, h).toPlainString()},
                new String[]{"累计收益", h.income.toPlainString()}, new String[]{"成立日", h.issueDate},
                new String[]{"到期日", h.endDate.isEmpty() ? "无固定期限" : h.endDate}) + flows.append("</table>"));
    }

    private Object wxh5(Req r) {
        String page = r.key.substring("wxh5/".length());
        if (page.equals("familyTrust/applyIndex")) {
            if (r.method.equals("POST")) {
                Store.User u = r.user();
                s.feedback.add(m("bid", u.bid, "familyTrustApply", r.s("amount"), "time", Store.time(System.currentTimeMillis())));
                Store.Manager x = s.manager(u);
                return html("家族信托", "<p>申请已提交，" + (x == null ? "客服" : "理财经理" + esc(x.name)) + "将尽快与您联系。</p>");
            }
            return html("家族信托", "<p>家族信托可实现财富保全与传承，设立门槛1000万元。</p><form method=\"post\" action=\"applyIndex\">"
                    + hidden(r) + "<p>意向金额（万元）：<input name=\"amount\" type=\"number\" required></p><button type=\"submit\">申请咨询</button></form>");
        }
        if (page.equals("columnInfo/index")) {
            String[] names = {"", "财富资讯", "投资策略", "家族传承", "公益慈善"};
            int type = Math.max(1, Math.min(4, r.i("type", 1)));
            return html(names[type], "<p>" + names[type] + "栏目文章：</p><ul><li><a href=\"../../phone/article?id=" + (type - 1) + "\">"
                    + esc(NEWS[type - 1][0]) + "</a></li></ul>");
        }
        throw new Fail("10000003", "页面不存在");
    }

    // ---- files ----

    private Object file(Req r) {
        String[] parts = r.key.split("/");
        if (parts.length < 3) throw new Fail("10000003", "文件不存在");
        Store.FileRec f = s.files.get(parts[2]);
        if (f != null) return new TrustBackend.Raw(f.bytes, f.type);
        if (parts[1].equals("image")) {
            // seeded banners, logos, product pictures and portraits: a solid placeholder coloured by id
            int rgb = 0x404040 | (parts[2].hashCode() & 0x7f7f7f);
            return new TrustBackend.Raw(Docs.png(parts[2].startsWith("BANNER") ? 750 : 120, parts[2].startsWith("BANNER") ? 300 : 120, rgb), "image/png");
        }
        throw new Fail("10000003", "文件不存在");
    }

    // ---- debug ----

    private Object debug(Req r) {
        String[] p = r.key.split("/");
        if (p.length == 2 && p[1].equals("codes")) {
            String phone = r.query.get("phone");
            List<Object> l = new ArrayList<>();
            for (Store.Code c : s.codes) {
                if (phone == null || phone.equals(c.phone)) {
                    l.add(m("phone", c.phone, "purpose", c.purpose, "code", c.code, "target", c.target,
                            "expiresAt", c.expires, "used", c.used));
                }
            }
            return l;
        }
        if (p.length == 4 && p[1].equals("users") && p[3].equals("risk") && r.method.equals("POST")) {
            Store.User u = s.userByPhone(p[2]);
            if (u == null) throw new Fail("10000003", "用户不存在");
            setRisk(u, r.i("level", 5));
            return m("phone", u.phone, "fxcpzt", u.fxcpzt, "cpdj", u.cpdj, "cpdjms", u.cpdjms);
        }
        if (p.length == 4 && p[1].equals("orders") && p[3].equals("confirm") && r.method.equals("POST")) {
            Store.Order o = s.orders.get(p[2]);
            if (o == null) throw new Fail("10000003", "订单不存在");
            s.settle(o);
            return m("orderNo", o.orderNo, "status", o.status, "statusDescribe", Views.statusText(o, s.products.get(o.productId)),
                    "holding", o.status == 2 && o.transactionType != 1 ? (o.holdingContractNo != null ? o.holdingContractNo : o.contractNo) : null,
                    "amount", BigDecimal.valueOf(o.amount));
        }
        throw new Fail("10000003", "debug: GET codes?phone=, POST users/{phone}/risk?level=, POST orders/{orderNo}/confirm");
    }
}
