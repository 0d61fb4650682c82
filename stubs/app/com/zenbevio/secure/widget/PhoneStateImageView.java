/*
 * Plain stand-in for the payment SDK: the icon beside the phone number; a tap focuses the phone
 * number (the page's g()).
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenbevio.secure.a.j;

public class PhoneStateImageView extends ImageView {

	private j proxy;

	public PhoneStateImageView(Context context) {
		super(context);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (proxy != null) {
					proxy.g();
				}
			}
		});
	}

	public void setProxy(j proxy) {
		this.proxy = proxy;
	}
}
