/*
 * Callbacks reporting a sign result message or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

public interface SignView extends BaseView{
    void signSuccess(String msg);
    void signFail(String msg);
}
