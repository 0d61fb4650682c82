/*
 * Plain stand-in for the payment SDK: be's handler. An input changed (be.c(int)): the send and
 * submit buttons are checked again.
 */
package com.zenbevio.secure.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class bf extends Handler {

	private final be a;

	bf(be page) {
		super(Looper.getMainLooper());
		this.a = page;
	}

	@Override
	public void handleMessage(Message msg) {
		this.a.n();
		this.a.m();
	}
}
