/*
 * Plain stand-in for the payment SDK: a bound (or just signed) bank card.
 */
package com.zenbevio.secure.model;

public class BankCard {

	/** 签约协议号 */
	public String agreementno;

	/** 绑定手机号 */
	public String bind_mob;

	/** 卡号 */
	public String card_no;

	/** Key of the card's entry in PayInfo.mAddParams. */
	public String additionParamCardKey() {
		return this.agreementno;
	}
}
