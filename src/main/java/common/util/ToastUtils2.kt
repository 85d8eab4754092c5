package common.util

import android.widget.Toast
import com.draveno.basic.base.appContext
import com.draveno.basic.ext.bext.runOnMainThread

object ToastUtils2 {
    /**
     * A short toast, from any thread; empty text shows nothing.
     */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) runOnMainThread { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
    }
}
