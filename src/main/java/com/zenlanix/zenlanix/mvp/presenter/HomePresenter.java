/*
 * Loads the home screen's banner and recommended items for HomeView and caches a good reply.
 * loadHomeData asks HomeModel, and the reply comes back through HomeDataDataBridge. onSuccess both
 * shows the reply and stores it in ACache under "home_data". Token errors and non-"200" replies
 * are both handed to the view's onException.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.HomeModel;
import com.zenlanix.zenlanix.mvp.view.HomeView;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.LogUtil;

public class HomePresenter extends BasePresenter<HomeView, HomeModel> implements BaseDataBridge.HomeDataDataBridge {
    public HomePresenter(HomeView view, Context context) {
        super(view, context);
        model = new HomeModel(this);
    }


    /**
     * 首页获取banner推荐标
     */
    public void loadHomeData() {
        repSubscription(model.loadHomeData());

    }

    @Override
    public void onTokenException(ResultData resultData) {
        view.onException(resultData);
    }

    @Override
    public void onSuccess(HomeData homeData) {
        // Logs the reply before the null check; String.valueOf turns a null reply into the text
        // "null" instead of throwing.
        LogUtil.i(String.valueOf(homeData));
        if (null != homeData) {
            String code = homeData.getCode();
            if ("200".equals(code)) {
                view.setHomeData(homeData);
                if (null != homeData) {
                    // This is stored only after the view is updated and only on the "200" branch,
                    // so the "home_data" entry is written only from replies whose code was "200".
                    ACache.get().put("home_data", homeData);
                }

            } else {
                view.onException(homeData);
            }
        } else {
            view.onException(homeData);
        }
    }

    @Override
    public void onHomeSuccess() {

    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }
}
