/*
 * Loads a user's coupons page by page for CouponView. personalCoupon filters by a coupon type
 * while personalCouponCash takes only a page index, and both pass the model's result to
 * addSubscription. Replies arrive typed as RedCardData: code "200" reaches couponSuccess, other
 * codes go to onException, and a null reply goes to couponFail with the fixed "请求失败" text.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.RedCardData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.CouponModel;
import com.zenlanix.zenlanix.mvp.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView, CouponModel> implements BaseDataBridge<RedCardData> {
    public CouponPresenter(CouponView view, Context context) {
        super(view, context);
        model = new CouponModel(this);
    }

    /**
     * @param getType   优惠券类型
     * @param pageIndex 当前页
     *                  个人优惠券
     */
    public void personalCoupon(String getType, int pageIndex) {
        addSubscription(model.personalCoupon(getType, pageIndex));

    }

    /**
     * 获取个人的抵价券
     *
     * @param pageIndex 当前页
     */
    public void personalCouponCash(int pageIndex) {
        addSubscription(model.personalCouponCash(pageIndex));
    }

    @Override
    public void onSuccess(RedCardData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.couponSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.couponFail("请求失败");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Network errors skip the code check and reach the view unchanged.
        view.loadFailure(t);
    }
}
