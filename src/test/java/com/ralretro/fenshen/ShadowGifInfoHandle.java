package com.ralretro.fenshen;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Host stand-in for the GIF decoder, which is native code built for Android devices that the JVM
 * can't load: a GIF opens through the JDK's reader and shows its first frame, still. What is not a
 * GIF is refused, as the device's decoder does, and the view shows it as a plain image.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final Map<Long, BufferedImage> opened = new ConcurrentHashMap<>();
    private static final AtomicLong handles = new AtomicLong();

    /** Loads no native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        FileInputStream in = new FileInputStream(fd);
        in.getChannel().position(offset);
        byte[] magic = new byte[4];
        BufferedImage image = in.read(magic) == 4 && new String(magic, "US-ASCII").equals("GIF8")
                ? ImageIO.read(new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(magic), in)) : null;
        if (image == null) throw new IOException("not a GIF");
        long handle = handles.incrementAndGet();
        opened.put(handle, image);
        return handle;
    }

    @Implementation
    protected static int getWidth(long handle) {
        return opened.get(handle).getWidth();
    }

    @Implementation
    protected static int getHeight(long handle) {
        return opened.get(handle).getHeight();
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }

    /** Draws the first frame; -1 says that no later frame follows. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        BufferedImage image = opened.get(handle);
        int w = image.getWidth(), h = image.getHeight();
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        return -1;
    }

    @Implementation
    protected static void free(long handle) {
        opened.remove(handle);
    }
}
