package com.zenlanix.zenlanix.lianlian;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.activity.BaseActivity;

/**
 * 把订单交给支付 SDK。支付结束时 SDK 向 handler 发送 what 消息，obj 为 JSON 字符串
 * （ret_code、ret_msg、result_pay）。
 */
public class MobileSecurePayer {

    /**
     * @param content 订单 JSON（BaseHelper.toJSONString）
     * @param flag    调用方总传 false，未使用
     * @return 支付页是否已打开
     */
    public boolean payAuth(String content, Handler handler, int what, Activity activity, boolean flag) {
        if (activity == null || handler == null) {
            return false;
        }
        String session = PayService.open(content, handler, what);
        if (session == null) {
            return false;
        }
        Intent intent = new Intent(activity, BaseActivity.class);
        intent.putExtra(PayService.EXTRA_SESSION, session);
        intent.putExtra(BaseActivity.EXTRA_PROXY, PayService.firstPage(session));
        activity.startActivity(intent);
        return true;
    }
}
