/*
 * Keeps server addresses in mutable public static strings; getUrlH5, getUrlH52 and getUrlSh append
 * a path to URL at each call, so after setURL they all follow the new base.
 */
package com.zenlanix.zenlanix.client;

public class ApiHost {

    /**
     * Must end with a slash, since the appended paths add none.
     */
    public static String URL = "https://www.finance-app.example/";

    /*测试环境*/
    public static String TEST_URL = "http://192.168.1.107:8080/";

    /*图片*/
    public static String URL_OTHER = "https://image.finance-app.example/licaiimage/";

    public static String getURL() {
        return URL;
    }

    public static String getUrlH5() {
        return URL + "web/";
    }

    public static String getUrlH52() {
        return URL + "web2/";
    }

    public static void setURL(String URL) {
        ApiHost.URL = URL;
    }

    public static String getUrlOther() {
        return URL_OTHER;
    }

    public static void setUrlOther(String urlOther) {
        URL_OTHER = urlOther;
    }

    public static String getUrlSh(){
        return URL + "app/";
    }

}
