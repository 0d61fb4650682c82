/*
 * Plain stand-in for the payment SDK: the order as the SDK reads it (from the app's order JSON).
 */
package com.zenbevio.secure.model;

public class PayRequest {

	/** Product; the stand-in always uses "1". */
	public String pay_product;

	/** 持卡人姓名 (order acct_name) */
	public String acct_name;

	/** 身份证号 (order id_no) */
	public String id_no;

	/** 卡号 (order card_no) */
	public String bank_no;

	/** 用户编号 (order user_id) */
	public String oid_userno;

	public String repayment_plan;

	public String oid_partner;

	public String no_order;

	public String dt_order;

	public String money_order;

	public String notify_url;

	public String sign_type;

	public String getPay_product() {
		return this.pay_product;
	}
}
