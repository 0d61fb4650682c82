/*
 * A generic page of results: the items of one page plus the total record count. The list starts
 * out empty, so a freshly built instance returns an empty list rather than null.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回部分列表数据的基类
 */
public class PageModelBean<T> implements Serializable {

	private List<T> list = new ArrayList<T>();
	private int totalRecord;

	public List<T> getList() {
		return list;
	}

	public int getTotalRecord() {
		return totalRecord;
	}
}
