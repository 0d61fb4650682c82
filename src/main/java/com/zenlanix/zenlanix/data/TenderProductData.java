/*
 * Holds one TenderProductBean under the name active, stored and returned unchanged by its
 * accessors.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.TenderProductBean;

/**
 * 活动产品
 */
public class TenderProductData extends BaseResultData {
	private TenderProductBean active;

	public TenderProductBean getActive() {
		return active;
	}

	public void setActive(TenderProductBean active) {
		this.active = active;
	}
	
}
