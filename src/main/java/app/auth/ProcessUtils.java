/*
 * Finds the current process name by matching this process's pid against the running app processes
 * that ActivityManager reports, returning null when none matches.
 */
package app.auth;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {
    public static String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if(info.pid == pid){
                return info.processName;
            }
        }

        return null;
    }
}
