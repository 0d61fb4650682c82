/*
 * Plain stand-in for the WeChat SDK and the WeChat app, which are not on this machine: it keeps
 * what the app sends and answers as WeChat would, through the app's .wxapi.WXEntryActivity.
 * Written from the app's callers; only the members they use.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {

        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return 2;
        }
    }
}
