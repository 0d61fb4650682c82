/*
 * Plain stand-in for the payment SDK: be's countdown listener. The send button stays off while the
 * countdown runs and is checked again when it ends.
 */
package com.zenbevio.secure.a;

import com.zenbevio.secure.widget.SendSmsTimeCount;

class bg implements SendSmsTimeCount.OnTimeTick {

	private final be a;

	bg(be page) {
		this.a = page;
	}

	@Override
	public void onTick(int secondsLeft) {
		this.a.q.setEnabled(false);
	}

	@Override
	public void onFinish() {
		this.a.n();
	}
}
