/*
 * Wraps the FileDownloader library for single-file downloads. init hands the Application to
 * FileDownloader.setup, and getDefaultPath chooses a save location. startDownload creates a task
 * for a URL, points it at the given path and forwards progress, completion and error events to
 * optional callbacks, each keyed by the task id.
 */
package app.auth;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import lib.util.StringUtils;

public class FileDownloadManager {

    public static FileDownloadManager instance;
    /**
     * Creates the shared instance lazily on the first call.
     */
    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                instance = new FileDownloadManager();
            }
        }
        return instance;
    }


    public void init(Application application){
        FileDownloader.setup(application);
    }

    public String getDefaultPath(){
        // Each later source is tried only when the one before it is empty: external app download
        // path, download cache, public Downloads, then internal app cache. If all of them are
        // empty, the last empty value is returned.
        String savePath = PathUtils.getExternalAppDownloadPath();
        if(StringUtils.isEmpty(savePath)){
            savePath = PathUtils.getDownloadCachePath();
            if(StringUtils.isEmpty(savePath)){
                savePath = PathUtils.getExternalDownloadsPath();
                if(StringUtils.isEmpty(savePath)){
                    savePath = PathUtils.getInternalAppCachePath();
                }
            }

        }

        Log.d("download", "getDefaultPath : " + savePath );
        return savePath;
    }

    /**
     * Null callbacks are skipped. The remaining events only log or do nothing. name, path and
     * isFile always come from the task's file name, path and isPathAsDirectory, in that order.
     */
    public void startDownload(String downloadUrl,String savePath, CompleteCallback completeCallback, ProgressCallback progressCallback, ErrorCallback errorCallback) {
        Log.d("downloaderutil","savePath : " + savePath);
        // Each call makes a new task; setPath stores savePath on it before the listener is
        // attached and the task is started.
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
        task.setPath(savePath);
        task.setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask downloadTask, int current, int total) {
                // Pending events are only logged; no callback receives them.
                Log.d("downloaderutil", "pending : " + downloadTask);
            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int current, int total) {
                if (progressCallback != null) {
                    // current and total are passed on as the library reports them, together with
                    // the task id, so callers can tell concurrent downloads apart.
                    progressCallback.onProgress(downloadTask.getId(), current, total, downloadTask.getFilename(), downloadTask.getPath(), downloadTask.isPathAsDirectory());
                }
            }

            @Override
            public void paused(BaseDownloadTask downloadTask, int current, int total) {

            }

            @Override
            public void completed(BaseDownloadTask downloadTask) {
                if (completeCallback != null) {
                    completeCallback.onComplete(downloadTask.getId(), downloadTask.getFilename(), downloadTask.getPath(), downloadTask.isPathAsDirectory());
                }
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable throwable) {
                if (errorCallback != null) {
                    errorCallback.onError(throwable, downloadTask.getId(), downloadTask.getFilename(), downloadTask.getPath());
                }
            }

            @Override
            public void warn(BaseDownloadTask downloadTask) {

            }
        });
        // Nothing downloads until start is called, and the listener has to be set before this line
        // to receive events.
        task.start();
    }


    /**
     * Arguments are passed in the order id, file name, path, isPathAsDirectory of the task.
     */
    public interface CompleteCallback {
        void onComplete(int id, String name, String path, boolean isFile);
    }

    /**
     * Progress arguments follow the completion order, with current and total inserted after the
     * id.
     */
    public interface ProgressCallback {
        void onProgress(int id, int current, int total, String filename, String path, boolean isFile);
    }

    /**
     * Error arguments put the throwable first and leave out isPathAsDirectory.
     */
    public interface ErrorCallback {
        void onError(Throwable throwable, int id, String name, String path);
    }
}
