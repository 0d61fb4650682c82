/*
 * Shows a one-screen guide whose start button saves the welcome_guide_data flag as true through
 * propertiesUtil, opens MainActivity and then finishes itself, so Back from MainActivity does not
 * return to the guide.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.view.View;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;

/**
 * 首次启动的引导页，离开后记下welcome_guide_data，以后启动不再显示
 */
public class LoadingPageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_page;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        findViewById(R.id.guide_start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the activity switch, so it is already stored by the
                // time MainActivity starts.
                propertiesUtil.setBoolean("welcome_guide_data", true);
                startActivity(new Intent(LoadingPageActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
