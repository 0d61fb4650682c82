/*
 * Wraps a single param string together with the inherited version for a request.
 */
package com.zenlanix.zenlanix.request;

public class ParamDesEncryptParams extends BaseParams {
    private String param;

    public ParamDesEncryptParams(String param) {
        this.param = param;
    }
}
