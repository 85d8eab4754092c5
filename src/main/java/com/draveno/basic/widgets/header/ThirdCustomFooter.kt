/*
 * Extends the classic SmartRefreshLayout footer so the no-more-data text starts empty and can be
 * replaced later; replacing it also restyles the title at size 12 in a fixed color.
 */
package com.draveno.basic.widgets.header

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.draveno.basic.R
import com.draveno.basic.ext.bext.getColorSafe

class ThirdCustomFooter : ClassicsFooter {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, set: AttributeSet?) : super(context, set)

    init {
        mTextNothing = ""
    }

    fun setNoMoreDataContent(content: String?) {
        // Null keeps the empty text and the inherited title style.
        if (content == null) {
            return
        }
        // 父类中“没有更多数据”时显示的文字
        mTextNothing = content
        mTitleText.setTextSize(12f)
        mTitleText.setTextColor( getColorSafe(R.color.color_A5A5A5))
    }


}
