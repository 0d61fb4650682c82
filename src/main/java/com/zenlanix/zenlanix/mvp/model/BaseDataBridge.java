/*
 * Declares the callback contracts through which models hand server replies back to views. The
 * generic base carries onSuccess for the main reply type and onFailure for errors. Each nested
 * interface adds the extra callbacks one screen's model needs. Several nested interfaces overload
 * onSuccess with a second reply type, so which one runs depends on the static type of the argument
 * at the call site.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.data.ShopProInfoData;
import com.zenlanix.zenlanix.data.TenderProductData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;

/**
 * T is bounded by BaseResultData, so every reply type handed to this onSuccess must extend it.
 */
public interface BaseDataBridge<T extends BaseResultData> {

    void onSuccess(T data);

    /**
     * Receives the Throwable from an Rx error path: network or parsing errors, and exceptions
     * thrown inside the Rx chain.
     */
    void onFailure(Throwable error);

    interface HomeDataDataBridge extends BaseDataBridge<HomeData> {
        void onHomeSuccess();
        void onTokenException(ResultData resultData);
    }

    interface RegisterResultDataBridge extends BaseDataBridge<LoginResultData> {
        void onLoginSuccess(LoginResultData loginResultData);

        void onCheckCodeBaseFail(String msg);

        void onCheckCodeBackSuccess(SMSResultData smsResultData);
    }

    /**
     * Extends the raw BaseDataBridge, so its inherited onSuccess takes BaseResultData, the erasure
     * of T.
     */
    interface MyAssetListDataDataBridge extends BaseDataBridge {
        void onMyAssetSuccess(InvestManagementData investManagementData);
        void onInvestmentBackSuccess(PageModelListData<InvestmentBean> dataPageModelListData);
        void onRepaymentBackSuccess(PageModelListData<RepaymentBean> dataPageModelListData);
    }

    /**
     * Also raw: onSuccess(ReceivedPaymentData) overloads the inherited onSuccess(BaseResultData),
     * and an argument whose static type is ReceivedPaymentData selects this overload.
     */
    interface ReceivedPaymentsDataDataBridge extends BaseDataBridge {
        void onSuccess(ReceivedPaymentData receivedPaymentData);
        void onBackPaymentSuccess(PageModelListData<BorrowRepossessed> dataPageModelListData);
    }

    interface RechargeDataDataBridge extends BaseDataBridge<ResultData> {
        void onGetRechargeSuccess(RechargeData rechargeData);
        void onWithdrawalsSuccess(UserWithDrawCashData userWithDrawCashData);
        void onAppleWithdrawalsSuccess(ResultData resultData);
        void getAreaDataSuccess(AreaData areaData);
    }


    interface InvestmentProBuyDataBridge extends BaseDataBridge<ResultData> {
        void onInvestmentProBuySuccess(InvestmentProBuyData investmentProBuyData);
        void onBbinDataSuccess(BbinData bbinData);
        void onSaveInvestmentProBuySuccess(InvestmentProBuyPurchaseData investmentProBuyPurchaseData);
    }

    interface UserCenterDataBridge extends BaseDataBridge<UserCenterData> {
        void layOutAppSuccess(ResultData resultData);
        void layOutAppFail();
    }

    /**
     * Used by AlertUserCenterModel, which reports each request to its own success method and sends
     * a rejected email check to onFail.
     */
    interface AlertUserCenterDataBridge extends BaseDataBridge<ResultData> {
        void realnameSuccess(ResultData resultData);
        void emailSuccess(ResultData resultData);
        void bankSuccess(ResultData resultData);
        void onFail(ResultData resultData);
        void saveAccountRechargeRecordSuccess(ResultData resultData);
    }

    /**
     * Used by AlertPwdModel, where SMS replies go to onCheckCodeBackSuccess and a rejected account
     * check goes to onCheckCodeBaseFail.
     */
    interface AlertPwdDataBridge extends BaseDataBridge<ResultData> {
        void onCheckCodeBaseFail(String msg);
        void onFail(ResultData resultData);
        void onCheckCodeBackSuccess(SMSResultData resultData);
    }

    interface InvestmentDetailDataBridge extends BaseDataBridge<ShopProInfoData> {

        void onInvestmentProBuySuccess(InvestmentProBuyData investmentProBuyData);

        void onBbinDataSuccess(BbinData bbinData);
        void onBbinDetailDataSuccess(BbinDetailData bbinDetailData);
    }
    /**
     * onSuccess(ResultData) overloads the inherited onSuccess(CapitalRecordData):
     * CapitalRecordModel sends paged record lists to the latter and the qxCashValue reply to the
     * former.
     */
    interface CapitalRecordDataBridge extends BaseDataBridge<CapitalRecordData> {
    void onSuccess(ResultData resultData);
}
    interface FirmBuyDataBridge extends BaseDataBridge<TenderProductData> {
        void onOrderCreatSuccess(ResultData resultData);
        void onCheckPayPwdSuccess(ResultData resultData);

    }

    /**
     * Two onSuccess overloads, ResultData from the generic parameter and UserCenterData declared
     * here; the static type of the argument picks one.
     */
    interface InviteFriendDataBridge extends BaseDataBridge<ResultData> {
        void onSuccess(UserCenterData data);
        void onInviteFriendSuccess(InviteFriendData inviteFriendData);

        void onInviteFriendRecordSuccess(CapitalRecordData<InviteFriendRecordBean> capitalRecordData);
        void onReturnRecordSuccess(CapitalRecordData<ReturnRecordBean> data);
    }
}
