package common.basic.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import common.util.ToastUtils2;

/**
 * Draws views into bitmaps and saves them as PNG files in the app's pictures folder.
 */
public class BitmapUtils {
    public static Bitmap viewToBitmap(View view) {
        return draw(view, view.getHeight());
    }

    /** Draws a scroll view at the full height of its content, not only the part on screen. */
    public static Bitmap captureView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return draw(scrollView, height);
    }

    private static Bitmap draw(View view, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File saveBitmap(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fenshen_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils2.show("已保存到相册");
            return file;
        } catch (IOException e) {
            ToastUtils2.show("保存失败");
            return null;
        }
    }
}
