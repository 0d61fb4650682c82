/*
 * Carries one province or city entry: an int id, a name and a code. SelectCityAdapter displays the
 * name.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 省份、城市
 */
public class AreaBean implements Serializable {

	private int id;
	private String areaName;
	private String areaCode;

	public int getId() {
		return id;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}
}
