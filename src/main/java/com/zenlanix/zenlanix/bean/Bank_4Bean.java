/*
 * Innermost level and the only one holding data: three strings, each null until set, reached from
 * Bank_1Bean through getLazyLoader, getLoaderMap and getBANKLIMIT in that order, so every step may
 * return null.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 第四层
 */
public class Bank_4Bean implements Serializable {

    private String mappedParameter;
    private String mappedStatement;
    private String property;

    public String getMappedParameter() {
        return mappedParameter;
    }

    public void setMappedParameter(String mappedParameter) {
        this.mappedParameter = mappedParameter;
    }

    public String getMappedStatement() {
        return mappedStatement;
    }

    public void setMappedStatement(String mappedStatement) {
        this.mappedStatement = mappedStatement;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

}
