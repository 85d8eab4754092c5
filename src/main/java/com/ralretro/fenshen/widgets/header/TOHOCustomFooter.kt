/*
 * Footer whose constructors clear the class-wide ClassicsFooter no-more-data text, so every footer
 * of that type shows it empty from then on.
 */
package com.ralretro.fenshen.widgets.header

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

class TOHOCustomFooter: ClassicsFooter {
    constructor(context: Context) : super(context) {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
    }
}
