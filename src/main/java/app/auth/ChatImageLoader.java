/*
 * Sizes and shows chat images inside a box derived from the screen. loadImage records the screen
 * size once, then sends http, rtsp or mms paths to Glide and everything else to a MediaStore
 * lookup. Both routes compute a display size from the image's pixel size and then apply it
 * together with the bitmap. The size lives in static fields: computeImageSize writes actualWidth
 * and actualHeight and applyBitmap reads them, so each compute has to come right before its
 * matching apply.
 */
package app.auth;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralretro.fenshen.R;

import lib.util.DimenUtils;

public class ChatImageLoader {


    /**
     * Fraction of the screen width a landscape image may take; heightRatio is the matching
     * fraction of the screen height for portrait images.
     */
    public static  float widthRatio = 0.6f;
    public static float heightRatio = 0.4f;
    /**
     * Set only once both screen sides read as positive, so initScreenSize keeps retrying until it
     * gets a real size.
     */
    public static boolean screenSizeKnown = false;
    public static int screenWidth;
    public static int screenHeight;
    public static int actualWidth;
    public static int actualHeight;
    /**
     * These pixel sizes are converted from dp once, when the class loads, and bound the results of
     * computeImageSize.
     */
    public static final int minLandscapeWidth = DimenUtils.dpToPx(187);
    public static final int fixedLandscapeHeight = DimenUtils.dpToPx(70);
    public static final int fixedPortraitWidth = DimenUtils.dpToPx(130);
    public static final int minPortraitHeight = DimenUtils.dpToPx(174);


    public static void setImageSize(int origWidth, int origHeight) {
        computeImageSize(origWidth, origHeight);
    }

    public static void showBitmap(ImageView imageView, Bitmap thumbnail) {
        applyBitmap(imageView, thumbnail);
    }


    public static void computeImageSize(int imgWidth, int imgHeight) {
        // While the screen size is still unknown, screenHeight and screenWidth are 0, so any
        // positive image exceeds the cap, scales to 0 and ends up in the fixed box below.
        if (imgHeight > imgWidth) { //竖直  ，重点算高
            // The long side is capped at its share of the screen and the short side scales by the
            // same factor: on a 2000 px tall screen the cap is 800, so a 1000 x 3000 image becomes
            // 266 x 800.
            if (imgHeight > screenHeight * heightRatio) {  //算缩小的比例
                actualHeight = (int) (screenHeight * heightRatio);
                actualWidth = (int) (actualHeight / (float) imgHeight * imgWidth);
            } else {   //不需要缩小
                actualHeight = imgHeight;
                actualWidth = imgWidth;
            }

            // A result shorter than minPortraitHeight is replaced by a fixed box, fixedPortraitWidth
            // wide and minPortraitHeight high, and the aspect ratio is dropped.
            if (actualHeight < minPortraitHeight) {  //小于最小高度 ，显示竖屏固定尺寸
                actualHeight = minPortraitHeight;
                actualWidth = fixedPortraitWidth;
            }
        } else if (imgHeight < imgWidth) { //水平 , 重点算宽
            // The same scaling applies to the width: with a 1080 px wide screen the cap is 648, so
            // a 2000 x 1000 image becomes 648 x 324.
            if (imgWidth > screenWidth * widthRatio) {  //算缩小的比例
                actualWidth = (int) (screenWidth * widthRatio);
                actualHeight = (int) (actualWidth / (float) imgWidth * imgHeight);

            } else {
                actualHeight = imgHeight;
                actualWidth = imgWidth;
            }

            //小于最小宽度 ，显示横屏固定尺寸
            if (actualWidth < minLandscapeWidth) {
                actualWidth = minLandscapeWidth;
                actualHeight = fixedLandscapeHeight;
            }


        } else {
            // Images with equal sides get a fixed 124 dp square.
            actualHeight = actualWidth = DimenUtils.dpToPx(124);
        }
        Log.d("ChatClientImage", "imgHeight : " + imgHeight + "===screenHeight : " + screenHeight);
        Log.d("ChatClientImage", "imgWidth : " + imgWidth + "===screenWidth : " + screenWidth);
    }

    public static void initScreenSize(Context context) {
        if (screenSizeKnown) {
            return;
        }

        //Getting display metrics to read the screen width
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // On API 30 and later the bounds of the current window metrics are read; older versions
        // use the default display's size.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            screenWidth = windowMetrics.getBounds().width();
            screenHeight = windowMetrics.getBounds().height();


        } else {
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            screenHeight = windowManager.getDefaultDisplay().getHeight();
        }

        if (screenHeight > 0 && screenWidth > 0) {
            screenSizeKnown = true;
        }
    }

    public static boolean isNetworkUrl(String url) {
        // The prefix test ignores case, and https URLs match through the http prefix.
        return url.toLowerCase().startsWith("http")
                || url.toLowerCase().startsWith("rtsp")
                || url.toLowerCase().startsWith("mms");
    }

    /**
     * Runs on the view's UI thread, with the static size as it is now: another computeImageSize
     * call before the runnable executes does not change the size used here.
     */
    public static void applyBitmap(ImageView imageView, Bitmap bitmap) {
        final int actualWidth = ChatImageLoader.actualWidth;
        final int actualHeight = ChatImageLoader.actualHeight;
        imageView.post(() -> {
            Log.d("ChatClientImage", "actualWidth : " + actualWidth + "===actualHeight : " + actualHeight);
            ViewGroup.LayoutParams imagePara = imageView.getLayoutParams();
            imagePara.height = actualHeight;
            imagePara.width = actualWidth;
            imageView.setLayoutParams(imagePara);

            Glide.with(imageView).load(bitmap).centerCrop()
                    .placeholder(R.mipmap.ic_default_app_loading).into(imageView);
        });
    }

    public static void loadImage(final Context context, final ImageView img, final String path) {
        initScreenSize(context);
        if (isNetworkUrl(path)) {
            loadNetworkImage(context, img, path);
        } else {
            loadLocalImage(context, img, path);
        }
    }

    public static void loadLocalImage(Context context, ImageView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Cursor cursor = null;
        String imgUrl = null;
        // The path is read as a content Uri and queried for its DATA column, the file path on
        // disk; on any failure imgUrl stays null.
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Uri imgUri = Uri.parse(path);
            cursor = context.getContentResolver().query(imgUri, projection, null, null, null);

            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                imgUrl = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The first decode only fills outWidth and outHeight, because inJustDecodeBounds is set;
        // the second call decodes the full bitmap.
        BitmapFactory.decodeFile(imgUrl, options);
        Bitmap thumbnail = BitmapFactory.decodeFile(imgUrl);
        computeImageSize(options.outWidth, options.outHeight);
        applyBitmap(view, thumbnail);
    }

    public static void loadNetworkImage(Context context, ImageView imageView, String path) {
        // submit() starts the load without a view target, so the bitmap reaches the ImageView only
        // through onResourceReady below; a failed load returns false and shows nothing.
        Glide.with(context).asBitmap()
                .placeholder(R.mipmap.ic_default_app_loading).load(path).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Returning true marks the resource as handled, and this listener then sizes the
                // view and shows the bitmap itself.
                setImageSize(resource.getWidth(), resource.getHeight());
                showBitmap(imageView, resource);
                return true;
            }
        }).submit();

    }
}
