/*
 * Part of the backend stand-in: a small working replacement of the app's server, used by the
 * tests and the start command. These are the app/*.do endpoints of client/ApiService (and the
 * payment notify): each reads the form fields the app sends and answers from the State.
 */
package com.zenlanix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zenlanix.backend.State.Active;
import com.zenlanix.backend.State.Area;
import com.zenlanix.backend.State.Bank;
import com.zenlanix.backend.State.Bbin;
import com.zenlanix.backend.State.FundLog;
import com.zenlanix.backend.State.Present;
import com.zenlanix.backend.State.Prize;
import com.zenlanix.backend.State.Product;
import com.zenlanix.backend.State.RateCoupon;
import com.zenlanix.backend.State.Recharge;
import com.zenlanix.backend.State.RedPacket;
import com.zenlanix.backend.State.Repay;
import com.zenlanix.backend.State.ReturnRecord;
import com.zenlanix.backend.State.Session;
import com.zenlanix.backend.State.Sms;
import com.zenlanix.backend.State.Tender;
import com.zenlanix.backend.State.User;
import com.zenlanix.backend.State.Withdraw;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {

    static final List<String> PURPOSES = Arrays.asList("register", "findPassword", "resetPassword", "resetPayPassword");

    /** A refused call: answered as {code, msg}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final State state;

    Api(State state) {
        this.state = state;
    }

    /** Runs app/{name}.do or app/{name}/{arg}.do with the request's form fields. */
    Map<String, Object> call(String name, String arg, Map<String, String> p, Session session) {
        if (state.maintenance != null) {
            return fail("0005", state.maintenance);
        }
        try {
            if (arg != null) {
                if ("showProInfo".equals(name)) {
                    return showProInfo(arg, p);
                } else if ("checkChannel".equals(name)) {
                    return checkChannel(arg, p);
                } else if ("receivedPayments".equals(name)) {
                    return receivedPayments(arg, p);
                } else if ("personalCoupon".equals(name)) {
                    return personalCoupon(arg, p);
                }
                return null;
            }
            switch (name) {
                case "paramDesEncrypt":
                    return ok("", "result", state.encrypt(need(p, "param")));
                case "login":
                    return login(p, session);
                case "register":
                    return register(p, session);
                case "checkUserAccount":
                    return checkUserAccount(p);
                case "sendSms":
                    return sendSms(p, session);
                case "sendSmsBySessionApp":
                    return sendSmsBySessionApp(p, session);
                case "saveUserPayPassApp":
                    return saveUserPass(p, true);
                case "saveUserLoginPassApp":
                    return saveUserPass(p, false);
                case "requestSaveUserLoginPass":
                    return requestSaveUserLoginPass(p);
                case "layOutApp":
                    state.endSessions(user(p, true));
                    return ok("退出成功");
                case "userCenterApp":
                    return userCenterApp(p);
                case "realnameAttestationApp":
                    return realnameAttestationApp(p);
                case "checkEmailApp":
                    checkEmail(p);
                    return ok("邮箱可用");
                case "requestAddEmailApp":
                    return requestAddEmailApp(p);
                case "saveAccountRechargeRecord":
                    return saveAccountRechargeRecord(p);
                case "recharge":
                    return recharge(p);
                case "withdrawApp":
                    return withdrawApp(p);
                case "applyWithDraw":
                    return applyWithDraw(p);
                case "getAreaDataApp":
                    return getAreaDataApp(p);
                case "qxCashValue":
                    return qxCashValue(p);
                case "getReChargeRecord":
                    return pageOf(newestFirst(user(p, true).recharges), p, "pageNumber", "pageSize");
                case "getWithDrawRecord":
                    return pageOf(newestFirst(user(p, true).withdraws), p, "pageNumber", "pageSize");
                case "transcationRecordPageS":
                    return transcationRecordPageS(p);
                case "transactionDetail":
                    return transactionDetail(p);
                case "getHomerData":
                    return getHomerData(p);
                case "purchase":
                    return purchase(p);
                case "checkPayPassword":
                    checkPay(user(p, true), p.get("payPassword"));
                    return ok("验证成功");
                case "tenderProduct":
                    return tenderProduct(p);
                case "toInvestManagement":
                    return toInvestManagement(p);
                case "userTenderingList":
                    return userTenderingList(p);
                case "userRepayingOrPaid":
                    return userRepayingOrPaid(p);
                case "myPayment":
                    return myPayment(p);
                case "userFundApp":
                    return userFundApp(p);
                case "repayEG":
                    return ok("", "proInfo", user(p, true).eg);
                case "bbinDetail":
                    return bbinDetail(p);
                case "payEG":
                    return payEG(p);
                case "joinBbin":
                    return joinBbin(p);
                case "saveDailyAttendance":
                    return saveDailyAttendance(p);
                case "getUserFriend":
                    return getUserFriend(p);
                case "userRecommendPageApp":
                    return userRecommendPageApp(p);
                case "promotionBenefitsApp":
                    return pageOf(newestFirst(user(p, true).returns), p, "pages", "lines");
                case "getNews":
                    return ok("", "announcement", state.announcements, "development", state.news);
                case "getAppNewVersion":
                    return getAppNewVersion(p);
                case "getAdContentList":
                    return ok("", "appStart", state.appStart, "appDialogs", state.appDialogs,
                            "isAdDialogExist", !state.appDialogs.isEmpty());
                default:
                    return null;
            }
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    // ---- account ----

    private Map<String, Object> login(Map<String, String> p, Session session) {
        User u = state.user(need(p, "userAccount"));
        String pwd = need(p, "userPassword");
        if (u == null) {
            throw new Fail("400", "该用户不存在");
        }
        boolean locked = u.wrongTries >= 5 && System.currentTimeMillis() - u.lastWrongMillis < 30 * 60 * 1000L;
        if (locked) {
            throw new Fail("00040001", "密码错误次数过多，请稍后再试");
        }
        if (!u.password.equals(state.decrypt(pwd))) {
            u.wrongTries = u.wrongTries >= 5 ? 1 : u.wrongTries + 1;
            u.lastWrongMillis = System.currentTimeMillis();
            throw new Fail("0003", "用户名或密码错误");
        }
        u.wrongTries = 0;
        session.userId = u.id;
        return ok("登录成功", "user", loginData(u));
    }

    private Map<String, Object> register(Map<String, String> p, Session session) {
        String phone = phone(p, "userPhone");
        String account = str(p, "userAccount").isEmpty() ? phone : str(p, "userAccount");
        String pwd = plainPassword(need(p, "userPassword"));
        String code = need(p, "phoneCode");
        if (state.user(phone) != null || state.user(account) != null) {
            throw new Fail("300", "该手机号已注册");
        }
        User inviter = null;
        String invite = str(p, "inviteUserid");
        if (!invite.isEmpty()) {
            inviter = state.userByCode(invite);
            if (inviter == null) {
                throw new Fail("0003", "邀请码不存在");
            }
        }
        useSms(phone, code, str(p, "sendTime"), str(p, "randEnc"), "register");
        User u = new User();
        u.id = state.nextId();
        u.userAccount = account;
        u.userPhone = phone;
        u.password = pwd;
        u.userCode = state.newInviteCode();
        u.inviterId = inviter == null ? null : inviter.id;
        u.userAddtime = State.now();
        u.availableMoney = State.money(BigDecimal.ZERO);
        u.frozenMoney = State.money(BigDecimal.ZERO);
        state.users.add(u);
        session.userId = u.id;
        return ok("注册成功", "user", loginData(u));
    }

    private Map<String, Object> checkUserAccount(Map<String, String> p) {
        if (state.user(phone(p, "tel")) != null) {
            throw new Fail("300", "该手机号已注册");
        }
        return ok("该手机号可以注册");
    }

    private Map<String, Object> sendSms(Map<String, String> p, Session session) {
        String phone = phone(p, "tel");
        String purpose = purpose(p);
        if ("register".equals(purpose) && state.user(phone) != null) {
            throw new Fail("300", "该手机号已注册");
        }
        if (!"register".equals(purpose) && state.user(phone) == null) {
            throw new Fail("300", "该手机号未注册");
        }
        checkCaptcha(p, session);
        return sms(phone, purpose);
    }

    private Map<String, Object> sendSmsBySessionApp(Map<String, String> p, Session session) {
        User u = user(p, true);
        String purpose = purpose(p);
        checkCaptcha(p, session);
        return sms(u.userPhone, purpose);
    }

    private Map<String, Object> sms(String phone, String purpose) {
        Sms s = new Sms();
        s.phone = phone;
        s.purpose = purpose;
        s.code = State.digits(6);
        s.sendTime = LocalDateTime.now().format(State.STAMP);
        s.randEnc = State.randomHex(32);
        s.sentMillis = System.currentTimeMillis();
        state.outbox.put(phone + "/" + purpose, s);
        return ok("短信发送成功", "sendTime", s.sendTime, "randEnc", s.randEnc);
    }

    /** saveUserPayPassApp.do (trade password) and saveUserLoginPassApp.do (login password). */
    private Map<String, Object> saveUserPass(Map<String, String> p, boolean pay) {
        User u = user(p, true);
        String pwd = plainPassword(need(p, "newPwd"));
        useSms(u.userPhone, need(p, "checkCode"), str(p, "timeSend"), str(p, "randEnc"),
                pay ? "resetPayPassword" : "resetPassword");
        if (pay) {
            u.payPassword = pwd;
            return ok("交易密码设置成功");
        }
        u.password = pwd;
        return ok("登录密码修改成功");
    }

    private Map<String, Object> requestSaveUserLoginPass(Map<String, String> p) {
        User u = state.user(need(p, "realAccount"));
        String pwd = plainPassword(need(p, "password"));
        String code = need(p, "smsCode");
        if (u == null) {
            throw new Fail("300", "该手机号未注册");
        }
        useSms(u.userPhone, code, str(p, "randNmu"), str(p, "randEnc"), "findPassword", "resetPassword");
        u.password = pwd;
        u.wrongTries = 0;
        return ok("密码修改成功");
    }

    private Map<String, Object> userCenterApp(Map<String, String> p) {
        User u = user(p, true);
        Map<String, Object> r = ok("", "user", userBean(u), "userCode", u.userCode, "gPNum", 0,
                "pageModel", m("list", new ArrayList<Object>(), "totalRecord", invited(u).size()),
                "publickey", state.publicKey);
        if (u.bankAccount != null) {
            r.put("bankName", state.bankOf(u.bankAccount).bankName);
            r.put("bankLast4", u.bankAccount.substring(u.bankAccount.length() - 4));
            r.put("encbankAccount", mask(u.bankAccount));
        }
        return r;
    }

    private Map<String, Object> realnameAttestationApp(Map<String, String> p) {
        User u = user(p, true);
        String name = need(p, "realName");
        String card = need(p, "idCardNo").toUpperCase();
        if (!card.matches("\\d{15}|\\d{17}[\\dX]")) {
            throw new Fail("0003", "身份证号格式不正确");
        }
        if (!blank(u.userRealname)) {
            throw new Fail("300", "您已完成实名认证");
        }
        u.userRealname = name;
        u.cardNumber = card;
        return ok("实名认证成功");
    }

    private String checkEmail(Map<String, String> p) {
        String email = need(p, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail("0003", "邮箱格式不正确");
        }
        for (User u : state.users) {
            if (email.equalsIgnoreCase(u.userEmail)) {
                throw new Fail("300", "该邮箱已被绑定");
            }
        }
        return email;
    }

    private Map<String, Object> requestAddEmailApp(Map<String, String> p) {
        User u = user(p, true);
        String email = checkEmail(p);
        if (!blank(u.userEmail)) {
            throw new Fail("300", "您已绑定邮箱");
        }
        u.userEmail = email;
        return ok("邮箱绑定成功");
    }

    // ---- payments ----

    private Map<String, Object> saveAccountRechargeRecord(Map<String, String> p) {
        User u = user(p, true);
        String order = need(p, "no_order");
        BigDecimal amount = amount(p, "money_order");
        String card = need(p, "recharge_bank_act");
        if (blank(u.userRealname)) {
            throw new Fail("300", "请先进行实名认证");
        }
        for (User other : state.users) {
            for (Recharge r : other.recharges) {
                if (order.equals(r.noOrder)) {
                    throw new Fail("0003", "订单号重复");
                }
            }
        }
        Recharge r = new Recharge();
        r.id = state.nextId();
        r.userId = u.id;
        r.noOrder = order;
        r.rechargeMoney = State.money(amount);
        r.rechargeFee = State.money(decimal(p, "rechage_fee", BigDecimal.ZERO));
        r.rechargeAddtime = State.now();
        r.binding = u.bankAccount == null;
        r.rechargeTitle = r.binding ? "绑卡认证" : "充值";
        r.rechargeStatus = 2;
        r.bankAccount = card;
        u.recharges.add(r);
        return ok("订单创建成功");
    }

    /** app/payNotify.do: the payment gateway's notice for an order, settled once. */
    Map<String, Object> payNotify(String body) {
        JsonObject n = new Gson().fromJson(body, JsonObject.class);
        String order = text(n, "no_order");
        for (User u : state.users) {
            for (Recharge r : u.recharges) {
                if (!r.noOrder.equals(order)) {
                    continue;
                }
                if (r.rechargeStatus != 2) {
                    return notice("0000", "交易成功");
                }
                if (new BigDecimal(text(n, "money_order")).compareTo(r.rechargeMoney) != 0) {
                    return notice("9999", "金额不符");
                }
                if (!"SUCCESS".equalsIgnoreCase(text(n, "result_pay"))) {
                    r.rechargeStatus = 5;
                    return notice("0000", "交易成功");
                }
                r.rechargeStatus = 1;
                if (r.binding) {
                    u.bankAccount = r.bankAccount;
                } else {
                    u.availableMoney = u.availableMoney.add(r.rechargeMoney);
                    log(u, 10, r.rechargeMoney, 0, "充值");
                }
                return notice("0000", "交易成功");
            }
        }
        return notice("9999", "订单不存在");
    }

    private Map<String, Object> recharge(Map<String, String> p) {
        User u = user(p, true);
        missingStep(u);
        Bank b = state.bankOf(u.bankAccount);
        return ok("", "userAcc", account(u), "userBank", userBank(u), "limitOrder", b.limitOrder,
                "limitDay", b.limitDay, "authStatus", 0);
    }

    private Map<String, Object> withdrawApp(Map<String, String> p) {
        User u = user(p, true);
        missingStep(u);
        Map<String, Object> bank = userBank(u);
        return ok("", "userAccount", account(u), "userBank", bank, "allBank", bank.get("allBank"),
                "sFRate", new LinkedHashMap<String, Object>(), "ACN", 0, "freeTimes", 0, "needCalFee", true,
                "cashTypeFee", "2.0", "encBankAccount", mask(u.bankAccount), "publickey", state.publicKey);
    }

    private Map<String, Object> applyWithDraw(Map<String, String> p) {
        User u = user(p, true);
        BigDecimal amount = amount(p, "fact_money");
        BigDecimal fee = decimal(p, "fee", BigDecimal.ZERO);
        missingStep(u);
        checkPay(u, p.get("password"));
        if (amount.compareTo(fee) <= 0) {
            throw new Fail("0003", "提现金额不正确");
        }
        if (amount.compareTo(u.availableMoney) > 0) {
            throw new Fail("300", "余额不足");
        }
        Withdraw w = new Withdraw();
        w.id = state.nextId();
        w.userId = u.id;
        w.cashAccount = State.money(amount);
        w.cashFee = State.money(fee);
        w.cashTotal = State.money(amount.subtract(fee));
        w.cashAddtime = State.now();
        w.cashTitle = "提现到" + state.bankOf(u.bankAccount).bankName;
        w.cashStatus = 0;
        w.bank = str(p, "bank");
        w.bankPlace = str(p, "bankPlace");
        u.withdraws.add(w);
        u.availableMoney = u.availableMoney.subtract(amount);
        u.frozenMoney = u.frozenMoney.add(amount);
        log(u, 11, w.cashAccount, 0, "申请提现");
        return ok("提现申请已提交");
    }

    private Map<String, Object> qxCashValue(Map<String, String> p) {
        User u = user(p, true);
        int id = integer(p, "cId", 0);
        for (Withdraw w : u.withdraws) {
            if (w.id == id) {
                if (w.cashStatus != 0) {
                    throw new Fail("300", "该提现申请不可撤销");
                }
                w.cashStatus = 3;
                u.frozenMoney = u.frozenMoney.subtract(w.cashAccount);
                u.availableMoney = u.availableMoney.add(w.cashAccount);
                log(u, 12, w.cashAccount, 0, "撤销提现申请");
                return ok("撤销成功");
            }
        }
        throw new Fail("0003", "提现记录不存在");
    }

    private Map<String, Object> getAreaDataApp(Map<String, String> p) {
        user(p, true);
        String id = need(p, "areaId");
        List<Area> list = null;
        if ("999999999".equals(id)) {
            list = state.areas;
        } else {
            for (Area a : state.areas) {
                if (String.valueOf(a.id).equals(id)) {
                    list = a.cities;
                }
            }
        }
        if (list == null) {
            throw new Fail("0003", "地区不存在");
        }
        List<Object> areas = new ArrayList<Object>();
        for (Area a : list) {
            areas.add(m("id", a.id, "areaName", a.areaName, "areaCode", a.areaCode));
        }
        return ok("", "areas", areas);
    }

    // ---- records ----

    private Map<String, Object> transcationRecordPageS(Map<String, String> p) {
        User u = user(p, true);
        String code = str(p, "tradeCode");
        List<FundLog> list = new ArrayList<FundLog>();
        for (FundLog f : u.fundLogs) {
            if (code.isEmpty() || code.equals(String.valueOf(f.tradeCode))) {
                list.add(f);
            }
        }
        return pageOf(newestFirst(list), p, "pageNumber", "pageSize");
    }

    private Map<String, Object> transactionDetail(Map<String, String> p) {
        User u = user(p, true);
        Tender t = tender(u, integer(p, "tenderId", 0));
        long left = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(),
                LocalDate.parse(t.repays.get(t.repays.size() - 1).repayTime.substring(0, 10)));
        BigDecimal profit = t.interest.add(t.addInterest);
        Map<String, Object> borrow = m("id", t.id, "annual_interest_rate", t.rate, "borrow_time_limit", t.days,
                "borrow_title", t.borrowTitle, "is_day", 1, "period", Math.max(0, left), "profit", profit,
                "repayment_style", t.repaymentStyle, "tender_addtime", t.tenderAddtime,
                "tender_amount", t.tenderAmount, "totalProfit", profit, "total_period", t.repays.size(),
                "waitProfit", sumInterest(t, false));
        return ok("", "borrow", borrow, "BORROW_ALL_REPAYMENT_STYLE", repaymentStyles());
    }

    private Map<String, Object> toInvestManagement(Map<String, String> p) {
        User u = user(p, true);
        int tendering = 0;
        int repaying = 0;
        int paid = 0;
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal earning = BigDecimal.ZERO;
        for (Tender t : u.tenders) {
            tendering += t.status == 1 ? 1 : 0;
            repaying += t.status == 3 ? 1 : 0;
            paid += t.status == 4 ? 1 : 0;
            all = all.add(t.tenderAmount);
            sum = t.status == 4 ? sum : sum.add(t.tenderAmount);
            earned = earned.add(sumInterest(t, true));
            earning = earning.add(sumInterest(t, false));
        }
        return ok("", "ALL_REPAYMENT_STYLE", repaymentStyles(), "tenderMiddleCount", tendering,
                "repayingCount", repaying, "paidCount", paid, "transferCount", 0, "sumAmount", State.money(sum),
                "sumProfitE", State.money(earned), "sumProfitS", State.money(earning),
                "tenderAllMoney", State.money(all));
    }

    private Map<String, Object> userTenderingList(Map<String, String> p) {
        User u = user(p, true);
        List<Object> list = new ArrayList<Object>();
        for (Tender t : newestFirst(u.tenders)) {
            if (t.status == 1) {
                list.add(m("id", t.id, "eid", t.eid, "proId", t.proId, "borrowTitle", t.borrowTitle,
                        "tenderAmount", t.tenderAmount, "annualInterestRate", t.rate, "addInterestRate", t.couponRate,
                        "interestAmount", t.interest, "addInterest", t.addInterest, "giveAmount", 0,
                        "borrowTimeLimit", t.days, "isDay", 1, "repaymentStyle", t.repaymentStyle,
                        "tenderAddtime", t.tenderAddtime, "tenderEndTime", lastRepay(t).repayTime, "flag", "pro"));
            }
        }
        return pageOf(list, p, "pages", "lines");
    }

    private Map<String, Object> userRepayingOrPaid(Map<String, String> p) {
        User u = user(p, true);
        int status = integer(p, "tenderStatus", 3);
        List<Object> list = new ArrayList<Object>();
        for (Tender t : newestFirst(u.tenders)) {
            if (t.status == status) {
                BigDecimal paidInterest = sumInterest(t, true);
                BigDecimal stayInterest = sumInterest(t, false);
                list.add(m("id", t.id, "tenderId", t.id, "eid", t.eid, "proId", t.proId, "borrowTitle", t.borrowTitle,
                        "tenderAmount", t.tenderAmount, "annualInterestRate", t.rate, "addInterestRate", t.couponRate,
                        "interestHighRate", t.couponRate.toPlainString(), "interestAmount", t.interest,
                        "addInterest", t.addInterest, "repaymentAmount", sumRepay(t, true).add(sumRepay(t, false)),
                        "paidAmount", sumRepay(t, true), "paidInterest", paidInterest,
                        "stayingAmount", sumRepay(t, false), "stayingInterest", stayInterest,
                        "borrowTimeLimit", t.days, "isDay", 1, "repaymentStyle", t.repaymentStyle,
                        "tenderAddtime", t.tenderAddtime, "endTime", lastRepay(t).repayTime,
                        "tenderStatus", t.status, "userAccount", u.userAccount, "flag", "pro"));
            }
        }
        return pageOf(list, p, "pages", "lines");
    }

    private Map<String, Object> myPayment(Map<String, String> p) {
        User u = user(p, true);
        int countGet = 0;
        int countWait = 0;
        BigDecimal get = BigDecimal.ZERO;
        BigDecimal wait = BigDecimal.ZERO;
        for (Tender t : u.tenders) {
            for (Repay r : t.repays) {
                countGet += r.paid ? 1 : 0;
                countWait += r.paid ? 0 : 1;
            }
            get = get.add(sumRepay(t, true));
            wait = wait.add(sumRepay(t, false));
        }
        return ok("", "countGet", countGet, "countWait", countWait, "sumGetMoney", State.money(get),
                "sumWaitMoney", State.money(wait));
    }

    private Map<String, Object> receivedPayments(String type, Map<String, String> p) {
        User u = user(p, true);
        if (!"brGet".equals(type) && !"brWait".equals(type)) {
            throw new Fail("0003", "参数格式不正确");
        }
        List<Object> list = new ArrayList<Object>();
        for (Tender t : u.tenders) {
            for (Repay r : t.repays) {
                if (r.paid == "brGet".equals(type)) {
                    list.add(m("borrowTitle", t.borrowTitle, "period", r.period, "repayAccount", r.repayAccount,
                            "repayInterest", r.repayInterest, "repayTime", r.repayTime));
                }
            }
        }
        Collections.sort(list, (a, b) -> String.valueOf(((Map<?, ?>) b).get("repayTime"))
                .compareTo(String.valueOf(((Map<?, ?>) a).get("repayTime"))));
        return pageOf(list, p, "pages", "lines");
    }

    // ---- home, products, buying ----

    private Map<String, Object> getHomerData(Map<String, String> p) {
        User u = user(p, false);
        List<Object> pros = new ArrayList<Object>();
        BigDecimal sold = BigDecimal.ZERO;
        for (Product x : state.products) {
            sold = sold.add(x.proSum);
            pros.add(m("id", x.id, "eid", x.eid, "pro_code", x.proCode, "pro_name", x.proName,
                    "pro_amount", x.proAmount, "pro_blanace", x.left(), "pro_rate", x.proRate,
                    "pro_add_rate", x.proAddRate, "pro_limit", x.proLimit, "pro_limit_type", x.proLimitType,
                    "pro_min_tender", x.proMinTender, "pro_max_tender", x.proMaxTender,
                    "pro_single_tender", x.proSingleTender, "pro_tender_sum", x.proTenderSum,
                    "pro_sum", x.proSum, "pro_tender_award", x.proTenderAward, "pro_describe", x.proDescribe,
                    "pro_status", x.proStatus, "pro_repayment_style", x.proRepaymentStyle,
                    "pro_add_time", x.proAddTime, "pro_simbor", x.proSimbor, "percent", percent(x)));
        }
        int investors = 0;
        BigDecimal profit = BigDecimal.ZERO;
        for (User x : state.users) {
            investors += x.tenders.isEmpty() ? 0 : 1;
            for (Tender t : x.tenders) {
                profit = profit.add(t.interest).add(t.addInterest);
            }
        }
        int userNum = state.users.size();
        Map<String, Object> r = ok("", "times", State.now(), "contentListPic", state.banners,
                "xuanfuPics", new ArrayList<Object>(), "proList", pros, "picChannelId", "3",
                "ableBuyNewBIE", u == null || u.tenders.isEmpty() ? 0 : 1,
                "generalizeTotalAmt", State.money(sold).toPlainString(),
                "rfto", BigDecimal.valueOf(investors).divide(BigDecimal.valueOf(Math.max(1, userNum)), 2,
                        RoundingMode.HALF_UP).toPlainString(),
                "hq_AllM", State.money(profit), "userNum", investors,
                "totalTenderMessage", m("tenderMoney", State.money(sold), "tenderProfit", State.money(profit),
                        "totalUsers", userNum, "userNum", investors));
        if (u != null) {
            r.put("userAccount", account(u));
            r.put("census", census(u));
            r.put("user", userBean(u));
        }
        return r;
    }

    private Map<String, Object> showProInfo(String eid, Map<String, String> p) {
        User u = user(p, false);
        Product x = product(eid);
        Map<String, Object> r = ok("", "proInfo", proInfo(x), "leftAllowTender", x.left(),
                "percent", percent(x).toPlainString(), "tenderNum", x.proTenderSum, "SignProductId", x.eid,
                "publickey", state.publicKey, "borrowImages", new ArrayList<Object>());
        if (u != null) {
            r.put("userAccount", account(u));
        }
        return r;
    }

    private Map<String, Object> checkChannel(String eid, Map<String, String> p) {
        User u = user(p, true);
        Product x = product(eid);
        Map<String, Object> r = ok("", "productEId", x.eid, "userAcc", account(u), "proInfo", proInfo(x),
                "limitOrder", limitOrder(u), "userBank", userBank(u), "authStatus", 0);
        try {
            missingStep(u);
        } catch (Fail f) {
            r.put("code", f.code);
            r.put("msg", f.getMessage());
            r.put("authStatus", blank(u.userRealname) ? 1 : u.payPassword == null ? 3 : 2);
        }
        return r;
    }

    private Map<String, Object> purchase(Map<String, String> p) {
        User u = user(p, true);
        Product x = product(need(p, "signProductId"));
        BigDecimal amount = amount(p, "tenderAmount");
        missingStep(u);
        checkTender(x, amount);
        List<Object> reds = new ArrayList<Object>();
        for (RedPacket r : usableReds(u)) {
            if (r.use_limit_param.compareTo(amount) <= 0) {
                reds.add(m("id", r.id, "amount", r.red_amount));
            }
        }
        List<Object> rates = new ArrayList<Object>();
        for (RateCoupon c : usableRates(u)) {
            rates.add(m("id", c.id, "interestHighRate", c.interestHighRate, "interestHighType", c.interestHighType,
                    "interestHighExp", c.interestHighExp, "tender_type_string", c.tender_type_string));
        }
        BigDecimal shortfall = amount.subtract(u.availableMoney).max(BigDecimal.ZERO);
        return ok("", "signProductId", x.eid, "borrowTypeCode", "PRODUCT", "tenderAmount", amount,
                "interest", State.interest(amount, x.proRate.add(x.proAddRate), x.proLimit),
                "insufficient", State.money(shortfall), "userAcc", account(u), "proInfo", proInfo(x),
                "userBank", userBank(u), "redList", reds, "pxhrList", rates, "gpList", new ArrayList<Object>(),
                "publickey", state.publicKey);
    }

    private Map<String, Object> tenderProduct(Map<String, String> p) {
        User u = user(p, true);
        Product x = product(need(p, "signProductId"));
        BigDecimal amount = amount(p, "tenderAmount");
        missingStep(u);
        checkPay(u, p.get("payPassword"));
        checkTender(x, amount);
        RedPacket red = null;
        if (!str(p, "redid").isEmpty()) {
            for (RedPacket r : usableReds(u)) {
                if (String.valueOf(r.id).equals(str(p, "redid")) && r.use_limit_param.compareTo(amount) <= 0) {
                    red = r;
                }
            }
            if (red == null) {
                throw new Fail("0003", "红包不可用");
            }
        }
        RateCoupon coupon = null;
        if (!str(p, "couponid").isEmpty()) {
            for (RateCoupon c : usableRates(u)) {
                if (String.valueOf(c.id).equals(str(p, "couponid"))) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new Fail("0003", "加息券不可用");
            }
        }
        BigDecimal redAmount = red == null ? BigDecimal.ZERO : red.red_amount;
        BigDecimal pay = amount.subtract(redAmount).max(BigDecimal.ZERO);
        if (pay.compareTo(u.availableMoney) > 0) {
            throw new Fail("300", "可用余额不足，请先充值");
        }
        String now = State.now();
        Tender t = new Tender();
        t.id = state.nextId();
        t.eid = x.eid;
        t.proId = x.id;
        t.borrowTitle = x.proName;
        t.tenderAmount = State.money(amount);
        t.rate = x.proRate.add(x.proAddRate);
        t.couponRate = coupon == null ? BigDecimal.ZERO : coupon.interestHighRate;
        t.redAmount = redAmount;
        t.days = x.proLimit;
        t.interest = State.interest(amount, t.rate, t.days);
        t.addInterest = State.interest(amount, t.couponRate, t.days);
        t.tenderAddtime = now;
        t.repaymentStyle = x.proRepaymentStyle;
        t.repays.add(State.repayOf(t));
        u.tenders.add(t);
        u.availableMoney = u.availableMoney.subtract(pay);
        log(u, 21, t.tenderAmount, t.id, "买入" + x.proName);
        if (red != null) {
            red.status = 2;
            red.update_time = now;
            log(u, 31, redAmount, t.id, "使用" + red.name + "抵扣");
        }
        if (coupon != null) {
            coupon.interestHighStatus = 2;
            coupon.interestHighUsed = now;
            coupon.tenderId = t.id;
        }
        x.proSum = x.proSum.add(amount);
        x.proTenderSum++;
        if (x.left().signum() == 0) {
            x.proStatus = 2;
            for (User o : state.users) {
                for (Tender ot : o.tenders) {
                    if (ot.eid.equals(x.eid) && ot.status == 1) {
                        ot.status = 3;
                    }
                }
            }
        }
        User inviter = u.inviterId == null ? null : state.userById(u.inviterId);
        BigDecimal back = State.money(amount.multiply(state.inviteReturnRate));
        if (inviter != null && back.signum() > 0) {
            ReturnRecord rr = new ReturnRecord();
            rr.fromUserId = u.id;
            rr.userAccount = mask(u.userAccount);
            rr.returnMoney = back;
            rr.addTime = now;
            rr.remark = "好友投资" + x.proName + "返现";
            inviter.returns.add(rr);
            inviter.availableMoney = inviter.availableMoney.add(back);
            log(inviter, 33, back, 0, "推荐奖励");
        }
        Map<String, Object> r = ok("购买成功");
        Active a = x.active;
        if (a != null) {
            r.put("active", m("level", a.level, "title", a.title, "activeLink", a.activeLink));
        }
        return r;
    }

    private Map<String, Object> userFundApp(Map<String, String> p) {
        User u = user(p, true);
        BigDecimal back = BigDecimal.ZERO;
        for (ReturnRecord r : u.returns) {
            back = back.add(r.returnMoney);
        }
        BigDecimal usedRed = BigDecimal.ZERO;
        for (RedPacket r : u.redPackets) {
            usedRed = r.status == 2 || r.status == 3 ? usedRed.add(r.red_amount) : usedRed;
        }
        List<Object> pics = new ArrayList<Object>();
        for (State.Banner b : state.banners) {
            if (b.content_flag == 0) {
                pics.add(b);
            }
        }
        return ok("", "user", userBean(u), "userAccount", account(u), "census", census(u), "times", State.now(),
                "contentListPic", pics, "picChannelId", "0", "generalizeTotalAmt", back.doubleValue(),
                "totalGiveProfit", 0.0, "usedRedAmtCnt", usedRed.doubleValue());
    }

    // ---- experience gold ----

    private Map<String, Object> bbinDetail(Map<String, String> p) {
        User u = user(p, false);
        Map<String, Object> r = ok("", "proInfo", offer(), "cun", u == null ? 2 : 0);
        if (u != null) {
            r.put("user", userBean(u));
        }
        return r;
    }

    private Map<String, Object> payEG(Map<String, String> p) {
        User u = user(p, true);
        Bbin b = offer();
        if (u.eg != null) {
            b.egAmount = State.money(BigDecimal.ZERO);
        }
        return ok("", "proInfo", b);
    }

    private Map<String, Object> joinBbin(Map<String, String> p) {
        User u = user(p, true);
        if (u.eg != null) {
            throw new Fail("300", "您已参与过体验标");
        }
        Bbin b = offer();
        b.egUseDate = State.now();
        b.egRepayDate = State.plusDays(b.egUseDate, b.egTime);
        b.egSenStatus = 2;
        u.eg = b;
        return ok("参与成功");
    }

    private Bbin offer() {
        Bbin o = state.experienceGold;
        Bbin b = new Bbin();
        b.egTitle = o.egTitle;
        b.egAmount = o.egAmount;
        b.egPrey = o.egPrey;
        b.egTime = o.egTime;
        b.egFree = State.interest(o.egAmount, o.egPrey, o.egTime);
        b.egSenStatus = 1;
        return b;
    }

    // ---- benefits ----

    private Map<String, Object> personalCoupon(String type, Map<String, String> p) {
        User u = user(p, true);
        expireCoupons(u);
        Object list;
        String key;
        if ("redPacket_v2".equals(type) || "cash".equals(type)) {
            List<RedPacket> reds = new ArrayList<RedPacket>();
            for (RedPacket r : u.redPackets) {
                if (type.equals(r.kind_code)) {
                    reds.add(r);
                }
            }
            key = "cash".equals(type) ? "cashList" : "redPacketList";
            list = page(newestFirst(reds), integer(p, "pageIndex", 1), 10).get("list");
        } else if ("IHRInforMation".equals(type)) {
            key = "IHRInforMationList";
            list = page(newestFirst(u.rateCoupons), integer(p, "pageIndex", 1), 10).get("list");
        } else if ("present".equals(type)) {
            key = "presentList";
            list = page(newestFirst(u.presents), integer(p, "pageIndex", 1), 10).get("list");
        } else {
            throw new Fail("0003", "参数格式不正确");
        }
        return ok("", key, list, "phone", u.userPhone,
                "RED_RECORD_STATUS_MAP", labels(1, "未使用", 2, "已使用", 3, "已返现", 4, "已过期"),
                "COUPON_RECORD_STATUS_MAP", labels(1, "可用", 2, "已用", 3, "过期"),
                "ALL_Status", labels(10091, "未激活", 10092, "已激活", 10093, "已使用", 10094, "已过期",
                        10098, "立即使用", 10099, "下个月使用"));
    }

    private Map<String, Object> saveDailyAttendance(Map<String, String> p) {
        User u = user(p, true);
        String today = State.today();
        if (today.equals(u.lastSignDate)) {
            return ok("", "daliyPrizees", "您已经签过了");
        }
        Prize prize = state.signPrizes.get(u.signDays % state.signPrizes.size());
        String yesterday = LocalDate.now().minusDays(1).toString();
        u.signStreak = yesterday.equals(u.lastSignDate) ? u.signStreak + 1 : 1;
        u.signDays++;
        u.lastSignDate = today;
        String now = State.now();
        if ("red".equals(prize.kind)) {
            RedPacket r = new RedPacket();
            r.id = state.nextId();
            r.kind_code = "redPacket_v2";
            r.name = "签到红包";
            r.red_amount = prize.amount;
            r.use_limit_param = prize.limit == null ? BigDecimal.ZERO : prize.limit;
            r.send_time = now;
            r.update_time = now;
            r.end_time = State.plusDays(now, 30);
            r.tender_type_string = "全部产品";
            u.redPackets.add(r);
        } else if ("rate".equals(prize.kind)) {
            RateCoupon c = new RateCoupon();
            c.id = state.nextId();
            c.interestHighRate = prize.rate;
            c.interestHighType = "签到加息券";
            c.interestHighResource = "签到";
            c.interestHighStart = now;
            c.interestHighExp = State.plusDays(now, 30);
            c.tender_type_string = "全部产品";
            u.rateCoupons.add(c);
        } else if ("present".equals(prize.kind)) {
            Present g = new Present();
            g.id = state.nextId();
            g.content = prize.content;
            g.status = 10092;
            g.update_time = now;
            g.end_time = State.plusDays(now, 30);
            u.presents.add(g);
        }
        u.rewardTimes += "none".equals(prize.kind) ? 0 : 1;
        return ok("签到成功", "daliyPrizees", prize.text);
    }

    private Map<String, Object> getUserFriend(Map<String, String> p) {
        User u = user(p, true);
        BigDecimal total = BigDecimal.ZERO;
        for (ReturnRecord r : u.returns) {
            total = total.add(r.returnMoney);
        }
        return ok("", "recommendCount", invited(u).size(), "totalMoney", State.money(total));
    }

    private Map<String, Object> userRecommendPageApp(Map<String, String> p) {
        User u = user(p, true);
        List<Object> list = new ArrayList<Object>();
        for (User f : newestFirst(invited(u))) {
            BigDecimal money = BigDecimal.ZERO;
            for (ReturnRecord r : u.returns) {
                money = r.fromUserId == f.id ? money.add(r.returnMoney) : money;
            }
            list.add(m("recommendUserid", f.id, "recommendStatus", f.tenders.isEmpty() ? 0 : 1,
                    "recommendAddtime", f.userAddtime, "userAddtime", f.userAddtime, "userAccount", mask(f.userAccount),
                    "userPhone", mask(f.userPhone), "userRealname", nz(f.userRealname),
                    "recommendMoney", State.money(money)));
        }
        return pageOf(list, p, "pages", "lines");
    }

    private Map<String, Object> getAppNewVersion(Map<String, String> p) {
        String sent = need(p, "versionCode");
        if (!sent.matches("\\d{1,9}")) {
            throw new Fail("0003", "参数格式不正确");
        }
        State.Version v = state.version;
        return ok("", "update", v.versionCode > Integer.parseInt(sent) ? "1" : "0",
                "versionCode", String.valueOf(v.versionCode), "versionRemark", v.versionRemark,
                "updateFag", v.updateFag, "versionUrl", v.versionUrl);
    }

    // ---- shared rules ----

    /**
     * The user named by userId. Empty: null, or "400" when required. Unknown: "400". Known but with
     * no live session: "00040002".
     */
    private User user(Map<String, String> p, boolean required) {
        String id = str(p, "userId");
        if (id.isEmpty()) {
            if (required) {
                throw new Fail("400", "请先登录");
            }
            return null;
        }
        User u = id.matches("\\d{1,9}") ? state.userById(Integer.parseInt(id)) : null;
        if (u == null) {
            throw new Fail("400", "该用户不存在");
        }
        if (!state.isLive(u)) {
            throw new Fail("00040002", "登录已过期，请重新登录");
        }
        return u;
    }

    /** "300" naming the first missing step: real name, trade password, bank card. */
    private void missingStep(User u) {
        if (blank(u.userRealname)) {
            throw new Fail("300", "请先进行实名认证");
        }
        if (u.payPassword == null) {
            throw new Fail("300", "请先设置交易密码");
        }
        if (u.bankAccount == null) {
            throw new Fail("300", "请先绑定银行卡");
        }
    }

    private void checkPay(User u, String cipher) {
        if (blank(cipher)) {
            throw new Fail("0002", "请输入交易密码");
        }
        if (u.payPassword == null) {
            throw new Fail("300", "请先设置交易密码");
        }
        if (!u.payPassword.equals(state.decrypt(cipher.trim()))) {
            throw new Fail("0003", "交易密码错误");
        }
    }

    private void checkTender(Product x, BigDecimal amount) {
        if (x.proStatus != 1 || x.left().signum() <= 0) {
            throw new Fail("300", "该产品已售罄");
        }
        BigDecimal min = x.proMinTender.signum() > 0 ? x.proMinTender : BigDecimal.valueOf(100);
        if (amount.compareTo(min) < 0) {
            throw new Fail("0003", "最低起投" + min.toPlainString());
        }
        if (amount.remainder(BigDecimal.valueOf(100)).signum() != 0) {
            throw new Fail("0003", "请输入100的整数倍");
        }
        if (x.proSingleTender.signum() > 0 && amount.compareTo(x.proSingleTender) > 0) {
            throw new Fail("0003", "单笔最高可投" + x.proSingleTender.toPlainString());
        }
        BigDecimal max = x.proMaxTender.signum() > 0 ? x.proMaxTender.min(x.left()) : x.left();
        if (amount.compareTo(max) > 0) {
            throw new Fail("0003", "最高可投" + max.toPlainString());
        }
    }

    private void checkCaptcha(Map<String, String> p, Session session) {
        String typed = need(p, "captcha");
        if (session.captcha == null || !session.captcha.equalsIgnoreCase(typed)) {
            throw new Fail("0003", "图片验证码错误");
        }
        session.captcha = null;
    }

    /** Checks an SMS code against the outbox entry of one of the purposes, then consumes it. */
    private void useSms(String phone, String code, String sendTime, String randEnc, String... purposes) {
        for (String purpose : purposes) {
            Sms s = state.outbox.get(phone + "/" + purpose);
            if (s != null && !s.used && s.code.equals(code) && s.sendTime.equals(sendTime)
                    && s.randEnc.equals(randEnc) && System.currentTimeMillis() - s.sentMillis <= State.SMS_VALID_MILLIS) {
                s.used = true;
                return;
            }
        }
        throw new Fail("0003", "短信验证码错误");
    }

    private String purpose(Map<String, String> p) {
        String type = need(p, "type");
        if (!PURPOSES.contains(type)) {
            throw new Fail("0003", "参数格式不正确");
        }
        return type;
    }

    private String phone(Map<String, String> p, String name) {
        String phone = need(p, name);
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("0003", "手机号格式不正确");
        }
        return phone;
    }

    private String plainPassword(String cipher) {
        String plain = state.decrypt(cipher);
        if (plain == null || plain.length() < 6 || plain.length() > 20) {
            throw new Fail("0003", "密码格式不正确");
        }
        return plain;
    }

    private Product product(String eid) {
        Product x = state.product(eid.trim());
        if (x == null) {
            throw new Fail("0003", "产品不存在");
        }
        return x;
    }

    private Tender tender(User u, int id) {
        for (Tender t : u.tenders) {
            if (t.id == id) {
                return t;
            }
        }
        throw new Fail("0003", "投资记录不存在");
    }

    private List<User> invited(User u) {
        List<User> list = new ArrayList<User>();
        for (User x : state.users) {
            if (x.inviterId != null && x.inviterId == u.id) {
                list.add(x);
            }
        }
        return list;
    }

    private void expireCoupons(User u) {
        String now = State.now();
        for (RedPacket r : u.redPackets) {
            r.status = r.status == 1 && r.end_time.compareTo(now) < 0 ? 4 : r.status;
        }
        for (RateCoupon c : u.rateCoupons) {
            c.interestHighStatus = c.interestHighStatus == 1 && c.interestHighExp.compareTo(now) < 0
                    ? 3 : c.interestHighStatus;
        }
        for (Present g : u.presents) {
            g.status = g.status != 10093 && g.end_time.compareTo(now) < 0 ? 10094 : g.status;
        }
    }

    private List<RedPacket> usableReds(User u) {
        expireCoupons(u);
        List<RedPacket> list = new ArrayList<RedPacket>();
        for (RedPacket r : u.redPackets) {
            if (r.status == 1) {
                list.add(r);
            }
        }
        return list;
    }

    private List<RateCoupon> usableRates(User u) {
        expireCoupons(u);
        List<RateCoupon> list = new ArrayList<RateCoupon>();
        for (RateCoupon c : u.rateCoupons) {
            if (c.interestHighStatus == 1) {
                list.add(c);
            }
        }
        return list;
    }

    private void log(User u, int code, BigDecimal money, int tenderId, String remark) {
        FundLog f = new FundLog();
        f.id = state.nextId();
        f.userId = u.id;
        f.availableMoney = State.money(u.availableMoney);
        f.tradeCode = code;
        f.dealMoney = State.money(money);
        f.tenderId = tenderId;
        f.logAddtime = State.now();
        f.logRemark = remark;
        u.fundLogs.add(f);
    }

    private static Repay lastRepay(Tender t) {
        return t.repays.get(t.repays.size() - 1);
    }

    private static BigDecimal sumRepay(Tender t, boolean paid) {
        BigDecimal s = BigDecimal.ZERO;
        for (Repay r : t.repays) {
            s = r.paid == paid ? s.add(r.repayAccount) : s;
        }
        return State.money(s);
    }

    private static BigDecimal sumInterest(Tender t, boolean paid) {
        BigDecimal s = BigDecimal.ZERO;
        for (Repay r : t.repays) {
            s = r.paid == paid ? s.add(r.repayInterest) : s;
        }
        return State.money(s);
    }

    // ---- JSON shapes ----

    private Map<String, Object> loginData(User u) {
        return m("id", u.id, "userAccount", u.userAccount, "userPhone", u.userPhone,
                "userRealname", nz(u.userRealname), "cardNumber", nz(u.cardNumber),
                "userPassword", state.encrypt(u.password),
                "userPaypassword", u.payPassword == null ? "" : state.encrypt(u.payPassword));
    }

    /** bean/User. */
    private Map<String, Object> userBean(User u) {
        String email = nz(u.userEmail);
        int at = email.indexOf('@');
        String encEmail = at < 0 ? "" : email.substring(0, Math.min(2, at)) + "****" + email.substring(at);
        return m("userAccount", u.userAccount, "userRealname", nz(u.userRealname), "cardNumber", nz(u.cardNumber),
                "encryptCardNumber", u.cardNumber == null ? "" : mask(u.cardNumber), "userEmail", email,
                "encryptEmail", encEmail, "userPassword", state.encrypt(u.password),
                "userPaypassword", u.payPassword == null ? "" : state.encrypt(u.payPassword));
    }

    /** bean/UserAccountBean. */
    private static Map<String, Object> account(User u) {
        return m("availableMoney", State.money(u.availableMoney), "userRealname", nz(u.userRealname));
    }

    /** bean/UserBankBean, or null when no card is bound. */
    private Map<String, Object> userBank(User u) {
        if (u.bankAccount == null) {
            return null;
        }
        Bank b = state.bankOf(u.bankAccount);
        return m("bankAccount", u.bankAccount, "allBank", m("bankCode", b.bankCode, "bankName", b.bankName));
    }

    private BigDecimal limitOrder(User u) {
        return u.bankAccount == null ? BigDecimal.ZERO : state.bankOf(u.bankAccount).limitOrder;
    }

    /** bean/ProductInfo. */
    private static Map<String, Object> proInfo(Product x) {
        return m("id", x.id, "proCode", x.proCode, "proName", x.proName, "proAmount", x.proAmount,
                "proBlanace", x.left(), "proRate", x.proRate, "proAddRate", x.proAddRate, "proLimit", x.proLimit,
                "proLimitType", x.proLimitType, "proMaxTender", x.proMaxTender, "proMinTender", x.proMinTender,
                "proSingleTender", x.proSingleTender, "proTenderSum", x.proTenderSum, "proSum", x.proSum,
                "proTenderAward", x.proTenderAward, "proDescribe", x.proDescribe, "proStatus", x.proStatus,
                "proRepaymentStyle", x.proRepaymentStyle, "proAddTime", x.proAddTime);
    }

    private static BigDecimal percent(Product x) {
        return x.proSum.divide(x.proAmount, 4, RoundingMode.HALF_UP);
    }

    /** bean/DalilySignCensusBean. */
    private static Map<String, Object> census(User u) {
        return m("id", u.id, "userId", u.id, "signDays", u.signDays,
                "sevenSignDays", u.signStreak == 0 ? 0 : (u.signStreak - 1) % 7 + 1, "rewardTimes", u.rewardTimes,
                "workabilityTimes", u.signDays / 7, "usedTimes", 0, "remark", "");
    }

    private static Map<Integer, String> repaymentStyles() {
        return labels(1, "一次性还款", 2, "按月分期", 3, "每月还息到期还本", 6, "等额本金");
    }

    private static Map<String, Object> notice(String code, String msg) {
        return m("ret_code", code, "ret_msg", msg);
    }

    private Map<String, Object> pageOf(List<?> all, Map<String, String> p, String pageName, String sizeName) {
        return ok("", "pageModel", page(all, integer(p, pageName, 1), integer(p, sizeName, 10)));
    }

    /** A PageModelBean: the 1-based page of the list, and the total. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        page = Math.max(1, page);
        size = size < 1 ? 10 : size;
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return m("list", new ArrayList<Object>(all.subList(from, to)), "totalRecord", all.size());
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<T>(list);
        Collections.reverse(copy);
        return copy;
    }

    // ---- small helpers ----

    static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> r = m("code", "200", "msg", msg);
        r.putAll(m(kv));
        return r;
    }

    static Map<String, Object> fail(String code, String msg) {
        return m("code", code, "msg", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    private static Map<Integer, String> labels(Object... kv) {
        Map<Integer, String> r = new LinkedHashMap<Integer, String>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((Integer) kv[i], (String) kv[i + 1]);
        }
        return r;
    }

    private static String mask(String s) {
        if (s == null || s.length() <= 8) {
            return s == null || s.length() < 7 ? nz(s) : s.substring(0, 3) + "****" + s.substring(s.length() - 4);
        }
        StringBuilder b = new StringBuilder(s.substring(0, 4));
        for (int i = 8; i < s.length(); i++) {
            b.append('*');
        }
        return b.append(s.substring(s.length() - 4)).toString();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String str(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    private static String need(Map<String, String> p, String name) {
        String v = str(p, name);
        if (v.isEmpty()) {
            throw new Fail("0002", "缺少必要参数：" + name);
        }
        return v;
    }

    private static BigDecimal decimal(Map<String, String> p, String name, BigDecimal dflt) {
        String v = str(p, name);
        try {
            return v.isEmpty() ? dflt : new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new Fail("0003", "参数格式不正确：" + name);
        }
    }

    /** A required positive amount. */
    private static BigDecimal amount(Map<String, String> p, String name) {
        BigDecimal v = decimal(p, name, null);
        if (v == null) {
            throw new Fail("0002", "缺少必要参数：" + name);
        }
        if (v.signum() <= 0) {
            throw new Fail("0003", "金额不正确");
        }
        return v;
    }

    private static int integer(Map<String, String> p, String name, int dflt) {
        String v = str(p, name);
        try {
            return v.isEmpty() ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail("0003", "参数格式不正确：" + name);
        }
    }
}
