/*
 * Sets up process-wide state at app start. It keeps a static reference to itself and computes
 * screen-derived image sizes into Config. It also reads the debug, log and channel values from
 * manifest meta-data, configures the analytics agent and the crash handler, then installs the
 * ACache instance and loads the cached login, cookie and loading-ad data into User. The order in
 * onCreate matters: initConfig must run before the analytics debug mode is read from
 * Config.DEBUG_MODE, and the cache must be installed before initUserInfo reads from it.
 */
package com.zenlanix.zenlanix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.zenlanix.zenlanix.data.LoadingAdData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.Config;
import com.zenlanix.zenlanix.utils.CrashHandler;
import com.zenlanix.zenlanix.utils.DeviceInfo;
import com.zenlanix.zenlanix.utils.ScreenUtil;
import com.zenlanix.zenlanix.utils.User;
import com.umeng.analytics.MobclickAgent;

/**
 * 全局Application
 * 
 */
public class MyApplication extends MultiDexApplication {

	/**
	 * Set in onCreate and null before that, so callers such as MainActivity's tab setup depend on
	 * the application having been created.
	 */
	private static MyApplication myApplication = null;

	// 环境板块 & 渠道名称以及些应用度
	private static final String META_DEBUGGABLE = "ISDEBUG";
	private static final String META_LOGGABLE = "ISLOGABLE";
	private static final String META_CHANNEL = "ZENLANIX_CHANNEL";

	public static MyApplication getMyApplication() {
		return myApplication;
	}

	// 解决65535方法数问题
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate so that classes from secondary dex files can be loaded by the time
		// app code runs.
		MultiDex.install(this);
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// 获取上下文对象
		myApplication = this;
		initConfig();
		MobclickAgent.setDebugMode(Config.DEBUG_MODE);
		// SDK在统计Fragment时，需要关闭Activity自带的页面统计， 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和
		// onPause 的Activity)。
		MobclickAgent.openActivityDurationTrack(false);
		// 自动采集模式
		MobclickAgent.setScenarioType(myApplication,
				MobclickAgent.EScenarioType.E_UM_NORMAL);

		/**
		 * 捕获并且自动上传异常
		 */
		MobclickAgent.setCatchUncaughtExceptions(true);
		CrashHandler mCrashHandler = CrashHandler.getInstance();
		mCrashHandler.init(getApplicationContext()); 

		ACache.setCache(ACache.get(getApplicationContext()));
		initUserInfo();
	}
	
	private void initUserInfo(){
		/*读取缓存的用户信息*/
		User.setLoginData((LoginData)ACache.get().getAsObject("user_data"));
		User.setCookie(ACache.get().getAsString("cookie_info"));
		User.setLoadingAdData((LoadingAdData)ACache.get().getAsObject("loading_ad_data"));
	}

	private void initConfig() {
		Config.SCREEN_HEIGHT = ScreenUtil.getScreenHeight(myApplication);
		Config.SCREEN_WIDTH = ScreenUtil.getScreenWidth(myApplication);

		// Example: a screen 1080 px wide gives a main image height of 1080 / 2.5 = 432 px.
		Config.MAIN_IMG_SCREEN_HEIGHT = (int) (Config.SCREEN_WIDTH / 2.5);

		// Screen width minus a 10 dp margin on each side; if dip2px gives 30 px for 10 dp, that is
		// 1080 - 60 = 1020 px, and the height is (int)(1020 / 3.55) = 287 px.
		Config.MAIN_ACTIVITY_IMG_WIDTH = Config.SCREEN_WIDTH
				- 2 * ScreenUtil.dip2px(this, 10);
		Config.MAIN_ACTIVITY_IMG_HEIGHT = (int) (Config.MAIN_ACTIVITY_IMG_WIDTH / 3.55);
		
		// Continuing the example, 1020 / 3.4 = 300 px wide and (int)(300 / 0.7778) = 385 px high.
		Config.MAIN_AD_IMG_WIDTH = (int)(Config.MAIN_ACTIVITY_IMG_WIDTH / 3.4);
		Config.MAIN_AD_IMG_HEIGHT = (int)(Config.MAIN_AD_IMG_WIDTH /0.7778);
		
        try{
        	ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        	// Missing keys fall back to false and to channel "uzlc"; if the package lookup throws,
        	// the fields keep their earlier values.
        	Config.DEBUG_MODE = ai.metaData.getBoolean(META_DEBUGGABLE, false);
        	Config.LOG_MODE = ai.metaData.getBoolean(META_LOGGABLE, false);
        	DeviceInfo.channelname = ai.metaData.getString(META_CHANNEL,"uzlc");
        }catch (PackageManager.NameNotFoundException e){
        	e.printStackTrace();
		}
	}
}
