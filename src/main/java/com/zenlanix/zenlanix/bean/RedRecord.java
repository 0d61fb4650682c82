/*
 * A coupon the purchase screen lists and can select, carrying only an id and an amount.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 红包、现金券、礼品卡
 */
public class RedRecord implements Serializable {

	private int id;
	/**
	 * A null amount displays as 0.00 and is skipped when the top-up amount is reduced.
	 */
	private BigDecimal amount;

	public int getId() {
		return id;
	}

	public BigDecimal getAmount() {
		return amount;
	}
}
