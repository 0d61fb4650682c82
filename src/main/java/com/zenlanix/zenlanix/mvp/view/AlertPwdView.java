/*
 * Callbacks a presenter uses to tell a password screen about a changed password, a checked SMS
 * code, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;

public interface AlertPwdView extends BaseView {

    void alertSuccess(ResultData resultData);

    void checkCodeSuccess(SMSResultData smsResultData);

    void onFail(String msg);
}
