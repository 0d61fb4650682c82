/*
 * Callbacks for a capital record result, a plain result, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.ResultData;

public interface CapitalRecordView extends BaseView {
    /**
     * The two onSuccess overloads are told apart only by the argument's static type.
     */
    void onSuccess(CapitalRecordData resultData);
    void onSuccess(ResultData resultData);
    void onFail(String msg);
}
