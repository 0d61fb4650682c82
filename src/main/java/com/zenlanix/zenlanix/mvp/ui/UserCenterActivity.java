/*
 * Screen showing the logged-in user's account summary, with links to the screens that edit it.
 * loadData asks the presenter for data when a user id exists. The presenter answers through the
 * UserCenterView callbacks, where setUserCenterData fills the bound views, refreshes the cached
 * login data and keeps the result in data for the click handlers. The edit rows open activities
 * with request code 4097 and pass data along; a matching result triggers a delayed reload. The
 * code image comes from QRCodeUtil.createBarCode using the user code and a logo bitmap, and
 * onDestroy recycles that bitmap.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.presenter.UserCenterPresenter;
import com.zenlanix.zenlanix.mvp.view.UserCenterView;
import com.zenlanix.zenlanix.utils.QRCodeUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;

/**
 * （会员中心）个人中心
 */
public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterView {
    /**
     * All of these are filled by ButterKnife.bind in onCreate from the layout the activity shows.
     */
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
    @BindView(R.id.version_txt)
    TextView versionTxt;
    @BindView(R.id.bt_logout)
    TextView btLogout;

    /**
     * Latest server result, null until setUserCenterData receives one. The click handlers check it
     * before opening edit screens and pass it on as the user_center_data extra.
     */
    private UserCenterData data;
    /**
     * Logo bitmap drawn into the code image; it is owned here and released in onDestroy.
     */
    public Bitmap codeLogo = null;

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.user_center_tip);
    }

    @Override
    protected int getHeaderStyle() {
        return HEADER_STYLE_ORANGE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initPresenter() {
        presenter = new UserCenterPresenter(this, context);
    }

    @Override
    protected void loadData() {
        // Without a user id, no request is made and no progress indicator is shown, so the views
        // keep their layout defaults.
        if (User.getUserId() != null) {
            showProgress();
            presenter.userCenterApp();
        }
    }

    @Override
    protected void initView() {
        versionTxt.setText("版本号：v" + VersionInfoUtil.getVersionName(context));
    }

    @Override
    protected boolean watchLoginStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's views must already be in the window when bind runs, because the required
        // lookups throw otherwise.
        ButterKnife.bind(this);
    }

    @Override
    public void setUserCenterData(UserCenterData data) {
        // A null result only hides the progress indicator and sets data to null. After that, most
        // edit rows ignore clicks and the bank row shows a toast.
        dismissProgress();
        this.data = data;
        if (data != null) {
            // Copies the real name and card number into the cached login data and saves it through
            // User.login, so the stored session matches the server.
            if (User.getLoginData() != null && data.getUser() != null) {
                User.getLoginData().setUserRealname(data.getUser().getUserRealname());
                User.getLoginData().setCardNumber(data.getUser().getCardNumber());
                User.login(propertiesUtil, User.getLoginData());
            }

            if (StringUtil.isNotBlank(data.getUserCode())) {

                // Only decoded when there is a user code, so codeLogo stays null for users
                // without one.
                codeLogo = BitmapFactory.decodeResource(getResources(), R.drawable.user_code_img);
                // The image encodes the H5 registration URL, with the user code as the u query
                // parameter.
                codeImg.setImageBitmap(QRCodeUtil.createBarCode(this, ApiHost.getUrlH52() + "toRegister.do?u=" + data.getUserCode(), codeLogo));
            }

            // count scores five account items: bank card, real name, email, login password and pay
            // password. For example, bank and real name bound, no email and both passwords set
            // gives 4 and grade 高. Only a login password gives 1 and grade 低.
            int count = 0;
            if (StringUtil.isNotBlank(data.getBankLast4())) {
                count++;
                bankTv.setText(data.getBankName() + ":" + data.getBankLast4());
            } else {
                bankTv.setText(R.string.not_bound);
            }

            // When user is null, the account, username, real-name and email texts keep their
            // earlier values. count can then be at most 1, from the bank card.
            if (data.getUser() != null) {
                tvAccount.setText(StringUtil.isNotBlank(data.getUser().getUserAccount()) ? data.getUser().getUserAccount() : "");

                // tvUsername is written only when a real name exists, so a user without one keeps
                // the earlier text.
                if (StringUtil.isNotBlank(data.getUser().getUserRealname())) {
                    count++;
                    realnameTv.setText(data.getUser().getUserRealname());
                    tvUsername.setText(data.getUser().getUserRealname());
                } else {
                    realnameTv.setText(R.string.not_certified);
                }

                if (StringUtil.isNotBlank(data.getUser().getUserEmail())) {
                    count++;
                    userEmailTv.setText(data.getUser().getUserEmail());
                } else {
                    userEmailTv.setText(R.string.not_bound);
                }

                if (StringUtil.isNotBlank(data.getUser().getUserPassword())) {
                    count++;
                }

                if (StringUtil.isNotBlank(data.getUser().getUserPaypassword())) {
                    count++;
                }
            }

            // The grade thresholds are 4 or more, then 2 to 3, then 0 to 1. Both password rows
            // show the same grade.
            if (count >= 4) {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "高"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "高"));
            } else if (count >= 2) {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "中"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "中"));
            } else {
                setloginPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "低"));
                setPayPwdTv.setText(String.format(context.getResources().getString(R.string.high_safety_factor), "低"));
            }

            // This runs after grading, so a missing pay password replaces only the pay row's grade
            // with no_set. The login row keeps its grade.
            if (data.getUser() == null || !StringUtil.isNotBlank(data.getUser().getUserPaypassword())) {
                setPayPwdTv.setText(R.string.no_set);
            }
            // The invite count falls back to 0 when there is no page model.
            invitationFriendTv.setText(String.format(context.getResources().getString(R.string.invited_friend),
                    data.getPageModel() != null ? data.getPageModel().getTotalRecord() : 0));
            tvNotZhuanzeng.setText(String.format(context.getResources().getString(R.string.set_people),
                    data.getgPNum()));
        }

    }

    @Override
    public void onFailMsg(String msg) {
        dismissProgress();
        // A null or whitespace-only message is replaced by the generic request_fail text.
        Toast.makeText(this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void layOutApp() {
        // The stored login is cleared first. The static flag is set before startActivity, so it is
        // already true when MainActivity starts. finish then removes this screen from the back
        // stack.
        User.logout(propertiesUtil);
        Intent mainIntent = new Intent(this, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void loadFailure(Throwable throwable) {
        dismissProgress();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        checkException(result);
    }

    @OnClick({R.id.code_img, R.id.bt_logout, R.id.realname_layout, R.id.bind_email_layout, R.id.bank_layout, R.id.setlogin_pwd_layout, R.id.set_pay_pwd_layout, R.id.invitation_friend_layout, R.id.bbin_layout})
    public void onClickView(View view) {
        // code_img falls through to invitation_friend_layout, so both open the invite list.
        switch (view.getId()) {
            case R.id.code_img:
            case R.id.invitation_friend_layout:
                Intent intent = new Intent(context, InviteFriendListActivity.class);
                // The invite list is started through context with FLAG_ACTIVITY_NEW_TASK and not
                // for a result, so returning from it triggers no reload.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.realname_layout:
                // The edit rows pass a type extra: the real-name, email and bank rows send 0, 1
                // and 2 to AlertUserCenterActivity, and the login and pay password rows send 0 and
                // 1 to AlertPasswordActivity. All of them ignore clicks until data has loaded.
                if (data != null) {
                    intent = new Intent(this, AlertUserCenterActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("user_center_data", data);
                    startActivityForResult(intent, 4097);
                }
                break;
            case R.id.bind_email_layout:
                if (data != null) {
                    intent = new Intent(this, AlertUserCenterActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("user_center_data", data);
                    startActivityForResult(intent, 4097);
                }
                break;
            case R.id.bank_layout:
                // Bank editing needs a loaded real name. Before the first load, or when there is
                // no real name, a toast asks for real-name verification instead.
                if (data != null && data.getUser() != null && StringUtil.isNotBlank(data.getUser().getUserRealname())) {
                    intent = new Intent(this, AlertUserCenterActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("user_center_data", data);
                    startActivityForResult(intent, 4097);
                } else {
                    Toast.makeText(this, "请先实名认证", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.setlogin_pwd_layout:
                if (data != null) {
                    intent = new Intent(this, AlertPasswordActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("user_center_data", data);
                    startActivityForResult(intent, 4097);
                }
                break;
            case R.id.set_pay_pwd_layout:
                if (data != null) {
                    intent = new Intent(this, AlertPasswordActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("user_center_data", data);
                    startActivityForResult(intent, 4097);
                }
                break;
            case R.id.bbin_layout:             //BBIN转账
                startActivity(new Intent(this, UserBbinActivity.class));
                break;
            case R.id.bt_logout:      //退 出
                // Logout is handed to the presenter; the screen itself is left in layOutApp above.
                presenter.layOutApp();
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child that returns result code 4097 for request 4097 triggers a refresh. Any
        // other result, such as the cancel from a back press, leaves the screen unchanged.
        if (requestCode == 4097 && resultCode == 4097) {
            showProgress();
            // Progress is shown at once, but the reload waits 1000 ms on a Handler created on the
            // main thread, so it runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                    if (User.getUserId() != null) {
                        presenter.userCenterApp();
                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because the logo may never have been decoded. recycle frees its
        // pixel memory at once instead of waiting for garbage collection.
        if (codeLogo != null) {
            codeLogo.recycle();
            codeLogo = null;
        }
    }
}
