/*
 * Holds a list of TenderAsset records. The setter keeps the caller's list reference, and the
 * getter returns null until the list is set.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.TenderAsset;

import java.util.List;

/**
 *	投标记录
 */
public class TenderInfoData extends BaseResultData {
	/** 列表对象 **/
	private List<TenderAsset> tenderList;

	public List<TenderAsset> getTenderList() {
		return tenderList;
	}

	public void setTenderList(List<TenderAsset> tenderList) {
		this.tenderList = tenderList;
	}
}
