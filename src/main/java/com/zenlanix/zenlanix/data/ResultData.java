/*
 * Adds no fields or methods, so it carries only what BaseResultData defines.
 */
package com.zenlanix.zenlanix.data;

public class ResultData extends BaseResultData {

	/**
	 * 基本的result信息，解析
	 */

}
