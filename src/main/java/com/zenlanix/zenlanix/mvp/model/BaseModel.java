/*
 * Holds each model's view callback; release() drops it so that pending replies reach nobody.
 */
package com.zenlanix.zenlanix.mvp.model;

public abstract class BaseModel<T extends BaseDataBridge> {
    protected T dataBridge;

    public void release() {
        if (null != dataBridge)
            dataBridge = null;
    }
}
