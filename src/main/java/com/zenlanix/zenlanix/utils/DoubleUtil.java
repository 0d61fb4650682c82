/*
 * Formats doubles as strings with two or three decimals, some with a "¥ " prefix, using two shared
 * DecimalFormat instances and BigDecimal to strip trailing zeros. Every method except format
 * returns a fixed zero string for 0 and NaN. DecimalFormat rounds half-even by default, so 0.125
 * becomes "0.12".
 */
package com.zenlanix.zenlanix.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Double格式处理类
 */
public class DoubleUtil {

    //初始化Formatter，转换样式
    private static DecimalFormat df2Dec = new DecimalFormat("0.00");
    private static DecimalFormat df3Dec = new DecimalFormat("0.000");

    public static String format(double price){
        return  df2Dec.format(price);
    }

    /*
    格式化 Double 1= 1 ; 1.20 = 1.2
     */
    public static String formatPrice(double price){
        String resultPrice = "¥ 0";
        if(price != 0 && !Double.isNaN(price)){
            // BigDecimal.valueOf goes through Double.toString, so 1.20 becomes "1.2" and 3.0
            // becomes "3".
            resultPrice = "¥ " + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
        }else{
            resultPrice = "¥ 0";
        }

        return resultPrice;
    }

    public static String formatPriceMost3(double price){
        String resultPrice = "¥ 0";
        if(price != 0 && !Double.isNaN(price)){
            String numStr = "" + price;
            int pointIndex = numStr.indexOf(".");
            // Counts the digits after the point in Double.toString. Example: 1.23456 has 5 digits,
            // more than 3, so it is rounded to "1.235". 2.5 has 1 digit and stays "2.5".
            if((numStr.length() - (pointIndex+1)) > 3){
                resultPrice = "¥ " + df3Dec.format(price);
            }else{
                resultPrice = "¥ " + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
            }
        }else{
            resultPrice = "¥ 0";
        }

        return resultPrice;
    }

    /*
    格式化 Double 1= 1.00 ; 1.20=1.20
     */
    public static String formatPrice2Dec(double price){
        String resultPrice = "¥ 0.00";
        if(price != 0 && !Double.isNaN(price)){
            resultPrice = "¥ " + df2Dec.format(price);
        }else{
            resultPrice = "¥ 0.00";
        }

        return resultPrice;
    }
    /*
    格式化 Double 1= 1.000 ; 1.20=1.200 1.2345 =1.234 1.2345000 = 1.234
     */
    public static String formatPrice3Dec(double price){
        String resultPrice = "¥ 0.000";
        if(price != 0 && !Double.isNaN(price)){
            resultPrice = "¥ " + df3Dec.format(price);
        }else{
            resultPrice = "¥ 0.000";
        }

        return resultPrice;
    }

    /*
    格式化 Double 1= 1.00 ; 1.20=1.20
     */
    public static String format2Dec(double num){
        String resultNum = "0.00";
        if(num != 0 && !Double.isNaN(num)){
            resultNum = df2Dec.format(num);
        }else{
            resultNum = "0.00";
        }

        return resultNum;
    }

    /*
    保留两位小数（向上进位）并去掉末尾的0
     */
    public static String format2DecScale(double num){
        String resultNum = "0.00";
        if(num != 0 && !Double.isNaN(num)){
            BigDecimal bd = BigDecimal.valueOf(num);
            // ROUND_UP rounds away from zero at the second decimal. Example: 1.231 becomes 1.24,
            // and -1.231 becomes -1.24. Stripping then turns 1.20 into "1.2".
            bd = bd.setScale(2, BigDecimal.ROUND_UP);
            resultNum = BigDecimal.valueOf(bd.doubleValue()).stripTrailingZeros().toPlainString();
        }else{
            resultNum = "0.00";
        }

        return resultNum;
    }



}
