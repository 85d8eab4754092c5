// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry here does not
// serve: a tab indicator bar, with only the members this app calls.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
