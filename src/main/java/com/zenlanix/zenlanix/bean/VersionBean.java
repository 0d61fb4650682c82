/*
 * Reply type of getAppNewVersion. Every value, including the flags, is a String, so callers
 * compare text such as "1" rather than numbers.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class VersionBean implements Serializable {

	private String code;
	private String update; // 1 需要更新
	private String versionCode;
	private String versionRemark;
	private String updateFag; // 1 强制更新
	private String versionUrl;

	public String getCode() {
		return code;
	}

	public String getUpdate() {
		return update;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionRemark() {
		return versionRemark;
	}

	public String getUpdateFag() {
		return updateFag;
	}

	public String getVersionUrl() {
		return versionUrl;
	}
}
