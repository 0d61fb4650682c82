/*
 * Shared callbacks, inherited by every view interface here, for an exceptional result object or a
 * thrown load failure.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.BaseResultData;

public interface BaseView {
        void onException(BaseResultData resultData);
        void loadFailure(Throwable loadThrowable);
}
