// Plain stand-in for the carrier one-click login SDK (com.rich.oauth), a sign-in service that
// cannot be had here: one-click login is reported unavailable on this device, so the app falls
// back to its own SMS login.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String UNAVAILABLE = "本机号码一键登录不可用";
    private static final RichAuth INSTANCE = new RichAuth();

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback, long timeoutMillis) {
        callback.onInitFailure(UNAVAILABLE);
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(UNAVAILABLE);
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        callback.onTokenFailureResult(UNAVAILABLE);
    }

    public void closeOauthPage() {
    }
}
