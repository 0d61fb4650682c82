/*
 * Holds two strings, randEnc and sendTime, stored and returned as given, with no parsing of the
 * time and no checking of either value.
 */
package com.zenlanix.zenlanix.data;

public class SMSResultData extends BaseResultData{
	private String randEnc;
	
	private String sendTime;

	public String getRandEnc() {
		return randEnc;
	}

	public void setRandEnc(String randEnc) {
		this.randEnc = randEnc;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	
	
}
