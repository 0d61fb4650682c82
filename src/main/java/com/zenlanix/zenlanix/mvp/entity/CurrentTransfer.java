/*
 * Holds one transfer record for an asset: a status, an amount, previous and current holder ids, a
 * parent id, the asset id, two agreement ids and three dates. Status is a String code, and
 * CURRENT_TRANSFER_STATUS maps each code to a label. Fields are public and also have getters and
 * setters, except parentId, which has no accessor pair and is read and written only as a field.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 活期转让记录
 */
public class CurrentTransfer extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys are Strings, so a lookup must pass the string code. For example, get("2") yields the
	 * in-transfer label, while get(2) with an Integer finds nothing and returns null.
	 */
	public static final Map<String, String> CURRENT_TRANSFER_STATUS = new HashMap<String, String>();

	public static final String CURRENT_HOLD = "1"; // 持有中
	public static final String CURRENT_TRANSFER = "2"; // 转让中

	public static final String CURRENT_ASSIGNED = "3"; // 已转让

	static {
		// The static block puts literal keys equal to CURRENT_HOLD, CURRENT_TRANSFER and
		// CURRENT_ASSIGNED rather than the constants themselves. If a constant's value is edited,
		// the map stays keyed on the old string.
		CURRENT_TRANSFER_STATUS.put("1", "持有中");
		CURRENT_TRANSFER_STATUS.put("2", "转让中");
		CURRENT_TRANSFER_STATUS.put("3", "已转让");
	}

	/** 主键Id */
	public Integer id;

	/** 资产状态(1-持有中,2-转让中,3-已转让) */
	public String currentStatus;

	/** 资产数额 */
	public BigDecimal currentAmount;

	/** 原持有人Id */
	public Integer possessorId;

	/** 现持有人Id */
	public Integer assigneeId;

	/** 父级id**/
	public Integer parentId ;

	/** 相应活期ID */
	public Integer assetId;

	/** 期满前自动转让协议ID */
	public String tdAgreement;

	/** 转让时加入的补充协议ID */
	public String tfAgreement;

	/** 转让时间 */
	public Date possessorDate;

	/** 申请转让时间 */
	public Date applyDate;

	/** 转让时间 */
	public Date transferDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}

	public void setCurrentAmount(BigDecimal currentAmount) {
		this.currentAmount = currentAmount;
	}

	public Integer getPossessorId() {
		return possessorId;
	}

	public void setPossessorId(Integer possessorId) {
		this.possessorId = possessorId;
	}

	public Integer getAssigneeId() {
		return assigneeId;
	}

	public void setAssigneeId(Integer assigneeId) {
		this.assigneeId = assigneeId;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public String getTdAgreement() {
		return tdAgreement;
	}

	public void setTdAgreement(String tdAgreement) {
		this.tdAgreement = tdAgreement;
	}

	public String getTfAgreement() {
		return tfAgreement;
	}

	public void setTfAgreement(String tfAgreement) {
		this.tfAgreement = tfAgreement;
	}

	public Date getPossessorDate() {
		return possessorDate;
	}

	public void setPossessorDate(Date possessorDate) {
		this.possessorDate = possessorDate;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

}
