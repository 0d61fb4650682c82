/*
 * Server response carrying a list of areas alongside the inherited code and message fields.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.AreaBean;
import java.util.List;

/**
 * 省份、城市列表
 */
public class AreaData extends BaseResultData {

	private List<AreaBean> areas;

	public List<AreaBean> getAreas() {
		return areas;
	}
}
