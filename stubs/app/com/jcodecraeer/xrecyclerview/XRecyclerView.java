/*
 * A small working replacement of the XRecyclerView library's view (com.jcodecraeer:xrecyclerview),
 * which no registry serves. It is written from the app's callers alone, not from the library's
 * source, and has only the members they call:
 *  - pulling down while the list is at its top calls LoadingListener.onRefresh() (if refresh is
 *    enabled), once, until refreshComplete();
 *  - reaching the last item of a list longer than the screen calls LoadingListener.onLoadMore()
 *    (if loading more is enabled), once, until loadMoreComplete();
 *  - no header or footer views are added; the styling setters only keep their value.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    /** Distance in dp that a pull down at the top must reach to start a refresh. */
    private static final float PULL_DISTANCE_DP = 60f;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private int refreshProgressStyle;
    private int arrowImageRes;
    private LoadingListener loadingListener;

    private float lastY = -1;
    private float pullDistance = 0;
    private final float pullThreshold;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullThreshold = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    /** Kept only; there is no progress view. */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    /** Kept only; there is no arrow view. */
    public void setArrowImageView(int resId) {
        arrowImageRes = resId;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Ends the refresh started by a pull; called by the app even when refresh is disabled. */
    public void refreshComplete() {
        refreshing = false;
    }

    /** Ends the load started at the end of the list; called even when loading more is disabled. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here rather than in onTouchEvent, so the pull is seen even when a row takes the
        // touch first.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (isOnTop() && (dy > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0, pullDistance + dy);
                } else {
                    pullDistance = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pullDistance >= pullThreshold && isOnTop()) {
                    startRefresh();
                }
                lastY = -1;
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                pullDistance = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    private void startRefresh() {
        if (pullRefreshEnabled && !refreshing && loadingListener != null) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Also runs with (0, 0) after a layout that changes the visible rows, e.g. scrollToPosition.
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (!loadingMoreEnabled || loadingMore || refreshing || loadingListener == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // A list that fits on the screen has nothing more to show by scrolling, as in the library.
        if (itemCount > 0 && lastVisible >= itemCount - 1 && itemCount > layoutManager.getChildCount()) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
