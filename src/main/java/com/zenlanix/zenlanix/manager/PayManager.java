/*
 * Builds, signs and submits a recharge payment order through MobileSecurePayer, then reports the
 * result to the owning BaseActivity. Calls must come in order: setOrderNo creates the order number
 * and trade time, setCard optionally adds a card number, and pay builds the order from these and
 * the logged-in user's data, signs it and passes it with this object's Handler to payAuth. The
 * Handler parses the JSON result string and calls lianlianPaySucess with SUCCESS or FAIL.
 */
package com.zenlanix.zenlanix.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenlanix.zenlanix.lianlian.BaseHelper;
import com.zenlanix.zenlanix.lianlian.Constants;
import com.zenlanix.zenlanix.lianlian.Md5Algorithm;
import com.zenlanix.zenlanix.lianlian.MobileSecurePayer;
import com.zenlanix.zenlanix.lianlian.PayOrder;
import com.zenlanix.zenlanix.mvp.ui.BaseActivity;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {

    public static int SUCCESS = 1;
    public static int FAIL = 2;

    /**商户订单时间**/
    private String trade_time = null;
    /**商户订单号**/
    private String orderNo = null;
    //卡信息
    private String card=null;
    /**
     * Created during construction by the no-argument Handler constructor, which binds to the
     * constructing thread's Looper, so a PayManager must be built on a thread that has one, such
     * as the main thread.
     */
    private Handler mHandler = createHandler();
    private BaseActivity activity;

    public PayManager(BaseActivity activity){
        this.activity = activity;
    }

    public void setCard(String card){
        this.card = card;
    }

    /**
     * 商户订单时间
     */
    public String getTrade_time() {
        return trade_time;
    }

    /**
     * 连连支付
     */
    public void pay(String amount) {
        // Needs setOrderNo first; otherwise the order number and dt_order are null. The amount
        // string goes into the order unchanged.
        PayOrder order = constructGesturePayOrder(amount);
        String content4Pay = BaseHelper.toJSONString(order);
        MobileSecurePayer msp = new MobileSecurePayer();
        Log.i("PayManager pay", String.valueOf(msp.payAuth(content4Pay, mHandler, 1, activity, false)));
    }

    public void setOrderNo(){
        orderNo = createOrderNo();
    }

    public String getOrderNo(){
        return orderNo;
    }

    /**
     * 创建外部订单号
     */
    private String createOrderNo() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("E");
        stringBuffer.append(User.getUserId());
        SimpleDateFormat dataFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        Date date = new Date();
        // Sets trade_time as a side effect, so getTrade_time and the order's dt_order carry the
        // same timestamp as the order number.
        trade_time = dataFormat.format(date);
        stringBuffer.append(trade_time);
        //6位随机数
        stringBuffer.append((int)((Math.random()*9+1)*100000));
        return stringBuffer.toString();
    }

    private PayOrder constructGesturePayOrder(String amount) {
        PayOrder order = new PayOrder();
        order.setBusi_partner("101001");
        order.setNo_order(orderNo);
        order.setDt_order(trade_time);
        order.setName_goods("充值");
        order.setNotify_url(Constants.NOTIFY_URL);
        order.setSign_type("MD5");
        order.setValid_order("10080");
        order.setUser_id(User.getUserId());
        order.setId_no(User.getLoginData().getCardNumber());
        order.setAcct_name(User.getLoginData().getUserRealname());
        order.setMoney_order(amount);
        if(StringUtil.isNotBlank(card)) {
            order.setCard_no(card);
        }

        order.setRisk_item(constructRiskItem());
        order.setFlag_modify("1");
        order.setOid_partner("YOUR_OID_PARTNER");

        // Signing comes after every other field is set because the MD5 sign covers the sorted
        // parameter string; a field set later would not be covered.
        String content = BaseHelper.sortParam(order);
        String sign = Md5Algorithm.getInstance().sign(content,
                "YOUR_OID_PARTNER" + "_" + "YOUR_MD5_KEY");
        order.setSign(sign);
        return order;
    }

    /***
     * 风控参数
     */
    private String constructRiskItem(){
        JSONObject mRiskItem = new JSONObject();
        try {
            mRiskItem.put("user_info_bind_phone", "13000000000");
            mRiskItem.put("user_info_dt_register", "201407251110120");
            mRiskItem.put("frms_ware_category", "4.0");
            mRiskItem.put("request_imei", "1122111221");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRiskItem.toString();
    }

    private Handler createHandler() {
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String strRet = (String) msg.obj;
                // Only messages whose what is 1 are handled, the same value pay passes to payAuth;
                // others fall to default.
                switch (msg.what) {
                    case 1:{

                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        // The progress display is dismissed before the code is examined, so it
                        // closes even in the branch that sends no callback.
                        activity.dismissProgress();
                        // 订单状态和支付状态根据ret_code和result_pay判断
                        if ("0000".equals(retCode)) {
                            activity.lianlianPaySucess(SUCCESS,retMsg);
                        } else if ("2008".equals(retCode)) {
                            // For 2008 the activity is told FAIL only when result_pay is
                            // PROCESSING, compared ignoring case; any other result_pay returns
                            // without a callback.
                            String resulPay = objContent.optString("result_pay");
                            if("PROCESSING".equalsIgnoreCase(resulPay)){
                                activity.lianlianPaySucess(FAIL,retMsg);
                            }

                            return;
                        } else {
                            // 支付失败
                            activity.lianlianPaySucess(FAIL,retMsg);
                        }
                        break;
                    }
                    default:
                        break;
                }
            };
        };
    }
}
