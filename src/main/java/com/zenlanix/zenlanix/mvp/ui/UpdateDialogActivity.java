/*
 * Shows the app update prompt using the version data held in VersionInfoUtil's static fields.
 * initView fills the title and notes and wires the buttons. When updateFag is "1" the update is
 * forced: the cancel controls are hidden, confirming leaves the dialog open, and Back leaves
 * through exit. Confirming starts the download, through DownloadService or, on very old platforms,
 * by viewing the URL. Choosing later stores the declined version code in PropertiesUtil.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.download.service.DownloadService;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;

public class UpdateDialogActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.progressView)
    ProgressBar progressView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    private PropertiesUtil propertiesUtil;

    /**
     * Set once in initView from VersionInfoUtil.updateFag and read by the click handlers and
     * onKeyDown.
     */
    private boolean isForceUpdate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dialog;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        propertiesUtil = new PropertiesUtil(this);
        titleTv.setText(getResources().getString(R.string.soft_update_title));
        messageTv.setGravity(Gravity.LEFT);
        if (StringUtil.isNotBlank(VersionInfoUtil.versionRemark)) {
            // The remark is rendered as HTML; without one, the bundled update text is shown.
            messageTv.setText(Html.fromHtml(VersionInfoUtil.versionRemark));
        } else {
            messageTv.setText(getResources().getString(R.string.soft_update_info));
        }

        if ("1".equals(VersionInfoUtil.updateFag)) {
            isForceUpdate = true;
        }
        confirmBtn.setText(getResources().getString(R.string.soft_update_updatebtn));
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmBtn.setText("更新中...");
                // Removing the listener makes later taps do nothing, so the download starts at
                // most once per dialog.
                confirmBtn.setOnClickListener(null);
                try {
                    downloadNotification();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In forced mode the dialog stays open after the download starts.
                if (!isForceUpdate) {
                    finish();
                }
            }
        });
        if (!isForceUpdate) {
            cancelImg.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(getResources().getString(R.string.soft_update_later));
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Key and value both carry the server version code; for example, code 25
                    // stores "25" under "version_update_cancel25".
                    propertiesUtil.setString("version_update_cancel" + VersionInfoUtil.serviceVersionCode,
                            VersionInfoUtil.serviceVersionCode + "");
                    finish();
                }
            });
            // Unlike the later button, the close icon finishes without saving anything.
            cancelImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the line
            // and the cancel button.
            cancelImg.setVisibility(View.INVISIBLE);
            line.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            confirmBtn.setBackgroundResource(R.drawable.ok_new_selector);
        }

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void downloadNotification() throws Exception {
        // Below Gingerbread the URL goes to an ACTION_VIEW intent; otherwise DownloadService gets
        // it under the "down_url" extra.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VersionInfoUtil.versionUrl));
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("down_url", VersionInfoUtil.versionUrl);
            context.startService(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back in forced mode is taken over; super is not called there, so the default Back
        // handling does not run.
        if (isForceUpdate && keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void exit() {
        // exit finishes this dialog, sets MainActivity's exiting and NEED_GOTO_PAGE_ONE flags,
        // then starts MainActivity, so both flags are set before that start.
        finish();
        MainActivity.exiting = true;
        Intent intent = new Intent(this, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(intent);
    }
}
