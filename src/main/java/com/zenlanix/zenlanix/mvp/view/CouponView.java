/*
 * Callbacks delivering coupon data, typed as RedCardData, or a failure message to a screen.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.RedCardData;

public interface CouponView extends BaseView{

    void couponSuccess(RedCardData resultData);

    void couponFail(String msg);
}
