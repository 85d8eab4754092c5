// Stand-in for the AppUpdate library (com.azhon.appupdate), which the registry here does not serve.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Hands the download to FileDownloader and reports to the listener; once the file is complete it
 * opens the system installer on it when asked to (through the app's FileProvider). Notifications
 * are left to the caller.
 */
public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        File apk = new File(builder.activity.getExternalCacheDir(), builder.apkName);
        FileDownloader.setup(builder.activity.getApplication());
        FileDownloader.getImpl().create(builder.apkUrl).setPath(apk.getAbsolutePath()).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFar, int total) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFar, int total) {
                builder.listener.downloading(total, soFar);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                builder.listener.done(apk);
                if (builder.jumpInstallPage) {
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String authority = builder.activity.getPackageName() + ".fileprovider";
                    install.setDataAndType(FileProvider.getUriForFile(builder.activity, authority, apk),
                            "application/vnd.android.package-archive");
                    builder.activity.startActivity(install);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFar, int total) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                builder.listener.error(e);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private boolean jumpInstallPage;
        private OnDownloadListenerAdapter listener = new OnDownloadListenerAdapter();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * This only returns the builder, as showNotification does; in the library, both shape the
         * download notification, which this stub never shows.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
