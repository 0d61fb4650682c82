/*
 * Declares every server call as a Retrofit interface. Each method maps to one relative URL under
 * app/, resolved against the base URL the Retrofit instance is built with. Each returns an RxJava
 * Observable that performs the request when it is subscribed. Every POST is form-encoded and sends
 * each argument under the exact key given in its @Field, so renaming a Java parameter is harmless
 * but changing the key string changes what the server receives. Parameter order differs between
 * calls, for example version before or after userId, so arguments must follow each signature. The
 * one GET fetches raw bytes from a full URL that replaces the base.
 */
package com.zenlanix.zenlanix.client;

import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.RecordAllBean;
import com.zenlanix.zenlanix.bean.RecordRechargeBean;
import com.zenlanix.zenlanix.bean.RecordWithDrawBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.bean.VersionBean;
import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.FindResultData;
import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.LoadingAdData;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.data.MyAssetData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.RedCardData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.data.ShopProInfoData;
import com.zenlanix.zenlanix.data.SignResultData;
import com.zenlanix.zenlanix.data.TenderProductData;
import com.zenlanix.zenlanix.data.TransactionDetailData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;

import java.math.BigDecimal;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 服务端接口。每个接口以表单POST到 app/接口名.do，version为接口版本，userId为登录用户的id
 */
public interface ApiService {

    /*---------------------- 加密、登录、注册、短信、密码 ----------------------*/

    /** 服务端加密参数，返回的密文代替明文密码提交 */
    @FormUrlEncoded
    @POST("app/paramDesEncrypt.do")
    Observable<ParamDesEncryptData> paramDesEncrypt(@Field("version") String version, @Field("param") String param);

    /**
     * Returns the same LoginResultData type as register.
     */
    @FormUrlEncoded
    @POST("app/login.do")
    Observable<LoginResultData> login(@Field("version") String version, @Field("userAccount") String userAccount,
                                      @Field("userPassword") String userPassword);

    @FormUrlEncoded
    @POST("app/register.do")
    Observable<LoginResultData> register(@Field("channel") String channel, @Field("version") String version,
                                         @Field("userAccount") String userAccount, @Field("userPassword") String userPassword,
                                         @Field("phoneCode") String phoneCode, @Field("inviteUserid") String inviteUserid,
                                         @Field("userPhone") String userPhone, @Field("type") String type,
                                         @Field("sendTime") String sendTime, @Field("randEnc") String randEnc);

    /** 手机号能否注册 */
    @FormUrlEncoded
    @POST("app/checkUserAccount.do")
    Observable<ResultData> checkUserAccount(@Field("version") String version, @Field("tel") String tel);

    /**
     * Posts to an explicit phone number, whereas sendSmsBySessionApp identifies the user by
     * userId; both return SMSResultData.
     */
    @FormUrlEncoded
    @POST("app/sendSms.do")
    Observable<SMSResultData> sendSms(@Field("version") String version, @Field("tel") String tel,
                                      @Field("type") String type, @Field("captcha") String captcha);

    /** 给登录用户的手机发短信 */
    @FormUrlEncoded
    @POST("app/sendSmsBySessionApp.do")
    Observable<SMSResultData> sendSmsBySessionApp(@Field("version") String version, @Field("userId") String userId,
                                                  @Field("type") String type, @Field("captcha") String captcha);

    /** path: saveUserPayPassApp.do 或 saveUserLoginPassApp.do */
    @FormUrlEncoded
    @POST("app/{path}")
    Observable<ResultData> saveUserLoginOrPayPassApp(@Path("path") String path, @Field("version") String version,
                                                     @Field("userId") String userId, @Field("oldPwd") String oldPwd,
                                                     @Field("newPwd") String newPwd, @Field("checkCode") String checkCode,
                                                     @Field("phone") String phone, @Field("type") String type,
                                                     @Field("timeSend") String timeSend, @Field("randEnc") String randEnc);

    /**
     * Names the account with realAccount instead of a userId, unlike saveUserLoginOrPayPassApp
     * above.
     */
    @FormUrlEncoded
    @POST("app/requestSaveUserLoginPass.do")
    Observable<ResultData> requestSaveUserLoginPass(@Field("version") String version, @Field("realAccount") String realAccount,
                                                    @Field("password") String password, @Field("smsCode") String smsCode,
                                                    @Field("accountType") String accountType, @Field("type") String type,
                                                    @Field("randNmu") String randNmu, @Field("randEnc") String randEnc);

    /**
     * Sends only version and userId and gets back the generic ResultData.
     */
    @FormUrlEncoded
    @POST("app/layOutApp.do")
    Observable<ResultData> layOutApp(@Field("version") String version, @Field("userId") String userId);

    /*---------------------- 账户、实名、邮箱 ----------------------*/

    @FormUrlEncoded
    @POST("app/userCenterApp.do")
    Observable<UserCenterData> userCenterApp(@Field("version") String version, @Field("userId") String userId);

    /**
     * The real name and ID number travel as plain form fields.
     */
    @FormUrlEncoded
    @POST("app/realnameAttestationApp.do")
    Observable<ResultData> realnameAttestationApp(@Field("version") String version, @Field("userId") String userId,
                                                  @Field("realName") String realName, @Field("idCardNo") String idCardNo);

    /**
     * Sends only the email key, with no version or userId.
     */
    @FormUrlEncoded
    @POST("app/checkEmailApp.do")
    Observable<ResultData> checkEmailApp(@Field("email") String email);

    /**
     * Takes the same email value as checkEmailApp, this time tied to a user through userId.
     */
    @FormUrlEncoded
    @POST("app/requestAddEmailApp.do")
    Observable<ResultData> requestAddEmailApp(@Field("version") String version, @Field("userId") String userId,
                                              @Field("email") String email);

    /*---------------------- 充值、提现、银行卡、地区 ----------------------*/

    @FormUrlEncoded
    @POST("app/saveAccountRechargeRecord.do")
    Observable<ResultData> saveAccountRechargeRecord(@Field("version") String version, @Field("userId") String userId,
                                                     @Field("no_order") String no_order, @Field("money_order") String money_order,
                                                     @Field("rechage_fee") String rechage_fee, @Field("recharge_bank_act") String recharge_bank_act,
                                                     @Field("pay_type") String pay_type, @Field("trade_time") String trade_time);

    /**
     * Sends only version and userId; the reply is RechargeData.
     */
    @FormUrlEncoded
    @POST("app/recharge.do")
    Observable<RechargeData> recharge(@Field("version") String version, @Field("userId") String userId);

    /**
     * Returns UserWithDrawCashData for the user. The request that carries the amount, fee and bank
     * details is applyWithDraw.
     */
    @FormUrlEncoded
    @POST("app/withdrawApp.do")
    Observable<UserWithDrawCashData> withdrawApp(@Field("version") String version, @Field("userId") String userId);

    /**
     * Amounts travel as Strings here, so the caller formats fact_money and fee itself before the
     * call.
     */
    @FormUrlEncoded
    @POST("app/applyWithDraw.do")
    Observable<ResultData> applyWithDraw(@Field("version") String version, @Field("userId") String userId,
                                         @Field("password") String password, @Field("fact_money") String fact_money,
                                         @Field("fee") String fee, @Field("bankName") String bankName,
                                         @Field("bank") String bank, @Field("bankPlace") String bankPlace);

    /**
     * areaId is sent as text, and the reply is AreaData.
     */
    @FormUrlEncoded
    @POST("app/getAreaDataApp.do")
    Observable<AreaData> getAreaDataApp(@Field("version") String version, @Field("userId") String userId,
                                        @Field("areaId") String areaId);

    /** 撤销提现申请 */
    @FormUrlEncoded
    @POST("app/qxCashValue.do")
    Observable<ResultData> qxCashValue(@Field("version") String version, @Field("userId") String userId,
                                       @Field("cId") long cId, @Field("toMoney") BigDecimal toMoney);

    /*---------------------- 资金记录 ----------------------*/

    @FormUrlEncoded
    @POST("app/getReChargeRecord.do")
    Observable<CapitalRecordData<RecordRechargeBean>> getReChargeRecord(@Field("version") String version, @Field("userId") String userId,
                                                                        @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * Pages by pageNumber and pageSize, like getReChargeRecord. The investment, repayment and
     * invite lists page by pages and lines instead.
     */
    @FormUrlEncoded
    @POST("app/getWithDrawRecord.do")
    Observable<CapitalRecordData<RecordWithDrawBean>> getWithDrawRecord(@Field("version") String version, @Field("userId") String userId,
                                                                        @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /** tradeCode为null时查全部 */
    @FormUrlEncoded
    @POST("app/transcationRecordPageS.do")
    Observable<CapitalRecordData<RecordAllBean>> transcationRecordPageS(@Field("version") String version, @Field("userId") String userId,
                                                                        @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize,
                                                                        @Field("tradeCode") Integer tradeCode);

    /**
     * tenderId is a String naming the record whose detail comes back as TransactionDetailData.
     */
    @FormUrlEncoded
    @POST("app/transactionDetail.do")
    Observable<TransactionDetailData> transactionDetail(@Field("version") String version, @Field("userId") String userId,
                                                        @Field("tenderId") String tenderId);

    /*---------------------- 产品、购买 ----------------------*/

    @FormUrlEncoded
    @POST("app/getHomerData.do")
    Observable<HomeData> getHomerData(@Field("version") String version, @Field("userId") String userId);

    /** eid: 产品id + ".do" */
    @FormUrlEncoded
    @POST("app/showProInfo/{eid}")
    Observable<ShopProInfoData> showProInfo(@Path("eid") String eid, @Field("userId") String userId,
                                            @Field("version") String version);

    /** eid: 产品id + ".do" */
    @FormUrlEncoded
    @POST("app/checkChannel/{eid}")
    Observable<InvestmentProBuyData> checkChannel(@Path("eid") String eid, @Field("version") String version,
                                                  @Field("userId") String userId);

    /**
     * Every argument is pre-formatted text. The reply type is the one InvestmentFirmBuyAdapter
     * renders on the confirm-purchase screen.
     */
    @FormUrlEncoded
    @POST("app/purchase.do")
    Observable<InvestmentProBuyPurchaseData> purchase(@Field("version") String version, @Field("userId") String userId,
                                                      @Field("proAddRate") String proAddRate, @Field("proAmount") String proAmount,
                                                      @Field("proLimit") String proLimit, @Field("proRate") String proRate,
                                                      @Field("signProductId") String signProductId, @Field("tenderAmount") String tenderAmount);

    /**
     * Posts the payment password as a form field and replies with the generic ResultData.
     */
    @FormUrlEncoded
    @POST("app/checkPayPassword.do")
    Observable<ResultData> checkPayPassword(@Field("version") String version, @Field("userId") String userId,
                                            @Field("payPassword") String payPassword);

    /**
     * Mixes BigDecimal, int and String fields, and Retrofit writes each non-null value as its
     * string form. redid, couponid, redamount and couponrate are Strings, and any of them passed
     * as null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("app/tenderProduct.do")
    Observable<TenderProductData> tenderProduct(@Field("version") String version, @Field("userId") String userId,
                                                @Field("acct_name") String acct_name, @Field("borrowTypeCode") String borrowTypeCode,
                                                @Field("card_no") String card_no, @Field("chargeSum") BigDecimal chargeSum,
                                                @Field("payPassword") String payPassword, @Field("proAddRate") BigDecimal proAddRate,
                                                @Field("proAmount") BigDecimal proAmount, @Field("proLimit") int proLimit,
                                                @Field("proRate") BigDecimal proRate, @Field("publickey") String publickey,
                                                @Field("req_type") String req_type, @Field("signProductId") String signProductId,
                                                @Field("tenderAmount") BigDecimal tenderAmount, @Field("redid") String redid,
                                                @Field("couponid") String couponid, @Field("redamount") String redamount,
                                                @Field("couponrate") String couponrate);

    /*---------------------- 体验金 ----------------------*/

    @FormUrlEncoded
    @POST("app/repayEG.do")
    Observable<BbinData> repayEG(@Field("version") String version, @Field("userId") String userId);

    /**
     * Sends only version and userId; the reply is BbinDetailData.
     */
    @FormUrlEncoded
    @POST("app/bbinDetail.do")
    Observable<BbinDetailData> bbinDetail(@Field("version") String version, @Field("userId") String userId);

    /**
     * Shares the BbinData reply type with repayEG and sends the same two fields.
     */
    @FormUrlEncoded
    @POST("app/payEG.do")
    Observable<BbinData> payEG(@Field("version") String version, @Field("userId") String userId);

    /**
     * Sends only version and userId and gets back the generic ResultData.
     */
    @FormUrlEncoded
    @POST("app/joinBbin.do")
    Observable<ResultData> joinBbin(@Field("version") String version, @Field("userId") String userId);

    /*---------------------- 我的投资、回款、资产 ----------------------*/

    @FormUrlEncoded
    @POST("app/toInvestManagement.do")
    Observable<InvestManagementData> toInvestManagement(@Field("version") String version, @Field("userId") String userId);

    /**
     * InvestmentBean, the element type here, is what MyAssetListAdapter shows on tab 0.
     */
    @FormUrlEncoded
    @POST("app/userTenderingList.do")
    Observable<PageModelListData<InvestmentBean>> userTenderingList(@Field("version") String version, @Field("userId") String userId,
                                                                    @Field("pages") int pages, @Field("lines") int lines);

    /** tenderStatus: 3 还款中，4 已还清 */
    @FormUrlEncoded
    @POST("app/userRepayingOrPaid.do")
    Observable<PageModelListData<RepaymentBean>> userRepayingOrPaid(@Field("version") String version, @Field("userId") String userId,
                                                                    @Field("pages") int pages, @Field("lines") int lines,
                                                                    @Field("tenderStatus") int tenderStatus);

    /**
     * Sends only version and userId; the reply is ReceivedPaymentData.
     */
    @FormUrlEncoded
    @POST("app/myPayment.do")
    Observable<ReceivedPaymentData> myPayment(@Field("version") String version, @Field("userId") String userId);

    /** bRType: brGet 已收回款，brWait 待收回款；path为bRType + ".do" */
    @FormUrlEncoded
    @POST("app/receivedPayments/{path}")
    Observable<PageModelListData<BorrowRepossessed>> receivedPayments(@Path("path") String path, @Field("version") String version,
                                                                      @Field("userId") String userId, @Field("bRType") String bRType,
                                                                      @Field("pages") int pages, @Field("lines") int lines);

    /**
     * Sends only version and userId; the reply is MyAssetData.
     */
    @FormUrlEncoded
    @POST("app/userFundApp.do")
    Observable<MyAssetData> userFundApp(@Field("version") String version, @Field("userId") String userId);

    /*---------------------- 卡券、签到、邀请 ----------------------*/

    /** getType: redPacket_v2、cash、IHRInforMation、present；path为getType + ".do" */
    @FormUrlEncoded
    @POST("app/personalCoupon/{path}")
    Observable<RedCardData> personalCoupon(@Path("path") String path, @Field("version") String version,
                                           @Field("userId") String userId, @Field("getType") String getType,
                                           @Field("pageIndex") String pageIndex);

    /**
     * Sends only version and userId; the reply is SignResultData.
     */
    @FormUrlEncoded
    @POST("app/saveDailyAttendance.do")
    Observable<SignResultData> saveDailyAttendance(@Field("version") String version, @Field("userId") String userId);

    /**
     * Sends only version and userId; the reply is InviteFriendData.
     */
    @FormUrlEncoded
    @POST("app/getUserFriend.do")
    Observable<InviteFriendData> getUserFriend(@Field("version") String version, @Field("userId") String userId);

    /**
     * Reuses the CapitalRecordData wrapper of the capital records, but pages by pages and lines.
     */
    @FormUrlEncoded
    @POST("app/userRecommendPageApp.do")
    Observable<CapitalRecordData<InviteFriendRecordBean>> userRecommendPageApp(@Field("version") String version, @Field("userId") String userId,
                                                                               @Field("pages") int pages, @Field("lines") int lines);

    /** 返现记录 */
    @FormUrlEncoded
    @POST("app/promotionBenefitsApp.do")
    Observable<CapitalRecordData<ReturnRecordBean>> promotionBenefitsApp(@Field("version") String version, @Field("userId") String userId,
                                                                         @Field("pages") int pages, @Field("lines") int lines);

    /*---------------------- 资讯、版本、广告、图片 ----------------------*/

    @FormUrlEncoded
    @POST("app/getNews.do")
    Observable<FindResultData> getNews(@Field("version") String version);

    /** type: 1 安卓 */
    @FormUrlEncoded
    @POST("app/getAppNewVersion.do")
    Observable<VersionBean> getAppNewVersion(@Field("channel") String channel, @Field("type") String type,
                                             @Field("versionCode") String versionCode);

    /**
     * Sends only the version field; the reply is LoadingAdData.
     */
    @FormUrlEncoded
    @POST("app/getAdContentList.do")
    Observable<LoadingAdData> getAdContentList(@Field("version") String version);

    /** 下载图片，url为完整地址 */
    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String url);
}
