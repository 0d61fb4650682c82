/*
 * Holds give and receive totals on top of BaseResultData, with the counts as int and the money
 * amounts as BigDecimal.
 */
package com.zenlanix.zenlanix.data;

import java.math.BigDecimal;

/**
 * 赠送信息
 */
public class DonationInfoData extends BaseResultData {

    private int allPaidNum;   //累计已赠送份数
    private int allRecvNum; //累计已受领份数
    private BigDecimal allGiveAmount;  //累计赠送金额
    private BigDecimal allRecvAmount; //累计受赠金额

}
