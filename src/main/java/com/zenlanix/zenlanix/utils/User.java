/*
 * Holds the signed-in session in static fields: login data, splash and dialog ad data, and a
 * cookie. login stores the data, clears its password fields, caches it in ACache, writes fields
 * through PropertiesUtil and then notifies loginObservable; logout clears the same places in turn.
 * isLogin and the id and account getters all derive from loginData being non-null.
 */
package com.zenlanix.zenlanix.utils;

import com.zenlanix.zenlanix.data.LoadingAdData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.observable.LoginObservable;

/**
 * 用户
 */
public class User {

	/**
	 * Shared observable that login and logout notify only after storage has been updated.
	 */
	public static LoginObservable loginObservable = new LoginObservable();
	/** 用户信息 **/
	private static LoginData loginData;
	/**广告数据**/
	private static LoadingAdData loadingAdData;
	/** 用户cookie **/
	private static String cookie = "";

	public static void setLoginData(LoginData login){
		User.loginData = login;
	}

	public static LoginData getLoginData(){
		return User.loginData ;
	}

	public static LoadingAdData getLoadingAdData() {
		return loadingAdData;
	}

	public static void setLoadingAdData(LoadingAdData loadingAdData) {
		User.loadingAdData = loadingAdData;
	}

	/**获取开屏广告 1启动广告 其他 对话框**/
	public static String getAd(int adType){
		// adType 1 selects the first app-start ad image; any other value selects the first dialog
		// ad image. Returns null if nothing qualifies.
		if (loadingAdData!=null) {
			if (adType == 1) {
				if (loadingAdData.getAppStart() != null && loadingAdData.getAppStart().size() > 0 &&
						StringUtil.isNotBlank(loadingAdData.getAppStart().get(0).getImg())) {
					return loadingAdData.getAppStart().get(0).getImg();
				}
			} else {
				// A dialog image is returned only if the flag is already set or ImageUtil reports
				// the file exists. Once it passes, the flag is set, so later calls skip the file
				// check.
				if (loadingAdData.getAppDialogs() != null && loadingAdData.getAppDialogs().size() > 0 &&
						StringUtil.isNotBlank(loadingAdData.getAppDialogs().get(0).getImg())&&
						(loadingAdData.isAdDialogExist()||
						ImageUtil.isExistsFile(loadingAdData.getAppDialogs().get(0).getImg()))) {
					loadingAdData.setIsAdDialogExist(true);
					return loadingAdData.getAppDialogs().get(0).getImg();
				}
			}
		}
		return null;
	}

	/**
	 * 用户登录方法
	 *
	 * @param propertyUtils 存储工具类
	 * @param login 登录信息
	 */
	public static void login(PropertiesUtil propertyUtils, LoginData login) {
		// The static field refers to the same object that is cleared below, so loginData also
		// loses its passwords. A null login leaves isLogin false and skips the account steps.
		loginData = login;
		// The passwords are not kept on the device: cleared before the data is cached and saved.
		if (login != null) {
			login.setUserPassword(null);
			login.setUserPaypassword(null);
		}

		//保存部分登录信息数据
		ACache mCache = ACache.get();
		mCache.put("user_data", login);
		if (login != null) {
			// getUserAccount must be non-null here, or trim throws NullPointerException.
			mCache.put("user_name", login.getUserAccount().trim());
		}

		//保存登录信息
		saveUserInfo(propertyUtils, login);

		// Observers are notified last, after the cache and properties are written.
		loginObservable.login(loginData);

	}


	/**
	 * 保存登录信息
	 * @param propertyUtils 存储工具类
	 * @param loginData 登录数据
	 */
	public static void saveUserInfo(PropertiesUtil propertyUtils, LoginData loginData){
		// With null data or null storage, nothing is written.
		if(loginData == null || propertyUtils == null){
			return;
		}

		propertyUtils.setInt("userid", loginData.getId());
		propertyUtils.setString("userAccount", loginData.getUserAccount());
		propertyUtils.setString("cardNumber", loginData.getCardNumber());
		// After login, both password fields are null because login cleared them first.
		propertyUtils.setString("userPassword", loginData.getUserPassword());
		propertyUtils.setString("userPaypassword", loginData.getUserPaypassword());
		propertyUtils.setString("userPhone", loginData.getUserPhone());
		propertyUtils.setString("userRealname", loginData.getUserRealname());
	}


	/**
	 * 删除登录信息
	 * @param propertyUtils 存储工具类
	 */
	public static void deleteUserInfo(PropertiesUtil propertyUtils){
		if(propertyUtils != null){
			// -1 marks "no user id"; the string fields are set to null.
			propertyUtils.setInt("userid", -1);
			propertyUtils.setString("userAccount", null);
			propertyUtils.setString("cardNumber", null);
			propertyUtils.setString("userPassword", null);
			propertyUtils.setString("userPaypassword", null);
			propertyUtils.setString("userPhone", null);
			propertyUtils.setString("userRealname", null);
		}
	}

	/**
	 * 清除用户登录信息
	 */
	public static void logout(PropertiesUtil propertyUtils) {
		// The field is cleared first, so isLogin already reports false when observers are
		// notified.
		loginData = null;

		deleteUserInfo(propertyUtils);

		ACache.get().remove("user_data");

		loginObservable.logout();
	}

	/** 判断用户是否登录，logout方法会将loginData赋值为null */
	public static boolean isLogin() {
		return loginData != null;
	}

	public static String getUserId(){
		return isLogin() ? String.valueOf(loginData.getId()) : "";
	}

	public static String getUserAccount(){
		// String.valueOf turns a null account into the text "null".
		return isLogin() ? String.valueOf(loginData.getUserAccount()) : "";
	}

	public static String getCookie() {
		// A null or blank cookie is returned as "".
		return StringUtil.isNotBlank(cookie)? cookie :"";
	}

	public static void setCookie(String cookie) {
		User.cookie = cookie;
	}
}
