/*
 * Response holding the server-encrypted parameter string in result, plus the inherited code and
 * message.
 */
package com.zenlanix.zenlanix.data;

/**
 * 服务端加密后的参数
 */
public class ParamDesEncryptData extends BaseResultData {

	private String result; // 密文

	public String getResult() {
		return result;
	}
}
