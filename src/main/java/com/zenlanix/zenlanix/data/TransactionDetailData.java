/*
 * Holds a BorrowDetailBean and a map from repayment style codes to names. nameByStatus turns a
 * code into its name, returning an empty string when the map is unset or lacks the code.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.BorrowDetailBean;

import java.util.Iterator;
import java.util.Map;

public class TransactionDetailData extends BaseResultData {
    private BorrowDetailBean borrow;

    private Map<Integer, String> BORROW_ALL_REPAYMENT_STYLE;

    public BorrowDetailBean getBorrow() {
        return borrow;
    }

    public void setBorrow(BorrowDetailBean borrow) {
        this.borrow = borrow;
    }

    public Map<Integer, String> getBORROW_ALL_REPAYMENT_STYLE() {
        return BORROW_ALL_REPAYMENT_STYLE;
    }

    public void setBORROW_ALL_REPAYMENT_STYLE(
            Map<Integer, String> BORROW_ALL_REPAYMENT_STYLE) {
        this.BORROW_ALL_REPAYMENT_STYLE = BORROW_ALL_REPAYMENT_STYLE;
    }

    /**
     * Scans the key set linearly rather than calling get directly. With {1:"X"}, style 1 yields
     * "X" and style 3 yields "". Keys are unboxed for the comparison, so the map must hold no null
     * key.
     */
    public String nameByStatus(int repaymentStyle) {
        if (BORROW_ALL_REPAYMENT_STYLE != null) {
            Iterator<Integer> ite = BORROW_ALL_REPAYMENT_STYLE.keySet()
                    .iterator();
            while (ite.hasNext()) {
                Integer key = ite.next();
                if (repaymentStyle == key) {
                    return BORROW_ALL_REPAYMENT_STYLE.get(key);
                }

            }
        }
        return "";
    }

}
