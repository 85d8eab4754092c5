package app.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralretro.fenshen.app.MyApplication;
import com.ralretro.fenshen.bean.UpdateVersionBean;
import com.ralretro.fenshen.widgets.pop.ProgressDialog;
import com.ralretro.fenshen.widgets.pop.PromptDialog;

import app.config.AppConfig;
import app.network.ApiUtils;
import app.network.NetworkClient;
import app.popup.listener.Callback;
import g.b.a.c.d;
import g.v.a.b;
import g.w.a.g.f_2;
import g.w.a.g.h_2;
import g.w.a.g.k.e_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UpdateManager {

    public static UpdateManager instance;
    public boolean allowPrompt = true;
    public int modifyType = 0;
    public b permissionRequest;
    public ProgressDialog progressDialog;
    public PromptDialog promptDialog;
    public UpdateHandler updateHandler;
    public long checkDelayMillis = 0;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                instance = new UpdateManager();
            }
        }
        return instance;
    }

    private void onPermissionResult(final String downloadUrl, final Activity activity, final Boolean allowed) throws Throwable {
        if (allowed) {
            downloadApk(downloadUrl, activity);
        }
    }

    private void handleUpdateInfo(final Activity activity, final int downloadType, final UpdateVersionBean updateVersionBean) {
        if (!ApiUtils.isSuccess(updateVersionBean)) return;

        AppConfig.debugMode = true;

        if (updateVersionBean != null && updateVersionBean.getData() != null) {
            if (!h_2.b(updateVersionBean.getData().getVersion()) && updateVersionBean.getData().getVersion().equals(AppUtils.getAppVersionName()) || updateVersionBean.getData().getModifyType() == 1) {
                AppConfig.firstLaunch = true;
                allowPrompt = false;
                deleteOldApk(activity);
                if (downloadType == 2) {
                    e_2.a(f_2.b(2131755175));
                }
            } else {
                modifyType = updateVersionBean.getData().getModifyType();
                switch (updateVersionBean.getData().getModifyType()) {
                    case 2:
                        allowPrompt = false;
                        if (downloadType == 2) {
                            showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        }
                        break;
                    case 3:
                        allowPrompt = false;
                        if (NetworkUtils.isWifiAvailable()) {
                            startDownload(activity, downloadType, updateVersionBean.getData().getModifyUrl());
                        }
                        break;
                    case 4:
                        allowPrompt = true;
                        showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        break;
                    case 5:
                        allowPrompt = true;
                        AppConfig.debugMode = false;
                        showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        break;
                }
            }
        }
    }

    public final void updateProgress(int current, int total) {
        if (progressDialog != null) {
            progressDialog.setProgress(new BigDecimal(current).divide(new BigDecimal(total), 2, RoundingMode.HALF_DOWN).multiply(new BigDecimal(100)).intValue());
        }
    }

    public final void showUpdateDialog(final Activity activity, final int downloadType, final UpdateVersionBean.DataBean updateData) {
        if (promptDialog != null && promptDialog.n()) {
            promptDialog.e();
        }
        promptDialog = new PromptDialog(activity, f_2.b(2131755423), updateData.getVersionContent());
        promptDialog.setConfirmText(f_2.b(2131755422));
        if (updateData.getModifyType() == 5) {
            promptDialog.setCloseVisibility(false);
            promptDialog.setCancelVisibility(false);
            promptDialog.T(false);
            promptDialog.U(false);
            promptDialog.P(false);
        } else {
            promptDialog.setCloseVisibility(false);
            promptDialog.setCancelVisibility(true);
            promptDialog.setCancelCallback(new Callback() {
                @Override
                public void invoke() {
                    AppConfig.offlineMode = true;
                    onUpdateDismissed();
                }
            });
        }
        promptDialog.setConfirmCallback(new Callback() {
            @Override
            public void invoke() {
                startDownload(activity, downloadType, updateData.getModifyUrl());
                displayProgressDialog(activity);
            }
        });
    }

    public final void onUpdateDismissed() {
    }

    public final void displayProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            g.w.a.e.c.a(progressDialog, false, true, false, false, null);
        } else {
            progressDialog.setProgress(0);
        }
        progressDialog.F();
    }

    public final void onDownloadFailed() {
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.x()) {
            progressDialog.m();
        }
    }

    public final void deleteOldApk(Activity activity) {
        final String oldApkPath = SPUtils.getInstance().getString("update_apk_path");
        if (!h_2.b(oldApkPath)) {
            final boolean deleteSuccess = g.b.a.d.a.a.b(activity, oldApkPath);
            Log.d("updatemanager", "delete ret : false");
            if (deleteSuccess) {
                SPUtils.getInstance().put("update_apk_path", "");
            }
        }
    }

    public void scheduleUpdateCheck(Activity activity) {
        if (AppConfig.offlineMode) {
            return;
        }
        if (updateHandler == null) {
            updateHandler = new UpdateHandler(activity);
        }
        updateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDelayMillis = 5000;
                if (!AppConfig.debugMode && allowPrompt) {
                    if (promptDialog == null || !promptDialog.n()) {
                        checkUpdate(1, activity);
                    }
                    scheduleUpdateCheck(activity);
                }
            }
        }, checkDelayMillis);
    }

    public final void startDownload(Activity activity, int downloadType, String downloadUrl) {
        if (downloadType == 2) {
            if (permissionRequest == null) {
                permissionRequest = new b((FragmentActivity) activity);
            }
            permissionRequest.n(Manifest.permission.WRITE_EXTERNAL_STORAGE).s(granted -> onPermissionResult(downloadUrl, activity, granted));
        } else {
            downloadApkWithManager(downloadUrl, activity);
        }
    }

    public final void downloadApk(String url, Activity activity) {
        final String fileName = "fenshen" + System.currentTimeMillis() + ".apk";
        DownloadManager2.getInstance().startDownload(
                url,
                DownloadManager2.getInstance().getDefaultPath() + File.separator + fileName,
                new DownloadManager2.CompleteCallback() {
                    @Override
                    public void onComplete(int taskId, String filePath, String fileName, boolean isCreated) {
                        Log.d("downloaderutil", "completed === path : " + filePath + "===filename : " + fileName);
                        openApkInstaller(filePath, activity);
                        saveApkPath(filePath);
                        dismissProgressDialog();
                    }
                },
                new DownloadManager2.ProgressCallback() {
                    @Override
                    public void onProgress(int taskId, int currentProgress, int totalProgress, String filePath, String fileName, boolean isCreated) {
                        Log.d("downloaderutil", "progress === soFar : " + currentProgress + "===total : " + totalProgress);
                        updateProgress(currentProgress, totalProgress);
                    }
                },
                new DownloadManager2.ErrorCallback() {
                    @Override
                    public void onError(Throwable error, int taskId, String filePath, String fileName) {
                        Log.d("downloaderutil", "error === Throwable : " + error);
                        dismissProgressDialog();
                        e_2.a("下载失败，请重试");
                        onDownloadFailed();
                    }
                }
        );
    }

    public final void saveApkPath(String path) {
        SPUtils.getInstance().put("update_apk_path", path);
    }

    public final void downloadApkWithManager(String downloadUrl, Activity activity) {
        DownloadManager.b builder = new DownloadManager.b(activity);
        builder.b(downloadUrl);
        builder.a("fenshen.apk");
        builder.F(2131558468);
        builder.C(true);
        builder.E(true);
        builder.D(new d() {
            @Override
            public void b(@NonNull File file) {
                super.b(file);
                saveApkPath(file.getAbsolutePath());
                dismissProgressDialog();
            }

            @Override
            public void c(int total, int soFar) {
                super.c(total, soFar);
                updateProgress(soFar, total);
            }

            @Override
            public void a(@NonNull Throwable throwable) {
                super.a(throwable);
                dismissProgressDialog();
                e_2.a("下载失败，请重试");
                onDownloadFailed();
            }
        });
        DownloadManager downloadManager = builder.c();
        downloadManager.g();
    }

    public void checkUpdate(int downloadType, Activity activity) {
        if (AppConfig.offlineMode && downloadType != 2) {
            return;
        }
        NetworkClient.subscribe(NetworkClient.getApiService().getUpdateVersion(), updateVersionBean -> handleUpdateInfo(activity, downloadType, updateVersionBean));
    }

    public final void openApkInstaller(String filePath, Activity activity) {
        Intent intent = new Intent("android.intent.action.VIEW");
        File apkFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(activity, MyApplication.instance.getPackageName() + ".fileprovider", apkFile);
            intent.setFlags(268435456);
            intent.addFlags(1);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(268435456);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    public static class UpdateHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public UpdateHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 1 && !AppConfig.debugMode && UpdateManager.getInstance().allowPrompt) {
                UpdateManager.getInstance().checkUpdate(1, activity);
                UpdateManager.getInstance().scheduleUpdateCheck(activity);
            }
        }
    }
}
