package app.core.config.constants

import app.config.AppConfig

object AppGlobals {
    /** The QR code picture that the server's app info names. */
    val qrCodeImage: String
        get() = AppConfig.appInfo?.shareQRcode ?: ""
}
