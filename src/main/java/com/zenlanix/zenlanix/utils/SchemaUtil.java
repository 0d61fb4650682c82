package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;

/**
 * 跳转到指定处
 */
public class SchemaUtil {

    /**
     * Delegates to the two-argument form, so the extra title and value arguments play no part in
     * routing.
     */
    public static void visitSchema(Context context, String schema, String title, String value) {
        visitSchema(context, schema);
    }

    public static void visitSchema(Context context, String schema) {
        // schema must be non-null, since startsWith on null throws NullPointerException.
        if (schema.startsWith("fky://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
            context.startActivity(intent);
        } else if (schema.startsWith("http://") || schema.startsWith("https://")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page title comes from a string resource, not from the caller.
            intent.putExtra("title", context.getString(R.string.sale_main_start_webview_name));
            intent.putExtra("url", schema);
            context.startActivity(intent);
        }
    }

    public static void visitSchema(Context context, String schema, String title,HomeBannerBean homeBannerBean) {
        if (schema.startsWith("fky://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, so this form can be called with such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (schema.startsWith("http://") || schema.startsWith("https://")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("is_banner", true);
            intent.putExtra("url", schema);
            intent.putExtra("data", homeBannerBean);
            context.startActivity(intent);
        }
    }
}
