/*
 * Declares native methods that return strings and are implemented in the forjack library; each
 * call needs that library to have loaded in the static block first.
 */
package com.brarazo.forjack;

import java.util.HashMap;

public class NativeLib {

    // Loads the native library on class initialization.
    static {
        System.loadLibrary("forjack");
    }

    public native String stringFromJNI();
    public native String stringForJack();
    public native String forJackMD5(String key,String str);
    public native String forJacke(String str);
    public native String forJackd(String str);
    public native String forJackMore(String route,HashMap<String,String> data);

}
