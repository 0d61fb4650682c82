/*
 * Plain stand-in for the WeChat SDK and the WeChat app, which are not on this machine: it keeps
 * what the app sends and answers as WeChat would, through the app's .wxapi.WXEntryActivity.
 * Written from the app's callers; only the members they use.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
