/*
 * Shows the app's main screen as four bottom tabs in a FragmentTabHost, each tab keyed by its
 * title from the main_tab_title array, and opens the fourth tab only for a logged-in user. Other
 * screens steer it through public static flags that onResume reads once and clears, and through
 * the exiting flag, which makes the activity end the process when it next resumes. On creation it
 * registers a receiver for VERSION_UPDATE_CHANGE. When VersionInfoUtil reports no pending
 * main-screen update, it also shows a cached ad dialog and starts RequestVersionService, and
 * exitSuccess releases both before the process ends.
 */
package com.zenlanix.zenlanix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlanix.zenlanix.mvp.ui.BaseFragmentActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.UpdateDialogActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.mvp.ui.fragment.FinancialFragment;
import com.zenlanix.zenlanix.mvp.ui.fragment.FindFragment;
import com.zenlanix.zenlanix.mvp.ui.fragment.HomeFragment;
import com.zenlanix.zenlanix.mvp.ui.fragment.MyAssetFragment;
import com.zenlanix.zenlanix.mvp.ui.fragment.UserCenterFragment;
import com.zenlanix.zenlanix.service.RequestVersionService;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;


/**
 * Implements LogoutListener so a fragment can call logoutToMain to send the screen back to the
 * first tab after logout.
 */
public class MainActivity extends BaseFragmentActivity implements
		UserCenterFragment.LogoutListener {

	private FragmentTabHost mTabHost;

	/**
	 * TabHost菜单的内容
	 */
	private Class fragmentArray[] = { HomeFragment.class,
			FinancialFragment.class, FindFragment.class,
			MyAssetFragment.class };

	/**
	 * 标题部分
	 */
	private String[] titleArray;

	/**
	 * Title bar text, hidden on the first and fourth tabs and shown with its divider line on the
	 * second and third.
	 */
	private TextView mainTitleName;
	private View    titleLine;
	/**
	 * 菜单对应显示的图片
	 */
	private int iconArray[] = { R.drawable.main_table_item_home_icon,
			R.drawable.main_table_item_conduct_icon,
			R.drawable.main_table_item_find_icon,
			R.drawable.main_table_item_user_center_icon };

	// 双击退出
	private long exitTime = 0;
	/**
	 * Set from outside to make this activity end the process on its next onResume; nothing here
	 * resets it, since exitSuccess ends the process.
	 */
	public static boolean exiting = false;
	/**
	 * Each flag asks for a tab switch on the next onResume. If several are set, only the first in
	 * the order one, two, three, my-asset is applied and cleared, and the others wait for later
	 * resumes.
	 */
	public static boolean NEED_GOTO_PAGE_ONE = false;
	public static boolean NEED_GOTO_PAGE_TWO = false;
	public static boolean NEED_GOTO_PAGE_THREE = false;
	public static boolean NEED_GOTO_PAGE_MY_ASSET = false;
	/**
	 * Static index of the last tab actually shown; the login gate switches back to it when the
	 * fourth tab is refused.
	 */
	public static int currentPage = 0;

	/**
	 * Set only when onCreate starts the version service, and cleared by exitSuccess after stopping
	 * it.
	 */
	private Intent versionService;
	/**
	 * The action the receiver below answers by calling update(); it is also the only action in the
	 * filter registered in onCreate.
	 */
	public static String VERSION_UPDATE_CHANGE = "com.zenlanix.versionupdate.change";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void initView() {
		// The titles also serve as tab ids, so the listener compares tabId against them; the array
		// needs at least as many entries as fragmentArray.
		titleArray = getResources().getStringArray(R.array.main_tab_title);
		mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
		mainTitleName = (TextView) findViewById(R.id.main_title_name);
		titleLine = findViewById(R.id.main_title_line);

		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				if (tabId.equals(MainActivity.this.titleArray[0])) {
					currentPage = 0;
					mainTitleName.setText(MainActivity.this.titleArray[0]);
					mainTitleName.setVisibility(View.GONE);
					titleLine.setVisibility(View.GONE);
				} else if (tabId.equals(titleArray[1])) {
					currentPage = 1;
					mainTitleName.setText(titleArray[1]);
					mainTitleName.setVisibility(View.VISIBLE);
					titleLine.setVisibility(View.VISIBLE);
				} else if (tabId.equals(titleArray[2])) {
					currentPage = 2;
					mainTitleName.setText(titleArray[2]);
					mainTitleName.setVisibility(View.VISIBLE);
					titleLine.setVisibility(View.VISIBLE);
				} else if (tabId.equals(titleArray[3])) {
					// Without a login this opens LoginActivity and calls
					// setCurrentTab(currentPage), which fires this listener again for the previous
					// tab and restores its title state; currentPage is left unchanged.
					if (!User.isLogin()) {
						startActivity(new Intent(context, LoginActivity.class));
						mTabHost.setCurrentTab(currentPage);
					} else {
						mainTitleName.setText(titleArray[3]);
						mainTitleName.setVisibility(View.GONE);
						titleLine.setVisibility(View.GONE);
						currentPage = 3;
					}
				}
			}
		});
		setupTabView();
	}

	/**
	 * 初始tabhost视图内容
	 */
	private void setupTabView() {
		// setup must come before any addTab call; the fragments are placed in R.id.realtabcontent.
		mTabHost.setup(MyApplication.getMyApplication(),
				getSupportFragmentManager(), R.id.realtabcontent);
		// Removes the dividers between the tab indicators.
		mTabHost.getTabWidget().setDividerDrawable(null);
		int count = fragmentArray.length;
		for (int i = 0; i < count; i++) {
			// Tab i takes title i as its tag, indicator i and fragment class i, so titleArray,
			// iconArray and fragmentArray must line up by index.
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(titleArray[i])
					.setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, fragmentArray[i], null);
			mTabHost.getTabWidget().getChildAt(i);
		}
	}

	/**
	 * 给Tab按钮设置图标和文字
	 */
	private View getTabItemView(int index) {
		// Inflated with a null parent, so the root of tab_bottom_nav gets its layout params only
		// when the tab widget adds it.
		View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_nav,
				null);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
		imageView.setImageResource(iconArray[index]);

		TextView textView = (TextView) view.findViewById(R.id.tv_icon);
		textView.setText(titleArray[index]);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked first because exitSuccess ends the process, so no tab switch follows it.
		if (exiting) {
			exitSuccess();
		}
		if (NEED_GOTO_PAGE_ONE) {
			mTabHost.setCurrentTab(0);
			NEED_GOTO_PAGE_ONE = false;
		} else if (NEED_GOTO_PAGE_TWO) {
			mTabHost.setCurrentTab(1);
			NEED_GOTO_PAGE_TWO = false;
		} else if (NEED_GOTO_PAGE_THREE) {
			mTabHost.setCurrentTab(2);
			NEED_GOTO_PAGE_THREE = false;
		} else if (NEED_GOTO_PAGE_MY_ASSET) {
			mTabHost.setCurrentTab(3);
			NEED_GOTO_PAGE_MY_ASSET = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		// Back never leaves the screen directly: it goes through the double-press check in exit()
		// and returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	/**
	 * 系统退出
	 */
	private void exit() {
		// Example: exitTime starts at 0, so a first Back at 10000 ms shows the toast and sets
		// exitTime to 10000. A second Back at 11500 ms is 1500 ms later, so the app exits; at
		// 12500 ms the toast would show again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(getApplicationContext(),
					R.string.click_again_exit, Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			exitSuccess();
		}
	}

	/**
	 * The receiver and the service are each checked for null and then nulled, so onDestroy or a
	 * repeat call does not release them twice. finish() runs before System.exit(0) ends the
	 * process.
	 */
	private void exitSuccess() {
		LogUtil.i("exitSuccess....");
		if (versionUpdateReceiver != null) {
			unregisterReceiver(versionUpdateReceiver);
			versionUpdateReceiver = null;
		}
		if(versionService != null){
			LogUtil.i("stopService....");
			stopService(versionService);
			versionService = null;
		}
		finish();
		System.exit(0);
	}

	@Override
	public void logoutToMain() {
		// Logs out through User, returns to the home tab and drops any pending home-tab request.
		User.logout(propertiesUtil);
		mTabHost.setCurrentTab(0);
		NEED_GOTO_PAGE_ONE = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check matters because exitSuccess may already have unregistered the receiver,
		// and a second unregisterReceiver on it throws IllegalArgumentException.
		if (versionUpdateReceiver != null) {
			unregisterReceiver(versionUpdateReceiver);
			versionUpdateReceiver = null;
		}
	}

	private void update() {
		// Opens UpdateDialogActivity as a new task, and only when VersionInfoUtil says the main
		// screen needs an update.
		if (VersionInfoUtil
				.isUpdateMain(getApplicationContext())) {
			Intent intent = new Intent(context,
					UpdateDialogActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	BroadcastReceiver versionUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context receiverContext, Intent intent) {
			// Ignores null intents and any action other than VERSION_UPDATE_CHANGE.
			if (intent != null) {
				if (intent.getAction().equals(VERSION_UPDATE_CHANGE)) {
					update();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 版本信息更新监听
		 */
		IntentFilter ifs = new IntentFilter();
		ifs.addAction(VERSION_UPDATE_CHANGE);
		// Registered before the service starts below, so a broadcast sent while the service runs
		// reaches update().
		registerReceiver(versionUpdateReceiver, ifs);
		// The ad dialog and the version service run only when no main-screen update is pending.
		if (!VersionInfoUtil
				.isUpdateMain(getApplicationContext())) {
			String fileStr = User.getAd(2);
			// A blank ad string skips the dialog, and so does a bitmap that fails to load.
			if(StringUtil.isNotBlank(fileStr)){
				Bitmap localBitmap = ImageUtil.getLocalADPic(fileStr);
				if(localBitmap != null){
					DialogUtil.showHomeAdDialog(this, localBitmap, new DialogUtil.DialogConfirmClickListener() {

						@Override
						public void onConfirmClick(String txt) {
						}

						@Override
						public void onConfirmClick() {
							// Confirm opens WebViewActivity with the title, the link and the whole
							// entry of the first app dialog in the cached loading-ad data, so that
							// list must be non-empty here.
							Intent intent = new Intent(context,
									WebViewActivity.class);
							intent.putExtra("title",
									User.getLoadingAdData().getAppDialogs().get(0)
											.getContent_title());
							intent.putExtra("url",
									User.getLoadingAdData().getAppDialogs().get(0)
											.getExternal_link_title());
							intent.putExtra("data",User.getLoadingAdData().getAppDialogs().get(0));
							startActivity(intent);
						}

						@Override
						public void onCancelClick() {
						}
					});
				}
			}
		
			// Kept in a field so exitSuccess can stop the service.
			versionService = new Intent(this, RequestVersionService.class);
			startService(versionService);
		}

	}
}
