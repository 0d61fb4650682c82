/*
 * Text button that locks itself during a countdown. `startLocker` disables it and posts a Runnable
 * on `mHandler` that reposts itself every second, showing the seconds left on a gray background.
 * `cancelLocker` stops the Runnable and re-enables the button. The two-argument constructor is the
 * only one that creates `mHandler` and captures the original label. So for instances built with
 * the other constructors, `startLocker` does nothing.
 */
package com.zenlanix.zenlanix.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;

public class VerificationCodeButton extends TextView {

	static final int MAX = 60;
	public Handler mHandler = null;
	public Runnable mCounter = null;
	/**
	 * Starts at 60 and is replaced only by a positive `time` passed to `startLocker`.
	 */
	int mLockTime = MAX;// 锁定时间
	int mLockCount = 0;// 锁定次数
	/**
	 * The label at inflation; an empty label ends the countdown at its first tick.
	 */
	String btnName = "";// 初始btn名称

	public VerificationCodeButton(Context context) {
		super(context);
	}

	public VerificationCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		btnName = getText().toString();
		mHandler = new Handler();
	}

	public VerificationCodeButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void startLocker(int time) {
		if (mHandler != null) {
			// A `time` of 0 or less keeps the previous lock time.
			if (time > 0)
				mLockTime = time;
			mLockCount = 0;
			Enabled(false);
			// Any pending tick is removed so that a restart does not run two tick chains.
			if (mCounter != null)
				mHandler.removeCallbacks(mCounter);

			if (mCounter == null)
				mCounter = new Runnable() {
					@Override
					public void run() {
						// The tick reposts itself before counting. Example with time 60: the first
						// run, posted at once, shows 59; the 60th run shows 0 and unlocks.
						mHandler.postDelayed(mCounter, 1000L);// 1秒后再次调用
						mLockCount++;
						if (null != btnName && 0 < btnName.trim().length()) {
							// The shown number counts down from mLockTime to the unlock.
							setText("有效时间" + (mLockTime - mLockCount));
							setBackgroundColor(VerificationCodeButton.this
									.getResources().getColor(
											R.color.text_gray));
						} else {
							cancelLocker();
						}
						if (mLockCount >= mLockTime) {
							cancelLocker();
						}
					}
				};
			mHandler.post(mCounter);
		}
	}

	public void cancelLocker() {
		if (null != btnName && 0 < btnName.trim().length()) {
			setText("重新获取");
			setBackgroundColor(getResources().getColor(
					R.color.code_red));
		}
		mLockCount = 0;
		// The button is re-enabled only if a counter has been created.
		if (mCounter != null) {
			mHandler.removeCallbacks(mCounter);
			Enabled(true);
		}
	}

	/**
	 * Same as `cancelLocker()`, but with caller-given text and the background left as it is.
	 */
	public void cancelLocker(String text) {
		if (null != btnName && 0 < btnName.trim().length()) {
			setText(text);

		}
		mLockCount = 0;
		if (mCounter != null) {
			mHandler.removeCallbacks(mCounter);
			Enabled(true);
		}
	}

	private void Enabled(boolean enabled) {
		setEnabled(enabled);
	}
}
