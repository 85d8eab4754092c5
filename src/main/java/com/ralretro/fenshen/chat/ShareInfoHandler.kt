/*
 * Builds a share link by passing the returned URL and a code query parameter from invitedCode to
 * DeviceHelper.appendQueryParams, then shows it in a ShareRalreTroPop with the current mData.
 */
package com.ralretro.fenshen.chat

import app.ui.view.pop.configurePop
import app.auth.DeviceHelper
import com.ralretro.fenshen.bean.ShareInfo
import com.ralretro.fenshen.widgets.pop.ShareRalreTroPop

class ShareInfoHandler(private val activity: ChatActivity) : (ShareInfo?) -> Unit {

    override fun invoke(result: ShareInfo?) {
        val url = result?.shareInfo
        val content: String = DeviceHelper.appendQueryParams(url?.url, "code=${url?.invitedCode}")
        val shareRalreTroPop = ShareRalreTroPop(activity, content, activity.mData)
        configurePop(shareRalreTroPop, false, true)
        shareRalreTroPop.show()
    }
}
