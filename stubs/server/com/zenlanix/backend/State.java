/*
 * Part of the backend stand-in: a small working replacement of the app's server, used by the
 * tests and the start command. This is its in-memory state, seeded from stubs/server/seed.json
 * (the seed's top-level keys are this class's fields), with the helpers the endpoints share.
 * Tests may read and change it as an admin would; lock on the State object while doing so.
 */
package com.zenlanix.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class State {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    public static final long SMS_VALID_MILLIS = 10 * 60 * 1000L;
    static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] DES_KEY = "zlx-bk08".getBytes(StandardCharsets.US_ASCII);

    // ---- seeded data ----
    public List<User> users = new ArrayList<User>();
    public List<Product> products = new ArrayList<Product>();
    public List<Banner> banners = new ArrayList<Banner>();
    public List<Banner> appStart = new ArrayList<Banner>();
    public List<Banner> appDialogs = new ArrayList<Banner>();
    public List<News> announcements = new ArrayList<News>();
    public List<News> news = new ArrayList<News>();
    public Version version;
    public List<Area> areas = new ArrayList<Area>();
    public List<Bank> banks = new ArrayList<Bank>();
    public Bbin experienceGold;
    public List<Prize> signPrizes = new ArrayList<Prize>();
    /** Share of an invited user's tender paid to the inviter as cash-back. */
    public BigDecimal inviteReturnRate = BigDecimal.ZERO;

    // ---- run-time data ----
    public transient Map<String, Session> sessions = new HashMap<String, Session>();
    /** SMS outbox, keyed by phone + "/" + purpose. */
    public transient Map<String, Sms> outbox = new HashMap<String, Sms>();
    /** Code of the most recently served captcha image. */
    public transient String lastCaptcha;
    /** When not null, every app call answers "0005" (maintenance) with this text. */
    public transient String maintenance;
    public transient String publicKey;
    transient int nextId = 10000;

    public static State load(String file) {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            State s = new Gson().fromJson(in, State.class);
            s.init();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    private void init() {
        sessions = new HashMap<String, Session>();
        outbox = new HashMap<String, Sms>();
        nextId = 10000;
        publicKey = randomHex(32);
        for (User u : users) {
            for (Tender t : u.tenders) {
                if (t.interest == null) {
                    t.interest = interest(t.tenderAmount, t.rate, t.days);
                }
                if (t.addInterest == null) {
                    t.addInterest = interest(t.tenderAmount, t.couponRate, t.days);
                }
                if (t.repays.isEmpty()) {
                    t.repays.add(repayOf(t));
                }
            }
        }
    }

    // ---- look-ups ----

    public User user(String phone) {
        for (User u : users) {
            if (phone.equals(u.userPhone) || phone.equals(u.userAccount)) {
                return u;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByCode(String code) {
        for (User u : users) {
            if (code.equalsIgnoreCase(u.userCode)) {
                return u;
            }
        }
        return null;
    }

    public Product product(String eid) {
        for (Product p : products) {
            if (p.eid.equals(eid)) {
                return p;
            }
        }
        return null;
    }

    /** The bank of a card number: the first seeded bank whose prefix starts the number. */
    public Bank bankOf(String card) {
        for (Bank b : banks) {
            if (card != null && card.startsWith(b.prefix)) {
                return b;
            }
        }
        return banks.get(banks.size() - 1);
    }

    public boolean isLive(User u) {
        for (Session s : sessions.values()) {
            if (s.userId != null && s.userId == u.id) {
                return true;
            }
        }
        return false;
    }

    /** Ends every session in which the user is logged in. */
    public void endSessions(User u) {
        for (Session s : sessions.values()) {
            if (s.userId != null && s.userId == u.id) {
                s.userId = null;
            }
        }
    }

    public Session newSession() {
        Session s = new Session();
        s.id = randomHex(16).toUpperCase();
        sessions.put(s.id, s);
        return s;
    }

    public int nextId() {
        return nextId++;
    }

    // ---- money, dates, codes ----

    public static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** amount × rate/100 × days/360, to 2 places. */
    public static BigDecimal interest(BigDecimal amount, BigDecimal rate, int days) {
        if (rate == null) {
            return money(BigDecimal.ZERO);
        }
        return amount.multiply(rate).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36000), 2, RoundingMode.HALF_UP);
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String plusDays(String time, int days) {
        return LocalDateTime.parse(time, TIME).plusDays(days).format(TIME);
    }

    public static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    public static String randomHex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return b.toString();
    }

    public String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            if (userByCode(b.toString()) == null) {
                return b.toString();
            }
        }
    }

    /** The one repayment of a tender (principal and interest at the end of the term). */
    public static Repay repayOf(Tender t) {
        Repay r = new Repay();
        r.period = 1;
        r.repayInterest = t.interest.add(t.addInterest);
        r.repayAccount = t.tenderAmount.add(r.repayInterest);
        r.repayTime = plusDays(t.tenderAddtime, t.days);
        r.paid = t.status == 4;
        return r;
    }

    // ---- password ciphertext (paramDesEncrypt) ----

    public String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DES_KEY, "DES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a ciphertext, or null when it is not one of ours. */
    public String decrypt(String cipherText) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DES_KEY, "DES"));
            return new String(c.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- data classes (field names follow the app's JSON where they are sent as they are) ----

    public static class User {
        public int id;
        public String userAccount;
        public String userPhone;
        public String password;
        /** Trade password, null while unset. */
        public String payPassword;
        public String userRealname;
        public String cardNumber;
        public String userEmail;
        /** Bound bank card number, null while unbound. */
        public String bankAccount;
        public String userCode;
        public Integer inviterId;
        public String userAddtime;
        public BigDecimal availableMoney = BigDecimal.ZERO;
        public BigDecimal frozenMoney = BigDecimal.ZERO;
        public int wrongTries;
        public long lastWrongMillis;
        public String lastSignDate;
        public int signDays;
        public int signStreak;
        public int rewardTimes;
        public Bbin eg;
        public List<RedPacket> redPackets = new ArrayList<RedPacket>();
        public List<RateCoupon> rateCoupons = new ArrayList<RateCoupon>();
        public List<Present> presents = new ArrayList<Present>();
        public List<Tender> tenders = new ArrayList<Tender>();
        public List<FundLog> fundLogs = new ArrayList<FundLog>();
        public List<Recharge> recharges = new ArrayList<Recharge>();
        public List<Withdraw> withdraws = new ArrayList<Withdraw>();
        public List<ReturnRecord> returns = new ArrayList<ReturnRecord>();
    }

    public static class Product {
        public int id;
        public String eid;
        public String proCode;
        public String proName;
        public BigDecimal proAmount;
        /** Amount sold so far. */
        public BigDecimal proSum = BigDecimal.ZERO;
        public int proTenderSum;
        public BigDecimal proRate;
        public BigDecimal proAddRate = BigDecimal.ZERO;
        public int proLimit;
        public int proLimitType = 1;
        public BigDecimal proMinTender = BigDecimal.ZERO;
        public BigDecimal proMaxTender = BigDecimal.ZERO;
        public BigDecimal proSingleTender = BigDecimal.ZERO;
        public String proTenderAward;
        /** 1 on sale, 2 off sale. */
        public int proStatus = 1;
        public int proRepaymentStyle = 1;
        public String proDescribe;
        public String proAddTime;
        public int proSimbor;
        /** Activity shown after a purchase, or null. */
        public Active active;

        public BigDecimal left() {
            return proAmount.subtract(proSum);
        }
    }

    public static class Active {
        public String level;
        public String title;
        public String activeLink;
    }

    public static class Banner {
        public String attach_path;
        public String external_link_title;
        public String content_title;
        public int content_flag;
        public int isShare;
        public String webpageUrl;
        public String title;
        public String description;
        public String imgUrl;
        public int isRelativeUser;
        public String img;
    }

    public static class News {
        public long newsId;
        public String content_title;
        public String content_add_datetime;
        public String txt;
    }

    public static class Version {
        public int versionCode;
        public String versionRemark;
        public String updateFag;
        public String versionUrl;
    }

    public static class Area {
        public int id;
        public String areaName;
        public String areaCode;
        public List<Area> cities = new ArrayList<Area>();
    }

    public static class Bank {
        public String prefix;
        public String bankCode;
        public String bankName;
        public BigDecimal limitOrder;
        public BigDecimal limitDay;
    }

    /** Experience gold: the seeded offer, or a user's joined record. */
    public static class Bbin {
        public String egTitle;
        public BigDecimal egAmount;
        public BigDecimal egFree;
        public BigDecimal egPrey;
        public int egTime;
        public String egUseDate;
        public String egRepayDate;
        public int egSenStatus;
    }

    /** A daily sign-in prize: kind red, rate, present or none. */
    public static class Prize {
        public String kind;
        public BigDecimal amount;
        public BigDecimal limit;
        public BigDecimal rate;
        public String content;
        public String text;
    }

    /** A red packet (kind_code redPacket_v2) or a cash coupon (kind_code cash). */
    public static class RedPacket {
        public int id;
        public String kind_code;
        public String name;
        public BigDecimal red_amount;
        public BigDecimal use_limit_param = BigDecimal.ZERO;
        /** 1 unused, 2 used, 3 cashed back, 4 expired. */
        public int status = 1;
        public String send_time;
        public String update_time;
        public String end_time;
        public String tender_type_string;
        public String remark;
    }

    public static class RateCoupon {
        public int id;
        public BigDecimal interestHighRate;
        public String interestHighType;
        public String interestHighResource;
        public String interestHighStart;
        public String interestHighExp;
        public String interestHighUsed;
        /** 1 usable, 2 used, 3 expired. */
        public int interestHighStatus = 1;
        public Integer tenderId;
        public String tender_type_string;
    }

    public static class Present {
        public int id;
        public String content;
        /** 10091 not activated, 10092 activated, 10093 used, 10094 expired. */
        public int status;
        public String end_time;
        public String update_time;
    }

    public static class Tender {
        public int id;
        public String eid;
        public int proId;
        public String borrowTitle;
        public BigDecimal tenderAmount;
        /** Annual rate of the product (base plus its added rate). */
        public BigDecimal rate;
        public BigDecimal couponRate = BigDecimal.ZERO;
        public BigDecimal redAmount = BigDecimal.ZERO;
        public int days;
        public BigDecimal interest;
        public BigDecimal addInterest;
        public String tenderAddtime;
        /** 1 tendering, 3 repaying, 4 repaid. */
        public int status = 1;
        public int repaymentStyle = 1;
        public List<Repay> repays = new ArrayList<Repay>();
    }

    public static class Repay {
        public int period;
        public BigDecimal repayAccount;
        public BigDecimal repayInterest;
        public String repayTime;
        public boolean paid;
    }

    public static class FundLog {
        public int id;
        public int userId;
        public BigDecimal availableMoney;
        public int tradeCode;
        public BigDecimal dealMoney;
        public int tenderId;
        public String logAddtime;
        public String logRemark;
    }

    public static class Recharge {
        public int id;
        public int userId;
        public String noOrder;
        public BigDecimal rechargeMoney;
        public BigDecimal rechargeFee = BigDecimal.ZERO;
        public String rechargeAddtime;
        public String rechargeTitle;
        /** 1 paid, 2 awaiting payment, 5 failed. */
        public int rechargeStatus = 2;
        public transient String bankAccount;
        /** True for the 0.10 payment that binds a card. */
        public transient boolean binding;
    }

    public static class Withdraw {
        public int id;
        public int userId;
        /** Amount frozen for this withdrawal. */
        public BigDecimal cashAccount;
        public BigDecimal cashFee;
        /** Amount that reaches the card (cashAccount less cashFee). */
        public BigDecimal cashTotal;
        public String cashAddtime;
        public String cashTitle;
        /** 0 applied, 1 approved, 2 rejected, 3 cancelled. */
        public int cashStatus;
        public transient String bank;
        public transient String bankPlace;
    }

    /** Cash-back paid to an inviter for an invited user's tender. */
    public static class ReturnRecord {
        public int fromUserId;
        public String userAccount;
        public BigDecimal returnMoney;
        public String addTime;
        public String remark;
    }

    public static class Session {
        public String id;
        public String captcha;
        /** The logged-in user of this session, or null. */
        public Integer userId;
    }

    public static class Sms {
        public String phone;
        public String purpose;
        public String code;
        public String sendTime;
        public String randEnc;
        public long sentMillis;
        public boolean used;
    }
}
