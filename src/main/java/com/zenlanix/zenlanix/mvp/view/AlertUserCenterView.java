/*
 * Callbacks reporting recharge, real-name, bank and email results, each but recharge with a
 * message, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

public interface AlertUserCenterView extends BaseView {

    void rechargeSuccess();

    void realnameSuccess(String msg);

    void bankSuccess(String msg);

    void emailSuccess(String msg);

    void onFail(String msg);
}
