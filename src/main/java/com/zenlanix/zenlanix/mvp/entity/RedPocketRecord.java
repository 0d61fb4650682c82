/*
 * Represents one red pocket issued to a user: its kind (kindId, kindCode and the optional rpk
 * object), amount, receiving and sending user, send, update and end times, status, and linked
 * tender id. The status constants double as keys of RED_RECORD_STATUS_MAP, which a static block
 * fills once at class load to turn status codes into display labels. The LOTTERY_ string constants
 * are fixed codes, each equal to its own name, and the bean's own fields and methods never read
 * them. rpk and redUser hold attached objects and stay null unless a caller sets them.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RedPocketRecord extends BaseEntity {

    private static final long serialVersionUID = 1L;


    /**
     * 1:未使用 2:已使用 3:已返现 4:已过期
     */
    public final static Map<Integer, String> RED_RECORD_STATUS_MAP = new HashMap<Integer, String>();

    // :1:未使用 2:已使用 3:已返现 4:已过期
    public final static Integer STATUS_NOT_OPEN = 1;
    /**
     * The label map, not the constant name, gives the meaning: 1 is unused, 2 is used, 3 is cashed
     * back and 4 is expired. Keep the numbers when renaming.
     */
    public final static Integer STATUS_USE = 2;
    public final static Integer STATUS_HAS_OPEN = 3;
    /**
     * Status 4 is the highest code. A status outside 1 to 4 has no entry, so
     * RED_RECORD_STATUS_MAP.get returns null for it.
     */
    public final static Integer STATUS_OVERDUE = 4;


    static {

        // This runs once, when the class is initialised, so the map is filled before any static
        // access through the class.
        RED_RECORD_STATUS_MAP.put(STATUS_NOT_OPEN, "未使用");

        RED_RECORD_STATUS_MAP.put(STATUS_USE, "已使用");

        RED_RECORD_STATUS_MAP.put(STATUS_HAS_OPEN, "已返现");

        RED_RECORD_STATUS_MAP.put(STATUS_OVERDUE, "已过期");

    }

    /**
     * Each code string equals its constant name, so a stored code can be matched back to the
     * constant by name.
     */
    public static final String LOTTERY_REDPOCKET_REGISTER = "LOTTERY_REDPOCKET_REGISTER";

    public static final String LOTTERY_EXP_REDPOCKET = "LOTTERY_EXP_REDPOCKET";

    public static final String LOTTERY_REDPOCKET_REALNAME = "LOTTERY_REDPOCKET_REALNAME";

    public static final String LOTTERY_REDPOCKET_BANDEMAIL = "LOTTERY_REDPOCKET_BANDEMAIL";

    public static final String LOTTERY_REDPOCKET_BANDCARD = "LOTTERY_REDPOCKET_BANDCARD";


    public static final String LOTTERY_ONE_CASH = "LOTTERY_ONE_CASH";

    public static final String LOTTERY_FIVE_CASH = "LOTTERY_FIVE_CASH";

    public static final String LOTTERY_TEN_CASH = "LOTTERY_TEN_CASH";

    public static final String LOTTERY_TEN_REDPOCKET = "LOTTERY_TEN_REDPOCKET";

    public static final String LOTTERY_TWENTY_REDPOCKET = "LOTTERY_TWENTY_REDPOCKET";

    public static final String LOTTERY_THIRTY_CASH = "LOTTERY_THIRTY_CASH";

    public static final String LOTTERY_FIFTY_REDPOCKET = "LOTTERY_FIFTY_REDPOCKET";

    public static final String LOTTERY_HUNDRED_REDPOCKET = "LOTTERY_HUNDRED_REDPOCKET";

    public static final String LOTTERY_CASH_TENDER = "LOTTERY_CASH_TENDER";

    private Integer id;


    /**
     * 红包品类ID
     */
    private Integer kindId;

    /**
     * 用户ID
     */
    private Integer userId;

    /**
     * 红包品类code
     */
    private String kindCode;

    /**
     * 红包面额
     */
    private BigDecimal redAmount;

    /**
     * 发送时间
     */
    private Date sendTime;

    /**
     * Nothing in this bean refreshes updateTime when other fields change. It changes only through
     * setUpdateTime.
     */
    private Date updateTime;

    /**
     * 截止时间
     */
    private Date endTime;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 来源用户
     */
    private Integer sendUserId;

    /**
     * 关联出借记录id
     */
    private Integer tenderId;

    /**
     * 备注
     */
    private String remark;


    /**
     * rpk is independent of kindId and kindCode, so setting one does not update the others.
     */
    private RedPocketKind rpk;

    /**
     * This user object is kept separate from userId and sendUserId, and nothing here links them.
     */
    private User redUser;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKindId() {
        return kindId;
    }

    public void setKindId(Integer kindId) {
        this.kindId = kindId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String code) {
        this.kindCode = code;
    }

    public BigDecimal getRedAmount() {
        return redAmount;
    }

    public void setRedAmount(BigDecimal redAmount) {
        this.redAmount = redAmount;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null if never set. Both sides are Integer objects, so compare with equals against
     * the STATUS_ constants.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Integer sendUserId) {
        this.sendUserId = sendUserId;
    }

    public Integer getTenderId() {
        return tenderId;
    }

    public void setTenderId(Integer tenderId) {
        this.tenderId = tenderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public RedPocketKind getRpk() {
        return rpk;
    }

    public void setRpk(RedPocketKind rpk) {
        this.rpk = rpk;
    }

	public User getRedUser() {
		return redUser;
	}

	public void setRedUser(User redUser) {
		this.redUser = redUser;
	}

}
