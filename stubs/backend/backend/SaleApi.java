// Stands in for the app's server (the trust backend): sale/* endpoints (products, orders, contracts,
// double recording, refunds, redemptions, certificates).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Json.m;
import static backend.Json.s;

/** Orders go: reserve (0) → double record → sign (1) → pay → established (2); or cancel (-1). */
final class SaleApi {
    private final Store s;

    SaleApi(TrustBackend b) {
        s = b.store;
        // products
        b.open("sale/queryProductListThree", this::productList);
        b.open("sale/queryByFundList", this::fundList);
        b.open("sale/getRecommendProThree", r -> Views.product(recommended()));
        b.open("sale/fixedDetail", r -> Views.productDetails(s.product(r.l("productId"))));
        b.open("sale/fixedDetailThree", r -> Views.productDetailsThree(s, s.product(r.l("productId")), r.userOrNull()));
        b.open("sale/productTendency", this::tendency);
        b.open("sale/productHisTendency", this::historyTendency);
        b.auth("sale/productInfo", this::productInfo);
        b.auth("sale/queryProductMoreInfo", this::productByCode);
        b.auth("sale/getProLimit", this::productLimit);
        b.auth("sale/checkProductOrder", this::checkProductOrder);
        b.auth("sale/levelCheck", r -> {
            gate(r.user(), s.product(productId(r)), null, false);
            return m();
        });
        b.open("sale/appShortcutList", this::shortcuts);
        // eligibility
        b.auth("sale/getInvestorStatus", r -> Views.level(r.user()));
        b.auth("sale/custProductRisk", this::productRisk);
        b.auth("sale/qualifiedStatus", r -> r.user().qualifiedStatus);
        b.auth("sale/queryQualifiedStatus", this::qualified);
        b.auth("sale/qualifiedUpload", this::qualifiedUpload);
        b.auth("sale/verifyNewCustomer", this::newCustomer);
        b.auth("sale/saveSdkFailReason", r -> {
            s.failReports.add(m("bid", r.user().bid, "report", r.body.toString()));
            return m();
        });
        b.auth("sale/supplyServer", this::supplyServer);
        b.auth("sale/verify", this::sendCode);
        // orders
        b.auth("sale/makeOrder", this::makeOrder);
        b.auth("sale/makeStandardOrder", this::makeStandardOrder);
        b.auth("sale/queryOrderList", this::orderList);
        b.auth("sale/queryOfflineOrderList", r -> m("list", List.of()));
        b.auth("sale/queryOrderDetail", r -> Views.orderDetail(s, order(r)));
        b.auth("sale/cancelOrderCheck", this::cancelCheck);
        b.auth("sale/cancelOrder", r -> cancel(r, 0));
        b.auth("sale/cancelSignature", r -> cancel(r, 1));
        b.auth("sale/cashVerify", r -> m("cashProduct", s.products.get(order(r).productId).cash));
        b.auth("sale/isCutOff", r -> {
            Store.Order o = order(r);
            return (o.status == 0 || o.status == 1) && System.currentTimeMillis() < s.products.get(o.productId).marketEnd;
        });
        b.auth("sale/uploadTransactionReseipt", this::uploadReceipts);
        b.auth("sale/reviewTransactionReseipt", this::receipts);
        b.auth("sale/addPostOrderByApp", this::postContract);
        b.auth("sale/getRecentPostAddress", this::recentAddress);
        b.auth("sale/currentDateHasRecord", this::recordedToday);
        b.auth("sale/reddotStatus", this::spots);
        // contracts and signing
        b.auth("sale/getContractElements", this::contractElements);
        b.auth("sale/addContractElements", this::addContractElements);
        b.auth("sale/fileUpload", this::signatureImages);
        b.auth("sale/detectionUpload", this::liveness);
        b.auth("sale/signature", this::sign);
        b.auth("sale/signatureOfAdd", this::sign);
        b.auth("sale/signatureCrmFile", this::signReceipt);
        b.auth("sale/familyTrustSignature", this::familySign);
        b.auth("sale/queryCoOwner", this::coOwner);
        b.auth("sale/queryFamilyOrderContract", this::familyContract);
        b.auth("sale/signatureOfRedeem", this::signRedeem);
        b.auth("sale/contractDownLoadPdf", this::pdf);
        b.auth("sale/addRedeemContractDownLoadPdf", this::pdf);
        b.auth("sale/queryOrderContractList", this::contractList);
        b.auth("sale/queryAllContractsOfOrder", this::orderContracts);
        b.auth("sale/isShowPostButton", r -> {
            Store.Order o = order(r);
            return m("isShow", o.signTime > 0 && !o.postRequested && o.status >= 1);
        });
        b.auth("sale/getCustomerSignList", this::signList);
        b.auth("sale/mailContract", this::mailContract);
        b.auth("sale/mailFinancial", this::mailFinancial);
        b.auth("sale/signFinancial", this::signFinancial);
        b.auth("sale/certificateRecordList", this::certificates);
        // double recording
        b.auth("sale/queryRecordList", this::recordList);
        b.auth("sale/getWaitRecordOrderList", this::replenishList);
        b.auth("sale/queryDoubleRecordInfo", this::recordInfo);
        b.auth("sale/getDoubleRecord", r -> script(order(r)));
        b.auth("sale/getDoubleRecordKeyWords", this::recordKeyWords);
        b.auth("sale/selectRecord", r -> {
            Store.Order o = order(r);
            return m("subscribeNo", o.orderNo, "subscribeTime", Store.time(o.createdAt), "videoStatus", o.videoStatus);
        });
        b.auth("sale/toRecord", r -> recordType(r, 1));
        b.auth("sale/offLineToRecord", r -> recordType(r, 2));
        b.auth("sale/saveRemoteRecord", r -> {
            // the agent's side holds the video: the recording is done (awaiting review)
            Object ok = recordType(r, 3);
            Store.Order o = order(r);
            o.videoStatus = 1;
            o.recordTime = System.currentTimeMillis();
            return ok;
        });
        b.auth("sale/recordUpload", this::recordUpload);
        b.auth("sale/videoStatus", this::videoStatus);
        // refund and redemption
        b.auth("sale/queryCurrentCount", this::incomes);
        b.auth("sale/queryRefundStatus", this::refundStatus);
        b.auth("sale/signRefundContract", this::refund);
        b.auth("sale/buyBackInfo", this::buyBackInfo);
        b.auth("sale/buyBack", this::buyBack);
    }

    // ---- helpers ----

    private Store.Order order(Req r) {
        return s.ownOrder(r.user(), r.need("orderNo"));
    }

    /** ProductId sends the id in "api"; other bodies use "productId". */
    private static long productId(Req r) {
        return r.s("api") != null ? r.l("api") : r.l("productId");
    }

    private Store.Product recommended() {
        for (Store.Product p : s.products.values()) if (!p.cash && p.onSale()) return p;
        return s.products.values().iterator().next();
    }

    /** The purchase gate (levelCheck / makeOrder / makeStandardOrder), in the client's order of codes. */
    private void gate(Store.User u, Store.Product p, Long amount, boolean add) {
        if (u.isCertified != 1) throw new Fail("03040105", "您还未完成实名认证，请先进行实名认证");
        if (!"1".equals(u.fxcpzt)) throw new Fail("04040626", "您还未进行风险测评或测评已过期，请先完成风险测评");
        if (u.riskLevel() < p.risk) throw new Fail("04040643", "您的风险承受能力（" + u.cpdjms + "）低于产品风险等级（" + Store.PRODUCT_RISK[p.risk] + "）");
        if (!p.onSale() || p.marketStart > System.currentTimeMillis()) throw new Fail("04040640", "该产品当前不在销售期");
        if (p.surplus() == 0) throw new Fail("04040640", "该产品额度已售罄");
        if (amount != null) {
            long start = add ? p.stepWan * 10000 : p.personalStartWan * 10000, step = p.stepWan * 10000;
            if (amount < start) throw new Fail("04040699", "起投金额为" + Views.wan(start) + "万元");
            if (step > 0 && (amount - start) % step != 0) throw new Fail("04040699", "请按照整" + p.stepWan + "万元递增");
            if (amount > p.surplus()) throw new Fail("04040699", "当前剩余额度不足，剩余" + Views.wan(p.surplus()) + "万元");
        }
        if (u.certValidity != null && u.certValidity.matches("\\d{4}-\\d{2}-\\d{2}")
                && u.certValidity.compareTo(Store.day(System.currentTimeMillis())) < 0) {
            throw new Fail("03040130", "您的身份证已过期");
        }
    }

    private Store.Order newOrder(Store.User u, Store.Product p, long amount, int type) {
        Store.Order o = new Store.Order();
        o.orderNo = s.newId("DD");
        o.bid = u.bid;
        o.productId = p.id;
        o.amount = amount;
        o.transactionType = type;
        o.createdAt = System.currentTimeMillis();
        o.contractNo = s.newId("HT");
        o.contractTextId = p.contractFileId;
        s.orders.put(o.orderNo, o);
        if (type != 1) p.soldYuan += amount;
        return o;
    }

    private static long amount(Req r) {
        BigDecimal a = r.dec("amount");
        if (a == null || a.signum() <= 0) throw new Fail("10000001", "请输入投资金额");
        return a.longValue();
    }

    private Map<String, Object> orderNoBody(Store.Order o) {
        Store.Product p = s.products.get(o.productId);
        String open = Store.day(p.cash ? System.currentTimeMillis() + Store.DAY : p.issueDate);
        return m("orderNo", o.orderNo, "issuedate", Store.day(p.issueDate), "openDate", open, "transactionType", o.transactionType);
    }

    private List<Store.Order> orders(Store.User u) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : s.orders.values()) if (o.bid.equals(u.bid)) l.add(0, o);
        return l;
    }

    private static boolean recorded(Store.Order o) {
        return o.videoStatus == 1 || o.videoStatus == 3;
    }

    /** Fixed-income trusts are sold with a double recording; cash/open products are not. */
    private boolean recordDone(Store.Order o) {
        return recorded(o) || s.products.get(o.productId).cash;
    }

    // ---- products ----

    private Object productList(Req r) {
        String shelf = r.s("shelfClassification"), cash = r.s("cashproduct");
        List<Object> all = new ArrayList<>();
        for (Store.Product p : s.products.values()) {
            if (shelf != null && !shelf.isEmpty() && !shelf.equals(p.shelf)) continue;
            if (cash != null && !cash.isEmpty() && !cash.equals(p.cash ? "1" : "0") && !cash.equals(String.valueOf(p.cash))) continue;
            all.add(Views.product(p));
        }
        int size = Math.max(1, r.i("pageSize", 20)), page = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return m("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private Object fundList(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Product p : s.products.values()) {
            if (!p.cash) continue;
            l.add(m("fundcode", p.code, "fundname", p.name, "fundtype", p.label2, "minsg", s(p.personalStartWan),
                    "yearinc", p.opentype.equals("0") ? p.yearRate + "%" : s(p.nav), "type", p.rateName,
                    "jumpUrl", r.base() + "phone/productDetail?productId=" + p.id + "&isCash=true"));
        }
        return l;
    }

    private Object tendency(Req r) {
        Store.Product p = s.product(r.l("productId"));
        int days;
        switch (s(r.s("section"))) {
            case "2": days = 90; break;
            case "3": days = 180; break;
            default: days = 30;
        }
        List<Object> l = new ArrayList<>();
        for (double[] pt : p.series.subList(Math.max(0, p.series.size() - days), p.series.size())) l.add(point(pt));
        return m("list", l);
    }

    private static Map<String, Object> point(double[] pt) {
        return m("accNav", BigDecimal.valueOf(pt[1]), "navOfApp", s(pt[1]), "navdate", (long) pt[0],
                "yearbeneiftrate", BigDecimal.valueOf(pt[2]), "volbeneiftrate", BigDecimal.valueOf(pt[3]), "nav", BigDecimal.valueOf(pt[1]));
    }

    private Object historyTendency(Req r) {
        Store.Product p = s.product(r.l("productId"));
        int size = Math.max(1, r.i("pageSize", 20)), page = Math.max(1, r.i("pageNum", 1));
        List<Object> l = new ArrayList<>();
        for (int i = p.series.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) l.add(point(p.series.get(i)));
        return m("list", l);
    }

    private Object productInfo(Req r) {
        Store.User u = r.user();
        Store.Holding h = s.ownHolding(u, r.need("contractNo"));
        Store.Product p = s.products.get(h.productId);
        // openStatus 21 open, 22 closed (the codes the app checks); amounts in units of 10,000 yuan as the app reads them
        return m("indiunitsubamount", BigDecimal.valueOf(p.stepWan), "openStatus", p.onSale() ? 21 : 22, "productId", p.id,
                "inBuyBackDate", p.cash && p.onSale(), "limitOrder", BigDecimal.valueOf(p.surplus() / 10000),
                "personalStart", BigDecimal.valueOf(p.personalStartWan), "freeze", false, "payProduct", p.cash ? 1 : 0);
    }

    private Object productByCode(Req r) {
        String code = r.need("benefitCode");
        for (Store.Product p : s.products.values()) if (p.code.equals(code)) return m("id", s(p.id));
        for (Store.Holding h : s.holdings.values()) {
            if (h.bid.equals(r.user().bid) && (code.equals(h.benefitcode) || code.equals(h.contractNo))) return m("id", s(h.productId));
        }
        throw new Fail("10000003", "产品不存在");
    }

    private Object productLimit(Req r) {
        Store.Product p = s.product(productId(r));
        int count = 0;
        for (Store.Order o : s.orders.values()) if (o.productId == p.id && o.status >= 0 && o.transactionType != 1) count++;
        return m("limitCount", s(count), "limitOrder", Views.wan(p.surplus()));
    }

    private Object checkProductOrder(Req r) {
        Store.User u = r.user();
        long id = productId(r);
        for (Store.Order o : orders(u)) {
            if (o.productId == id && (o.status == 0 || o.status == 1)) return m("ddh", o.orderNo, "sfyy", "1");
        }
        return m("ddh", "", "sfyy", "0");
    }

    private Object shortcuts(Req r) {
        String[][] tabs = {{"1", "热销产品"}, {"2", "持仓资金"}, {"3", "我的订单"}, {"4", "我的双录"}, {"5", "资金证明"},
                {"6", "合同下载"}, {"7", "合格投资者"}, {"8", "风险测评"}, {"9", "我的银行卡"}, {"12", "理财经理"}, {"21", "签约中心"}, {"0", "更多"}};
        int size = r.i("pageSize", tabs.length);
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < Math.min(size, tabs.length); i++) {
            l.add(m("id", i + 1, "name", tabs[i][1], "sortNumber", i + 1, "createBy", "admin", "createTime", "2024-01-01 00:00:00",
                    "updateBy", "admin", "updateTime", "2024-01-01 00:00:00", "typeId", Integer.parseInt(tabs[i][0]), "remarks", ""));
        }
        return l;
    }

    // ---- eligibility ----

    private Object productRisk(Req r) {
        Store.User u = r.user();
        Store.Product p = s.product(r.l("productId"));
        return m("productName", p.name, "productId", p.id, "productRisk", Store.PRODUCT_RISK[p.risk], "realName", u.realName,
                "certificateNo", u.certNo, "fullbenefitname", p.name, "customerRisk", u.cpdjms,
                "investmentHorizon", p.term == 0 ? "无固定期限" : p.term + "个月", "match_level", u.riskLevel() >= p.risk,
                "date", Store.day(System.currentTimeMillis()));
    }

    private Object qualified(Req r) {
        Store.User u = r.user();
        BigDecimal amount = r.dec("amount");
        int promise = amount != null && amount.compareTo(BigDecimal.valueOf(3_000_000)) < 0 ? 1 : 0;
        return m("status", u.qualifiedStatus, "promiseLetter", promise);
    }

    /** Proofs are reviewed at once: any uploaded file makes the investor qualified. */
    private Object qualifiedUpload(Req r) {
        Store.User u = r.user();
        List<Req.Part> files = r.files("file");
        if (files.isEmpty()) throw new Fail("10000001", "请选择要上传的资料");
        String orderNo = r.query.get("orderNo");
        List<Object> out = new ArrayList<>();
        for (Req.Part p : files) {
            Store.FileRec f = s.putFile(u.bid, p.filename, p.type, p.bytes);
            u.proofFileIds.add(f.id);
            if (orderNo != null && s.orders.containsKey(orderNo)) s.ownOrder(u, orderNo).qualifiedIds.add(f.id);
            out.add(m("orderNo", orderNo, "qualifiedFileId", f.id, "qualifiedFileName", f.name, "qualifiedFileUrl", r.base() + "file/image/" + f.id));
        }
        u.qualifiedStatus = 2;
        return out;
    }

    private Object newCustomer(Req r) {
        Store.User u = r.user();
        boolean bought = false;
        for (Store.Order o : orders(u)) bought |= o.status == 2;
        return m("bid", u.bid, "isNewCustomer", bought ? "0" : "1");
    }

    private Object supplyServer(Req r) {
        Store.User u = r.user();
        Store.Product p = s.product(r.l("productId"));
        gate(u, p, p.personalStartWan * 10000, false);
        return m("orderNo", newOrder(u, p, p.personalStartWan * 10000, 0).orderNo);
    }

    private Object sendCode(Req r) {
        Store.User u = r.user();
        String type = r.need("aliveType");
        if (!type.matches("[1234678]")) throw new Fail("10000001", "验证码类型错误");
        String phone = r.s("phoneNum");
        s.sendCode(phone == null || phone.isEmpty() ? u.phone : phone, "SALE:" + type, "SMS", null);
        return m();
    }

    // ---- orders ----

    private Object makeOrder(Req r) {
        Store.User u = r.user();
        Store.Product p = s.product(r.l("productId"));
        long amount = amount(r);
        gate(u, p, amount, false);
        Store.Order o = newOrder(u, p, amount, 0);
        o.promiseLetter = r.i("promiseLetter", 0);
        o.referralCode = r.s("referralCode");
        for (JsonElement e : r.arr("qualifiedIdList")) o.qualifiedIds.add(e.getAsString());
        s.message(u, 0, "预约成功", "您已成功预约" + p.name + "，金额" + Views.wan(amount) + "万元，请尽快完成双录和签约。");
        return orderNoBody(o);
    }

    private Object makeStandardOrder(Req r) {
        Store.User u = r.user();
        Store.Product p = s.product(r.l("productId"));
        long amount = amount(r);
        String contract = r.s("contractNo");
        boolean add = contract != null && !contract.isEmpty();
        if (add && s.ownHolding(u, contract).productId != p.id) throw new Fail("10000001", "持仓与产品不一致");
        gate(u, p, amount, add);
        Store.Order o = newOrder(u, p, amount, add ? 2 : 0);
        if (add) {
            o.holdingContractNo = contract;
            o.contractNo = contract;
        }
        o.promiseLetter = r.i("promiseLetter", 0);
        o.referralCode = r.s("referralCode");
        o.incomeBankNo = r.s("benefitBankNo");
        o.incomeBankName = r.s("benefitBankName");
        o.orderSource = r.i("orderSource", 2);
        for (JsonElement e : r.arr("qualifiedIdList")) o.qualifiedIds.add(e.getAsString());
        s.message(u, 0, add ? "追加申请已提交" : "申购申请已提交", p.name + "，金额" + Views.wan(amount) + "万元。");
        Map<String, Object> body = orderNoBody(o);
        body.put("statusCode", TrustBackend.OK);
        body.put("msg", "ok");
        return body;
    }

    private Object orderList(Req r) {
        String state = s(r.s("orderStatus"));
        int source = r.i("orderSource", 0);
        List<Object> l = new ArrayList<>();
        for (Store.Order o : orders(r.user())) {
            if (source > 0 && o.orderSource != source) continue;
            boolean in = state.equals("1") ? o.status == 2 : state.equals("2") ? o.status < 0 : o.status == 0 || o.status == 1;
            if (in) l.add(Views.order(s, o));
        }
        int size = Math.max(1, r.i("pageSize", 100)), page = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(l.size(), (page - 1) * size);
        return m("list", new ArrayList<>(l.subList(from, Math.min(l.size(), from + size))));
    }

    private Object cancelCheck(Req r) {
        Store.Order o = order(r);
        Store.User u = r.user();
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        return m("orderNo", o.orderNo, "contractNo", o.contractNo, "contractAmount", s(o.amount), "name", u.realName, "cardNo", u.certNo);
    }

    /** from 0: cancel an unsigned order (code "4"); from 1: withdraw a signed one (code "3"). */
    private Object cancel(Req r, int from) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        if (o.transactionType == 1) throw new Fail("10000005", "赎回申请不能撤销");
        if (o.status != from) throw new Fail("10000005", from == 0 ? "订单已签约，请撤销签约" : "订单尚未签约");
        for (Store.Income i : o.incomes) {
            if (!"-1".equals(i.sfkytk)) throw new Fail("10000005", "订单已有到账资金，请先申请退款");
        }
        s.useCode(u.phone, r.need("msgCode"), "SALE:3", "SALE:4");
        o.status = -1;
        if (from == 1) o.cancelContractNo = s.newId("CX");
        s.products.get(o.productId).soldYuan -= o.amount;
        s.message(u, 0, "订单已取消", "您的订单" + o.orderNo + "已取消。");
        return m();
    }

    private Object uploadReceipts(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status != 1) throw new Fail("10000005", "请先完成签约");
        for (JsonElement e : r.arr("deleteFileIds")) o.receipts.remove(e.getAsString());
        for (Req.Part p : r.files("file")) o.receipts.add(s.putFile(u.bid, p.filename, p.type, p.bytes).id);
        if (o.receipts.isEmpty()) throw new Fail("10000001", "请上传打款凭证");
        // the receipt shows the transfer: the payment is booked as arrived (refundable until established)
        if (o.incomes.isEmpty()) o.incomes.add(s.income(o, u, o.amount));
        return m();
    }

    private Object receipts(Req r) {
        List<Object> l = new ArrayList<>();
        for (String id : order(r).receipts) l.add(r.base() + "file/image/" + id);
        return l;
    }

    private Object postContract(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.signTime == 0) throw new Fail("10000005", "合同尚未签署");
        JsonObject a = r.obj("postAddress");
        Map<String, String> addr = new java.util.LinkedHashMap<>();
        for (String k : new String[]{"province", "city", "county", "address"}) addr.put(k, a.has(k) && !a.get(k).isJsonNull() ? a.get(k).getAsString() : "");
        if (addr.get("address").isEmpty()) throw new Fail("10000001", "请填写邮寄地址");
        o.postAddress = addr;
        o.postRequested = true;
        u.postAddress = addr;
        return m();
    }

    private Object recentAddress(Req r) {
        Store.User u = r.user();
        Map<String, String> a = u.postAddress;
        if (a == null) return null;
        return m("bid", u.bid, "name", u.realName, "tel", u.phone, "address", a.get("address"), "province", a.get("province"),
                "city", a.get("city"), "county", a.get("county"));
    }

    private Object recordedToday(Req r) {
        String today = Store.day(System.currentTimeMillis());
        boolean flag = false;
        for (Store.Order o : orders(r.user())) flag |= today.equals(Store.day(o.recordTime));
        return m("flag", flag);
    }

    private Object spots(Req r) {
        Store.User u = r.user();
        int ongoing = 0, toRecord = 0, unread = 0;
        for (Store.Order o : orders(u)) {
            if (o.status == 0 || o.status == 1) ongoing++;
            if (o.status == 0 && !recordDone(o)) toRecord++;
        }
        for (Store.Msg msg : s.messages) if (msg.bid.equals(u.bid) && !msg.read) unread++;
        int four = ongoing + toRecord + unread > 0 ? 1 : 0;
        return m("navbarOne", 0, "navbarTwo", 0, "navbarThree", 0, "navbarFour", four,
                "navbarFourOrderStatus", ongoing > 0 ? 1 : 0, "navbarFourOrderCount", ongoing,
                "navbarFourDrStatus", toRecord > 0 ? 1 : 0, "navbarFourDrCount", toRecord,
                "navbarFourUnReadStatus", unread > 0 ? 1 : 0, "navbarFourUnReadCount", unread);
    }

    // ---- contracts and signing ----

    private static Map<String, Object> field(String key, String des, Object value) {
        return m("fieldKey", key, "fieldDes", des, "fieldValue", s(value));
    }

    private Object contractElements(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        Store.Product p = s.products.get(o.productId);
        if (r.s("incomeBankCardNo") != null) o.incomeBankNo = r.s("incomeBankCardNo");
        if (r.s("incomeBankName") != null) o.incomeBankName = r.s("incomeBankName");
        if (r.s("incomeBankBranch") != null) o.incomeBankBranch = r.s("incomeBankBranch");
        if (r.s("email") != null) u.email = r.s("email");
        List<Object> contract = List.of(field("contractNo", "合同编号", o.contractNo), field("customerName", "委托人", u.realName),
                field("certificateNo", "证件号码", u.certNo), field("amount", "认购金额（元）", o.amount),
                field("incomeBankCardNo", "收益账户", o.incomeBankNo), field("incomeBankName", "开户行", o.incomeBankName));
        List<Object> product = List.of(field("productName", "产品名称", p.name), field("productTerm", "产品期限", p.term + "个月"),
                field("benefitRate", p.rateName, p.benefitRate), field("risklevel", "风险等级", Store.PRODUCT_RISK[p.risk]));
        Map<String, String> a = o.postAddress;
        return m("postFlag", o.postRequested ? "1" : "0", "province", a == null ? u.provinceName : a.get("province"),
                "city", a == null ? u.cityName : a.get("city"), "county", a == null ? u.zoneName : a.get("county"),
                "address", a == null ? u.contactAddress : a.get("address"), "contract", contract, "product", product);
    }

    private Object addContractElements(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        Store.Product p = s.products.get(o.productId);
        List<Store.Card> cards = s.cards(u);
        Store.Card c = cards.isEmpty() ? null : cards.get(0);
        return m("address", u.contactAddress, "amount", BigDecimal.valueOf(o.amount), "bankCardNo", c == null ? "" : c.bankNo,
                "bankName", c == null ? "" : c.bankName, "benefitName", u.realName, "certificateNo", u.certNo,
                "certificateType", Views.dictName(s, "CERTIFICATE_TYPE", u.certType), "contactNumber", u.phone,
                "contractNo", o.contractNo, "customerName", u.realName,
                "openDate", Store.day(System.currentTimeMillis() + Store.DAY), "productId", s(p.id), "productName", p.name,
                "validity", u.certValidity);
    }

    private Object signatureImages(Req r) {
        Store.User u = r.user();
        List<Req.Part> files = r.files("files");
        if (files.isEmpty()) files = r.files("file");
        if (files.isEmpty()) throw new Fail("10000001", "请先签名");
        List<Object> l = new ArrayList<>();
        for (Req.Part p : files) {
            Store.FileRec f = s.putFile(u.bid, p.filename, p.type == null ? "image/png" : p.type, p.bytes);
            l.add(m("fileId", f.id, "fileName", f.name, "status", "1"));
        }
        return l;
    }

    private Object liveness(Req r) {
        Store.User u = r.user();
        List<Req.Part> alive = r.files("imageFileAlive");
        if (alive.isEmpty()) throw new Fail("10000001", "请上传活体照片");
        String id = s.putFile(u.bid, alive.get(0).filename, alive.get(0).type, alive.get(0).bytes).id;
        String orderNo = r.s("orderNo");
        if (orderNo != null && !orderNo.isEmpty()) s.ownOrder(u, orderNo).liveFileId = id;
        return m();
    }

    private Store.FileRec contractPdf(Store.Order o, String title) {
        Store.User u = s.users.get(o.bid);
        Store.Product p = s.products.get(o.productId);
        List<String> lines = List.of("Contract No: " + o.contractNo, "Order No: " + o.orderNo, "Product: " + p.code + " (id " + p.id + ")",
                "Amount (CNY): " + o.amount, "Investor: " + u.bid + " / ID " + s(u.certNo),
                "Income account: " + s(o.incomeBankNo), "Signed: " + Store.time(o.signTime),
                "Signature image: " + s(o.signatureFileId), "Generated by the backend stand-in.");
        return s.putFile(u.bid, o.contractNo + ".pdf", "application/pdf", Docs.pdf(title, lines));
    }

    /** sale/signature and sale/signatureOfAdd: OTP "1", recording done, qualified proof on file. */
    private Object sign(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        if (o.status != 0) throw new Fail("10000005", "订单已签约");
        if (!recordDone(o)) throw new Fail("10000005", "请先完成双录");
        if (u.qualifiedStatus != 2) throw new Fail("03040138", "您还未上传合格投资者资料证明，请先上传资料再签署合同");
        s.useCode(u.phone, r.need("msgCode"), "SALE:1", "SALE:8");
        o.signatureFileId = r.s("handWritingImageNo");
        if (r.s("signContractAliveImageNo") != null) o.liveFileId = r.s("signContractAliveImageNo");
        String bank = r.s("incomeBankCardNo", "bankCardNo");
        if (bank != null) o.incomeBankNo = bank;
        String bankName = r.s("incomeBankName", "bankName");
        if (bankName != null) o.incomeBankName = bankName;
        if ("1".equals(r.s("postFlag"))) o.postRequested = true;
        o.signTime = System.currentTimeMillis();
        o.status = 1;
        o.contractImageNo = contractPdf(o, o.transactionType == 2 ? "Additional subscription contract" : "Trust subscription contract").id;
        s.message(u, 0, "合同签署成功", "订单" + o.orderNo + "合同已签署，请按合同约定打款并上传打款凭证。");
        return m();
    }

    /** sale/signatureCrmFile: the contract center's receipt of a signed contract, named by recordNo (the contract number). */
    private Object signReceipt(Req r) {
        Store.User u = r.user();
        Store.Order o = receiptOrder(u, r.need("recordNo"));
        if (o.receiptSignTime > 0) throw new Fail("10000005", "该文件已签署");
        s.useCode(u.phone, r.need("msgCode"), "SALE:8", "SALE:1");
        o.receiptSignTime = System.currentTimeMillis();
        o.receiptSignatureFileId = r.s("handWritingImageNo");
        return m();
    }

    private Store.Order receiptOrder(Store.User u, String contractNo) {
        for (Store.Order o : orders(u)) {
            if (contractNo.equals(o.contractNo) && o.signTime > 0 && o.status > 0) return o;
        }
        throw new Fail("10000003", "合同不存在");
    }

    private Object familySign(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        boolean coOwner = "2".equals(r.s("contractType"));
        if (!coOwner && o.status != 0) throw new Fail("10000005", "订单已签约");
        if (!recordDone(o)) throw new Fail("10000005", "请先完成双录");
        s.useCode(u.phone, r.need("msgCode"), "SALE:1", "SALE:8");
        o.signatureFileId = r.s("handWritingImageNo");
        if (r.s("incomeBankCardNo") != null) o.incomeBankNo = r.s("incomeBankCardNo");
        if (o.signTime == 0) o.signTime = System.currentTimeMillis();
        o.status = 1;
        o.contractImageNo = contractPdf(o, coOwner ? "Family trust contract (co-owner)" : "Family trust contract").id;
        return m();
    }

    private Object coOwner(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        String id = r.s("idNum");
        boolean same = id != null && id.equalsIgnoreCase(u.certNo);
        return m("coOwnerType", o.signTime > 0 ? "1" : "0", "isSame", same ? "1" : "0");
    }

    private Object familyContract(Req r) {
        Store.Order o = order(r);
        Store.Product p = s.products.get(o.productId);
        String file = o.contractImageNo != null ? o.contractImageNo : p.contractFileId;
        return m("fileId", file, "fileName", o.contractNo + ".pdf", "fileType", r.i("contractFileType", 1), "productId", (int) p.id,
                "productName", p.name, "productCode", p.code, "orderNo", o.orderNo, "orderId", o.orderNo.hashCode() & 0x7fffffff);
    }

    private Object signRedeem(Req r) {
        Store.User u = r.user();
        Store.Holding h = s.ownHolding(u, r.need("contractNo"));
        Store.Product p = s.products.get(h.productId);
        if (!p.cash || !p.onSale()) throw new Fail("10000005", "当前不在开放期，不能赎回");
        BigDecimal portion = r.dec("portion");
        if (portion == null || portion.signum() <= 0) throw new Fail("10000001", "请输入赎回份额");
        if (portion.compareTo(h.share) > 0) throw new Fail("10000001", "赎回份额超过可赎回份额");
        s.useCode(u.phone, r.need("msgCode"), "SALE:1");
        List<String> lines = List.of("Contract No: " + h.contractNo, "Product: " + p.code, "Shares to redeem: " + portion.toPlainString(),
                "Income account: " + s(r.s("incomeBankCardNo")), "Signed: " + Store.time(System.currentTimeMillis()));
        Store.FileRec f = s.putFile(u.bid, "redeem-" + h.contractNo + ".pdf", "application/pdf", Docs.pdf("Redemption agreement", lines));
        s.redeemContracts.put(f.id, m("bid", u.bid, "contractNo", h.contractNo, "portion", portion, "used", false));
        return m("contractImageNo", f.id);
    }

    /** Resolves the first of filedId/tempType/productId that names a file, order, contract or product. */
    private Object pdf(Req r) {
        Store.User u = r.user();
        for (String key : new String[]{r.s("filedId"), r.s("tempType"), r.s("productId")}) {
            if (key == null || key.isEmpty()) continue;
            Store.FileRec f = s.files.get(key);
            if (f != null) return new TrustBackend.Raw(f.bytes, f.type.contains("pdf") ? "application/pdf" : f.type);
            for (Store.Order o : s.orders.values()) {
                if (o.bid.equals(u.bid) && (key.equals(o.orderNo) || key.equals(o.contractNo)) && o.contractImageNo != null) {
                    return new TrustBackend.Raw(s.files.get(o.contractImageNo).bytes, "application/pdf");
                }
            }
            for (Store.Product p : s.products.values()) {
                if (key.equals(p.contractFileId) || key.equals(String.valueOf(p.id))) {
                    List<String> lines = List.of("Template: " + p.contractFileId, "Product: " + p.code + " (id " + p.id + ")",
                            "Term (months): " + p.term, "Minimum (10k CNY): " + p.personalStartWan, "Generated by the backend stand-in.");
                    return new TrustBackend.Raw(Docs.pdf("Trust contract template", lines), "application/pdf");
                }
            }
        }
        return new TrustBackend.Raw(new byte[0], "application/pdf");
    }

    private Object contractList(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Order o : orders(r.user())) {
            if (o.contractImageNo == null) continue;
            l.add(m("amount", BigDecimal.valueOf(o.amount), "contractImageNo", o.contractImageNo, "orderNo", o.orderNo,
                    "productName", s.products.get(o.productId).name, "signContractTime", Store.time(o.signTime)));
        }
        int size = Math.max(1, r.i("pageSize", 100)), page = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(l.size(), (page - 1) * size);
        return m("list", new ArrayList<>(l.subList(from, Math.min(l.size(), from + size))));
    }

    private Object orderContracts(Req r) {
        Store.Order o = order(r);
        Store.Product p = s.products.get(o.productId);
        List<Object> l = new ArrayList<>();
        l.add(m("contractImageNo", o.contractImageNo != null ? o.contractImageNo : p.contractFileId,
                "contractName", o.contractImageNo != null ? "信托合同" : "信托合同（范本）", "fileType", 1));
        for (String id : o.qualifiedIds) l.add(m("contractImageNo", id, "contractName", "合格投资者证明", "fileType", 2));
        return l;
    }

    /** The contract center: signed contracts whose receipt waits for signing (signStatus 0) or is signed (1). */
    private Object signList(Req r) {
        int status = r.i("signStatus", 0);
        List<Object> l = new ArrayList<>();
        for (Store.Order o : orders(r.user())) {
            if (o.status <= 0 || o.signTime == 0 || (o.receiptSignTime > 0 ? 1 : 0) != status) continue;
            Store.Product p = s.products.get(o.productId);
            l.add(m("contractNo", o.contractNo, "contractName", p.name + "信托合同",
                    "fileId", o.contractImageNo != null ? o.contractImageNo : p.contractFileId, "signStatus", status,
                    "createTime", o.signTime, "signTime", o.receiptSignTime));
        }
        return l;
    }

    private Object mailContract(Req r) {
        Store.Order o = order(r);
        String email = r.need("emailAddress");
        if (o.contractImageNo == null) throw new Fail("10000005", "合同尚未签署");
        System.out.println("EMAIL to " + email + ": contract " + o.contractNo + " (file " + o.contractImageNo + ")");
        return m();
    }

    private Object mailFinancial(Req r) {
        Store.User u = r.user();
        String id = r.need("fileId");
        Store.FileRec f = s.files.get(id);
        if (f == null || !u.bid.equals(f.owner)) throw new Fail("10000003", "文件不存在");
        System.out.println("EMAIL to " + r.need("emailAddress") + ": asset certificate (file " + id + ")");
        return m();
    }

    private Object signFinancial(Req r) {
        Store.User u = r.user();
        s.useCode(u.phone, r.need("msgCode"), "SALE:6");
        List<String> lines = new ArrayList<>();
        lines.add("Investor: " + u.bid + " / ID " + s(u.certNo));
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Holding h : s.holdings.values()) {
            if (!h.bid.equals(u.bid) || h.history) continue;
            BigDecimal a = Views.amount(s.products.get(h.productId), h);
            total = total.add(a);
            lines.add("Contract " + h.contractNo + ": " + a.toPlainString() + " CNY");
        }
        lines.add("Total (CNY): " + total.toPlainString());
        lines.add("Date: " + Store.day(System.currentTimeMillis()));
        Store.FileRec f = s.putFile(u.bid, "asset-certificate.pdf", "application/pdf", Docs.pdf("Asset certificate", lines));
        long now = System.currentTimeMillis();
        s.certificates.add(m("id", (long) s.next(), "customerId", Long.parseLong(u.bid), "name", u.realName, "tel", u.phone,
                "certificateNo", u.certNo, "auditStatus", "1", "auditStatusName", "已通过", "fileUrl", r.base() + "file/pdf/" + f.id,
                "fileId", f.id, "auditor", "系统", "createTime", BigDecimal.valueOf(now), "updateTime", BigDecimal.valueOf(now),
                "auditTime", BigDecimal.valueOf(now), "desc", "资产总额" + total.toPlainString() + "元"));
        return m("fileId", f.id);
    }

    private Object certificates(Req r) {
        Store.User u = r.user();
        String status = r.s("auditStatus");
        List<Object> l = new ArrayList<>();
        for (int i = s.certificates.size() - 1; i >= 0; i--) {
            Map<String, Object> c = s.certificates.get(i);
            if (!c.get("customerId").equals(Long.parseLong(u.bid))) continue;
            if (status != null && !status.isEmpty() && !status.equals(c.get("auditStatus"))) continue;
            l.add(c);
        }
        int size = Math.max(1, r.i("pageSize", 100)), page = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    // ---- double recording ----

    private Object recordList(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Order o : orders(r.user())) {
            if (o.status != 0 || recordDone(o)) continue;
            Store.Product p = s.products.get(o.productId);
            l.add(m("productName", p.name, "projectId", s(p.id), "orderNo", o.orderNo, "amount", s(o.amount),
                    "videoStatus", o.videoStatus, "termType", p.termType, "videoType", o.videoType, "trustOrderType", 1,
                    "subscribeNo", o.orderNo, "productTerm", p.term, "orderSource", o.orderSource, "serveProduct", false));
        }
        return l;
    }

    private Object replenishList(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Order o : orders(r.user())) {
            // signed but not recorded, or reserved for a recording with an agent (offLineToRecord)
            if ((o.status != 1 && o.status != 2 && !(o.status == 0 && o.videoType == 2)) || recordDone(o)) continue;
            Store.Product p = s.products.get(o.productId);
            // recordStatus (client's codes): 1 awaiting recording
            l.add(m("benefitcode", p.code, "benefitname", p.name, "applicationamount", s(o.amount), "subscribeNo", o.orderNo,
                    "recordStatus", 1, "orderNo", o.orderNo, "isCash", p.cash, "trustOrderType", 1));
        }
        return l;
    }

    private List<Object> script(Store.Order o) {
        Store.User u = s.users.get(o.bid);
        Store.Product p = s.products.get(o.productId);
        String[][] nodes = {
                {"身份确认", "您好，请问您是" + u.realName + "本人吗？请出示您的身份证件。"},
                {"产品介绍", "您本次购买的产品为" + p.name + "，风险等级为" + Store.PRODUCT_RISK[p.risk] + "，期限" + (p.term == 0 ? "不固定" : p.term + "个月") + "。"},
                {"风险揭示", "信托产品不承诺保本和最低收益，您是否已知晓并愿意承担相应风险？"},
                {"意愿确认", "您本次认购金额为" + Views.wan(o.amount) + "万元，是否为您本人真实意愿？"}};
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < nodes.length; i++) l.add(m("nodeName", nodes[i][0], "scriptContent", nodes[i][1], "sort", i + 1));
        return l;
    }

    private Object recordInfo(Req r) {
        Store.Order o = order(r);
        Store.User u = r.user();
        Store.Product p = s.products.get(o.productId);
        return m("termType", p.termType, "benefitRate", p.benefitRate, "buyRuleExplain", "T日申购，T+1日确认", "cashproduct", p.cash,
                "certificateNo", u.certNo, "certificateType", u.certType, "customcontent1", p.fundflow, "fundflow", p.fundflow,
                "incomeexplain", p.rateName + p.benefitRate, "lockinperiod", 0, "lockInPeriodUnit", "个月", "openRule", p.openRule,
                "opentype", Integer.parseInt(p.opentype), "personalStart", s(p.personalStartWan), "productName", p.name,
                "productTerm", p.term, "rateName", p.rateName, "realName", u.realName, "rewardpercentage", "0",
                "riskmethod", p.riskmethod, "telephone", u.phone, "serveProductType", "0", "isServerTrust", "0",
                "doubleRecordTemplateType", 1, "doubleRecordConfigFlag", 1, "doubleRecordScriptList", script(o),
                "fundPeriodUnit", "个月", "fundPeriod", p.term, "isSimplified", false);
    }

    private Object recordKeyWords(Req r) {
        Store.Order o = order(r);
        Store.User u = r.user();
        Store.Product p = s.products.get(o.productId);
        return m("productName", p.name, "termType", s(p.termType), "fundflow", p.fundflow, "ipomaxsize", Views.wan(p.quotaYuan),
                "riskmethod", p.riskmethod, "realName", u.realName, "sex", u.sex, "certificateType", u.certType, "certificateNo", u.certNo,
                "customcontent1", p.fundflow, "customcontent2", p.repaymentsource, "customcontent3", p.riskmethod,
                "incomeexplain", p.rateName + p.benefitRate, "openRule", p.openRule, "productTerm", p.term, "lockInPeriodUnit", "个月",
                "lockinperiod", 0, "benefitRate", p.benefitRate);
    }

    private Object recordType(Req r, int type) {
        Store.Order o = order(r);
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        o.videoType = type;
        return m();
    }

    private Object recordUpload(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status < 0) throw new Fail("04040641", "订单已取消");
        List<Req.Part> video = r.files("videoFile");
        if (video.isEmpty() || video.get(0).bytes.length == 0) throw new Fail("10000001", "请上传双录视频");
        o.videoFileId = s.putFile(u.bid, video.get(0).filename, video.get(0).type == null ? "video/mp4" : video.get(0).type, video.get(0).bytes).id;
        o.videoStatus = 1;
        if (o.videoType == 0) o.videoType = 1;
        o.recordTime = System.currentTimeMillis();
        return m();
    }

    private Object videoStatus(Req r) {
        Store.Order o = order(r);
        String st = s(o.videoStatus);
        return List.of(m("shzt", st, "sfdb", recorded(o) ? "1" : "0", "fjzt", "0", "lzzt", o.videoFileId == null ? "0" : "1", "fjh", o.videoFileId));
    }

    // ---- refund and redemption ----

    private Object incomes(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Income i : order(r).incomes) l.add(Views.income(i));
        return l;
    }

    private Object refundStatus(Req r) {
        Store.Order o = order(r);
        Store.Product p = s.products.get(o.productId);
        if (o.status == 2) return m("status", 2, "time", Store.day(p.issueDate));
        for (Store.Income i : o.incomes) if ("1".equals(i.sfkytk) && o.status == 1) return m("status", 1, "time", Store.day(p.issueDate));
        return m("status", 0, "time", "");
    }

    private Object refund(Req r) {
        Store.User u = r.user();
        Store.Order o = order(r);
        if (o.status != 1) throw new Fail("03040133", "当前订单不可退款");
        if (s.dict("REFUND_REASON", s(r.s("refundReason"))) == null) throw new Fail("10000001", "请选择退款原因");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.arr("currentCountFormList")) {
            if (e.isJsonObject() && e.getAsJsonObject().has("lsid")) ids.add(e.getAsJsonObject().get("lsid").getAsString());
        }
        List<Store.Income> chosen = new ArrayList<>();
        for (Store.Income i : o.incomes) if (ids.contains(i.lsid) && "1".equals(i.sfkytk)) chosen.add(i);
        if (chosen.isEmpty()) throw new Fail("03040133", "没有可退款的到账记录");
        s.useCode(u.phone, r.need("verifyCode"), "SALE:2");
        for (Store.Income i : chosen) {
            i.sfkytk = "2";
            i.jzzt = "2";
        }
        o.refunding = true;
        s.message(u, 0, "退款申请已受理", "订单" + o.orderNo + "的退款申请已受理，资金将原路退回。");
        return m();
    }

    private Object buyBackInfo(Req r) {
        Store.User u = r.user();
        Store.Holding h = s.ownHolding(u, r.need("contractNo"));
        Store.Product p = s.products.get(h.productId);
        return m("benefitname", p.name, "iccardTerm", u.certValidity, "certificateNo", u.certNo,
                "certificateType", Views.dictName(s, "CERTIFICATE_TYPE", u.certType),
                "contactAddress", u.contactAddress, "contractNo", h.contractNo, "openDay", Store.day(System.currentTimeMillis() + Store.DAY),
                "productName", p.name, "realName", u.realName, "telephone", u.phone, "type", p.label2);
    }

    /** Needs the redemption agreement signed just before (signatureOfRedeem, whose code it repeats). */
    private Object buyBack(Req r) {
        Store.User u = r.user();
        Store.Holding h = s.ownHolding(u, r.need("contractNo"));
        Map<String, Object> agreement = s.redeemContracts.get(s(r.s("contractImageNo")));
        if (agreement == null || !u.bid.equals(agreement.get("bid")) || !h.contractNo.equals(agreement.get("contractNo"))
                || Boolean.TRUE.equals(agreement.get("used"))) {
            throw new Fail("10000005", "请先签署赎回协议");
        }
        BigDecimal portion = r.dec("applyPortion");
        if (portion == null) portion = (BigDecimal) agreement.get("portion");
        if (portion.signum() <= 0 || portion.compareTo(h.share) > 0) throw new Fail("10000001", "赎回份额超过可赎回份额");
        agreement.put("used", true);
        Store.Product p = s.products.get(h.productId);
        BigDecimal value = portion.multiply(p.nav).setScale(2, RoundingMode.DOWN);
        Store.Order o = newOrder(u, p, value.longValue(), 1);
        o.contractNo = h.contractNo;
        o.holdingContractNo = h.contractNo;
        o.portion = portion;
        o.contractImageNo = s(r.s("contractImageNo"));
        o.signTime = System.currentTimeMillis();
        o.status = 1;
        o.incomeBankNo = r.s("benefitBankNo");
        o.incomeBankName = r.s("benefitBankName");
        h.share = h.share.subtract(portion).max(BigDecimal.ZERO);
        h.confirmed = h.confirmed.subtract(value).max(BigDecimal.ZERO);
        h.flows.add(Store.flow("赎回", value, portion, p.nav, o.createdAt));
        if (h.share.signum() == 0) h.history = true;
        s.message(u, 0, "赎回申请已提交", p.name + "赎回" + portion.toPlainString() + "份，预计T+1日到账。");
        return m("transactionType", 1, "orderNo", o.orderNo, "issuedate", h.issueDate, "openDate", Store.day(System.currentTimeMillis() + Store.DAY));
    }
}
