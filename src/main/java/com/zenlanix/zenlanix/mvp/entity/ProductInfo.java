/*
 * Holds one investment product's terms: amount and remaining balance, term length and its unit,
 * base and added rates, per-tender bounds, sale status and display setting. It also carries static
 * code constants and two label maps that the static block fills from the Integer constants
 * declared above it. The accessors only store and return fields, with no validation or conversion.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 项目信息
 *
 */
public class ProductInfo extends BaseEntity {

	private static final long serialVersionUID = -9062801288889386638L;

	// 首期资产配置
	public final static String PRO_asset_user_info = "asset_user_info";
	// 尽调材料
	public final static String PRO_USER_IMAGE_MB = "pro_user_image_mb";
	public final static String PRO_USER_IMAGE_PC = "pro_user_image_pc";
	// 风控意见
	public final static String PRO_RISK_OPINION = "pro_risk_opinion";
	// 风控措施
	public final static String PRO_RISK_MEASURES = "pro_risk_measures";
	// 核查意见
	public final static String PRO_APPROVE_INFO = "pro_approve_info";

	/**
	 * Award option codes 0 to 2. ALL_PRO_AWARD is a TreeMap, so iterating it yields keys in order
	 * 0, 1, 2, unlike the HashMap ALL_PRODUCT_STATUS, whose order is unspecified.
	 */
	public static final Integer PRO_AWARD_RED = 0;
	public static final Integer PRO_AWARD_RATE = 1;
	public static final Integer PRO_AWARD_GIVE = 2;

	public static final String PRODUCT_ZLF = "ZLF";
	public static final String PRODUCT_YYL = "YYL";
	public static final String PRODUCT_OLYMPICS = "OLYMPICS";

	public static final Map<Integer, String> ALL_PRO_AWARD = new TreeMap<>();

	/**
	 * Unit codes for proLimitType, matching its 1 and 2 field comment: with IS_MONTH a proLimit of
	 * 6 means six months, and with IS_DAY six days.
	 */
	public final static Integer IS_DAY = 1;
	public final static Integer IS_MONTH = 2;

	/**
	 * Holds the fixed factor 30. proLimit stays in whichever unit proLimitType names and is never
	 * converted here, so any arithmetic with this factor, e.g. 6 × 30 = 180, happens in callers.
	 */
	public final static Integer MONTH_COV_DAY = 30;

	/**
	 * Values for proStatus; ALL_PRODUCT_STATUS maps them to the on-sale and off-sale labels.
	 */
	public static final Integer PRODUCT_ONLINE = 1;
	public static final Integer PRODUCT_OFFLINE = 2;

	public static final Map<Integer, String> ALL_PRODUCT_STATUS = new HashMap<Integer, String>();

	/**
	 * 资产Id
	 */
	private String assetIds;

	static {
		// Runs at class load after the constants above are set; ids not listed here have no entry,
		// so get returns null for them.
		ALL_PRODUCT_STATUS.put(PRODUCT_ONLINE, "在售");
		ALL_PRODUCT_STATUS.put(PRODUCT_OFFLINE, "停售");
		ALL_PRO_AWARD.put(PRO_AWARD_RED, "可用红包");
		ALL_PRO_AWARD.put(PRO_AWARD_RATE, "可用加息券");
		ALL_PRO_AWARD.put(PRO_AWARD_GIVE, "可转赠收益");
	}

	/**
	 * 主键Id
	 */
	private Integer id;

	/**
	 * 项目Code
	 */
	private String proCode;

	/**
	 * 项目名称
	 */
	private String proName;

	/**
	 * 项目金额
	 */
	private BigDecimal proAmount;

	/**
	 * 项目余额
	 */
	private BigDecimal proBlanace;

	/**
	 * 项目期限(天/月)
	 */
	private Integer proLimit;

	/**
	 * 项目期限类型 1-天，2-月
	 */
	private Integer proLimitType;

	/**
	 * 项目年化利率
	 */
	private BigDecimal proRate;

	/**
	 * 项目加息利率
	 */
	private BigDecimal proAddRate;

	/**
	 * 项目单用户总投资额
	 */
	private BigDecimal proSum;

	/**
	 * 项目状态筛选:默认1 在售；2：停售
	 */
	private Integer proStatus;

	/**
	 * 投资中包括的奖励
	 */
	private String proTenderAward;

	/**
	 * 还款方式
	 */
	private Integer proRepaymentStyle;

	/**
	 * 出借人上限总人数
	 */
	private Integer proTenderSum;

	/**
	 * 起投金额
	 */
	private BigDecimal proMinTender;

	/**
	 * 最大投资金额
	 */
	private BigDecimal proMaxTender;

	/**
	 * 递增金额
	 */
	private BigDecimal proSingleTender;
	
	/**
	 * 产品上架时间
	 */
	private Date proAddTime;
	/**
	 * 产品描述
	 */
	private String proDescribe;

	/**
	 * 产品协议
	 */
	private String proAgreementPath;
	/**
	 * 产品是否展示1显示 2不显示 3仅新用户显示
	 */
    private Integer proSite;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	/**
	 * assetIds is a single String, and this class neither splits nor checks its contents.
	 */
	public String getAssetIds() {
		return assetIds;
	}

	public void setAssetIds(String assetIds) {
		this.assetIds = assetIds;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	/**
	 * Money fields are BigDecimal, so compare them with compareTo. equals also compares scale and
	 * treats 100.0 and 100.00 as different.
	 */
	public BigDecimal getProAmount() {
		return proAmount;
	}

	public void setProAmount(BigDecimal proAmount) {
		this.proAmount = proAmount;
	}

	/**
	 * proBlanace is set independently of proAmount; nothing here keeps it at or below proAmount.
	 */
	public BigDecimal getProBlanace() {
		return proBlanace;
	}

	public void setProBlanace(BigDecimal proBlanace) {
		this.proBlanace = proBlanace;
	}

	public BigDecimal getProRate() {
		return proRate;
	}

	public void setProRate(BigDecimal proRate) {
		this.proRate = proRate;
	}

	/**
	 * proAddRate is kept apart from proRate rather than summed into it, so the total rate is the
	 * sum of both fields.
	 */
	public BigDecimal getProAddRate() {
		return proAddRate;
	}

	public void setProAddRate(BigDecimal proAddRate) {
		this.proAddRate = proAddRate;
	}

	public Integer getProLimit() {
		return proLimit;
	}

	public void setProLimit(Integer proLimit) {
		this.proLimit = proLimit;
	}

	/**
	 * The tender bounds are stored as given. The setters do not check that proMinTender ≤
	 * proMaxTender or that proSingleTender is positive, and they accept null.
	 */
	public BigDecimal getProMaxTender() {
		return proMaxTender;
	}

	public void setProMaxTender(BigDecimal proMaxTender) {
		this.proMaxTender = proMaxTender;
	}

	public BigDecimal getProMinTender() {
		return proMinTender;
	}

	public void setProMinTender(BigDecimal proMinTender) {
		this.proMinTender = proMinTender;
	}

	public BigDecimal getProSingleTender() {
		return proSingleTender;
	}

	public void setProSingleTender(BigDecimal proSingleTender) {
		this.proSingleTender = proSingleTender;
	}

	/**
	 * proTenderSum caps the number of lenders and is a count, while proSum is money: the per-user
	 * total investment.
	 */
	public Integer getProTenderSum() {
		return proTenderSum;
	}

	public void setProTenderSum(Integer proTenderSum) {
		this.proTenderSum = proTenderSum;
	}

	public String getProDescribe() {
		return proDescribe;
	}

	public void setProDescribe(String proDescribe) {
		this.proDescribe = proDescribe;
	}
	/**
	 * @return the proAgreementPath
	 */
	public String getProAgreementPath() {
		return proAgreementPath;
	}

	/**
	 * @param proAgreementPath
	 *            the proAgreementPath to set
	 */
	public void setProAgreementPath(String proAgreementPath) {
		this.proAgreementPath = proAgreementPath;
	}


	/**
	 * @return the proTenderAward
	 */
	public String getProTenderAward() {
		// proTenderAward is free text here while ALL_PRO_AWARD is keyed by Integer, and this class
		// does not convert between them.
		return proTenderAward;
	}

	/**
	 * @param proTenderAward
	 *            the proTenderAward to set
	 */
	public void setProTenderAward(String proTenderAward) {
		this.proTenderAward = proTenderAward;
	}

	/**
	 * @return the proSum
	 */
	public BigDecimal getProSum() {
		return proSum;
	}

	/**
	 * @param proSum
	 *            the proSum to set
	 */
	public void setProSum(BigDecimal proSum) {
		this.proSum = proSum;
	}

	/**
	 * @return the proLimitType
	 */
	public Integer getProLimitType() {
		return proLimitType;
	}

	/**
	 * @param proLimitType
	 *            the proLimitType to set
	 */
	public void setProLimitType(Integer proLimitType) {
		this.proLimitType = proLimitType;
	}
	/**
	 * @return the proStatus
	 */
	public Integer getProStatus() {
		return proStatus;
	}

	/**
	 * @param proStatus
	 *            the proStatus to set
	 */
	public void setProStatus(Integer proStatus) {
		this.proStatus = proStatus;
	}


	/**
	 * 还款方式
	 * @return the proRepaymentStyle
	 */
	public Integer getProRepaymentStyle() {
		return proRepaymentStyle;
	}

	/**
	 * 还款方式
	 * @param proRepaymentStyle
	 *            the proRepaymentStyle to set
	 */
	public void setProRepaymentStyle(Integer proRepaymentStyle) {
		this.proRepaymentStyle = proRepaymentStyle;
	}

	/**
	 * 产品上架时间
	 * @return the proAddTime
	 */
	public Date getProAddTime() {
		return proAddTime;
	}

	/**
	 * 产品上架时间
	 * @param proAddTime
	 *            the proAddTime to set
	 */
	public void setProAddTime(Date proAddTime) {
		this.proAddTime = proAddTime;
	}
	/**
	 * 产品是否展示1显示 2不显示 3仅新用户显示
	 * @return the proSite
	 */
    public Integer getProSite() {
		return proSite;
	}

    /**
     * 产品是否展示1显示 2不显示 3仅新用户显示
     * @param proSite
     *            the proSite to set
     */
	public void setProSite(Integer proSite) {
		this.proSite = proSite;
	}
}
