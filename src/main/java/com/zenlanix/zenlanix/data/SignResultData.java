/*
 * Holds one string, daliyPrizees, through a getter and setter that store it unchanged.
 */
package com.zenlanix.zenlanix.data;

public class SignResultData extends BaseResultData {
	/** 签到 **/
	private String daliyPrizees;

	public String getDaliyPrizees() {
		return daliyPrizees;
	}

	public void setDaliyPrizees(String daliyPrizees) {
		this.daliyPrizees = daliyPrizees;
	}

}
