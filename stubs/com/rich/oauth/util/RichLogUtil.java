// Plain stand-in for the carrier one-click login SDK (com.rich.oauth), a sign-in service that
// cannot be had here: one-click login is reported unavailable on this device, so the app falls
// back to its own SMS login.
package com.rich.oauth.util;

import android.util.Log;

public class RichLogUtil {
    public static void e(String message) {
        Log.e("RichAuth", message);
    }
}
