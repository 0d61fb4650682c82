/*
 * Carries a level, a title and a link, all as strings, and exposes them through getters only.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 投标后触发的活动
 */
public class TenderProductBean implements Serializable {

	private String level;
	private String title;
	private String activeLink;

	public String getLevel() {
		return level;
	}

	public String getTitle() {
		return title;
	}

	public String getActiveLink() {
		return activeLink;
	}
}
