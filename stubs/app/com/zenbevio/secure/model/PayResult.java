/*
 * Plain stand-in for the payment SDK: a failed payment's result, passed to the failure page.
 */
package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

	private final String ret_code;

	private final String ret_msg;

	public PayResult(String retCode, String retMsg) {
		this.ret_code = retCode;
		this.ret_msg = retMsg;
	}

	public String getRet_msg() {
		return this.ret_msg;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ret_code);
		dest.writeString(this.ret_msg);
	}

	public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
		@Override
		public PayResult createFromParcel(Parcel source) {
			return new PayResult(source.readString(), source.readString());
		}

		@Override
		public PayResult[] newArray(int size) {
			return new PayResult[size];
		}
	};
}
