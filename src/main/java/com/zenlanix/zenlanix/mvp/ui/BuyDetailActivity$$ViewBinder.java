/*
 * Extends the parent binder so a BuyDetailActivity gets the parent's bindings first, then its own
 * detail views. Each detail view is looked up as a required view by id and expected type. unbind
 * clears the parent's bindings and then nulls these fields on the same activity.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class BuyDetailActivity$$ViewBinder<T extends BuyDetailActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BuyDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

        /**
         * super runs first, so the parent's fields are bound before the detail fields. A missing
         * view, or one of another type, makes the lookup throw instead of leaving a field null.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.viewProtocolTxt = finder.findRequiredViewAsType(source, R.id.view_protocol_txt, "field 'viewProtocolTxt'", TextView.class);
            target.buyDetailRate = finder.findRequiredViewAsType(source, R.id.buy_detail_rate, "field 'buyDetailRate'", TextView.class);
            target.buyDetailDate = finder.findRequiredViewAsType(source, R.id.buy_detail_date, "field 'buyDetailDate'", TextView.class);
            target.buyDetailInvestmentMoney = finder.findRequiredViewAsType(source, R.id.buy_detail_investment_money, "field 'buyDetailInvestmentMoney'", TextView.class);
            target.buyDetailAllInterest = finder.findRequiredViewAsType(source, R.id.buy_detail_all_interest, "field 'buyDetailAllInterest'", TextView.class);
            target.buyDetailWaitInterest = finder.findRequiredViewAsType(source, R.id.buy_detail_wait_interest, "field 'buyDetailWaitInterest'", TextView.class);
            target.buyDetailMethod = finder.findRequiredViewAsType(source, R.id.buy_detail_method, "field 'buyDetailMethod'", TextView.class);
            target.buyDetailTime = finder.findRequiredViewAsType(source, R.id.buy_detail_time, "field 'buyDetailTime'", TextView.class);
            target.donationAmountLayout = finder.findRequiredViewAsType(source, R.id.donation_amount_layout, "field 'donationAmountLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind runs. That way these fields are
            // cleared through that reference, whatever the parent does with its own target field.
            T target = this.target;
            super.unbind();

            target.title = null;
            target.viewProtocolTxt = null;
            target.buyDetailRate = null;
            target.buyDetailDate = null;
            target.buyDetailInvestmentMoney = null;
            target.buyDetailAllInterest = null;
            target.buyDetailWaitInterest = null;
            target.buyDetailMethod = null;
            target.buyDetailTime = null;
            target.donationAmountLayout = null;
        }
    }
}
