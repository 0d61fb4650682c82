/*
 * Serializable holder for the user record returned after login: id, account, ID card number, real
 * name, both passwords and phone, each with a plain getter and setter and no checks. It does not
 * extend BaseResultData, so it carries no response code or message of its own.
 */
package com.zenlanix.zenlanix.data;

import java.io.Serializable;

/**
 * 登录后返回的用户数据
 */
public class LoginData implements Serializable {

	/**
	 * Numeric user id, which stays 0 when it is never set.
	 */
	private int id;
	private String userAccount;
	private String cardNumber; // 身份证号
	private String userRealname;
	private String userPassword;
	private String userPaypassword;
	private String userPhone;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getUserRealname() {
		return userRealname;
	}

	public void setUserRealname(String userRealname) {
		this.userRealname = userRealname;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserPaypassword() {
		return userPaypassword;
	}

	public void setUserPaypassword(String userPaypassword) {
		this.userPaypassword = userPaypassword;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
}
