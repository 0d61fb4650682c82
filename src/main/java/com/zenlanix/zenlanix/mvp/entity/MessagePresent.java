/*
 * Records one text message for a user: the receiving user's id and phone, the send time, a status
 * code and an integer content value. STATUS_NOT_SEND, STATUS_HAS_SEND and STATUS_FAIL_SEND are the
 * status codes, and ALL_STATUS maps each one to a display label.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessagePresent extends BaseEntity {
    private static final long serialVersionUID = -3373706999527502686L;

    private Integer id;

    private Integer recieveUserId;

    private String userPhone;

    private Date messageSendDatetime;

    private Integer status;// 短信发送状态,1 未发送，2已发送 3 发送失败

    /**
     * Typed as Integer, so this field holds a number rather than the message text.
     */
    private Integer content;

    /**
     * The map is declared before the status constants but filled in the static block. Static
     * initializers run in source order, so all three keys already exist when the block runs. A
     * status outside 1 to 3 gets null from get.
     */
    public static final Map<Integer, String> ALL_STATUS = new HashMap<Integer, String>();
    public static final Integer STATUS_NOT_SEND = Integer.valueOf(1);
    public static final Integer STATUS_HAS_SEND = Integer.valueOf(2);
    public static final Integer STATUS_FAIL_SEND = Integer.valueOf(3);

    static {
        ALL_STATUS.put(STATUS_NOT_SEND, "未发送");
        ALL_STATUS.put(STATUS_HAS_SEND, "已发送");
        ALL_STATUS.put(STATUS_FAIL_SEND, "发送失败");
    }

    public Integer getContent() {
        return content;
    }

    public void setContent(Integer content) {
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRecieveUserId() {
        return recieveUserId;
    }

    public void setRecieveUserId(Integer recieveUserId) {
        this.recieveUserId = recieveUserId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Date getMessageSendDatetime() {
        return messageSendDatetime;
    }

    public void setMessageSendDatetime(Date messageSendDatetime) {
        this.messageSendDatetime = messageSendDatetime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
