/*
 * Carries the user's available balance as a BigDecimal and the real name. It has getters only, and
 * nothing in the class assigns the fields.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户资产账户
 */
public class UserAccountBean implements Serializable {

	private BigDecimal availableMoney; // 可用余额
	private String userRealname;

	public BigDecimal getAvailableMoney() {
		return availableMoney;
	}

	public String getUserRealname() {
		return userRealname;
	}
}
