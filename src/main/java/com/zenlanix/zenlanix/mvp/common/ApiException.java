/*
 * Runtime exception whose message comes from a switch with only a default branch, so every code
 * yields 未知错误; a null code makes the String switch throw NullPointerException.
 */
package com.zenlanix.zenlanix.mvp.common;

public class ApiException extends RuntimeException {

    public ApiException(String resultCode) {
        super(getApiExceptionMessage(resultCode));
    }

    /**
     * 将服务器返回的错误码转换成用户可以看懂的提示
     *
     * @param code 服务器返回的code
     * @return 用户能看懂的提示
     */
    private static String getApiExceptionMessage(String code) {
        String message = "";
        switch (code) {
            default:
                message = "未知错误";
                break;
        }
        return message;
    }
}
