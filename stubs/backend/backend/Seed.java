// Stands in for the app's server (the trust backend): seed data loaded at start.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Products, managers, dictionaries, regions and one demo user. */
final class Seed {
    private Seed() {
    }

    static void fill(Store s) {
        long now = System.currentTimeMillis();
        managers(s);
        dicts(s);
        regions(s);

        product(s, 1001, "稳盈1号集合资金信托计划", "WY001", "0", false, 3, 100, 10, 300_000_000L, 24, "5.80%-6.20%", 20, now);
        product(s, 1002, "安享2号集合资金信托计划", "AX002", "0", false, 2, 100, 10, 100_000_000L, 12, "4.90%-5.30%", 20, now);
        Store.Product cash = product(s, 1003, "鑫享现金管理集合资金信托计划", "XX003", "1", true, 1, 100, 1, 2_000_000_000L, 0, "", 21, now);
        cash.opentype = "0";
        cash.rateName = "七日年化收益率";
        cash.openRule = "每个工作日开放申购赎回";
        Store.Product nav = product(s, 1004, "权益精选1号证券投资集合资金信托计划", "QY004", "2", true, 4, 100, 1, 500_000_000L, 36, "", 21, now);
        nav.opentype = "1";
        nav.rateName = "单位净值";
        nav.openRule = "每月第一个工作日开放";
        Store.Product other = product(s, 1005, "慈善公益信托2号", "CS005", "3", false, 2, 100, 10, 50_000_000L, 60, "4.50%", 5, now);
        other.marketStart = now + 10 * Store.DAY;
        for (Store.Product p : s.products.values()) Store.series(p, now);
        for (Store.Product p : s.products.values()) {
            if (p.cash) {
                double[] last = p.series.get(p.series.size() - 1);
                p.yearRate = String.format("%.3f", last[2]);
                p.volRate = String.format("%.4f", last[3]);
            }
        }
        demoUser(s, now);
    }

    private static Store.Product product(Store s, long id, String name, String code, String shelf, boolean cash,
                                         int risk, long startWan, long stepWan, long quota, int term, String rate,
                                         int status, long now) {
        Store.Product p = new Store.Product();
        p.id = id;
        p.name = name;
        p.code = code;
        p.shelf = shelf;
        p.cash = cash;
        p.risk = risk;
        p.personalStartWan = startWan;
        p.stepWan = stepWan;
        p.quotaYuan = quota;
        p.term = term;
        p.benefitRate = rate;
        p.fundstatus = status;
        p.marketStart = now - 10 * Store.DAY;
        p.marketEnd = now + 30 * Store.DAY;
        p.issueDate = now + 31 * Store.DAY;
        p.endDate = term == 0 ? 0 : p.issueDate + term * 30L * Store.DAY;
        p.label1 = Store.PRODUCT_RISK[risk];
        p.label2 = cash ? "开放式" : "固定期限";
        p.label3 = startWan + "万起";
        p.financingbody = "某城市基础设施投资有限公司";
        p.fundflow = "用于向融资方发放信托贷款，补充其营运资金";
        p.repaymentsource = "融资方经营收入及其他合法收入";
        p.investway = cash ? "投资于银行存款、货币市场工具等高流动性资产" : "信托贷款";
        p.riskmethod = "足额抵押担保、保证担保及受托人尽职管理";
        p.contractFileId = "TPL" + id;
        p.detailsPicId = "PIC" + id;
        s.products.put(id, p);
        return p;
    }

    private static void managers(Store s) {
        String[][] m = {
                {"9001", "李明", "财富管理一部", "北京", "13900000001", "1", "M9001"},
                {"9002", "王芳", "财富管理二部", "上海", "13900000002", "2", "M9002"},
                {"9003", "赵强", "财富管理三部", "深圳", "13900000003", "1", "M9003"}};
        for (String[] r : m) {
            Store.Manager x = new Store.Manager();
            x.id = Long.parseLong(r[0]);
            x.name = r[1];
            x.depart = r[2];
            x.city = r[3];
            x.phone = r[4];
            x.sex = r[5];
            x.code = r[6];
            x.email = "manager" + r[0] + "@wealth.example";
            s.managers.put(x.id, x);
        }
    }

    private static void dicts(Store s) {
        s.dicts.put("BANK_CODE", rows(
                "ICBC", "中国工商银行", "bank-ICBC", "CCB", "中国建设银行", "bank-CCB", "ABC", "中国农业银行", "bank-ABC",
                "BOC", "中国银行", "bank-BOC", "CMB", "招商银行", "bank-CMB", "BOCOM", "交通银行", "bank-BOCOM"));
        s.dicts.put("EMAIL_CODE", rows("1", "@group.example", "", "2", "@trust.example", "", "3", "@capital.example", ""));
        s.dicts.put("REFUND_REASON", rows("1", "资金安排变化", "", "2", "重复打款", "", "3", "对产品不满意", "", "4", "其他原因", ""));
        s.dicts.put("CR_GROUP_SUBSIDIARY", rows("G01", "集团总部", "", "G02", "信托公司", "", "G03", "资本公司", "", "G04", "置业公司", ""));
        s.dicts.put("DOUBLE_RECORD_SCRIPT_VARIABLES", rows("productName", "产品名称", "", "realName", "客户姓名", ""));
        s.dicts.put("OCCUPATION", rows("1", "企业管理人员", "", "2", "专业技术人员", "", "3", "办事人员", "",
                "4", "个体经营者", "", "5", "自由职业者", "", "6", "退休人员", "", "7", "其他", ""));
        s.dicts.put("VOCATION", rows("A", "农、林、牧、渔业", "", "C", "制造业", "", "F", "批发和零售业", "",
                "I", "信息传输、软件和信息技术服务业", "", "J", "金融业", "", "P", "教育", "", "Z", "其他", ""));
        s.dicts.put("CERTIFICATE_TYPE", rows("0", "身份证", "", "1", "护照", "", "2", "港澳居民来往内地通行证", "",
                "3", "台湾居民来往大陆通行证", "", "4", "外国人永久居留身份证", ""));
        s.dicts.put("HELP", rows("1", "APP系统操作", "如何注册、登录和找回密码", "2", "产品购买", "购买流程：实名认证、风险测评、预约、签约、打款",
                "3", "资产查询", "在“我的资产”中查看持仓和交易记录"));
    }

    private static List<String[]> rows(String... v) {
        List<String[]> l = new ArrayList<>();
        for (int i = 0; i + 2 < v.length; i += 3) l.add(new String[]{v[i], v[i + 1], v[i + 2]});
        return l;
    }

    private static void regions(Store s) {
        String[] r = {
                "110000", "北京市", "", "110100", "北京市", "110000", "110101", "东城区", "110100", "110105", "朝阳区", "110100",
                "110108", "海淀区", "110100",
                "310000", "上海市", "", "310100", "上海市", "310000", "310101", "黄浦区", "310100", "310115", "浦东新区", "310100",
                "440000", "广东省", "", "440100", "广州市", "440000", "440106", "天河区", "440100", "440104", "越秀区", "440100",
                "440300", "深圳市", "440000", "440305", "南山区", "440300", "440304", "福田区", "440300",
                "330000", "浙江省", "", "330100", "杭州市", "330000", "330106", "西湖区", "330100", "330102", "上城区", "330100"};
        for (int i = 0; i < r.length; i += 3) s.regions.add(new String[]{r[i], r[i + 1], r[i + 2]});
    }

    static String regionName(Store s, String code) {
        for (String[] r : s.regions) if (r[0].equals(code)) return r[1];
        return "";
    }

    // demo password: Demo1234 (the client sends its sha256 hex, below)
    static final String DEMO_PHONE = "13800000000";
    static final String DEMO_PWD_SHA256 = "b22f213ec710f0b0e86297d10279d69171f50f01a04edf40f472a563e7ad8576";

    private static void demoUser(Store s, long now) {
        Store.User u = s.newUser(DEMO_PHONE, DEMO_PWD_SHA256);
        u.loginName = "demo";
        u.isAlterName = 1;
        u.realName = "张三";
        u.certNo = "110101199001011234";
        u.certValidity = "2035-01-01";
        u.sex = "1";
        u.address = "北京市朝阳区建国路1号";
        u.issueAuthority = "北京市公安局朝阳分局";
        u.nationality = "中国";
        u.isCertified = 1;
        u.idChecked = true;
        u.fxcpzt = "1";
        u.cpdj = "4";
        u.cpdjms = Store.RISK_NAMES[4];
        u.amlFilled = true;
        u.qualifiedStatus = 2;
        u.managerId = 9001L;
        u.email = "demo@mail.example";
        u.contactAddress = "北京市朝阳区建国路1号";
        u.contactNumber = DEMO_PHONE;
        u.postalCode = "100020";
        u.provinceCode = "110000";
        u.provinceName = "北京市";
        u.cityCode = "110100";
        u.cityName = "北京市";
        u.zoneCode = "110105";
        u.zoneName = "朝阳区";
        u.occupationjob = "1";
        u.vocationcode = "J";
        u.benefitAccountCode = "B" + u.bid;
        u.points = 1200;

        Store.Card c = new Store.Card();
        c.bid = u.bid;
        c.bankNo = "6222020000000001234";
        c.bankCode = "ICBC";
        c.bankName = "中国工商银行";
        c.holder = u.realName;
        c.branchName = "中国工商银行北京朝阳支行";
        c.province = "北京市";
        c.city = "北京市";
        c.zone = "朝阳区";
        c.mobile = DEMO_PHONE;
        c.bindTime = Store.day(now - 100 * Store.DAY);
        s.cards.add(c);

        // one established fixed-income order and one cash holding
        Store.Order o = demoOrder(s, u, 1001, 1_000_000, now - 60 * Store.DAY);
        s.establish(o);
        Store.Order o2 = demoOrder(s, u, 1003, 500_000, now - 30 * Store.DAY);
        s.establish(o2);
        s.holdings.get(o.contractNo).income = new java.math.BigDecimal("9863.01");
        s.holdings.get(o2.contractNo).income = new java.math.BigDecimal("1520.55");
        s.holdings.get(o.contractNo).flows.add(Store.flow("收益分配", new java.math.BigDecimal("9863.01"),
                java.math.BigDecimal.ZERO, java.math.BigDecimal.ONE, now - 5 * Store.DAY));
        s.message(u, 1, "新品预告", "慈善公益信托2号即将发售，敬请关注。");
        s.message(u, 2, "系统维护通知", "本周六凌晨2:00-4:00系统维护，期间暂停交易。");
        // a command message: tapped in the list it opens its detail page
        Store.Msg notice = s.messages.get(s.messages.size() - 1);
        notice.openType = 2;
        notice.url = "goDetail";
    }

    private static Store.Order demoOrder(Store s, Store.User u, long productId, long amount, long when) {
        Store.Product p = s.products.get(productId);
        Store.Order o = new Store.Order();
        o.orderNo = s.newId("DD");
        o.bid = u.bid;
        o.productId = productId;
        o.amount = amount;
        o.createdAt = when;
        o.contractNo = s.newId("HT");
        o.contractTextId = p.contractFileId;
        o.signTime = when + 3600_000;
        o.status = 1;
        o.videoStatus = 3;
        o.orderSource = 1; // bought at the counter
        p.soldYuan += amount;
        s.orders.put(o.orderNo, o);
        return o;
    }

    /** The home banners; their links are absolute pages of this server ({@code base} = "http://host:port/"). */
    static List<Map<String, Object>> banners(String base) {
        List<Map<String, Object>> l = new ArrayList<>();
        String[][] b = {{"1", "BANNER1", base + "phone/productDetail?productId=1001"}, {"2", "BANNER2", base + "phone/aboutWealth"}};
        for (String[] r : b) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(r[0]));
            m.put("status", 1);
            m.put("imageUuid", r[1]);
            m.put("linkAddr", r[2]);
            m.put("bannerType", 1);
            l.add(m);
        }
        return l;
    }
}
