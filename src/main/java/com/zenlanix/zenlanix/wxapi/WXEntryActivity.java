/*
 * Activity that receives WeChat SDK callbacks. It creates and registers an `IWXAPI` with `APP_ID`,
 * then passes both the launch intent and later intents to `handleIntent` with itself as the
 * handler. Requests of type 3 or 4 show a toast. Every response is logged, share outcomes show a
 * toast, and the activity then closes.
 */
package com.zenlanix.zenlanix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String APP_ID = "YOUR_WX_APP_ID";

	private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
    	api.registerApp(APP_ID);
    	api.handleIntent(getIntent(), this);
    	super.onCreate(savedInstanceState);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// The new intent is stored so that `getIntent()` returns the latest one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Request types other than 3 and 4 are ignored.
		switch (req.getType()) {
		case 3:

			Toast.makeText(this, "COMMAND_GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();

			break;
		case 4:
			Toast.makeText(this, "COMMAND_SHOWMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();

			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i("WXEntryActivity", "resp.errCode:" + resp.errCode + ",resp.errStr:" + resp.errStr);

		// Other error codes show no toast, but the activity still finishes.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(this, "分享拒绝", Toast.LENGTH_SHORT).show();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
			break;
		case BaseResp.ErrCode.ERR_OK:
			Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
			break;
		}
	   finish();
	}
}
