/*
 * Carries one item with a newsId, add time, title and text as a small serializable bean with plain
 * accessors.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

public class FindBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * newsId is a primitive long, so an unset bean reports 0 instead of null.
	 */
	private long newsId;
	private String content_add_datetime;
	private String content_title;
	/**
	 * txt is a plain string with no length limit or formatting applied here.
	 */
	private String txt;
	
	
	public long getNewsId() {
		return newsId;
	}
	public void setNewsId(long newsId) {
		this.newsId = newsId;
	}
	public String getContent_add_datetime() {
		return content_add_datetime;
	}
	public void setContent_add_datetime(String content_add_datetime) {
		this.content_add_datetime = content_add_datetime;
	}
	public String getContent_title() {
		return content_title;
	}
	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}
	public String getTxt() {
		return txt;
	}
	public void setTxt(String txt) {
		this.txt = txt;
	}
	
}
