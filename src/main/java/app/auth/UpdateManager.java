/*
 * Checks the server for a newer app version, reacts to the returned modify type, and downloads and
 * installs the APK. scheduleUpdateCheck runs a repeating check on UpdateHandler while
 * AppConfig.debugMode is false and allowPrompt is true. checkUpdate fetches the version and
 * handleUpdateInfo sets both flags, so each response decides whether the chain continues.
 * startDownload sends downloadType 2 through a storage-permission request and FileDownloadManager,
 * and any other value through the DownloadManager library. Both download paths save the APK path
 * in SPUtils so deleteOldApk can remove it once the installed version is current.
 */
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

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.app.MyApplication;
import com.ralretro.fenshen.bean.UpdateVersionBean;
import com.ralretro.fenshen.widgets.pop.ProgressDialog;
import com.ralretro.fenshen.widgets.pop.PromptDialog;

import app.config.AppConfig;
import app.network.ApiUtils;
import app.network.NetworkClient;
import app.main.core.ui.dialog.callback.DialogCallback;
import app.ui.view.pop.ConfigurePopKt;
import com.tbruyelle.rxpermissions3.RxPermissions;
import common.util.ToastUtils2;
import lib.util.ResourceUtils;
import lib.util.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UpdateManager {

    public static UpdateManager instance;
    /**
     * Together with AppConfig.debugMode this decides whether the periodic check keeps
     * rescheduling; handleUpdateInfo sets it per modify type.
     */
    public boolean allowPrompt = true;
    public int modifyType = 0;
    public RxPermissions permissionRequest;
    public ProgressDialog progressDialog;
    public PromptDialog promptDialog;
    public UpdateHandler updateHandler;
    /**
     * Delay before the next scheduled check: 0 until the first check runs, then 5000 ms for every
     * later one.
     */
    public long checkDelayMillis = 0;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                instance = new UpdateManager();
            }
        }
        return instance;
    }

    /**
     * Downloads only when the permission was granted; a refusal does nothing further.
     */
    private void onPermissionResult(final String downloadUrl, final Activity activity, final Boolean allowed) throws Throwable {
        if (allowed) {
            downloadApk(downloadUrl, activity);
        }
    }

    /**
     * Ignores unsuccessful responses, then sets AppConfig.debugMode to true, which stops the
     * periodic check chain; only the forced case clears it again.
     */
    private void handleUpdateInfo(final Activity activity, final int downloadType, final UpdateVersionBean updateVersionBean) {
        if (!ApiUtils.isSuccess(updateVersionBean)) return;

        AppConfig.debugMode = true;

        if (updateVersionBean != null && updateVersionBean.getData() != null) {
            // && binds tighter than ||, so the build counts as current either when the server
            // version is non-empty and equals the installed version name, or when the modify type
            // is MODIFY_TYPE_NEW. Prompting then stops and the previously saved APK is deleted.
            if (!StringUtils.isEmpty(updateVersionBean.getData().getVersion()) && updateVersionBean.getData().getVersion().equals(AppUtils.getAppVersionName()) || updateVersionBean.getData().getModifyType() == UpdateVersionBean.MODIFY_TYPE_NEW) {
                AppConfig.firstLaunch = true;
                allowPrompt = false;
                deleteOldApk(activity);
                // Only callers passing downloadType 2 get the up-to-date toast; the periodic check
                // passes 1 and stays silent.
                if (downloadType == 2) {
                    ToastUtils2.show(ResourceUtils.getString(R.string.update_latest));
                }
            } else {
                modifyType = updateVersionBean.getData().getModifyType();
                // NO_NOTICE prompts only for downloadType 2; MUTE downloads without asking, and
                // only on Wi-Fi; UNCHECKED always prompts but leaves debugMode set, so the
                // periodic chain ends; FORCED prompts and clears debugMode so the chain keeps
                // running. Any other type only updates modifyType.
                switch (updateVersionBean.getData().getModifyType()) {
                    case UpdateVersionBean.MODIFY_TYPE_NO_NOTICE:
                        allowPrompt = false;
                        if (downloadType == 2) {
                            showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        }
                        break;
                    case UpdateVersionBean.MODIFY_TYPE_MUTE:
                        allowPrompt = false;
                        if (NetworkUtils.isWifiAvailable()) {
                            // Uses the caller's downloadType rather than the one in the response,
                            // so the periodic check (type 1) downloads through DownloadManager.
                            startDownload(activity, downloadType, updateVersionBean.getData().getModifyUrl());
                        }
                        break;
                    case UpdateVersionBean.MODIFY_TYPE_UNCHECKED:
                        allowPrompt = true;
                        showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        break;
                    case UpdateVersionBean.MODIFY_TYPE_FORCED:
                        allowPrompt = true;
                        AppConfig.debugMode = false;
                        showUpdateDialog(activity, updateVersionBean.getData().getDownloadType(), updateVersionBean.getData());
                        break;
                }
            }
        }
    }

    /**
     * Converts to a whole percentage: current / total rounded to two decimals with HALF_DOWN, then
     * times 100. For example 512 of 2048 gives 0.25 and so 25, and 1 of 3 gives 0.33 and so 33. A
     * total of 0 makes divide throw ArithmeticException.
     */
    public final void updateProgress(int current, int total) {
        if (progressDialog != null) {
            progressDialog.setProgress(new BigDecimal(current).divide(new BigDecimal(total), 2, RoundingMode.HALF_DOWN).multiply(new BigDecimal(100)).intValue());
        }
    }

    /**
     * Replaces any prompt still showing. The forced type hides close and cancel and blocks outside
     * touches and the back key, which leaves confirm as the only way out.
     */
    public final void showUpdateDialog(final Activity activity, final int downloadType, final UpdateVersionBean.DataBean updateData) {
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog = new PromptDialog(activity, ResourceUtils.getString(R.string.update_title), updateData.getVersionContent());
        promptDialog.setConfirmText(ResourceUtils.getString(R.string.update_confirm));
        if (updateData.getModifyType() == UpdateVersionBean.MODIFY_TYPE_FORCED) {
            promptDialog.setCloseVisibility(false);
            promptDialog.setCancelVisibility(false);
            promptDialog.setOutSideDismiss(false);
            promptDialog.setOutSideTouchable(false);
            promptDialog.setBackPressEnable(false);
        } else {
            promptDialog.setCloseVisibility(false);
            promptDialog.setCancelVisibility(true);
            promptDialog.setCancelCallback(new DialogCallback() {
                @Override
                public void onAction() {
                    // Setting offlineMode makes scheduleUpdateCheck return at once and makes
                    // checkUpdate ignore every downloadType except 2.
                    AppConfig.offlineMode = true;
                    onUpdateDismissed();
                }
            });
        }
        promptDialog.setConfirmCallback(new DialogCallback() {
            @Override
            public void onAction() {
                // Here downloadType comes from the server data passed to showUpdateDialog, not
                // from the original caller.
                startDownload(activity, downloadType, updateData.getModifyUrl());
                displayProgressDialog(activity);
            }
        });
    }

    public final void onUpdateDismissed() {
    }

    /**
     * Created once and reused; a reused dialog is reset to 0 so a new download does not start at
     * the old percentage.
     */
    public final void displayProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            ConfigurePopKt.configurePop(progressDialog, false, true, false, false, null);
        } else {
            progressDialog.setProgress(0);
        }
        progressDialog.show();
    }

    public final void onDownloadFailed() {
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShow()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Removes the APK stored by saveApkPath. The stored path is cleared only after a successful
     * delete, so a failed delete is tried again on the next current-version response.
     */
    public final void deleteOldApk(Activity activity) {
        final String oldApkPath = SPUtils.getInstance().getString("update_apk_path");
        if (!StringUtils.isEmpty(oldApkPath)) {
            final boolean deleteSuccess = com.blankj.utilcode.util.FileUtils.delete(oldApkPath);
            Log.d("updatemanager", "delete ret : false");
            if (deleteSuccess) {
                SPUtils.getInstance().put("update_apk_path", "");
            }
        }
    }

    /**
     * The posted task sets checkDelayMillis to 5000. Only while debugMode is false and allowPrompt
     * is true does it check (unless a prompt is showing) and reschedule itself; otherwise the
     * chain stops until the next call.
     */
    public void scheduleUpdateCheck(Activity activity) {
        if (AppConfig.offlineMode) {
            return;
        }
        if (updateHandler == null) {
            updateHandler = new UpdateHandler(activity);
        }
        // One check chain at a time: a resume replaces the pending check instead of adding one.
        updateHandler.removeCallbacksAndMessages(null);
        updateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDelayMillis = 5000;
                if (!AppConfig.debugMode && allowPrompt) {
                    if (promptDialog == null || !promptDialog.isShowing()) {
                        checkUpdate(1, activity);
                    }
                    scheduleUpdateCheck(activity);
                }
            }
        }, checkDelayMillis);
    }

    public final void startDownload(Activity activity, int downloadType, String downloadUrl) {
        if (downloadType == 2) {
            // Created once and reused, so it stays bound to the first activity passed; that
            // activity must be a FragmentActivity or the cast throws ClassCastException.
            if (permissionRequest == null) {
                permissionRequest = new RxPermissions((FragmentActivity) activity);
            }
            permissionRequest.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onPermissionResult(downloadUrl, activity, granted));
        } else {
            downloadApkWithManager(downloadUrl, activity);
        }
    }

    public final void downloadApk(String url, Activity activity) {
        // The timestamp gives each download a distinct file name within the default download
        // folder.
        final String fileName = "fenshen" + System.currentTimeMillis() + ".apk";
        FileDownloadManager.getInstance().startDownload(
                url,
                FileDownloadManager.getInstance().getDefaultPath() + File.separator + fileName,
                new FileDownloadManager.CompleteCallback() {
                    @Override
                    public void onComplete(int taskId, String fileName, String filePath, boolean isCreated) {
                        Log.d("downloaderutil", "completed === path : " + filePath + "===filename : " + fileName);
                        // Opens the installer, then records the path so deleteOldApk can remove
                        // the file later.
                        openApkInstaller(filePath, activity);
                        saveApkPath(filePath);
                        dismissProgressDialog();
                    }
                },
                new FileDownloadManager.ProgressCallback() {
                    @Override
                    public void onProgress(int taskId, int currentProgress, int totalProgress, String fileName, String filePath, boolean isCreated) {
                        Log.d("downloaderutil", "progress === soFar : " + currentProgress + "===total : " + totalProgress);
                        updateProgress(currentProgress, totalProgress);
                    }
                },
                new FileDownloadManager.ErrorCallback() {
                    @Override
                    public void onError(Throwable error, int taskId, String fileName, String filePath) {
                        Log.d("downloaderutil", "error === Throwable : " + error);
                        dismissProgressDialog();
                        ToastUtils2.show("下载失败，请重试");
                        onDownloadFailed();
                    }
                }
        );
    }

    public final void saveApkPath(String path) {
        SPUtils.getInstance().put("update_apk_path", path);
    }

    /**
     * Uses a fixed file name and lets the library post a notification and open the install page
     * itself, so on completion only the path is saved and the progress dialog closed.
     */
    public final void downloadApkWithManager(String downloadUrl, Activity activity) {
        DownloadManager.Builder builder = new DownloadManager.Builder(activity);
        builder.apkUrl(downloadUrl);
        builder.apkName("fenshen.apk");
        builder.smallIcon(R.mipmap.ic_launcher);
        builder.showNotification(true);
        builder.jumpInstallPage(true);
        builder.onDownloadListener(new OnDownloadListenerAdapter() {
            @Override
            public void done(@NonNull File file) {
                super.done(file);
                saveApkPath(file.getAbsolutePath());
                dismissProgressDialog();
            }

            @Override
            public void downloading(int total, int soFar) {
                super.downloading(total, soFar);
                // The library passes total before soFar; the order is swapped here to match
                // updateProgress.
                updateProgress(soFar, total);
            }

            @Override
            public void error(@NonNull Throwable throwable) {
                super.error(throwable);
                dismissProgressDialog();
                ToastUtils2.show("下载失败，请重试");
                onDownloadFailed();
            }
        });
        DownloadManager downloadManager = builder.build();
        downloadManager.download();
    }

    /**
     * With offlineMode set, only downloadType 2 still reaches the server. The response goes to
     * handleUpdateInfo with the same downloadType.
     */
    public void checkUpdate(int downloadType, Activity activity) {
        if (AppConfig.offlineMode && downloadType != 2) {
            return;
        }
        NetworkClient.subscribe(NetworkClient.getApiService().getUpdateVersion(), updateVersionBean -> handleUpdateInfo(activity, downloadType, updateVersionBean));
    }

    public final void openApkInstaller(String filePath, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity, MyApplication.instance.getPackageName() + ".fileprovider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    /**
     * Holds the activity weakly so queued work does not keep it alive. Runnables posted by
     * scheduleUpdateCheck run directly and never reach handleMessage, which reacts only to
     * messages with what 1 under the same flags.
     */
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
