// Plain stand-in for the carrier one-click login SDK (com.rich.oauth), a sign-in service that
// cannot be had here: one-click login is reported unavailable on this device, so the app falls
// back to its own SMS login.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onLoginClickStart(Context context, JSONObject eventJson);

    void onLoginClickComplete(Context context, JSONObject eventJson);

    void onCheckboxChecked(Context context, JSONObject eventJson);

    void onOtherLoginWayResult();

    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String errorInfo);

    void onBackPressedListener();
}
