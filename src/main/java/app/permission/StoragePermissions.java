/*
 * Expands the group name "STORAGE" to the read and write external storage permissions. Any other
 * name comes back alone in a one-element array, and null gives an empty array.
 */
package app.permission;

import android.annotation.SuppressLint;

/**
 * 储存权限组
 */
@SuppressLint("InlinedApi")
public final class StoragePermissions {

    public static final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    // 将权限组名展开为具体权限，其他权限原样返回
    public static String[] expandPermissionGroup(String permission) {
        if (permission == null) {
            return new String[]{};
        }
        switch (permission) {
            case "STORAGE":
                return storagePermissions;

            default:
                return new String[]{permission};
        }
    }

}
