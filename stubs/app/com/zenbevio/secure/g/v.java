/*
 * Plain stand-in for the payment SDK: the base of its tasks. c(...) runs d(...) on a worker
 * thread and hands its reply to e(...) on the main thread.
 */
package com.zenbevio.secure.g;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public abstract class v {

	private final Handler main = new Handler(Looper.getMainLooper());

	public void c(final String... params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final JSONObject reply = d(params);
				main.post(new Runnable() {
					@Override
					public void run() {
						e(reply);
					}
				});
			}
		}).start();
	}

	/** The work, on a worker thread: a reply {"ret_code", "ret_msg", ...}. */
	protected abstract JSONObject d(String... params);

	/** The reply, on the main thread. */
	protected abstract void e(JSONObject reply);
}
