/*
 * Holds one content entry with its title, summary, body, source and links, status, type, click
 * count, channel id and add, update and publish times, in a serializable bean with plain
 * accessors.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

public class ContentBean implements Serializable{

	/**
	 * Every number here is a boxed Integer, so any of them may be null, and unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer channel_id;
	/**
	 * All time fields are plain strings kept in whatever format they arrive in, so comparing them
	 * orders text, not moments in time.
	 */
	private String content_add_datetime;
	private Integer content_click;
	private String content_create_user;
	private String content_publish_time;
	private String content_source;
	private String content_source_link;
	private Integer content_status;
	private String content_summary;
	private String content_title;
	/**
	 * Body text and summary are stored separately, so changing one leaves the other as it was.
	 */
	private String content_txt;
	private Integer content_type;
	private String content_update_datetime;
	/**
	 * Create and update users are kept as strings beside the matching times; nothing here fills
	 * either in automatically.
	 */
	private String content_update_user;
	/**
	 * dateLink is camelCase unlike its neighbours, and its accessors follow that spelling exactly.
	 */
	private String dateLink;
	/**
	 * external_link_title and content_source_link are set and read independently; nothing here
	 * checks that a title has a link.
	 */
	private String external_link_title;

	public String getContent_title() {
		return content_title;
	}

	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}

	public Integer getContent_status() {
		return content_status;
	}

	public void setContent_status(Integer content_status) {
		this.content_status = content_status;
	}

	public String getContent_summary() {
		return content_summary;
	}

	public void setContent_summary(String content_summary) {
		this.content_summary = content_summary;
	}

	public String getContent_add_datetime() {
		return content_add_datetime;
	}

	public void setContent_add_datetime(String content_add_datetime) {
		this.content_add_datetime = content_add_datetime;
	}

	public String getContent_update_datetime() {
		return content_update_datetime;
	}

	public void setContent_update_datetime(String content_update_datetime) {
		this.content_update_datetime = content_update_datetime;
	}

	public String getContent_create_user() {
		return content_create_user;
	}

	public void setContent_create_user(String content_create_user) {
		this.content_create_user = content_create_user;
	}

	public String getContent_update_user() {
		return content_update_user;
	}

	public void setContent_update_user(String content_update_user) {
		this.content_update_user = content_update_user;
	}

	public String getContent_source() {
		return content_source;
	}

	public void setContent_source(String content_source) {
		this.content_source = content_source;
	}

	public String getExternal_link_title() {
		return external_link_title;
	}

	public void setExternal_link_title(String external_link_title) {
		this.external_link_title = external_link_title;
	}

	public String getContent_source_link() {
		return content_source_link;
	}

	public void setContent_source_link(String content_source_link) {
		this.content_source_link = content_source_link;
	}

	public Integer getContent_type() {
		return content_type;
	}

	public void setContent_type(Integer content_type) {
		this.content_type = content_type;
	}

	public String getDateLink() {
		return dateLink;
	}

	public void setDateLink(String dateLink) {
		this.dateLink = dateLink;
	}

	/**
	 * The click count is only stored, never incremented here.
	 */
	public Integer getContent_click() {
		return content_click;
	}

	public void setContent_click(Integer content_click) {
		this.content_click = content_click;
	}

	public String getContent_publish_time() {
		return content_publish_time;
	}

	public void setContent_publish_time(String content_publish_time) {
		this.content_publish_time = content_publish_time;
	}

	public String getContent_txt() {
		return content_txt;
	}

	public void setContent_txt(String content_txt) {
		this.content_txt = content_txt;
	}

	public Integer getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(Integer channel_id) {
		this.channel_id = channel_id;
	}
}
