// Stands in for the app's server (the trust backend): in-memory state, seed data and shared rules.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** All server state. Callers hold the store's monitor while they read or change it. */
public final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final long CODE_TTL = 5 * 60 * 1000;
    static final String[] RISK_NAMES = {"", "保守型", "稳健型", "平衡型", "成长型", "进取型"};
    static final String[] PRODUCT_RISK = {"", "R1低风险", "R2中低风险", "R3中风险", "R4中高风险", "R5高风险"};

    public static final class User {
        public String bid, phone, loginName, nikeName, pwd, realName, certType = "0", certNo, certValidity;
        public String sex, address, invitationCode, pwdChangeType = "1", benefitAccountCode;
        public int isCertified, custType = 1, isAlterName;
        /** Risk assessment: fxcpzt "0" never, "1" valid, "2" expired; cpdj 1..5. */
        public String fxcpzt = "0", cpdj = "", cpdjms = "";
        public boolean amlFilled;
        /** Qualified investor: 0 none, 1 reviewing, 2 qualified, 3 rejected, 4 expired. */
        public int qualifiedStatus;
        public final List<String> proofFileIds = new ArrayList<>();
        public Long managerId;
        public String email, contactAddress, contactNumber, postalCode, faxAddress, issueAuthority, nationality;
        public String provinceCode, provinceName, cityCode, cityName, zoneCode, zoneName, occupationjob, vocationcode;
        public int isBenefitAccount;
        public String wxOpenId, aliUserId, idFrontFileId, idBackFileId, portraitFileId;
        public boolean idChecked;
        public boolean inner;
        public String groupEmail, company;
        public int logId, auditStatus = -1, confirm;
        public int points;
        public boolean pointsUnclaimed;
        public int failedLogins;
        public boolean locked, closed;
        public long modPhoneVerifiedUntil;
        public Map<String, String> postAddress;

        public int riskLevel() {
            try { return Integer.parseInt(cpdj); } catch (NumberFormatException e) { return 0; }
        }
    }

    public static final class Product {
        public long id;
        public String name, code, shelf, opentype = "2", rateName = "业绩比较基准", benefitRate, yearRate = "", volRate = "";
        public boolean cash;
        public int fundstatus, risk, term, termType = 1;
        public long personalStartWan, stepWan, quotaYuan, soldYuan;
        public long marketStart, marketEnd, issueDate, endDate;
        public String openRule = "", contractFileId, detailsPicId, label1, label2, label3;
        public String financingbody, fundflow, repaymentsource, investway, riskmethod;
        public BigDecimal nav = BigDecimal.ONE;
        /** Daily points: {dateMs, nav, yearRate%, per-10k income}. */
        public final List<double[]> series = new ArrayList<>();

        public boolean onSale() { return fundstatus == 20 || fundstatus == 21; }
        public long surplus() { return Math.max(0, quotaYuan - soldYuan); }
    }

    public static final class Income {
        public String lsid, jzkh, jzyh, jzzh, jzrq, jzfs = "0", jzly = "银行转账", lsh;
        /** The client's IncomeState code: "1" received, "2" refunding, "-1" refunded, "3" cancelled. */
        public String jzzt = "1";
        public long amount;
        /** "1" refundable, "2" refunding, "-1" refunded, "3" cancelled, "0" settled. */
        public String sfkytk = "1";
    }

    public static final class Order {
        public String orderNo, bid, contractNo, contractTextId, contractImageNo, signatureFileId, liveFileId, receiptSignatureFileId;
        public long productId, amount, createdAt, signTime, recordTime, receiptSignTime;
        /** 0 subscribe, 1 redeem, 2 add. */
        public int transactionType;
        /** 0 awaiting signature, 1 signed/awaiting payment, 2 established, -1 cancelled, -2 rejected. */
        public int status;
        public int promiseLetter;
        /** 1 placed at the counter (an offline order), 2 placed in the app (MakeStandardOrderRequest sends "2"). */
        public int orderSource = 2;
        public String referralCode, cancelContractNo, holdingContractNo;
        /** -1 not recorded, 1 uploaded (awaiting review), 2 rejected, 3 approved. */
        public int videoStatus = -1, videoType;
        public String videoFileId;
        public boolean refunding;
        public BigDecimal portion;
        public String incomeBankNo, incomeBankName, incomeBankBranch;
        public Map<String, String> postAddress;
        public boolean postRequested;
        public final List<String> receipts = new ArrayList<>();
        public final List<Income> incomes = new ArrayList<>();
        public final List<String> qualifiedIds = new ArrayList<>();
    }

    public static final class Holding {
        public String contractNo, bid, benefitcode, issueDate, endDate;
        public long productId;
        public BigDecimal confirmed = BigDecimal.ZERO, share = BigDecimal.ZERO, income = BigDecimal.ZERO;
        public boolean history;
        public final List<Map<String, Object>> entries = new ArrayList<>();
        public final List<Map<String, Object>> flows = new ArrayList<>();
    }

    public static final class Card {
        public String bid, bankNo, bankCode, bankName, holder, branchName, province, city, zone, validity, mobile, bindTime;
        public String branchAddress, branchZipCode, largePaymentNo;
    }

    public static final class Msg {
        public int id;
        public String bid, title, content, url = "";
        public long time;
        public boolean read;
        public int type, openType;
    }

    public static final class FileRec {
        public String id, owner, name, type;
        public byte[] bytes;
        public long time;
    }

    public static final class Code {
        public String phone, purpose, code, target;
        public long expires;
        public boolean used;
    }

    public static final class Manager {
        public long id;
        public String name, depart, city, phone, sex, code, email;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<Code> codes = new ArrayList<>();
    public final Map<String, String> captchas = new LinkedHashMap<>();
    public final Map<Long, Product> products = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Holding> holdings = new LinkedHashMap<>();
    public final List<Card> cards = new ArrayList<>();
    public final Map<String, FileRec> files = new LinkedHashMap<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> loginAudit = new ArrayList<>();
    public final List<Map<String, Object>> certificates = new ArrayList<>();
    public final List<Map<String, Object>> failReports = new ArrayList<>();
    public final Map<String, Map<String, Object>> redeemContracts = new LinkedHashMap<>();
    public final Map<Long, Manager> managers = new LinkedHashMap<>();
    public final Map<String, List<String[]>> dicts = new LinkedHashMap<>();
    public final Map<String, String> pushAliases = new LinkedHashMap<>();
    /** Region tree: {code, name, parentCode}; level follows from depth. */
    public final List<String[]> regions = new ArrayList<>();
    /** The latest app release customer/selectVersion offers: version code, 0 none / 1 optional / 2 forced, notes. */
    public String appVersion = "2505220", appVersionDescribe = "当前已是最新版本";
    public int appUpdateType;

    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store() {
        Seed.fill(this);
    }

    // ---- ids, dates ----

    synchronized int next() { return ++seq; }

    String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", next());
    }

    static String day(long ms) { return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    static String time(long ms) { return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    // ---- users and tokens ----

    public User userByPhone(String phone) {
        for (User u : users.values()) if (!u.closed && u.phone.equals(phone)) return u;
        return null;
    }

    public User userByLogin(String name) {
        User u = userByPhone(name);
        if (u != null) return u;
        for (User v : users.values()) if (!v.closed && name.equals(v.loginName)) return v;
        return null;
    }

    User userByToken(String token) {
        String bid = token == null ? null : tokens.get(token);
        User u = bid == null ? null : users.get(bid);
        return u == null || u.closed ? null : u;
    }

    String issueToken(User u) {
        String t = token();
        tokens.put(t, u.bid);
        return t;
    }

    void revokeTokens(User u) {
        tokens.values().removeIf(b -> b.equals(u.bid));
    }

    User newUser(String phone, String pwd) {
        User u = new User();
        u.bid = String.valueOf(100000 + next());
        u.phone = phone;
        u.pwd = pwd;
        u.nikeName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.invitationCode = "IV" + u.bid;
        users.put(u.bid, u);
        message(u, 2, "欢迎注册", "欢迎使用本应用，完成实名认证和风险测评后即可购买产品。");
        return u;
    }

    // ---- one-time codes ----

    /** Issues a 6-digit code, printed as a real server would send it, replacing earlier live ones. */
    String sendCode(String phone, String purpose, String channel, String target) {
        for (Code c : codes) if (c.phone.equals(phone) && c.purpose.equals(purpose)) c.used = true;
        Code c = new Code();
        c.phone = phone;
        c.purpose = purpose;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + CODE_TTL;
        c.target = target == null ? phone : target;
        codes.add(c);
        System.out.println(channel + " to " + c.target + (target == null ? "" : " (" + phone + ")")
                + " [" + purpose + "]: " + c.code);
        return c.code;
    }

    /** Consumes a live code of one of the purposes; throws 10000002 otherwise. */
    void useCode(String phone, String code, String... purposes) {
        long now = System.currentTimeMillis();
        for (int i = codes.size() - 1; i >= 0; i--) {
            Code c = codes.get(i);
            if (c.used || c.expires < now || !c.phone.equals(phone) || !c.code.equals(code)) continue;
            for (String p : purposes) {
                if (c.purpose.equals(p)) {
                    c.used = true;
                    return;
                }
            }
        }
        throw new Fail("10000002", "验证码错误或已过期");
    }

    public String lastCode(String phone) {
        for (int i = codes.size() - 1; i >= 0; i--) if (codes.get(i).phone.equals(phone)) return codes.get(i).code;
        return null;
    }

    // ---- files ----

    FileRec putFile(String owner, String name, String type, byte[] bytes) {
        FileRec f = new FileRec();
        f.id = "F" + next();
        f.owner = owner;
        f.name = name == null ? f.id : name;
        f.type = type == null ? "application/octet-stream" : type;
        f.bytes = bytes == null ? new byte[0] : bytes;
        f.time = System.currentTimeMillis();
        files.put(f.id, f);
        return f;
    }

    // ---- messages ----

    void message(User u, int type, String title, String content) {
        Msg m = new Msg();
        m.id = next();
        m.bid = u.bid;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        m.type = type;
        messages.add(m);
    }

    // ---- lookups used by several handlers ----

    Product product(long id) {
        Product p = products.get(id);
        if (p == null) throw new Fail("10000003", "产品不存在");
        return p;
    }

    Order ownOrder(User u, String orderNo) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null || !o.bid.equals(u.bid)) throw new Fail("10000003", "订单不存在");
        return o;
    }

    Holding ownHolding(User u, String contractNo) {
        Holding h = contractNo == null ? null : holdings.get(contractNo);
        if (h == null || !h.bid.equals(u.bid)) throw new Fail("10000003", "持仓不存在");
        return h;
    }

    List<Card> cards(User u) {
        List<Card> l = new ArrayList<>();
        for (Card c : cards) if (c.bid.equals(u.bid)) l.add(c);
        return l;
    }

    Manager manager(User u) {
        return u.managerId == null ? null : managers.get(u.managerId);
    }

    String[] dict(String parent, String code) {
        for (String[] d : dicts.getOrDefault(parent, List.of())) if (d[0].equals(code)) return d;
        return null;
    }

    /**
     * The back office's step on an order (debug confirm): a pending refund is paid back (the order is
     * cancelled once nothing is left), a redemption is paid out, a signed subscription is established.
     */
    void settle(Order o) {
        User u = users.get(o.bid);
        if (o.refunding) {
            long kept = 0;
            for (Income i : o.incomes) {
                if ("2".equals(i.sfkytk)) {
                    i.sfkytk = "-1";
                    i.jzzt = "-1";
                } else if (!"-1".equals(i.sfkytk)) {
                    kept += i.amount;
                }
            }
            o.refunding = false;
            if (kept == 0) {
                o.status = -1;
                products.get(o.productId).soldYuan -= o.amount;
            }
            message(u, 0, "退款已完成", "订单" + o.orderNo + "的退款已原路退回。");
        } else if (o.transactionType == 1 && o.status == 1) {
            o.status = 2;
            message(u, 0, "赎回款已到账", "订单" + o.orderNo + "的赎回款已划至您的银行卡。");
        } else {
            establish(o);
        }
    }

    /** Confirms payment of a signed order: it is established and its holding created or increased. */
    void establish(Order o) {
        if (o.status == 2) return;
        if (o.status != 1) throw new Fail("10000005", "订单尚未签约，不能确认");
        User u = users.get(o.bid);
        Product p = products.get(o.productId);
        long now = System.currentTimeMillis();
        if (o.incomes.isEmpty()) o.incomes.add(income(o, u, o.amount));
        for (Income i : o.incomes) if ("1".equals(i.sfkytk)) i.sfkytk = "0";
        o.status = 2;
        Holding h = o.holdingContractNo == null ? null : holdings.get(o.holdingContractNo);
        if (h == null) {
            h = new Holding();
            h.contractNo = o.contractNo;
            h.bid = o.bid;
            h.productId = o.productId;
            h.benefitcode = u.benefitAccountCode == null ? "B" + u.bid : u.benefitAccountCode;
            h.issueDate = day(now);
            h.endDate = p.cash ? "" : day(now + p.term * 30L * DAY);
            holdings.put(h.contractNo, h);
        }
        BigDecimal amount = BigDecimal.valueOf(o.amount);
        BigDecimal shares = amount.divide(p.nav, 2, RoundingMode.DOWN);
        h.confirmed = h.confirmed.add(amount);
        h.share = h.share.add(shares);
        h.history = false;
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("transactioncfmdate", day(now));
        e.put("positionamount", amount.toPlainString());
        e.put("confirmedamount", amount.toPlainString());
        e.put("confirmedvol", shares.toPlainString());
        e.put("nav", p.nav.toPlainString());
        e.put("benefitrate", p.benefitRate);
        e.put("redemptionclosedate", h.endDate);
        h.entries.add(e);
        h.flows.add(flow(o.transactionType == 2 ? "追加" : "认购", amount, shares, p.nav, now));
        u.points += (int) (o.amount / 10000);
        u.pointsUnclaimed = true;
        message(u, 0, "订单已成立", "您的订单" + o.orderNo + "（" + p.name + "）已确认成立。");
    }

    Income income(Order o, User u, long amount) {
        List<Card> cs = cards(u);
        Income i = new Income();
        i.lsid = "L" + next();
        i.lsh = "S" + System.currentTimeMillis() + i.lsid;
        i.amount = amount;
        i.jzrq = day(System.currentTimeMillis());
        i.jzkh = cs.isEmpty() ? "" : cs.get(0).bankNo;
        i.jzyh = cs.isEmpty() ? "" : cs.get(0).bankName;
        i.jzzh = u.realName == null ? "" : u.realName;
        return i;
    }

    static Map<String, Object> flow(String business, BigDecimal amount, BigDecimal vol, BigDecimal nav, long when) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("confirmedAmount", amount);
        f.put("confirmedVol", vol);
        f.put("transactionDate", day(when));
        f.put("businessStatus", "成功");
        f.put("businessCode", business);
        f.put("confirmedNav", nav.toPlainString());
        f.put("relatedDate", day(when));
        return f;
    }

    /** A deterministic daily series for a product's charts. */
    static void series(Product p, long today) {
        Random r = new Random(p.id);
        double nav = 1.0, rate = 2.8;
        for (int i = 180; i >= 0; i--) {
            nav += (r.nextDouble() - 0.45) * 0.004;
            rate = Math.max(1.5, Math.min(4.0, rate + (r.nextDouble() - 0.5) * 0.1));
            p.series.add(new double[]{today - i * DAY, Math.round(nav * 10000) / 10000.0,
                    Math.round(rate * 1000) / 1000.0, Math.round(rate * 100 / 365.0 * 10000) / 10000.0});
        }
        if (p.opentype.equals("1")) p.nav = BigDecimal.valueOf(p.series.get(p.series.size() - 1)[1]);
    }
}
