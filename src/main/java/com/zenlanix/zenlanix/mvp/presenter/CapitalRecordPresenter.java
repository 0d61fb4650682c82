/*
 * Fetches paged money records for CapitalRecordView, covering recharge, withdrawal and trade
 * history, plus a coupon value lookup. Each request method forwards to CapitalRecordModel and
 * passes the result to addSubscription, as CouponPresenter and InviteFriendPresenter do, rather
 * than to repSubscription. Replies come back through two onSuccess overloads, one for
 * CapitalRecordData and one for ResultData. Both apply the same rule: code "200" goes to the
 * view's onSuccess, other codes go to onException, and null goes to onFail with the fixed "请求失败"
 * text.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.CapitalRecordModel;
import com.zenlanix.zenlanix.mvp.view.CapitalRecordView;

import java.math.BigDecimal;

public class CapitalRecordPresenter extends BasePresenter<CapitalRecordView, CapitalRecordModel> implements BaseDataBridge.CapitalRecordDataBridge {
    public CapitalRecordPresenter(CapitalRecordView view, Context context) {
        super(view, context);
        model = new CapitalRecordModel(this);
    }

    /**
     * @param numPerPage 每页条数
     * @param pageNum    当前页
     *                   查询充值交易记录
     */
    public void getReChargeRecord(int numPerPage, int pageNum) {
        addSubscription(model.getReChargeRecord(numPerPage, pageNum));

    }

    /**
     * @param numPerPage 每页条数
     * @param pageNum    当前页
     *                   提现交易记录
     */
    public void getWithDrawRecord(int numPerPage, int pageNum) {
        addSubscription(model.getWithDrawRecord(numPerPage, pageNum));

    }

    /**
     * @param cId     优惠券id
     * @param toMoney 金额
     *                查询优惠券的额度
     */
    public void qxCashValue(long cId, BigDecimal toMoney) {
        // cId is a primitive long and toMoney is a BigDecimal, so the amount reaches the model as
        // an exact decimal rather than a floating-point value.
        addSubscription(model.qxCashValue(cId, toMoney));
    }

    /**
     * @param tradeCode  交易类型
     * @param numPerPage 每页条数
     * @param pageNum    当前页
     *                   资金交易记录
     */
    public void transcationRecordPageS(Integer tradeCode, int numPerPage, int pageNum) {
        // tradeCode is a boxed Integer, so unlike the int page arguments it can be null when
        // passed on to the model.
        addSubscription(model.transcationRecordPageS(tradeCode, numPerPage, pageNum));

    }

    @Override
    public void onSuccess(CapitalRecordData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.onSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }

    /**
     * Java picks between the two onSuccess overloads by the declared argument type. A reply typed
     * as ResultData lands here, and one typed as CapitalRecordData lands in the method above.
     */
    @Override
    public void onSuccess(ResultData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.onSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");

        }
    }
}
