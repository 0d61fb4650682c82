/*
 * Plain stand-in for the payment SDK: the per-payment PayInfo store.
 */
package com.zenbevio.secure.f;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.model.PayInfo;

public class m {

	/** The PayInfo of a payment (BaseActivity.a_3), built from its order; null when unknown. */
	public static PayInfo a(String session) {
		return PayService.info(session);
	}
}
