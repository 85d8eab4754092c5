package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Stand-in for the AppUpdate library's download listener (the library is not served here).
 */
public class OnDownloadListenerAdapter {
    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void error(Throwable e) {
    }
}
