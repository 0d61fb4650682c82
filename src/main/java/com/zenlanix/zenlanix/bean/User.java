/*
 * Read-only user profile: account, real name, ID number and email, the latter two also in
 * encrypted form, plus the login and payment password fields. Only getters are declared; nothing
 * in the class assigns the fields.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 用户数据：我的资产、安全中的用户信息
 */
public class User implements Serializable {

	private String userAccount;
	private String userRealname;
	private String cardNumber; // 身份证号
	private String encryptCardNumber; // 加密的身份证号
	private String userEmail;
	private String encryptEmail; // 加密的邮箱
	private String userPassword;
	private String userPaypassword;

	public String getUserAccount() {
		return userAccount;
	}

	public String getUserRealname() {
		return userRealname;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getEncryptCardNumber() {
		return encryptCardNumber;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public String getEncryptEmail() {
		return encryptEmail;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public String getUserPaypassword() {
		return userPaypassword;
	}
}
