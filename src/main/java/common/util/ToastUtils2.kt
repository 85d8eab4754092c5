package common.util

import com.blankj.utilcode.util.ToastUtils

object ToastUtils2 {
    /**
     * A short toast; empty text shows nothing.
     */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) ToastUtils.showShort(text)
    }
}
