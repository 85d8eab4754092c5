/*
 * Static, process-wide state shared across the app: session and user fields, device id, app info,
 * tags and sounds, sharing links and network settings. getBaseUrl asks EnvConfig whether the test
 * environment is on and returns testBaseUrl, or else the fixed production root. cacheDataPath
 * reads MyApplication.context during class initialisation, so that context must be set before any
 * field here is first used.
 */
package app.config;

import com.ralretro.fenshen.app.MyApplication;
import com.ralretro.fenshen.bean.AppInfo;
import com.ralretro.fenshen.bean.Sound;
import com.ralretro.fenshen.bean.Tag;

import common.util.EnvConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AppConfig {

    /**
     * Taken once from the "fenshen.testBaseUrl" system property when it is set. A later assignment
     * does not affect an ApiService that NetworkClient has already created.
     */
    public static String testBaseUrl = System.getProperty("fenshen.testBaseUrl", "http://apitest.test-host.example/");
    public static final String cacheDataPath = MyApplication.context.getCacheDir().getAbsolutePath() + File.separator + "data";

    public static final String httpCachePath = cacheDataPath + "/bigyb";
    public static String uid;
    public static String sessionKey;
    public static String deviceId;
    public static String nickName;
    public static String userPhone;
    public static AppInfo.DataBean appInfo;
    public static String mobile;
    public static ArrayList<Tag> tags = new ArrayList<>();
    public static HashMap<String, Sound> sounds = new HashMap<>();
    /**
     * Seconds added to the device clock when SignInterceptor computes ts.
     */
    public static long timeOffset = 0;
    public static boolean sessionValid = false;
    public static String inviteCode;
    public static String wechatUrl = "https://www.app-site.example/wechat.html";
    public static final String QRCODE_URL_META_CLONE = "https://www.app-site.example/share/clone/";
    public static final String SHARE_URL = "https://www.app-site.example/share/";
    public static boolean debugMode = false;
    public static boolean offlineMode = false;
    public static long timeoutSeconds = 2 * 60;
    public static boolean firstLaunch;
    public static String pendingText = "";
    public static String pendingTitle = "";
    public static String lastMessage;

    public static String getBaseUrl() {
        if (EnvConfig.Companion.isTestEnv()) {
            return testBaseUrl;
        }else {
            return "https://api.app-site.example";
        }
    }
}
