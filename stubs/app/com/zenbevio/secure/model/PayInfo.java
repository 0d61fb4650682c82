/*
 * Plain stand-in for the payment SDK: the state of one payment.
 */
package com.zenbevio.secure.model;

import java.util.Map;

public class PayInfo {

	private final PayRequest payRequest;

	private final BasicInfo basicInfo;

	private final SignCardMode mSignCardMode;

	/** Extra pay parameters per card (BankCard.additionParamCardKey()). */
	public Map<String, String> mAddParams;

	/** The card this payment is paid with, once chosen or signed. */
	public BankCard card;

	public PayInfo(PayRequest payRequest, BasicInfo basicInfo, SignCardMode signCardMode) {
		this.payRequest = payRequest;
		this.basicInfo = basicInfo;
		this.mSignCardMode = signCardMode;
	}

	public PayRequest getPayRequest() {
		return this.payRequest;
	}

	public BasicInfo getBasicInfo() {
		return this.basicInfo;
	}

	public SignCardMode getmSignCardMode() {
		return this.mSignCardMode;
	}
}
