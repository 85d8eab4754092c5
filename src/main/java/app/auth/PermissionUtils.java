/*
 * Requests runtime permissions that are not yet granted. requestPermissions narrows the given list
 * to the denied entries and either asks the system for them or reports that everything is granted.
 * requestAll runs it on the fixed permissions array with empty callbacks.
 */
package app.auth;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE ,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAPTURE_AUDIO_OUTPUT,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA
    };

    public static void requestAll(Activity ac){
        requestPermissions(ac, permissions, new RequestCallback(){

            @Override
            public void onRequested() {
            }

            @Override
            public void onGranted() {
            }
        });
    }

    public static void requestPermissions(Activity activity, String[] permissions, RequestCallback requestCallback){
        List<String> permissionList = new ArrayList<>();
        for(String m : permissions){
            // Only permissions that are currently denied are collected, so granted ones are not
            // requested again.
            if (ContextCompat.checkSelfPermission(activity, m) != PackageManager.PERMISSION_GRANTED) {
                Log.d("Persmission", "requestPer :: checkSelfPermission :: " + m);
                permissionList.add(m);
            }
        }

        if (!permissionList.isEmpty()) {
            Log.d("Persmission", "requestPer :: !permissionList.isEmpty() :: ");
            // Request code 1 is what the activity's result callback will receive. onRequested
            // fires right after the request is sent, before the user answers, so it does not mean
            // anything was granted.
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), 1);
            requestCallback.onRequested();
        }else{
            // An empty input array also ends up here.
            requestCallback.onGranted();
        }
    }


    public interface RequestCallback{
        void onRequested();
        void onGranted();
    }


}
