/*
 * Java-callable static wrappers that forward colour and string resource ids to getColorSafe and
 * getStringSafe.
 */
package lib.util

import com.draveno.basic.ext.bext.getColorSafe
import com.draveno.basic.ext.bext.getStringSafe

object ResourceUtils {
    @JvmStatic
    fun getColor(colorRes: Int): Int = getColorSafe(colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = getStringSafe(stringRes)
}
