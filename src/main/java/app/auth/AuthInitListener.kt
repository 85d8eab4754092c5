/*
 * Receives RichAuth SDK initialization callbacks and ignores both success and failure.
 */
package app.auth

import com.rich.oauth.callback.InitCallback

/**
 * 三方认证（RichAuth）SDK 初始化回调，成功与失败均不做处理。
 */
class AuthInitListener : InitCallback {
    override fun onInitSuccess() {
        // no-op
    }

    override fun onInitFailure(errorMsg: String?) {
        // no-op
    }
}
