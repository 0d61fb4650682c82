/*
 * Runs the confirm-purchase step of an investment. checkPayPassword sends the pay password for
 * checking, tenderProduct submits the tender with its amounts, rates and coupon choices, and
 * saveAccountRechargeRecord records a recharge order; each forwards to InvestmentFirmBuyModel and
 * passes the result to repSubscription. Replies come back through FirmBuyDataBridge in three typed
 * callbacks, where code "200" selects the matching view method, other codes go to onException, and
 * a null reply goes to onBuyFail(null). The presenter enforces no order between the password check
 * and the tender, so a caller that needs the check first must wait for onCheckPayPwdSuccess.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.TenderProductData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.InvestmentFirmBuyModel;
import com.zenlanix.zenlanix.mvp.view.InvestmentFirmBuyView;

import java.math.BigDecimal;

public class InvestmentFirmBuyPresenter extends BasePresenter<InvestmentFirmBuyView, InvestmentFirmBuyModel> implements BaseDataBridge.FirmBuyDataBridge {

    public InvestmentFirmBuyPresenter(InvestmentFirmBuyView view, Context context) {
        super(view, context);
        model = new InvestmentFirmBuyModel(this);
    }


    /**
     * 校验交易密码
     */

    public void checkPayPassword(String payPassword) {
        repSubscription(model.checkPayPassword(payPassword));
    }

    /**
     * Seventeen arguments are passed positionally, in the same order, to the model. Swapping two
     * same-typed values such as proRate and proAddRate would still compile. Money values travel as
     * BigDecimal, while redamount and couponrate are plain strings.
     */
    public void tenderProduct(String acct_name, String borrowTypeCode, String card_no, BigDecimal chargeSum, String payPassword, BigDecimal proAddRate, BigDecimal proAmount, int proLimit, BigDecimal proRate, String publickey, String req_type, String signProductId, BigDecimal tenderAmount, String redid, String couponid, String redamount, String couponrate) {
        repSubscription(model.tenderProduct(acct_name, borrowTypeCode, card_no, chargeSum, payPassword, proAddRate, proAmount, proLimit, proRate, publickey, req_type, signProductId, tenderAmount, redid, couponid, redamount, couponrate));
    }

    /**
     * @param no_order          订单号
     * @param money_order       充值订单的金额
     * @param rechage_fee       交易费用
     * @param recharge_bank_act 充值账号
     * @param trade_time        交易时间
     */
    public void saveAccountRechargeRecord(String no_order, String money_order, String rechage_fee, String recharge_bank_act, String trade_time) {
        // Unlike the AlertUserCenterPresenter method of the same name, this one also sends the
        // order amount, fee and recharge account.
        repSubscription(model.saveAccountRechargeRecord(no_order, money_order, rechage_fee, recharge_bank_act, trade_time));

    }

    @Override
    public void onSuccess(TenderProductData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.onBuySuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onBuyFail(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }

    @Override
    public void onCheckPayPwdSuccess(ResultData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // Only the code is consulted, so a passed check reaches the view with no data.
                view.onCheckPayPwdSuccess();
            } else {
                view.onException(resultData);
            }
        } else {
            view.onBuyFail(null);
        }
    }

    @Override
    public void onOrderCreatSuccess(ResultData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // Order-creation replies are passed whole to the view, unlike the password check.
                view.onOrderCreateSuccess(resultData);

            } else {
                view.onException(resultData);
            }
        } else {
            view.onBuyFail(null);
        }
    }

}
