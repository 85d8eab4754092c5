/*
 * Starts the RichAuth SDK singleton with the given context, a fixed app identifier and an
 * AuthInitListener.
 */
package app.auth

import android.content.Context
import com.rich.oauth.core.RichAuth

/**
 * 三方认证（RichAuth）SDK 初始化封装
 */
object AuthSdk {

    fun initialize(ctx: Context) {
        RichAuth.getInstance().init(
            ctx,
            "YOUR_RICHAUTH_APP_ID",
            AuthInitListener(),
            10000L
        )
    }
}
