/*
 * A title-less dialog whose whole content is one indeterminate ProgressBar; requestWindowFeature
 * runs before setContentView, as Android requires.
 */
package com.zenlanix.zenlanix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求时的加载框
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
