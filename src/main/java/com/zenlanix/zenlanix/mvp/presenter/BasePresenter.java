/*
 * Base for presenters that own a view, a model and the Rx subscriptions of their requests.
 * Subclasses set model and register each request's subscription with addSubscription, or with
 * repSubscription when only the latest request of a kind should stay live. release then cancels
 * all of them and releases the model.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.mvp.model.BaseModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 提供者基类：持有view、model和请求的订阅，release时取消订阅并释放model
 */
public abstract class BasePresenter<V, M extends BaseModel> {

    protected V view;
    protected M model;
    protected Context context;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription lastSubscription;

    public BasePresenter(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 保留每个订阅。model从缓存返回时订阅为null
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * 取消上一个订阅，保留新的订阅
     */
    public void repSubscription(Subscription subscription) {
        // CompositeSubscription.remove also unsubscribes the removed subscription, so the earlier
        // request is cancelled, not just forgotten.
        if (lastSubscription != null) {
            subscriptions.remove(lastSubscription);
        }
        lastSubscription = subscription;
        addSubscription(subscription);
    }

    public void release() {
        // After this the composite stays unsubscribed and at once unsubscribes anything added
        // later, so requests started after release are cancelled immediately.
        subscriptions.unsubscribe();
        if (model != null) {
            model.release();
        }
    }
}
