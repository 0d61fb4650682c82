/*
 * Outermost of four nested serializable beans; its one field leads to Bank_2Bean, and the chain
 * ends at Bank_4Bean.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 第一层
 */
public class Bank_1Bean implements Serializable {

    private Bank_2Bean lazyLoader;

    public Bank_2Bean getLazyLoader() {
        return lazyLoader;
    }

    public void setLazyLoader(Bank_2Bean lazyLoader) {
        this.lazyLoader = lazyLoader;
    }

}
