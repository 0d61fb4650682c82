/*
 * Plain stand-in for the payment SDK: the 60-second resend-SMS countdown (not a View). It ticks
 * on the main thread.
 */
package com.zenbevio.secure.widget;

import android.os.Handler;
import android.os.Looper;

public class SendSmsTimeCount {

	public interface OnTimeTick {

		void onTick(int secondsLeft);

		void onFinish();
	}

	private static final int SECONDS = 60;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private OnTimeTick listener;

	private int left;

	private boolean finish = true;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			left--;
			if (left <= 0) {
				finish();
			} else {
				if (listener != null) {
					listener.onTick(left);
				}
				handler.postDelayed(this, 1000);
			}
		}
	};

	/** A new countdown; every kind counts 60 seconds. */
	public static SendSmsTimeCount getTimeCount(int kind) {
		return new SendSmsTimeCount();
	}

	public void setTimeTickListener(OnTimeTick listener) {
		this.listener = listener;
	}

	public void start() {
		this.handler.removeCallbacks(this.tick);
		this.left = SECONDS;
		this.finish = false;
		if (this.listener != null) {
			this.listener.onTick(this.left);
		}
		this.handler.postDelayed(this.tick, 1000);
	}

	public boolean isFinish() {
		return this.finish;
	}

	/** Stops the countdown. */
	public void finish() {
		this.handler.removeCallbacks(this.tick);
		this.finish = true;
		if (this.listener != null) {
			this.listener.onFinish();
		}
	}
}
