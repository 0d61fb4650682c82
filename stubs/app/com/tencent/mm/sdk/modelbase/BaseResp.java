/*
 * Plain stand-in for the WeChat SDK and the WeChat app, which are not on this machine: it keeps
 * what the app sends and answers as WeChat would, through the app's .wxapi.WXEntryActivity.
 * Written from the app's callers; only the members they use.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;
}
