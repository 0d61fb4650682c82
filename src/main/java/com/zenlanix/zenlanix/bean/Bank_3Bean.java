/*
 * Third level of the chain; the accessors keep the upper-case field name, as getBANKLIMIT and
 * setBANKLIMIT.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 第三层
 */
public class Bank_3Bean implements Serializable {

    private Bank_4Bean BANKLIMIT;

    public Bank_4Bean getBANKLIMIT() {
        return BANKLIMIT;
    }

    public void setBANKLIMIT(Bank_4Bean BANKLIMIT) {
        this.BANKLIMIT = BANKLIMIT;
    }

}
