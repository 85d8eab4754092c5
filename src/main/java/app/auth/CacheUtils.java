/*
 * Clears and measures an app's cache directory on disk. deleteRecursive walks a directory tree and
 * deletes the plain files in it, leaving the directories themselves in place; deleteFiles and
 * clearCache pass it a path. getFolderSize adds file lengths up recursively, formatFileSize turns
 * a byte count into a two-decimal string with a B, K, M, G or T suffix, and getCacheSize chains
 * the two for an activity's cache directory.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CacheUtils {
    public static void deleteFiles(String rootPath) {

        deleteRecursive(new File(rootPath));
    }

    public static void clearCache(Context context) {

        deleteFiles(context.getCacheDir().getAbsolutePath());
    }

    public static void deleteRecursive(File dir) {
        // A null argument, a missing path or a plain file all fall through, so nothing is deleted.
        if (dir == null) ;
        else if (dir.exists() && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    deleteRecursive(file);
                } else {
                    file.delete();
                }
            }
        }
    }

    public static long getFolderSize(File file) throws Exception {

        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // listFiles gives null when the file is not a readable directory, so such input counts
            // as 0 bytes.
            if (fileList == null)
                return 0;
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // 递归方法
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();

                }
            }


        } catch (Exception e) {
            // A failure part way through is printed, and the size summed so far is still returned.
            e.printStackTrace();
        }
        return size;
    }

    public static DecimalFormat sizeFormat;

    public static String formatFileSize(double fileS) {// 转换文件大小

        sizeFormat = new DecimalFormat("0.00");

        // Each unit divides by 1024 and the first unit below 1 picks the suffix: 1536 bytes gives
        // kb 1.5, so the result is "1.50K"; 500 bytes stays under 1 KB and returns "500.00B".
        double kb = fileS / 1024;
        String sizeStr = sizeFormat.format(fileS);
        if (kb < 1) {
            return sizeStr + "B";
        }

        double mb = kb / 1024;
        if (mb < 1) {

            return new BigDecimal(Double.toString(kb))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double tb = gb / 1024;
        if (tb < 1)

        {
            return new BigDecimal(Double.toString(gb))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }

        return new BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "T";
    }

    public static String getCacheSize(Activity activity) {
        File file = activity.getCacheDir();
        try {
            long size = getFolderSize(file);
            return CacheUtils.formatFileSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback text used when measuring or formatting throws.
        return "0";
    }

}
