/*
 * Shows the signed-in user's profile and security summary and offers a logout button. loadData
 * asks the presenter for user-center data only when a user is logged in, showing a progress
 * indicator first. The presenter answers through setUserCenterData, loadFailure or onException,
 * and each of these hides the indicator. setUserCenterData fills the labels and rates account
 * safety by how many of five details are set. Logout is handed to the host, which onAttach
 * requires to implement LogoutListener.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.presenter.UserCenterPresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.view.UserCenterView;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

public class UserCenterFragment extends BaseFragment<UserCenterPresenter> implements UserCenterView {

    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.linearLayout_bg)
    LinearLayout linearLayoutBg;
    @BindView(R.id.realname_tv)
    TextView realnameTv;
    @BindView(R.id.realname_layout)
    LinearLayout realnameLayout;
    @BindView(R.id.user_email_tv)
    TextView userEmailTv;
    @BindView(R.id.bind_email_layout)
    LinearLayout bindEmailLayout;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.setlogin_pwd_tv)
    TextView setloginPwdTv;
    @BindView(R.id.setlogin_pwd_layout)
    LinearLayout setloginPwdLayout;
    @BindView(R.id.set_pay_pwd_tv)
    TextView setPayPwdTv;
    @BindView(R.id.set_pay_pwd_layout)
    LinearLayout setPayPwdLayout;
    @BindView(R.id.invitation_friend_tv)
    TextView invitationFriendTv;
    @BindView(R.id.invitation_friend_layout)
    LinearLayout invitationFriendLayout;
    @BindView(R.id.tv_not_zhuanzeng)
    TextView tvNotZhuanzeng;
    @BindView(R.id.relativelayout_transfer_set)
    LinearLayout relativelayoutTransferSet;
    @BindView(R.id.bbin_layout)
    LinearLayout bbinLayout;
    @BindView(R.id.bt_logout)
    Button btLogout;

    /**
     * Set in onAttach from the host context; onAttach rejects any host that does not implement
     * LogoutListener.
     */
    private LogoutListener logoutListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initPresenter() {

        // The presenter receives this fragment as its view, so its results come back through the
        // UserCenterView methods below.
        presenter = new UserCenterPresenter(this, context);

    }

    @Override
    protected void loadData() {
        // When nobody is logged in, no request is made and no progress indicator is shown, so the
        // labels keep their current text.
        if (User.isLogin()) {
            showProgress();
            presenter.userCenterApp();
        }
    }

    @Override
    protected boolean watchLoginStatus() {
        return true;
    }

    @Override
    protected void initView(View parent) {

    }


    @Override
    public void setUserCenterData(UserCenterData userCenterData) {
        dismissProgress();
        if (userCenterData != null) {
            // safeCount adds one for each non-blank detail among bank card last four digits, real
            // name, email, login password and pay password, so it ranges from 0 to 5.
            int safeCount = 0;

            if (StringUtil.isNotBlank(userCenterData.getBankLast4())) {
                safeCount++;
                // Shown as bank name, a colon, then the last four digits.
                bankTv.setText(userCenterData.getBankName() + ":" + userCenterData.getBankLast4());
            } else {
                bankTv.setText(R.string.not_bound);
            }
            if (userCenterData.getUser() != null) {
                // A blank account yields an empty label rather than the raw value.
                tvAccount.setText(StringUtil.isNotBlank(userCenterData.getUser().getUserAccount()) ? userCenterData.getUser().getUserAccount() : "");
                //实名认证
                if (StringUtil.isNotBlank(userCenterData.getUser().getUserRealname())) {
                    safeCount++;
                    //已认证
                    realnameTv.setText(userCenterData.getUser().getUserRealname());
                    // tvUsername is set only when a real name exists; otherwise it keeps whatever
                    // it showed before.
                    tvUsername.setText(userCenterData.getUser().getUserRealname());
                } else {
                    //未认证
                    realnameTv.setText(R.string.not_certified);
                }

                //邮箱
                if (StringUtil.isNotBlank(userCenterData.getUser().getUserEmail())) {
                    safeCount++;
                    //已绑定
                    userEmailTv.setText(userCenterData.getUser().getUserEmail());
                } else {
                    //未绑定
                    userEmailTv.setText(R.string.not_bound);
                }

                if (StringUtil.isNotBlank(userCenterData.getUser().getUserPassword())) {
                    safeCount++;
                }

                if (StringUtil.isNotBlank(userCenterData.getUser().getUserPaypassword())) {
                    safeCount++;
                }

            }

            // Example: bank card, real name and login password set gives safeCount 3, which falls
            // in the 2 to 3 band, so both labels get the middle rating. A count of 4 or 5 gives
            // the high rating, and 0 or 1 the low one. With no user object the count can reach at
            // most 1.
            if (safeCount >= 4) {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "高"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "高"));
            } else if (safeCount >= 2) {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "中"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "中"));
            } else {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "低"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "低"));
            }

            // Runs after the rating, so a missing user or blank pay password replaces the
            // pay-password label's rating with the not-set text, while the login-password label
            // keeps its rating.
            if (userCenterData.getUser() == null) {
                //未设置
                setPayPwdTv.setText(R.string.no_set);
            } else {
                if (!StringUtil.isNotBlank(userCenterData.getUser().getUserPaypassword())) {
                    //未设置
                    setPayPwdTv.setText(R.string.no_set);
                }
            }

            //邀请好友
            invitationFriendTv.setText(String.format(context.getResources().getString(R.string.invited_friend), userCenterData.getPageModel() != null ? userCenterData.getPageModel().getTotalRecord() : 0));

            // getgPNum supplies the number for the set_people format; the invitation label above
            // falls back to 0 when there is no page model.
            tvNotZhuanzeng.setText(String.format(context.getResources().getString(R.string.set_people), userCenterData.getgPNum()));

        }
    }

    @Override
    public void onFailMsg(String msg) {

    }

    @Override
    public void layOutApp() {

    }

    @Override
    public void loadFailure(Throwable e) {
        // Failures only hide the progress indicator; labels keep their earlier text.
        dismissProgress();
    }

    @Override
    public void onException(BaseResultData baseResultData) {
        dismissProgress();
        checkException(baseResultData);
    }

    @OnClick(R.id.bt_logout)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_logout:
                //退出登录
                logoutListener.logoutToMain();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LogoutListener; any other context fails here at attach time with
        // IllegalArgumentException rather than later at the logout click.
        if (context instanceof LogoutListener) {
            logoutListener = (LogoutListener) context;
        } else {
            throw new IllegalArgumentException("activity must implements logoutListener");
        }
    }

    @Override
    public void onLogin(LoginData loginData) {
        super.onLogin(loginData);
        // A fresh login reloads the data; loadData itself still checks User.isLogin().
        loadData();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Data is reloaded on logout only if User.isLogin() still reports a user; otherwise the
        // labels are left as they were.
        if (User.isLogin()) {
            loadData();
        }
    }

    /**
     * Implemented by the host; logoutToMain is called when the logout button is tapped.
     */
    public interface LogoutListener {
        void logoutToMain();
    }
}
