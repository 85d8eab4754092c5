/*
 * Static helpers for the clipboard, manifest meta-data, consent-gated device details and URL query
 * strings; the device getters return an empty string while shouldShowPrivacyDialog is true.
 */
package app.auth;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import lib.util.StringUtils;

public class DeviceHelper {
    /**
     * Cached consent state: while true it is re-read from preferences on every check, and once
     * false it stays false for the life of the process.
     */
    public static boolean privacyDialogShown = true;

    public static void copyToClipboard(String str, Context context) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", str));
    }

    public static String getManifestMetaData(Context context, String key, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app whose manifest declares no meta-data has none.
            return metaData == null ? defaultValue : metaData.getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getDeviceId() {
        return shouldShowPrivacyDialog() ? "" : DeviceUtils.getUniqueDeviceId();
    }

    public static String getDeviceModel() {
        return shouldShowPrivacyDialog() ? "" : DeviceUtils.getModel();
    }

    public static String getSdkVersion() {
        return shouldShowPrivacyDialog() ? "" : DeviceUtils.getSDKVersionName();
    }

    public static boolean shouldShowPrivacyDialog() {
        if (privacyDialogShown) {
            privacyDialogShown = SPUtils.getInstance().getBoolean("showPrivacyDialog", true);
        }
        return privacyDialogShown;
    }

    /**
     * Appends each parameter as given, without encoding, and uses ? first unless the URL already
     * contains one. For example "a" with "b=2", "c=3" gives "a?b=2&c=3", and "a?x=1" with "b=2"
     * gives "a?x=1&b=2". An empty or null URL, or no parameters, returns the URL unchanged.
     */
    public static String appendQueryParams(String baseUrl, String... params) {
        if (StringUtils.isEmpty(baseUrl) || params == null || params.length < 1) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            baseUrl = baseUrl + "&" + params[0];
        } else {
            baseUrl = baseUrl + "?" + params[0];
        }
        for (int i = 1; i < params.length; i++) {
            baseUrl = baseUrl + "&" + params[i];
        }
        return baseUrl;
    }
}
