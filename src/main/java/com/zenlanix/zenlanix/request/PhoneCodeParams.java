/*
 * Holds a phone number, a type flag and a picture code for a phone code request.
 */
package com.zenlanix.zenlanix.request;

public class PhoneCodeParams extends BaseParams {

    private String tel;
    private String type;
    private String captcha;

    /**
     * The flag argument is stored as type and picCode as captcha.
     */
    public PhoneCodeParams(String tel, String flag, String picCode) {
        this.tel = tel;
        type = flag;
        captcha = picCode;
    }
}
