// Stands in for the app's server (the trust backend): customer/*, api/* and push/* endpoints.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Json.m;
import static backend.Json.s;

/** Accounts, codes, profile and KYC, cards, managers, content, holdings, points, group and push messages. */
final class CustomerApi {
    private final Store s;

    CustomerApi(TrustBackend b) {
        s = b.store;
        // session and account
        b.open("customer/login", this::login);
        b.open("customer/register", this::register);
        b.open("customer/verifyToken", r -> m("status", r.userOrNull() == null ? 0 : 1));
        b.open("customer/loginOut", this::logout);
        b.auth("customer/userDetail", r -> Views.account(r.user(), r.token()));
        b.open("customer/setLoginInfo", this::loginInfo);
        b.auth("customer/setLoginName", this::setLoginName);
        b.auth("customer/updateLoginPwd", this::updatePassword);
        b.open("customer/forgetPwd", this::forgetPassword);
        b.auth("customer/modifyPhoneNum", this::modifyPhone);
        b.auth("customer/cancelAccountConditionCheck", this::cancelCheck);
        b.auth("customer/cancelAccount", this::cancelAccount);
        b.open("customer/weixinLogin", r -> thirdLogin(r, true));
        b.open("customer/alipayLogin", r -> thirdLogin(r, false));
        b.open("customer/alipaySign", r -> m("authInfo", "apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + s.next()));
        b.open("customer/weixinBind", r -> thirdBind(r, true));
        b.open("customer/alipayBind", r -> thirdBind(r, false));
        b.open("customer/saveCustomerAuthorize", r -> m());
        // codes
        b.open("customer/getCaptcha", this::captcha);
        b.open("customer/registerSmsCode", r -> sendSms(r.need("phoneNum"), "REG"));
        b.open("customer/forgetPwdSmsCode", r -> sendSms(r.need("phoneNum"), "FORGET"));
        b.open("customer/sendVoiceMsg", this::voice);
        b.auth("customer/sendModifyPhoneNumSms", this::sendModifyPhoneSms);
        b.open("customer/sendBindPhoneNumSms", r -> sendSms(r.need("phoneNum"), "BIND"));
        b.auth("customer/bankCardCancelSendSms", r -> sendSms(r.user().phone, "CARD"));
        b.auth("customer/sendEmailCode", this::sendEmailCode);
        // profile and KYC
        b.auth("customer/selectContact", r -> Views.contacts(s, r.user()));
        b.auth("customer/modifyCustomerInfo", this::modifyContacts);
        b.auth("customer/getVoCationJob", r -> m("occupationjob", vo("OCCUPATION"), "vocationcode", vo("VOCATION")));
        b.open("api/district/getTree", r -> region("000000", "全国", "", 0));
        b.auth("customer/certificateTypeList", this::certificateTypes);
        b.auth("customer/getCertificateInfo", this::certificateInfo);
        b.auth("customer/uploadOcr", r -> ocr(r, false));
        b.auth("customer/modifyOcrUpload", r -> ocr(r, true));
        b.auth("customer/upload", this::uploadImage);
        b.auth("customer/customerAuthUpload", this::authUpload);
        b.auth("customer/saveAlivenInfoUpload", this::livenessUpload);
        b.auth("customer/customerAccount", this::openAccount);
        b.auth("customer/getFaceImage", this::faceImage);
        b.auth("customer/getIdCardZFildId", r -> m("fileId", r.user().idFrontFileId));
        b.auth("customer/hasFilledAMLInfo", r -> m("filledFlag", r.user().amlFilled));
        b.auth("customer/queryUserRank", this::rank);
        b.auth("customer/checkService", r -> m("enableService", 1, "normalText", "在线客服", "defaultText", "客服电话：4000-000-000"));
        // bank cards and dictionaries
        b.auth("customer/bankCardList", this::cardList);
        b.auth("customer/addBankCard", this::addCard);
        b.auth("customer/updateBankCardInfo", this::updateCard);
        b.auth("customer/updateBankCard", this::defaultCard);
        b.auth("customer/bankCardCancel", this::cancelCard);
        b.open("customer/dictDetail", this::dictDetail);
        b.auth("customer/selectArea", this::selectArea);
        b.auth("customer/selectSubbranch", this::selectBranch);
        // managers
        b.auth("customer/findCustManager", this::findManager);
        b.auth("customer/financialManager", this::managerList);
        b.auth("customer/changeManager", r -> setManager(r, r.l("financialManagerId")));
        b.auth("customer/addManagerToCust", r -> setManager(r, r.l("financialManagerId")));
        b.auth("customer/isWealthInvite", this::wealthInvite);
        // home, content and app
        b.open("customer/banner", r -> Seed.banners(r.base()));
        b.open("customer/selectActivityBanner", r -> Seed.banners(r.base()).get(0));
        b.open("customer/articleList", this::news);
        b.open("customer/imageOut", r -> m("id", 1, "imageByte", Base64.getEncoder().encodeToString(Docs.png(90, 160, 0xb03a2e)),
                "imageType", "png", "templetUrl", r.base() + "phone/aboutWealth"));
        b.open("customer/getCurrentTopic", r -> m("topic", "0"));
        b.open("customer/getFunctionShowConfig", r -> m("showCode", 1));
        b.auth("customer/insertLiveCount", r -> m("id", s.next()));
        b.auth("customer/modifyLiveCount", r -> m());
        b.open("customer/helpCenterList", r -> help());
        b.open("customer/selectVersion", r -> m("currentVersion", r.s("currentVersion"), "newVersion", s.appVersion, "updateType", s.appUpdateType,
                "updateUrl", r.base() + "phone/about", "versionDescribe", s.appVersionDescribe));
        b.auth("customer/addOpinion", this::feedback);
        b.auth("customer/isUnReadMsg", r -> m("isNews", unread(r.user()) > 0));
        // holdings and assets
        b.auth("customer/totalHolding", this::totalHolding);
        b.auth("customer/currentHolding", this::currentHolding);
        b.auth("customer/historyHolding", this::historyHolding);
        b.auth("customer/currentHoldingList", this::holdingList);
        b.auth("customer/selectUnfinishedFunds", this::unfinishedFunds);
        b.auth("customer/contractDetail", r -> Views.contractDetail(s, s.ownHolding(r.user(), r.need("contractNo"))));
        b.auth("customer/historyContractDetail", r -> Views.contractDetail(s, s.ownHolding(r.user(), r.need("contractNo"))));
        b.auth("customer/queryHoldingEntries", r -> s.ownHolding(r.user(), r.need("contractNo")).entries);
        b.auth("customer/findTransactionFlow", this::flows);
        b.auth("customer/waterBills", this::payouts);
        b.auth("customer/cashProductHint", r -> m("desc", "现金管理类产品T日赎回，T+1日到账；收益每日结转。"));
        b.auth("customer/queryContract", this::queryContract);
        // points and group certification
        b.auth("customer/integralSum", r -> m("khjf", s(r.user().points)));
        b.auth("customer/queryIntegral", r -> m("integral", s(r.user().points)));
        b.auth("customer/isUnclaimed", r -> m("isThere", r.user().pointsUnclaimed));
        b.auth("customer/docking", this::pointsMall);
        b.auth("customer/isInnerCustomer", r -> r.user().inner);
        b.auth("customer/isGroupCustomer", r -> m("bid", r.user().bid, "sfjtkh", r.user().inner ? "1" : "0"));
        b.auth("customer/innerCerfLog", this::innerLog);
        b.auth("customer/groupCustAuth", this::groupAuth);
        b.auth("customer/uploadInnerCerf", this::uploadInner);
        b.auth("customer/confirmCerfResult", this::confirmInner);
        // push messages (PushRepository) and log uploads
        b.auth("push/reportUserInfo", this::pushUser);
        b.auth("push/getAllMessage", this::messages);
        b.auth("push/readMessage", this::readMessage);
        b.open("dataEx/ai/log", r -> m());
        b.open("dataEx/logReport/add", r -> m());
    }

    // ---- session and account ----

    private Object login(Req r) {
        String name = r.need("userName");
        Store.User u = s.userByLogin(name);
        if (u == null) throw new Fail("04040514", "账号或密码错误", m("loginTimes", 1));
        if (u.locked) throw new Fail("00000015", "密码错误次数过多，账号已锁定，请找回密码", m("loginTimes", u.failedLogins));
        if (!u.pwd.equalsIgnoreCase(s(r.s("password")))) {
            u.failedLogins++;
            if (u.failedLogins >= 5) {
                u.locked = true;
                throw new Fail("00000015", "密码错误次数过多，账号已锁定，请找回密码", m("loginTimes", u.failedLogins));
            }
            throw new Fail("04040514", "账号或密码错误，还可尝试" + (5 - u.failedLogins) + "次", m("loginTimes", u.failedLogins));
        }
        u.failedLogins = 0;
        return Views.account(u, s.issueToken(u));
    }

    private Object register(Req r) {
        String phone = r.need("phoneNum");
        String pwd = r.need("password");
        if (s.userByPhone(phone) != null) throw new Fail("10000004", "该手机号已注册");
        s.useCode(phone, r.need("smsCode"), "REG", "BIND");
        Store.User u = s.newUser(phone, pwd);
        if (r.s("openId") != null) u.wxOpenId = r.s("openId");
        if (r.s("userId") != null) u.aliUserId = r.s("userId");
        String invite = r.s("invitationCus");
        if (invite != null && !invite.isEmpty()) {
            for (Store.Manager m : s.managers.values()) if (invite.equals(m.code) || invite.equals(m.phone)) u.managerId = m.id;
        }
        return Views.account(u, s.issueToken(u));
    }

    private Object logout(Req r) {
        String t = r.token();
        if (t != null) s.tokens.remove(t);
        return m();
    }

    private Object loginInfo(Req r) {
        s.loginAudit.add(m("telephone", r.s("telephone"), "loginType", r.i("loginType", 0), "loginReqStatus", r.s("loginReqStatus"),
                "loginInfo", r.s("loginInfo"), "time", Store.time(System.currentTimeMillis())));
        return m();
    }

    private Object setLoginName(Req r) {
        Store.User u = r.user();
        String name = r.need("loginName");
        if (name.matches("\\d{11}")) throw new Fail("10000001", "用户名不能是手机号");
        Store.User other = s.userByLogin(name);
        if (other != null && other != u) throw new Fail("10000004", "该用户名已被使用");
        u.loginName = name;
        u.isAlterName = 1;
        return Views.account(u, r.token());
    }

    private Object updatePassword(Req r) {
        Store.User u = r.user();
        if (!u.pwd.equalsIgnoreCase(s(r.s("oldPassword")))) throw new Fail("10000001", "原密码错误");
        String pwd = r.need("newPassword");
        if (!pwd.equalsIgnoreCase(s(r.s("rePassword")))) throw new Fail("10000001", "两次输入的密码不一致");
        u.pwd = pwd;
        u.pwdChangeType = "1";
        String keep = r.token();
        s.tokens.entrySet().removeIf(e -> e.getValue().equals(u.bid) && !e.getKey().equals(keep));
        return m();
    }

    private Object forgetPassword(Req r) {
        String phone = r.s("phoneNum", "phoneNumber");
        Store.User u = phone == null ? null : s.userByPhone(phone);
        if (u == null) throw new Fail("10000003", "该手机号未注册");
        String pwd = r.s("password", "sha256Password");
        if (pwd == null || pwd.isEmpty()) throw new Fail("10000001", "请输入新密码");
        if (r.s("rePassword") != null && !pwd.equalsIgnoreCase(r.s("rePassword"))) throw new Fail("10000001", "两次输入的密码不一致");
        s.useCode(phone, s(r.s("validateCode", "captcha")), "FORGET");
        u.pwd = pwd;
        u.failedLogins = 0;
        u.locked = false;
        s.revokeTokens(u);
        return m();
    }

    private Object modifyPhone(Req r) {
        Store.User u = r.user();
        String phone = r.need("phoneNum");
        if ("0".equals(r.s("type"))) {
            s.useCode(u.phone, r.need("smsCode"), "MODPHONE_0");
            u.modPhoneVerifiedUntil = System.currentTimeMillis() + 10 * 60 * 1000;
            return m();
        }
        if (u.modPhoneVerifiedUntil < System.currentTimeMillis()) throw new Fail("10000005", "请先验证原手机号");
        if (s.userByPhone(phone) != null) throw new Fail("10000004", "该手机号已注册");
        s.useCode(phone, r.need("smsCode"), "MODPHONE_1");
        u.phone = phone;
        u.modPhoneVerifiedUntil = 0;
        s.revokeTokens(u);
        return m();
    }

    private Map<String, Object> cancelConditions(Store.User u) {
        int open = 0, refunds = 0;
        for (Store.Order o : s.orders.values()) {
            if (!o.bid.equals(u.bid)) continue;
            if (o.status == 0 || o.status == 1) open++;
            for (Store.Income i : o.incomes) if ("2".equals(i.sfkytk)) refunds++;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Holding h : s.holdings.values()) {
            if (h.bid.equals(u.bid) && !h.history) total = total.add(Views.amount(s.products.get(h.productId), h));
        }
        return m("innerCustomer", u.inner ? 1 : 0, "order", open, "status", refunds, "totalAmount", total.signum() > 0 ? 1 : 0);
    }

    private Object cancelCheck(Req r) {
        return cancelConditions(r.user());
    }

    private Object cancelAccount(Req r) {
        Store.User u = r.user();
        for (Object v : cancelConditions(u).values()) {
            if (!Integer.valueOf(0).equals(v)) throw new Fail("10000005", "您有未完成的订单、持仓或退款，暂不能注销");
        }
        s.useCode(u.phone, r.need("smsCode"), "SALE:7");
        u.closed = true;
        s.revokeTokens(u);
        return m("isSuccess", true);
    }

    /** WeChat/Alipay login: the auth code stands for the third-party id ("wx_"/"ali_" + code). */
    private Object thirdLogin(Req r, boolean wx) {
        String code = r.s("appCode", "code");
        if (code == null || code.isEmpty()) throw new Fail("10000001", "授权失败");
        String id = (wx ? "wx_" : "ali_") + code;
        Store.User u = null;
        for (Store.User v : s.users.values()) if (!v.closed && id.equals(wx ? v.wxOpenId : v.aliUserId)) u = v;
        Object info = u == null ? null : Views.account(u, s.issueToken(u));
        return wx ? m("openid", id, "weixin_bind", u == null ? 1 : 0, "user_info", info)
                : m("userId", id, "alipay_bind", u == null ? 1 : 0, "user_info", info);
    }

    private Object thirdBind(Req r, boolean wx) {
        String phone = r.need("phoneNum");
        String id = r.need(wx ? "openId" : "userId");
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            // the client asks for a password and registers with this same code, so it is not used up here
            boolean live = false;
            for (Store.Code c : s.codes) {
                live |= !c.used && c.phone.equals(phone) && c.purpose.equals("BIND") && c.code.equals(r.s("smsCode"))
                        && c.expires > System.currentTimeMillis();
            }
            if (!live) throw new Fail("10000002", "验证码错误或已过期");
            return m(wx ? "weixin_registry" : "alipay_registry", 1);
        }
        s.useCode(phone, r.need("smsCode"), "BIND");
        if (wx) u.wxOpenId = id;
        else u.aliUserId = id;
        return m(wx ? "weixin_registry" : "alipay_registry", 0, "user_info", Views.account(u, s.issueToken(u)));
    }

    // ---- codes ----

    private Object captcha(Req r) {
        String key = s(r.s("phoneNum")) + "|" + s(r.s("imageCodeType"));
        String text = String.format("%04d", (int) (Math.random() * 10000));
        s.captchas.put(key, text);
        return m("imageVerification", Base64.getEncoder().encodeToString(Docs.captcha(text)));
    }

    private Object sendSms(String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) throw new Fail("10000001", "手机号格式不正确");
        boolean known = s.userByPhone(phone) != null;
        if (purpose.equals("REG") && known) throw new Fail("10000004", "该手机号已注册");
        if (purpose.equals("FORGET") && !known) throw new Fail("10000003", "该手机号未注册");
        s.sendCode(phone, purpose, "SMS", null);
        return m();
    }

    private static String voicePurpose(String msgType) {
        switch (s(msgType)) {
            case "SMS_REGISTER_CODE": return "REG";
            case "SMS_FORGETPWD_CODE": return "FORGET";
            case "MODIFY_OID_TELEPHONE_CODE": return "MODPHONE_0";
            case "MODIFY_NEW_TELEPHONE_CODE": return "MODPHONE_1";
            case "SMS_LOGIN_BIND_CODE": return "BIND";
            case "SMS_BINDCARD_CANCEL_CODE": return "CARD";
            case "SIGN_CONTRACT_CODE": return "SALE:1";
            case "REFUND_CODE": return "SALE:2";
            case "CANCEL_ORDER_CODE": return "SALE:3";
            case "SMS_TYPE_SIGN_FINANCIAL": return "SALE:6";
            case "SMS_TYPE_CANCEL_ACCOUNT": return "SALE:7";
            case "SMS_ACCOUNT_CODE": return "LOGIN";
            default: throw new Fail("10000001", "验证码类型错误");
        }
    }

    private Object voice(Req r) {
        String purpose = voicePurpose(r.s("msgType"));
        String phone = r.s("mobile");
        if ((phone == null || phone.isEmpty()) && r.userOrNull() != null) phone = r.userOrNull().phone;
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("10000001", "手机号格式不正确");
        boolean known = s.userByPhone(phone) != null;
        if (purpose.equals("REG") && known) throw new Fail("10000004", "该手机号已注册");
        if (purpose.equals("FORGET") && !known) throw new Fail("10000003", "该手机号未注册");
        s.sendCode(phone, purpose, "VOICE", null);
        return m();
    }

    private Object sendModifyPhoneSms(Req r) {
        Store.User u = r.user();
        if ("0".equals(r.s("type"))) return sendSms(u.phone, "MODPHONE_0");
        String phone = r.need("phoneNum");
        if (s.userByPhone(phone) != null) throw new Fail("10000004", "该手机号已注册");
        return sendSms(phone, "MODPHONE_1");
    }

    private boolean groupEmail(String email) {
        for (String[] d : s.dicts.get("EMAIL_CODE")) if (email.toLowerCase().endsWith(d[1])) return true;
        return false;
    }

    private Object sendEmailCode(Req r) {
        Store.User u = r.user();
        String email = r.need("emailAddress");
        if (!groupEmail(email)) throw new Fail("10000001", "请使用集团邮箱");
        s.sendCode(u.phone, "EMAIL", "EMAIL", email);
        return m();
    }

    // ---- profile and KYC ----

    private Object modifyContacts(Req r) {
        Store.User u = r.user();
        for (String f : new String[]{"address", "zoneCode", "zoneName", "cityCode", "cityName", "provinceCode", "provinceName",
                "faxAddress", "postalCode", "contactAddress", "contactNumber", "email", "occupationjob", "vocationcode", "issueAuthority"}) {
            String v = r.s(f);
            if (v == null) continue;
            try {
                Store.User.class.getField(f).set(u, v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (r.s("isBenefitAccount") != null) u.isBenefitAccount = r.i("isBenefitAccount", 0);
        if (r.s("benefitAccountCode") != null) u.benefitAccountCode = r.s("benefitAccountCode");
        u.amlFilled = u.occupationjob != null && u.vocationcode != null && u.contactAddress != null;
        return m();
    }

    private List<Object> vo(String dict) {
        List<Object> l = new ArrayList<>();
        for (String[] d : s.dicts.get(dict)) l.add(m("dictName", d[1], "dictValue", d[0]));
        return l;
    }

    private Map<String, Object> region(String code, String name, String parent, int level) {
        List<Object> kids = new ArrayList<>();
        for (String[] x : s.regions) {
            if (x[2].equals(level == 0 ? "" : code)) kids.add(region(x[0], x[1], code, level + 1));
        }
        Map<String, Object> node = m("name", name, "level", s(level), "pCode", parent, "code", code, "hasChilds", !kids.isEmpty());
        if (level < 3) node.put("childs", kids);
        return node;
    }

    private Object certificateTypes(Req r) {
        List<Object> l = new ArrayList<>();
        for (String[] d : s.dicts.get("CERTIFICATE_TYPE")) if (!d[0].equals("0")) l.add(m("dictName", d[1], "dictValue", d[0]));
        return l;
    }

    /** The certificate data on file, under PhotoBody's names (the form that uploads it). */
    private Object certificateInfo(Req r) {
        Store.User u = r.user();
        String type = r.s("certificateType");
        if (type != null && !type.isEmpty() && !type.equals(u.certType)) return m("certificateType", type);
        return m("certificateType", u.certType, "name", u.realName, "idNumber", u.certNo, "validity", u.certValidity,
                "address", u.address, "issueAuthority", u.issueAuthority, "vocationcode", u.vocationcode,
                "occupationjob", u.occupationjob, "provinceName", u.provinceName, "provinceCode", u.provinceCode,
                "cityName", u.cityName, "cityCode", u.cityCode, "zoneName", u.zoneName, "zoneCode", u.zoneCode,
                "contactAddress", u.contactAddress, "isBenefitAccount", u.isBenefitAccount, "benefitAccountCode", u.benefitAccountCode);
    }

    private String stored(Store.User u, Req.Part p) {
        return p == null ? null : s.putFile(u.bid, p.filename, p.type == null ? "image/jpeg" : p.type, p.bytes).id;
    }

    private static Req.Part first(Req r, String name) {
        List<Req.Part> l = r.files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    private static boolean expired(String validity) {
        if (validity == null || validity.isEmpty() || validity.contains("长期")) return false;
        String end = validity.contains("-") && validity.length() > 10 ? validity.substring(validity.length() - 10) : validity;
        end = end.replace('.', '-').replace("/", "-");
        return end.matches("\\d{4}-\\d{2}-\\d{2}") && end.compareTo(Store.day(System.currentTimeMillis())) < 0;
    }

    private Object ocr(Req r, boolean renew) {
        Store.User u = r.user();
        String idNumber = r.s("idNumber");
        String name = r.s("name");
        String validity = r.s("validity");
        if (renew) {
            if (u.certNo == null) throw new Fail("10000005", "请先完成实名认证");
            if (idNumber != null && !idNumber.equalsIgnoreCase(u.certNo)) throw new Fail("10000001", "证件号码与实名信息不一致");
        } else if (idNumber != null && !idNumber.isEmpty()) {
            for (Store.User v : s.users.values()) {
                if (v != u && !v.closed && v.isCertified == 1 && idNumber.equalsIgnoreCase(v.certNo)) {
                    throw new Fail("04040657", "实名认证失败，您的证件已经绑定其他账号");
                }
            }
            if (u.isCertified == 1 && !idNumber.equalsIgnoreCase(u.certNo)) throw new Fail("10000005", "已实名认证，证件号码不能修改");
        }
        if (expired(validity)) throw new Fail("03040130", "您的身份证已过期");
        String front = stored(u, first(r, "imageZ"));
        String back = stored(u, first(r, "imageF"));
        u.idFrontFileId = front != null ? front : r.s("fileIdZ") != null ? r.s("fileIdZ") : u.idFrontFileId;
        u.idBackFileId = back != null ? back : r.s("fileIdF") != null ? r.s("fileIdF") : u.idBackFileId;
        if (name != null && !name.isEmpty() && u.isCertified == 0) u.realName = name;
        if (idNumber != null && !idNumber.isEmpty() && u.isCertified == 0) u.certNo = idNumber;
        if (validity != null) u.certValidity = validity;
        if (r.s("certificateType") != null) u.certType = r.s("certificateType");
        for (String[] f : new String[][]{{"address", "address"}, {"sex", "sex"}, {"issueAuthority", "issueAuthority"},
                {"nationality", "nationality"}, {"vocationcode", "vocationcode"}, {"occupationjob", "occupationjob"},
                {"provinceName", "provinceName"}, {"provinceCode", "provinceCode"}, {"cityName", "cityName"}, {"cityCode", "cityCode"},
                {"zoneName", "zoneName"}, {"zoneCode", "zoneCode"}, {"contactAddress", "contactAddress"},
                {"benefitAccountCode", "benefitAccountCode"}}) {
            String v = r.s(f[0]);
            if (v == null) continue;
            try {
                Store.User.class.getField(f[1]).set(u, v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (r.s("isBenefitAccount") != null) u.isBenefitAccount = r.i("isBenefitAccount", 0);
        return m();
    }

    private Object uploadImage(Req r) {
        Req.Part p = first(r, "image");
        if (p == null) throw new Fail("10000001", "请选择图片");
        String id = stored(r.user(), p);
        return m("fileId", id, "fileName", p.filename);
    }

    private Object authUpload(Req r) {
        Store.User u = r.user();
        if (u.realName == null || u.certNo == null) throw new Fail("10000001", "请先上传身份证信息");
        for (Store.User v : s.users.values()) {
            if (v != u && !v.closed && v.isCertified == 1 && u.certNo.equalsIgnoreCase(v.certNo)) {
                throw new Fail("04040657", "实名认证失败，您的证件已经绑定其他账号");
            }
        }
        if (expired(u.certValidity)) throw new Fail("03040130", "您的身份证已过期");
        String live = stored(u, first(r, "livPictures"));
        String portrait = stored(u, first(r, "portraitPictures"));
        u.portraitFileId = portrait != null ? portrait : live != null ? live : r.s("aliveImageFileId");
        if (u.portraitFileId == null) throw new Fail("10000001", "请上传活体照片");
        u.idChecked = true;
        return m("financialManagerId", u.managerId, "isCertified", s(u.isCertified), "custflag", u.managerId != null ? "1" : "0",
                "customerCertResult", "1", "customerCertMessage", "认证成功");
    }

    private Object livenessUpload(Req r) {
        Store.User u = r.user();
        String live = stored(u, first(r, "livPictures"));
        if (live != null) u.portraitFileId = live;
        return m();
    }

    private Object openAccount(Req r) {
        Store.User u = r.user();
        if (!u.idChecked) throw new Fail("10000005", "请先完成身份认证");
        String mid = r.s("financialManagerId");
        if (mid != null && !mid.isEmpty()) {
            if (!s.managers.containsKey(r.l("financialManagerId"))) throw new Fail("03088888", "理财经理不存在");
            u.managerId = r.l("financialManagerId");
        }
        if (u.isCertified == 0) {
            u.isCertified = 1;
            if (u.benefitAccountCode == null) u.benefitAccountCode = "B" + u.bid;
            s.message(u, 0, "实名认证成功", "您已完成实名认证，可以进行风险测评和产品购买。");
        }
        return m("isCertified", u.isCertified, "invitationCode", u.invitationCode, "certificateNo", u.certNo,
                "realName", u.realName, "certificateTypeStr", u.certType, "antimoneyLaunderingStatus", u.amlFilled ? "1" : "0");
    }

    private Object faceImage(Req r) {
        Store.User u = r.user();
        String id = "1".equals(r.s("type")) && u.idFrontFileId != null ? u.idFrontFileId : u.portraitFileId;
        Store.FileRec f = id == null ? null : s.files.get(id);
        byte[] bytes = f != null ? f.bytes : Docs.png(120, 160, 0xd9c7b8);
        return m("portraitImageNo", f != null ? f.id : "", "portraitImageBase64", Base64.getEncoder().encodeToString(bytes));
    }

    private BigDecimal holdingTotal(Store.User u, Boolean cash) {
        BigDecimal t = BigDecimal.ZERO;
        for (Store.Holding h : s.holdings.values()) {
            Store.Product p = s.products.get(h.productId);
            if (h.bid.equals(u.bid) && !h.history && (cash == null || cash == p.cash)) t = t.add(Views.amount(p, h));
        }
        return t;
    }

    private BigDecimal incomeTotal(Store.User u, Boolean cash) {
        BigDecimal t = BigDecimal.ZERO;
        for (Store.Holding h : s.holdings.values()) {
            if (h.bid.equals(u.bid) && (cash == null || cash == s.products.get(h.productId).cash)) t = t.add(h.income);
        }
        return t;
    }

    private Object rank(Req r) {
        BigDecimal t = holdingTotal(r.user(), null);
        if (t.compareTo(BigDecimal.valueOf(10_000_000)) >= 0) return m("khjb", "3", "khjbms", "钻石客户");
        if (t.compareTo(BigDecimal.valueOf(3_000_000)) >= 0) return m("khjb", "2", "khjbms", "白金客户");
        return m("khjb", "1", "khjbms", "普通客户");
    }

    // ---- bank cards and dictionaries ----

    private Object cardList(Req r) {
        List<Object> l = new ArrayList<>();
        for (Store.Card c : s.cards(r.user())) l.add(Views.card(c, r.base()));
        return l;
    }

    private static String bankNo(Req r) {
        String no = r.s("bankNO", "bankNo");
        if (no == null || !no.replace(" ", "").matches("\\d{12,19}")) throw new Fail("10000001", "银行卡号不正确");
        return no.replace(" ", "");
    }

    private Store.Card ownCard(Store.User u, String no) {
        for (Store.Card c : s.cards(u)) if (c.bankNo.equals(no)) return c;
        throw new Fail("10000003", "银行卡不存在");
    }

    private void fillCard(Store.Card c, Req r) {
        if (r.s("bankName") != null) {
            c.bankName = r.s("bankName");
            for (String[] d : s.dicts.get("BANK_CODE")) if (d[1].equals(c.bankName) || d[0].equals(c.bankName)) {
                c.bankCode = d[0];
                c.bankName = d[1];
            }
        }
        if (r.s("branchName") != null) c.branchName = r.s("branchName");
        if (r.s("provinceName") != null) c.province = r.s("provinceName");
        if (r.s("cityName") != null) c.city = r.s("cityName");
        if (r.s("zoneName") != null) c.zone = r.s("zoneName");
        if (r.s("branchAddress") != null) c.branchAddress = r.s("branchAddress");
        if (r.s("branchZipCode") != null) c.branchZipCode = r.s("branchZipCode");
        if (r.s("largePaymentNo") != null) c.largePaymentNo = r.s("largePaymentNo");
        if (r.s("bankCardValidity") != null) c.validity = r.s("bankCardValidity");
    }

    private Object addCard(Req r) {
        Store.User u = r.user();
        if (u.isCertified != 1) throw new Fail("03040105", "请先完成实名认证");
        String no = bankNo(r);
        for (Store.Card c : s.cards) if (c.bankNo.equals(no)) throw new Fail("10000004", "该银行卡已绑定");
        Store.Card c = new Store.Card();
        c.bid = u.bid;
        c.bankNo = no;
        c.holder = u.realName;
        c.mobile = u.phone;
        c.bankCode = "OTHER";
        c.bankName = "";
        c.bindTime = Store.day(System.currentTimeMillis());
        fillCard(c, r);
        if (c.bankName.isEmpty()) throw new Fail("10000001", "请选择开户银行");
        s.cards.add(c);
        return m();
    }

    private Object updateCard(Req r) {
        fillCard(ownCard(r.user(), bankNo(r)), r);
        return m();
    }

    private Object defaultCard(Req r) {
        Store.Card c = ownCard(r.user(), bankNo(r));
        s.cards.remove(c);
        s.cards.add(0, c);
        return m();
    }

    private Object cancelCard(Req r) {
        Store.User u = r.user();
        Store.Card c = ownCard(u, bankNo(r));
        if (s.cards(u).size() == 1 && holdingTotal(u, null).signum() > 0) throw new Fail("04040541", "您有持仓资产，需至少保留一张银行卡");
        s.useCode(u.phone, r.need("smsCode"), "CARD");
        s.cards.remove(c);
        return m();
    }

    private Object dictDetail(Req r) {
        String parent = r.s("parentCode");
        List<String[]> rows = s.dicts.get(parent == null ? "CR_GROUP_SUBSIDIARY" : parent);
        if (rows == null) throw new Fail("10000003", "字典不存在");
        List<Object> l = new ArrayList<>();
        for (String[] d : rows) {
            String ext = parent != null && parent.equals("BANK_CODE") ? r.base() + "file/image/" + d[2] : d[2];
            l.add(m("dictCode", d[0], "dictName", d[1], "extendS1", ext));
        }
        return l;
    }

    private Object selectArea(Req r) {
        String province = s(r.s("province")), city = s(r.s("city"));
        List<Object> l = new ArrayList<>();
        for (String[] p : s.regions) {
            if (!p[2].isEmpty() || !(province.isEmpty() || p[1].equals(province) || p[0].equals(province))) continue;
            if (province.isEmpty()) {
                // the first level: each province once
                l.add(m("province", p[1], "city", "", "areaName", "", "areaCode", p[0]));
                continue;
            }
            for (String[] c : s.regions) {
                if (!c[2].equals(p[0]) || !(city.isEmpty() || c[1].equals(city) || c[0].equals(city))) continue;
                l.add(m("province", p[1], "city", c[1], "areaName", c[1], "areaCode", c[0]));
            }
        }
        return l;
    }

    private Object selectBranch(Req r) {
        String city = s(r.s("cityCode")), bank = s(r.s("bankCode"));
        String cityName = Seed.regionName(s, city);
        List<Object> l = new ArrayList<>();
        for (String[] d : s.dicts.get("BANK_CODE")) {
            if (!bank.isEmpty() && !d[0].equals(bank) && !d[1].equals(bank)) continue;
            String[] names = {"营业部", cityName.isEmpty() ? "中心支行" : cityName.replace("市", "") + "分行"};
            for (int i = 0; i < names.length; i++) {
                l.add(m("participationProLink", d[0] + city + i, "kindsBankCode", d[0], "cityCode", city,
                        "participationProFullName", d[1] + cityName + names[i], "address", cityName + "金融街" + (i + 1) + "号",
                        "postcode", "100000", "telephoneTelegraphic", "010-8888000" + i, "emailAddress", ""));
            }
        }
        return l;
    }

    // ---- managers ----

    private Object findManager(Req r) {
        Store.Manager x = s.manager(r.user());
        if (x == null) return m();
        return m("xm", x.name, "xb", x.sex, "ssbm", x.depart, "lxdh", x.phone, "khjlzpyxdh", r.base() + "file/image/manager-" + x.id);
    }

    private Object managerList(Req r) {
        Map<String, List<Object>> byCity = new java.util.LinkedHashMap<>();
        for (Store.Manager x : s.managers.values()) {
            byCity.computeIfAbsent(x.city, k -> new ArrayList<>()).add(m("employeeName", x.name, "wealthId", x.id));
        }
        List<Object> l = new ArrayList<>();
        byCity.forEach((city, list) -> l.add(m("dictName", city, "dictList", list)));
        return l;
    }

    private Object setManager(Req r, long id) {
        if (!s.managers.containsKey(id)) throw new Fail("03088888", "理财经理不存在");
        r.user().managerId = id;
        return m();
    }

    private Object wealthInvite(Req r) {
        Store.Manager x = s.manager(r.user());
        if (x == null) return m("isWealthInvite", false);
        return m("isWealthInvite", true, "wealthInfo", m("wealthId", x.id, "employeeId", x.code, "employeeName", x.name,
                "employeeDepart", x.depart, "xb", Integer.parseInt(x.sex), "telphone", x.phone, "email", x.email,
                "employeeDepartId", "D" + x.id, "telNumeber", x.phone, "wechat", "", "qqNumber", ""));
    }

    // ---- content ----

    private Object news(Req r) {
        String[][] items = Web.NEWS;
        int size = r.i("pageSize", 10), page = Math.max(1, r.i("pageNum", 1));
        List<Object> l = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(items.length, page * size); i++) {
            l.add(m("title", items[i][0], "updateTime", Store.day(System.currentTimeMillis() - i * Store.DAY), "articleCategory", items[i][1],
                    "imageUuid", "NEWS" + i, "content", r.base() + "phone/article?id=" + i));
        }
        return m("list", l);
    }

    private List<Object> help() {
        List<Object> l = new ArrayList<>();
        for (String[] d : s.dicts.get("HELP")) l.add(m("dictCode", d[0], "dictName", d[1], "dictValue", d[2]));
        return l;
    }

    private Object feedback(Req r) {
        String text = r.s("opinion");
        if (text == null || text.trim().isEmpty()) throw new Fail("10000001", "请输入反馈内容");
        s.feedback.add(m("bid", r.user().bid, "customerPhone", r.s("customerPhone"), "opinion", text, "time", Store.time(System.currentTimeMillis())));
        return m();
    }

    private int unread(Store.User u) {
        int n = 0;
        for (Store.Msg msg : s.messages) if (msg.bid.equals(u.bid) && !msg.read) n++;
        return n;
    }

    // ---- holdings ----

    private Object totalHolding(Req r) {
        Store.User u = r.user();
        int max = 0, min = 0;
        for (Store.Holding h : s.holdings.values()) {
            if (!h.bid.equals(u.bid) || h.history) continue;
            int risk = s.products.get(h.productId).risk;
            max = Math.max(max, risk);
            min = min == 0 ? risk : Math.min(min, risk);
        }
        return m("totalAmount", holdingTotal(u, null).toPlainString(), "integral", s(u.points),
                "totalIncome", incomeTotal(u, null).toPlainString(), "cashIncomeHolding", holdingTotal(u, true).toPlainString(),
                "fixedIncomeHolding", holdingTotal(u, false).toPlainString(), "fixedTotalIncome", incomeTotal(u, false).toPlainString(),
                "maxLevel", max, "minLevel", min);
    }

    private Object currentHolding(Req r) {
        Store.User u = r.user();
        List<Object> l = new ArrayList<>();
        for (Store.Holding h : s.holdings.values()) if (h.bid.equals(u.bid) && !h.history) l.add(Views.holding(s, h));
        return m("totalAmount", holdingTotal(u, null).toPlainString(), "totalIncome", incomeTotal(u, null).toPlainString(), "records", l);
    }

    private boolean matches(Req r, Store.Holding h) {
        Store.Product p = s.products.get(h.productId);
        String name = r.s("benefitName");
        String type = r.s("productType");
        return (name == null || name.isEmpty() || p.name.contains(name))
                && (type == null || type.isEmpty() || type.equals(p.cash ? "2" : "1") || type.equals(p.shelf));
    }

    private Object historyHolding(Req r) {
        Store.User u = r.user();
        List<Object> l = new ArrayList<>();
        for (Store.Holding h : s.holdings.values()) if (h.bid.equals(u.bid) && h.history && matches(r, h)) l.add(Views.holding(s, h));
        return l;
    }

    private Object holdingList(Req r) {
        Store.User u = r.user();
        // incomeRecords holds every current holding (the app lists that one, a row per holding)
        List<Object> fixed = new ArrayList<>(), all = new ArrayList<>(), cash = new ArrayList<>();
        for (Store.Holding h : s.holdings.values()) {
            if (!h.bid.equals(u.bid) || h.history || !matches(r, h)) continue;
            Store.Product p = s.products.get(h.productId);
            Object row = Views.fixedRecord(s, h);
            (!p.cash ? fixed : cash).add(row);
            all.add(row);
        }
        return m("fixedIncomeRecords", fixed, "incomeRecords", all, "cashIncomeRecords", cash);
    }

    private Object unfinishedFunds(Req r) {
        Store.User u = r.user();
        BigDecimal total = BigDecimal.ZERO;
        List<Object> l = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (!o.bid.equals(u.bid) || o.status != 1) continue;
            Store.Product p = s.products.get(o.productId);
            long paid = 0;
            for (Store.Income i : o.incomes) if (!"-1".equals(i.sfkytk)) paid += i.amount;
            if (o.transactionType == 1) paid = o.amount;
            if (paid == 0) continue;
            total = total.add(BigDecimal.valueOf(paid));
            l.add(m("benefitname", p.name, "bankaccount", o.incomeBankNo != null ? o.incomeBankNo : "",
                    "type", o.transactionType == 1 ? "赎回" : "认购", "amount", BigDecimal.valueOf(paid)));
        }
        return m("totalUnfinishedFunds", total, "records", l);
    }

    /** A holding's transactions, each row named after the product as the payout rows are. */
    private Object flows(Req r) {
        Store.Holding h = s.ownHolding(r.user(), r.need("contractNo"));
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> f : h.flows) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(f);
            row.put("benefitName", s.products.get(h.productId).name);
            l.add(row);
        }
        return l;
    }

    private Object payouts(Req r) {
        Store.User u = r.user();
        List<Object> l = new ArrayList<>();
        for (Store.Holding h : s.holdings.values()) {
            if (!h.bid.equals(u.bid)) continue;
            for (Map<String, Object> f : h.flows) {
                if (!"认购".equals(f.get("businessCode")) && !"追加".equals(f.get("businessCode"))) {
                    Map<String, Object> row = new java.util.LinkedHashMap<>(f);
                    row.put("benefitName", s.products.get(h.productId).name);
                    l.add(row);
                }
            }
        }
        return l;
    }

    private Object queryContract(Req r) {
        Store.User u = r.user();
        String contract = r.need("contractNo");
        for (Store.Order o : s.orders.values()) {
            if (o.bid.equals(u.bid) && contract.equals(o.contractNo) && o.transactionType == 0) {
                return m("contractImageNo", o.contractImageNo != null ? o.contractImageNo : o.contractTextId, "orderNo", o.orderNo);
            }
        }
        throw new Fail("10000003", "合同不存在");
    }

    // ---- points and group ----

    private Object pointsMall(Req r) {
        r.user().pointsUnclaimed = false;
        return m("url", r.base() + "phone/integralMall?xtoken=" + r.token());
    }

    private Object innerLog(Req r) {
        Store.User u = r.user();
        return u.logId == 0 ? m() : m("confirm", u.confirm, "auditStatus", u.auditStatus, "logId", u.logId);
    }

    private Object groupAuth(Req r) {
        Store.User u = r.user();
        String email = r.need("emailAddress");
        if (!groupEmail(email)) throw new Fail("10000001", "请使用集团邮箱");
        for (int i = s.codes.size() - 1; i >= 0; i--) {
            Store.Code c = s.codes.get(i);
            if (c.phone.equals(u.phone) && c.purpose.equals("EMAIL") && !c.used) {
                if (!email.equalsIgnoreCase(c.target)) throw new Fail("10000002", "邮箱与验证码不匹配");
                break;
            }
        }
        s.useCode(u.phone, r.need("emailCode"), "EMAIL");
        u.inner = true;
        u.groupEmail = email;
        return m();
    }

    /** Documents for group-employee certification; reviewed at once: approved when files came with a company. */
    private Object uploadInner(Req r) {
        Store.User u = r.user();
        List<Req.Part> files = r.files("file");
        if (files.isEmpty()) throw new Fail("10000001", "请上传证明材料");
        for (Req.Part p : files) stored(u, p);
        u.company = r.s("company");
        u.logId = s.next();
        u.confirm = 0;
        u.auditStatus = u.company == null || u.company.isEmpty() ? 2 : 1;
        if (u.auditStatus == 1) u.inner = true;
        s.message(u, 0, "集团员工认证结果", u.auditStatus == 1 ? "您的集团员工认证已通过。" : "您的集团员工认证未通过，请补充所属公司。");
        return m();
    }

    private Object confirmInner(Req r) {
        Store.User u = r.user();
        if (u.logId == 0 || r.i("logId", u.logId) != u.logId) throw new Fail("10000003", "认证记录不存在");
        u.confirm = 1;
        return m();
    }

    // ---- push messages ----

    private Object pushUser(Req r) {
        Store.User u = r.user();
        s.pushAliases.put(u.bid, s(r.s("pushAlias")) + "|" + s(r.s("deviceId")));
        return m();
    }

    private Object messages(Req r) {
        Store.User u = r.user();
        List<Object> l = new ArrayList<>();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Store.Msg msg = s.messages.get(i);
            if (msg.bid.equals(u.bid)) l.add(Views.message(msg));
        }
        return l;
    }

    private Object readMessage(Req r) {
        Store.User u = r.user();
        int want = r.i("id", -1);
        for (Store.Msg msg : s.messages) {
            if (msg.bid.equals(u.bid) && msg.id == want) {
                msg.read = true;
                return m();
            }
        }
        throw new Fail("10000003", "消息不存在");
    }
}
