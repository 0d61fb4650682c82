/*
 * Serializable holder of product settings under snake_case field names, with one getter and one
 * setter per field and no other logic. It carries the same fields as ProductInfo, spelled as
 * pro_*, asset_ids and id, plus pro_simbor, eid and percent. Nothing here converts between the two
 * classes, so the two field lists match only by hand.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductInfoBean implements Serializable {

	/**
	 * Same serialVersionUID value as ProductInfo; serialization also records the class name, so
	 * the two do not collide.
	 */
	private static final long serialVersionUID = -9062801288889386638L;
	private Integer id;
	private String asset_ids; // 投资标id;
	private String pro_code;// 标编号
	private String pro_name; // 产品名称
	private BigDecimal pro_amount; // 产品额度
	/**
	 * Spelled pro_blanace, which also fixes the accessor names getPro_blanace and setPro_blanace;
	 * renaming it changes the property name seen by name-based binding.
	 */
	private BigDecimal pro_blanace; // 可投余额
	private BigDecimal pro_rate;// 基础年利率
	private BigDecimal pro_add_rate; // 年利增加率
	private Integer pro_limit;// 锁定期
	private BigDecimal pro_max_tender;// 最大累计投标金额
	private BigDecimal pro_min_tender;// 最小累计投标金额
	private BigDecimal pro_single_tender;// 单笔投标金额
	private Integer pro_tender_sum;// 累计投标次数
	private String pro_describe;// 产品描述
	private String pro_agreement_path;// 产品协议存放路径
	private String pro_tender_award;// 投标奖励
	private BigDecimal pro_sum;// 累计金额
	private Integer pro_limit_type; // 锁定期类型
	/**
	 * The only primitive field besides the constant: it reads 0 when never set, while every other
	 * field reads null.
	 */
	private int pro_simbor;
	private Integer pro_status;
	private String eid;
	private Integer pro_site;
	/**
	 * Stored as given; no method here computes it from pro_sum, pro_amount or pro_blanace.
	 */
	private BigDecimal percent;

	public BigDecimal getPercent() {
		return percent;
	}

	public void setPercent(BigDecimal percent) {
		this.percent = percent;
	}

	/**
	 * Returns the primitive directly, so callers cannot tell an unset value from an explicit 0.
	 */
	public int getPro_simbor() {
		return pro_simbor;
	}

	public void setPro_simbor(int pro_simbor) {
		this.pro_simbor = pro_simbor;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Underscore names give bean properties such as asset_ids and pro_code, not the camel-case
	 * names used by ProductInfo.
	 */
	public String getAsset_ids() {
		return asset_ids;
	}

	public void setAsset_ids(String asset_ids) {
		this.asset_ids = asset_ids;
	}

	public String getPro_code() {
		return pro_code;
	}

	public void setPro_code(String pro_code) {
		this.pro_code = pro_code;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	public BigDecimal getPro_amount() {
		return pro_amount;
	}

	public void setPro_amount(BigDecimal pro_amount) {
		this.pro_amount = pro_amount;
	}

	public BigDecimal getPro_blanace() {
		return pro_blanace;
	}

	public void setPro_blanace(BigDecimal pro_blanace) {
		this.pro_blanace = pro_blanace;
	}

	public BigDecimal getPro_rate() {
		return pro_rate;
	}

	public void setPro_rate(BigDecimal pro_rate) {
		this.pro_rate = pro_rate;
	}

	public BigDecimal getPro_add_rate() {
		return pro_add_rate;
	}

	public void setPro_add_rate(BigDecimal pro_add_rate) {
		this.pro_add_rate = pro_add_rate;
	}

	public Integer getPro_limit() {
		return pro_limit;
	}

	public void setPro_limit(Integer pro_limit) {
		this.pro_limit = pro_limit;
	}

	public BigDecimal getPro_max_tender() {
		return pro_max_tender;
	}

	public void setPro_max_tender(BigDecimal pro_max_tender) {
		this.pro_max_tender = pro_max_tender;
	}

	public BigDecimal getPro_min_tender() {
		return pro_min_tender;
	}

	public void setPro_min_tender(BigDecimal pro_min_tender) {
		this.pro_min_tender = pro_min_tender;
	}

	public BigDecimal getPro_single_tender() {
		return pro_single_tender;
	}

	public void setPro_single_tender(BigDecimal pro_single_tender) {
		this.pro_single_tender = pro_single_tender;
	}

	public Integer getPro_tender_sum() {
		return pro_tender_sum;
	}

	public void setPro_tender_sum(Integer pro_tender_sum) {
		this.pro_tender_sum = pro_tender_sum;
	}

	public String getPro_describe() {
		return pro_describe;
	}

	public void setPro_describe(String pro_describe) {
		this.pro_describe = pro_describe;
	}

	public String getPro_agreement_path() {
		return pro_agreement_path;
	}

	public void setPro_agreement_path(String pro_agreement_path) {
		this.pro_agreement_path = pro_agreement_path;
	}

	public String getPro_tender_award() {
		return pro_tender_award;
	}

	public void setPro_tender_award(String pro_tender_award) {
		this.pro_tender_award = pro_tender_award;
	}

	public BigDecimal getPro_sum() {
		return pro_sum;
	}

	public void setPro_sum(BigDecimal pro_sum) {
		this.pro_sum = pro_sum;
	}

	public Integer getPro_limit_type() {
		return pro_limit_type;
	}

	public void setPro_limit_type(Integer pro_limit_type) {
		this.pro_limit_type = pro_limit_type;
	}

	public Integer getPro_status() {
		return pro_status;
	}

	public void setPro_status(Integer pro_status) {
		this.pro_status = pro_status;
	}

	/**
	 * Like the other Integer fields, returns null when never set.
	 */
	public Integer getPro_repayment_style() {
		return pro_repayment_style;
	}

	public void setPro_repayment_style(Integer pro_repayment_style) {
		this.pro_repayment_style = pro_repayment_style;
	}

	public String getPro_add_time() {
		return pro_add_time;
	}

	public void setPro_add_time(String pro_add_time) {
		this.pro_add_time = pro_add_time;
	}

	/**
	 * Declared after their accessors, which Java allows; the getters and setters above still read
	 * and write these fields.
	 */
	private Integer pro_repayment_style;
	private String pro_add_time;

	public Integer getPro_site() {
		return pro_site;
	}

	public void setPro_site(Integer pro_site) {
		this.pro_site = pro_site;
	}

}
