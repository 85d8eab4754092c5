// Plain stand-in for the carrier one-click login SDK (com.rich.oauth), a sign-in service that
// cannot be had here: one-click login is reported unavailable on this device, so the app falls
// back to its own SMS login.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorInfo);
}
