/*
 * Loads the find page through FindPresenter and fills two LinearLayouts, announcements and
 * development news, with one inflated row per FindBean. Each row shows a title and a formatted
 * date, and a click opens WebViewActivity with the item's title and a detail address built from
 * ApiHost.getUrlH5() and the news id. A server failure shows a toast; a network failure only
 * closes the progress dialog.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.FindBean;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.FindResultData;
import com.zenlanix.zenlanix.mvp.presenter.FindPresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.mvp.view.FindView;
import com.zenlanix.zenlanix.utils.MyToast;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.util.List;

/**
 * 发现：公告和资讯，点击打开资讯详情页
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindView {

    private LinearLayout announcementLayout;
    private LinearLayout newsLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initPresenter() {
        presenter = new FindPresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        announcementLayout = (LinearLayout) rootView.findViewById(R.id.announcement_layout);
        newsLayout = (LinearLayout) rootView.findViewById(R.id.news_layout);
    }

    @Override
    protected void loadData() {
        showProgress();
        presenter.getNews();
    }

    @Override
    public void setFindData(FindResultData resultData) {
        dismissProgress();
        // Both sections are redrawn from scratch on each reply.
        showNews(announcementLayout, resultData.getAnnouncement());
        showNews(newsLayout, resultData.getDevelopment());
    }

    private void showNews(LinearLayout layout, List<FindBean> list) {
        // Clearing first keeps repeated loads from stacking duplicate rows; a null list leaves the
        // section empty.
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        // bean is final so each click listener keeps the item from its own iteration.
        for (final FindBean bean : list) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params; addView attaches it below.
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_news, layout, false);
            ((TextView) item.findViewById(R.id.news_title)).setText(bean.getContent_title());
            ((TextView) item.findViewById(R.id.news_date)).setText(StringUtil.getDate(bean.getContent_add_datetime()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", bean.getContent_title());
                    // Example: news id 12 gives ApiHost.getUrlH5() followed by
                    // "uziNewsdetail.do?id=12".
                    intent.putExtra("url", ApiHost.getUrlH5() + "uziNewsdetail.do?id=" + bean.getNewsId());
                    startActivity(intent);
                }
            });
            layout.addView(item);
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        // The server message is used when non-blank; otherwise the request_fail string is shown.
        MyToast.showToast(context, StringUtil.isNotBlank(msg) ? msg : getString(R.string.request_fail));
    }

    @Override
    public void onException(BaseResultData resultData) {
        checkException(resultData);
    }

    @Override
    public void loadFailure(Throwable loadThrowable) {
        dismissProgress();
    }
}
