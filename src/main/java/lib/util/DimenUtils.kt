/*
 * A Java-callable wrapper that converts an int dp value through dpToPxApp.
 */
package lib.util

import com.draveno.basic.ext.bext.dpToPxApp

object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxApp(dp.toFloat())
}
