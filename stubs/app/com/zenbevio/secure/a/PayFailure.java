/*
 * Plain stand-in for the payment SDK: the failure page ("PayFailure", opened by aq). It posts the
 * failure result to the app and closes the payment's pages.
 */
package com.zenbevio.secure.a;

import android.os.Bundle;

import com.zenbevio.secure.PayService;

class PayFailure extends j {

	@Override
	public void a(Bundle savedInstanceState) {
		String retCode = this.a_3.getIntent().getStringExtra("PAY_RESULT_RETCODE");
		String retMsg = this.a_3.getIntent().getStringExtra("PAY_RESULT_RETMSG");
		PayService.finish(this.a_3.a_3, PayService.result(retCode, retMsg, "FAILURE"));
	}
}
