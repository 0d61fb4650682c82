/*
 * Second level of the nested chain; it holds only a Bank_3Bean, null until setLoaderMap is called.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 第二层
 */
public class Bank_2Bean implements Serializable {

    private Bank_3Bean loaderMap;

    public Bank_3Bean getLoaderMap() {
        return loaderMap;
    }

    public void setLoaderMap(Bank_3Bean loaderMap) {
        this.loaderMap = loaderMap;
    }

}
