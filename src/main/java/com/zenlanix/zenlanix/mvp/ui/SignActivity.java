/*
 * Sign-in screen: loadData shows progress and asks SignPresenter to sign, and the presenter
 * reports back through the SignView callbacks, each of which dismisses the progress first.
 * signSuccess picks a picture from the returned prize text and shows that text; signFail and
 * loadFailure show a toast. The welfare button opens WelfareActivity.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.mvp.presenter.SignPresenter;
import com.zenlanix.zenlanix.mvp.view.SignView;
import com.zenlanix.zenlanix.utils.ScreenUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

public class SignActivity extends BaseActivity<SignPresenter> implements SignView{

    @BindView(R.id.welfare_info)
    TextView welfareInfo;
    @BindView(R.id.welfare_img)
    ImageView welfareImg;
    @BindView(R.id.bt_welfare)
    Button welfareBtn;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.sign);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity both as context and as the SignView it calls back.
        presenter = new SignPresenter(this,this);
    }

    @Override
    protected void initView() {
        //imageview宽度设为屏幕宽度的一半
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) welfareImg.getLayoutParams();
        // The cast above needs welfareImg's parent in activity_sign to be a LinearLayout; the
        // width is truncated to int, so a 1080-pixel screen gives 540.
        lp.width = (int) (ScreenUtil.getScreenWidth(context)*0.5);
        welfareImg.setLayoutParams(lp);
    }

    @Override
    protected void loadData() {
        showProgress();
        presenter.sign();
    }

    @Override
    public void loadFailure(Throwable throwable) {
        dismissProgress();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        checkException(result);
    }

    @OnClick(R.id.bt_welfare)
    public void onClickView(View view){
        // Only bt_welfare is wired to this method, so no other id reaches the switch.
        switch(view.getId()){
            case R.id.bt_welfare:
                startActivity(new Intent(context,WelfareActivity.class));
                break;
        }
    }

    @Override
    public void signSuccess(String daliyPrizees) {
        dismissProgress();
        // Blank or null text hides both the info text and the image.
        if(StringUtil.isNotBlank(daliyPrizees)) {
            // The checks run in order and the first match wins: text containing both "加息" and "红包"
            // shows pic_10, and text that matches none of them shows pic_12.
            if(daliyPrizees.contains("您已经签过了")){
                //隐藏控件
                welfareImg.setVisibility(View.GONE);
            }else if(daliyPrizees.contains("加息")) {
                welfareImg.setImageResource(R.drawable.pic_10);
                welfareImg.setVisibility(View.VISIBLE);
            }else if(daliyPrizees.contains("礼品"))  {
                welfareImg.setImageResource(R.drawable.pic_11);
                welfareImg.setVisibility(View.VISIBLE);
            }else if(daliyPrizees.contains("红包"))  {
                welfareImg.setImageResource(R.drawable.pic_09);
                welfareImg.setVisibility(View.VISIBLE);
            }else if(daliyPrizees.contains("签到未获得奖励"))  {
                welfareImg.setImageResource(R.drawable.pic_25);
                welfareImg.setVisibility(View.VISIBLE);
            }else{
                welfareImg.setImageResource(R.drawable.pic_12);
                welfareImg.setVisibility(View.VISIBLE);
            }
            // The text is shown whichever branch set the image, including the branch that hides
            // it.
            welfareInfo.setText(daliyPrizees);
        }else{
            welfareInfo.setVisibility(View.GONE);
            welfareImg.setVisibility(View.GONE);
        }

    }

    @Override
    public void signFail(String msg) {
        dismissProgress();
        // Null or whitespace-only text falls back to request_fail; for example "  " trims to ""
        // and shows that string.
        Toast.makeText(this,msg==null||"".equals(msg.trim())?getResources().getString(R.string.request_fail):msg,Toast.LENGTH_SHORT).show();
    }
}
