/*
 * Holds one user's grant of experience money: the amount granted, the amount used, how it was
 * obtained, its source, whether it is used up, and creation and edit times. Two static maps,
 * filled once when the class loads, turn the isOver and fromType codes into labels. Fields are
 * plain state with getters and setters, and nothing here derives isOver from usedMoney and
 * experienceMoney.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 体验金使用表
 */
public class ExperienceMoneyUser extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/** 使用结束(不是) **/
	public static final Integer EXP_STATUS_NOTOVER = 0;

	/** 使用结束(是) **/
	public static final Integer EXP_STATUS_ISOVER = 1;
	
	
	/** 获取方式(注册) **/
	public static final Integer EXP_FROMTYPE_REGIST = 1;
	
	/** 获取方式(邀请) **/
	public static final Integer EXP_FROMTYPE_INVITE = 2;
	
	/** 获取方式(体验券) **/
	public static final Integer EXP_FROMTYPE_ARCH = 3;
	
	
	/** 使用状态map **/
	public static final Map<Integer, String> EXP_MONEY_USER_STATUS = new HashMap<Integer, String>();

	/** 体验金获取方式 **/
	public static final Map<Integer, String> EXP_MONEY_USER_FROMTYPE = new HashMap<Integer, String>();


	static {
		// A get on either map returns null for any code it lacks, such as a fromType of 4 or a
		// null isOver.
		EXP_MONEY_USER_STATUS.put(EXP_STATUS_ISOVER, "体验金已用完");
		EXP_MONEY_USER_STATUS.put(EXP_STATUS_NOTOVER, "体验金未用完");
		EXP_MONEY_USER_FROMTYPE.put(EXP_FROMTYPE_REGIST, "注册");
		EXP_MONEY_USER_FROMTYPE.put(EXP_FROMTYPE_INVITE, "邀请");
		EXP_MONEY_USER_FROMTYPE.put(EXP_FROMTYPE_ARCH, "体验券");
	}

	/** 体验金使用Id */
	private Integer id;

	/** 用戶ID */
	private Integer userId;

	/** 体验金 */
	private BigDecimal experienceMoney;

	/** 已使用的体验金 */
	private BigDecimal usedMoney;
	
	/** 体验金获取方式(1-注册赠送,2-邀请赠送,3-体验券) */
	private Integer fromType;

	/** 体验金来源ID **/
	private Integer fromUid;

	/** 是否使用完(1-是,0-否) */
	private Integer isOver;

	/** 创建时间 */
	private Date addTime;
	
	/** 修改时间 */
	private Date editTime;

	/**
	 * 无参数构造器
	 */
	public ExperienceMoneyUser() {
	}

	/**
	 * 构造器
	 */
	public ExperienceMoneyUser(Integer id, Integer userId, BigDecimal experienceMoney, BigDecimal usedMoney,Integer fromType,Integer fromUid,
			Integer isOver, Date addTime, Date editTime) {
		// Assigns nine fields in parameter order. fromType, fromUid and isOver are neighbouring
		// Integers, so swapping them still compiles without any error.
		this.id = id;
		this.userId = userId;
		this.experienceMoney = experienceMoney;
		this.usedMoney = usedMoney;
		this.fromType = fromType;
		this.fromUid = fromUid;
		this.isOver = isOver;
		this.addTime = addTime;
		this.editTime = editTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public BigDecimal getExperienceMoney() {
		return experienceMoney;
	}

	public void setExperienceMoney(BigDecimal experienceMoney) {
		this.experienceMoney = experienceMoney;
	}

	/**
	 * usedMoney and experienceMoney are separate BigDecimal values, and no method here checks that
	 * usedMoney stays within experienceMoney or sets isOver when it reaches it.
	 */
	public BigDecimal getUsedMoney() {
		return usedMoney;
	}

	public void setUsedMoney(BigDecimal usedMoney) {
		this.usedMoney = usedMoney;
	}

	public Integer getIsOver() {
		return isOver;
	}

	public void setIsOver(Integer isOver) {
		this.isOver = isOver;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	/**
	 * This static accessor returns the class's serialization version constant and reads no
	 * instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getFromType() {
		return fromType;
	}

	public void setFromType(Integer fromType) {
		this.fromType = fromType;
	}

	public Integer getFromUid() {
		return fromUid;
	}

	public void setFromUid(Integer fromUid) {
		this.fromUid = fromUid;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

}
