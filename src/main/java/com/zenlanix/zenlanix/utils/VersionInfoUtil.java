/*
 * Decides whether to offer an app update using static fields set from outside the class (server
 * version code, download URL, remark, force flag) and the local version code. isUpdateMain
 * compares the two codes, but suppresses the prompt when the user cancelled that server version
 * and the update is not forced. getApkName derives the download file name from versionUrl.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

// 根据服务器返回信息，确定是否需要更新。
public class VersionInfoUtil {
	public static final String UPDATA_UPDATEFAG_YES = "1";// 强制更新
	public static final String UPDATA_UPDATEFAG_NO = "0";// 不需要强制更新

	public static final String UPDATA_YES = "1";// 需要更新
	public static final String UPDATA_NO = "0";// 不需要更新

	public static int localVersionCode;// 本地版本号
	public static int serviceVersionCode;// 服务器版本号
	public static String versionRemark = null;// 版本信息描述
	public static String versionUrl = null;// APK下载地址
	public static String updateFag = null;// 1-强制，其他-不强制

	public static boolean updating = false;// 是否正在更新中：true=是

	public static final String VERSION_UPDATE_CANCEL="version_update_cancel";

	/**
	 * Evaluated once, when the class loads, from the external storage root.
	 */
	public static final String savePath = Environment
			.getExternalStorageDirectory() + "/zenlanix/download";// 下载保存路径

	public VersionInfoUtil() {
		super();
	}

	public static String getVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static int getVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	/**
	 * Any exception is printed and null returned, and getVersionName and getVersionCode
	 * dereference the result directly.
	 */
	private static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return pi;
	}


	/**
	 * 获得ＡＰＫ名称
	 *
	 * @return
	 */
	public static String getApkName() {
		String name = versionUrl;
		if (StringUtil.isNotBlank(name)) {
			// The substring starts at the last slash and keeps it, so "a/b/app.apk" gives
			// "/app.apk".
			name = versionUrl.substring(versionUrl.lastIndexOf("/"),
					versionUrl.length());
		} else {
			name = "zenlanix.apk";
		}
		return name;
	}

	/**
	 * 对比版本号，判断是否可以更新
	 *
	 * @return boolean
	 */
	public static boolean isUpdateMain(Context context) {
		PropertiesUtil properties=new PropertiesUtil(context);

		// The cancel key is the constant plus the server code, such as "version_update_cancel12".
		// A stored value there plus any updateFag other than "1" (blank included) returns false,
		// so a forced update ignores the cancel. Otherwise the result is true only when the server
		// code exceeds the local one.
		if((StringUtil.isNotBlank(properties.getString(VERSION_UPDATE_CANCEL+String
				.valueOf(serviceVersionCode), ""))&&(StringUtil.isBlank(updateFag)||
				(StringUtil.isNotBlank(updateFag)&&(!"1".equals(updateFag)))))){
			return false;
		}else if (serviceVersionCode > localVersionCode) {
			return true;
		} else {
			return false;
		}
	}
}
