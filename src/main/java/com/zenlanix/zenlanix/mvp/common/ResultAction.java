/*
 * Implements RxJava's Action1 with an empty call and leaves callSuccess to subclasses.
 */
package com.zenlanix.zenlanix.mvp.common;

import rx.functions.Action1;

public abstract class ResultAction<T>  implements Action1<T> {

    @Override
    public void call(T tResultData) {

    }

    protected abstract void callSuccess(T t);
}
