/*
 * Common response fields inherited by AreaData and ParamDesEncryptData: a code plus two separate
 * message fields, msg and message.
 */
package com.zenlanix.zenlanix.data;

import java.io.Serializable;

/**
 * 基本的result信息
 */
public class BaseResultData implements Serializable {

	private String code;
	private String msg;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
