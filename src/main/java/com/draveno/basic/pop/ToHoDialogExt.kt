/*
 * Two Context helpers that show a UsuallyCenterOptPop with defaults filled in: a null title or
 * description becomes an empty string, and missing button text falls back to the
 * pop_content_opt_cancel and pop_content_opt_confirm strings. buttonCallback is passed through
 * unchanged, and each call ends with an identity lambda.
 */
package com.draveno.basic.pop

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.draveno.basic.R
import com.draveno.basic.ext.bext.getStringSafe
import com.draveno.basic.pop.ButtonEvent

fun Context.showDefaultCenterOptPop(
    title: String?,
    des: String?,
    @StringRes textNegativelyRes: Int?,
    @StringRes textPositivelyRes: Int?,
    buttonCallback: ((ButtonEvent) -> Boolean)?
) {
    // Button text falls back to the default string when the resource id is null or getStringSafe
    // yields null.
    UsuallyCenterOptPop.show(
        this,
        title ?: "",
        des ?: "",
        textNegativelyRes?.getStringSafe(this) ?: R.string.pop_content_opt_cancel.getStringSafe(this),
        textPositivelyRes?.getStringSafe(this) ?: R.string.pop_content_opt_confirm.getStringSafe(this),
        buttonCallback = buttonCallback
    ) { it }
}

fun Context.showCenterOptPop(
    title: String?,
    des: String?,
    @StringRes textNegativelyRes: Int?,
    @StringRes textPositivelyRes: Int?,
    @DrawableRes positiveBackgroundRes: Int,
    buttonCallback: ((ButtonEvent) -> Boolean)?
) {
    // Same defaults as showDefaultCenterOptPop, plus a drawable for the positive button.
    UsuallyCenterOptPop.showWithDrawable(
        this,
        title ?: "",
        des ?: "",
        textNegativelyRes?.getStringSafe(this) ?: R.string.pop_content_opt_cancel.getStringSafe(this),
        textPositivelyRes?.getStringSafe(this) ?: R.string.pop_content_opt_confirm.getStringSafe(this),
        positiveBackground = positiveBackgroundRes,
        buttonCallback = buttonCallback
    ) { it }
}
