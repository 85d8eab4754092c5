/*
 * Receives JPush SDK callbacks and passes them on to the app. Each message or notification
 * callback turns its payload into text and posts it into JPushInstaller.noticeLD on the main
 * thread. A registration callback instead calls JPushInstaller.bindPush, so the server gets the
 * device's registration id.
 */
package com.ralretro.fenshen.widgets.jpush

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.draveno.basic.ext.bext.runOnMainThread

class FenShenJPushMessageReceiver :JPushMessageReceiver() {

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        val str = "onMessage = ${customMessage?.toString()}"
        // LiveData.value may only be set on the main thread, and SDK callbacks can arrive on other
        // threads, so the update is posted there. Each new value replaces the previous one;
        // nothing is appended.
        runOnMainThread {
            JPushInstaller.noticeLD.value = "$str \n"
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        intent ?: return
        val data = intent.extras
        // Only this action extra is read. If the intent has no extras, the text shows null.
        val nActionExtra = data?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        val str = "onNotifyMessageOpened = $nActionExtra"
        runOnMainThread {
            JPushInstaller.noticeLD.value = "$str \n"
        }
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        val str = "onNotifyMessageArrived = ${notificationMessage?.toString()}"
        runOnMainThread {
            JPushInstaller.noticeLD.value = "$str \n"
        }
    }
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        val str = "onNotifyMessageOpened = ${notificationMessage?.toString()}"
        runOnMainThread {
            JPushInstaller.noticeLD.value = "$str \n"
        }
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // This runs on every registration callback; bindPush skips the request while the user is
        // logged out or the id is empty.
        JPushInstaller.bindPush()
    }

}
