/*
 * Gift-coupon record holding the content, an int status, and the end and update times as raw
 * strings. Nothing here assigns the fields; they only have getters.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 礼品券
 */
public class Present implements Serializable {

	private String content;
	private int status;
	private String end_time;
	private String update_time;

	public String getContent() {
		return content;
	}

	public int getStatus() {
		return status;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
