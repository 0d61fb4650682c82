/*
 * Static text helpers with no shared state: blank checks that the other methods use as guards,
 * digit colouring, date and duration formatting, image URL suffix rewriting, query-string lookup,
 * JSON pretty printing, masking of ID and phone numbers, and regex validation. Each call builds
 * its own formatter or pattern, so nothing is shared between callers.
 */
package com.zenlanix.zenlanix.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * Text made only of whitespace counts as blank, so "  " gives false.
	 */
	public static boolean isNotBlank(String src) {
		if(src == null || "".equals(src.trim())) {
			return false;
		}

		return true;
	}

	public static boolean isBlank(String src) {
		if(src == null || "".equals(src.trim())) {
			return true;
		}

		return false;
	}

	/**
	 * Each digit gets its own ForegroundColorSpan over [j, j+1), so "Save 100" colours indices 5,
	 * 6 and 7 separately while the letters keep their colour.
	 */
	public static SpannableString colorNumber(String priceRuleStr, int color) {
		SpannableString spannable = new SpannableString(priceRuleStr);
		for (int j = 0; j < spannable.length(); j++) {
			String c = spannable.charAt(j) + "";
			if (c.matches("[0-9]")) {
				spannable.setSpan(new ForegroundColorSpan(color), j, j + 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * 获取日期，yyyyMMdd格式
	 * @param date
	 * @return
	 */
	public static String getRelevantDate(Date date){
		// A new SimpleDateFormat on each call means no formatter instance is shared between
		// threads.
		SimpleDateFormat  formatter=new  SimpleDateFormat("yyyyMMdd");
        String dateString=formatter.format(date);
        return  dateString;
    }

	/**
	 * 获取时间，HHmmss格式
	 * @param date
	 * @return
	 */
	public static String getRelevantTime(Date date){
		SimpleDateFormat  formatter=new  SimpleDateFormat("HHmmss");
        String dateString=formatter.format(date);
        return  dateString;
    }


	/**
	 * 格式化获取到的时间
	 *
	 * @param time 获取到的原始时间
	 */
	public static String getFormatTime(Long time) {
		// time is a count of seconds, and intValue truncates values beyond int range. The
		// divisions cascade: 90061 gives minute 1501, second 1, then hour 25, minute 1, then day
		// 1, hour 1, giving "1天01时01分01秒".
		int second = time.intValue();

		int minute = 0;

		int hour = 0;

		int day = 0;

		if (second >= 60) {
			minute = second / 60; // 取整
			second = second % 60; // 取余
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}
		if (hour >= 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		// The day count is not padded, while hour, minute and second are zero-padded to two
		// digits.
		return day+"天" + (hour >= 10 ? hour : ("0" + hour))
				+ "时" + (minute >= 10 ? minute : ("0" + minute))
				+ "分" + (second >= 10 ? second : ("0" + second)) + "秒";
	}

	/**
	 * 格式化获取到的时间(分钟)
	 *
	 * @param time 获取到的原始时间
	 */
	public static String getFormatTimeMinute(Long time) {
		int second = time.intValue();

		int minute = 0;

		int hour = 0;

		int day = 0;

		if (second >= 60) {
			minute = second / 60; // 取整
			second = second % 60; // 取余
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}
		if (hour >= 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		// The same cascade as above, but leftover seconds are dropped rather than rounded, so 119
		// gives "0天00时01分".
		return day+"天" + (hour >= 10 ? hour : ("0" + hour))
				+ "时" + (minute >= 10 ? minute : ("0" + minute))
				+ "分";
	}

	/**
	 * 格式化获取到的时间
	 *
	 * @param time 获取到的原始时间
	 */
	public static String getFormatPayLiftTime(Long time) {
		int second = time.intValue();

		int minute = 0;

		int hour = 0;

		int day = 0;

		if (second >= 60) {
			minute = second / 60; // 取整
			second = second % 60; // 取余
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}
		if (hour >= 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		// The day part is omitted when it is zero and the hour is not padded, so 3660 gives
		// "1小时01分".
		return  (day > 0 ? day + "天" : "") + hour
				+ "小时" + (minute >= 10 ? minute : ("0" + minute))
				+ "分";
	}

	public static String imgToBig(String imgUrl){
		// replace rewrites every ".jpg" occurrence, not only the suffix, so "a.jpg" becomes
		// "a_big.jpg". Null or blank input gives "".
		return isNotBlank(imgUrl) ? imgUrl.replace(".jpg", "_big.jpg").replace(".JPG", "_big.JPG") : "";
	}

	public static String imgToSmall(String imgUrl){
		return isNotBlank(imgUrl) ? imgUrl.replace(".jpg", "_small.jpg").replace(".JPG", "_small.JPG") : "";
	}

	/**
	 * Returns the value of the first pair whose name equals key exactly. With "a=1&ab=2" and key
	 * "ab", only "ab=" matches, so the result is "2". The value is not URL-decoded, and a missing
	 * key gives "".
	 */
	public static String getUrlQuery(String key, String uriQuery){
		String result = "";
		String[] queryArray = uriQuery.split("&");

		for(int i=0; i < queryArray.length; i++){
			if(queryArray[i].startsWith(key + "=")) {
				result = queryArray[i].substring(key.length() + 1);
				break;
			}
		}

		return result;
	}

	public static String jsonFormatter(String uglyJSONString){
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonParser jp = new JsonParser();
		// Malformed input makes Gson's parser throw rather than return the text unchanged.
		JsonElement je = jp.parse(uglyJSONString);
		String prettyJsonString = gson.toJson(je);

		return prettyJsonString;
	}

	public static String getDate(String time){
		// Keeps the leading ten characters, such as the date part of a yyyy-MM-dd HH:mm:ss string.
		return isNotBlank(time)?time.substring(0, 10):"";
	}


	public static String identityIdToString(String str){
		// Keeps the first four and last three characters around a fixed mask whose length does not
		// depend on the input's length.
		return isNotBlank(str)?str.substring(0,4)+" **** **** **** "
				+str.substring(str.length() - 3,str.length()):"";
	}

	public static String phoneToString(String str){
		// Keeps the first three and last four characters with four asterisks between them.
		return isNotBlank(str)?str.substring(0,3)
				+"****"+str.substring(str.length()-4,str.length()):"";
	}

	/**
	 * 判断是否输入的是否为身份证号码（非空 + 长度15或18位 + 数字，18位末位可为X）
	 * @param cardNum 待检验字符串
	 * @return true：是身份证号码，false：不是身份证号码
	 */
    public static boolean isCardNumber(String cardNum){
            boolean result;
            if(isBlank(cardNum)){
                    result=false;
            }
            else{
                    // Accepts exactly 15 digits, exactly 18 digits, or 17 digits followed by a
                    // digit or X/x. No checksum or date check is made.
                    String strPattern= "^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$";
                    Pattern p=Pattern.compile(strPattern);
                    Matcher m=p.matcher(cardNum);
                    result=m.matches();
            }
            return result;
    }

	/**
	 * 判断字符串是否为邮箱地址（非空 + 正则表达式验证）
	 * @param strEmail 待检验字符串
	 * @return true：是邮箱地址，false：不是邮箱地址
	 */
	public static boolean isEmail(String strEmail){
		boolean result;
		if(isBlank(strEmail)){
			result=false;
		}
		else{
			// The local part and the domain must each start and end with a letter or digit. The
			// final label is letters and dots ending in a letter.
			String strPattern= "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
			Pattern p=Pattern.compile(strPattern);
			Matcher m=p.matcher(strEmail);
			result=m.matches();
		}
		return result;
	}

	public static String channelName(String channelNumber){
		String channelName="";
		// Only one exact channel value maps to itself; every other value, including blank, gives
		// "".
		if (isNotBlank(channelNumber)){
			if (channelNumber.equals("huawei_1")){
				channelName=channelNumber;
			}
		}
		return channelName;
	}
}
