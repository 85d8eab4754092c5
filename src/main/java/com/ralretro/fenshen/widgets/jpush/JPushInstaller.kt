/*
 * Starts the JPush SDK, binds the registration id to the logged-in user and decides when to prompt
 * the user to turn system notifications back on. bindPush runs from the receiver and passes the id
 * to RequestPushVM. tipsOpenPush checks login state, the system notification switch, and a prompt
 * count and timestamp kept in preferences. It shows a limited number of spaced-out confirm
 * dialogs, and tipsShown stops checks from overlapping.
 */
package com.ralretro.fenshen.widgets.jpush

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.draveno.basic.pop.ButtonEvent
import app.config.AppConfig
import app.popup.showConfirmDialog
import app.main.core.ui.push.PushSettings
import cn.jpush.android.api.JPushInterface
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.draveno.basic.base.BaseApp
import com.draveno.basic.base.appContext
import com.draveno.basic.ext.bext.getStringSafe
import com.draveno.basic.ext.bext.launch
import com.draveno.basic.ext.bext.putInt
import com.draveno.basic.ext.bext.putLong
import com.draveno.basic.ext.bext.getPreferences
import kotlinx.coroutines.delay

object JPushInstaller {
    /**
     * Shared text feed filled by the receiver callbacks. It is created lazily under a lock, so the
     * first access from any thread gets the same instance.
     */
    val noticeLD by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<String>() }
    fun getRegistrationId(context: Context?): String {
        context ?: return ""
        val result = JPushInterface.getRegistrationID(context)
        return result
    }
    /**
     * The context must be the BaseApp application, because it is cast to get the app-wide
     * ViewModelProvider. A null context skips binding.
     */
    fun bindPush(activity : Context? = appContext){
        activity ?: return
        val vm = (activity as BaseApp).getViewModelProvider().get(RequestPushVM::class.java)
        // No user id while logged out, so jPushBind skips the request.
        vm.jPushBind(UserManage.getUserId().takeIf { UserManage.isLoggedIn() },getRegistrationId(activity))
    }

    fun initJPush(application:Application){
        val rid = JPushInterface.getRegistrationID(application)
        val ridInfo = "rid= $rid"
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false)
        // JPush 初始化推送
        JPushInterface.init(application)
        // Silences notifications from 22:00 to 07:00 and sets the launcher badge count to zero.
        JPushInterface.setSilenceTime(application, 22, 0, 7, 0)
        JPushInterface.setBadgeNumber(application, 0)
        JPushInterface.resumePush(appContext); // 恢复推送服务
    }

    fun isPushStopped():Boolean{
        val nm = NotificationManagerCompat.from(appContext)
        // Push counts as stopped when the app's notifications are turned off in system settings.
        val isStopped = !nm.areNotificationsEnabled()
        val stoppedInfo = "isStopped= $isStopped"
        return isStopped
    }
    fun openNotificationSettings(){
        PushSettings.gotoNotificationSettings(appContext)
    }

    /**
     * Set while a prompt check or dialog is running. It is cleared when the dialog closes or when
     * the check decides not to show a dialog.
     */
    private var tipsShown = false

    fun tipsOpenPush(activity: AppCompatActivity?){
        if(tipsShown)return
        tipsShown = true
        launch({
            delay(300)
            val maxTipsNum = AppConfig.appInfo?.pushTipsMaxNum?:3
            val tipsNum = getPushTipsNum()
            val tipsTime = getPushTipsTime()
            val currentTime = System.currentTimeMillis()
            //间隔时间
            val diffTime = currentTime - tipsTime
            // 默认间隔 3 天(毫秒)
            val serverTipsTime = AppConfig.appInfo?.pushTipsStep?:259200000
            // With no saved time, tipsTime is 0, so diffTime equals the current epoch millis and
            // the first check always counts as expired.
            val isExpire = diffTime >= serverTipsTime
            val isLogin = UserManage.isLoggedIn()
            val isStopped = isPushStopped()
            val tipsContent = "时间:tipsTime = $tipsTime,currentTime = $currentTime,diffTime = $diffTime,serverTipsTime = $serverTipsTime"
            val tipsTitle1: String
            val tipsTitle2: String
            // Counts 0, 1 and 2 choose increasingly insistent wording. Higher counts are reached
            // only when the server sets the maximum above 3, and they fall back to the first-time
            // text.
            when(tipsNum){
                0->{
                    tipsTitle1 = R.string.tips_title1.getStringSafe()
                    tipsTitle2 = R.string.tips_title_first.getStringSafe()
                }
                1-> {
                    tipsTitle1 = R.string.tips_title_remind.getStringSafe()
                    tipsTitle2 = R.string.tips_title_second.getStringSafe()
                }
                2->{
                    tipsTitle1 = R.string.tips_title_remind.getStringSafe()
                    tipsTitle2 = R.string.tips_title_third.getStringSafe()
                }
                else->{
                    tipsTitle1 = R.string.tips_title1.getStringSafe()
                    tipsTitle2 = R.string.tips_title_first.getStringSafe()
                }
            }
            val paramState = "参数状态 isLogin = $isLogin,isPushStopped = $isStopped,isExpire = $isExpire,tipsNum = $tipsNum,maxTipsNum = $maxTipsNum"

            // The count and time are saved as soon as the dialog is requested, whatever button is
            // pressed later. For example, tipsNum 2 with a maximum of 3 shows the third prompt and
            // stores 3, which blocks further prompts.
            if(activity != null && isLogin && isStopped && isExpire && tipsNum < maxTipsNum){
                activity?.showConfirmDialog(tipsTitle1,tipsTitle2){
                    if(it == ButtonEvent.Positive){
                        openNotificationSettings()
                    }
                    // Reset whichever button is pressed.
                    tipsShown = false
                    true
                }
                savePushTipsNum(tipsNum + 1)
                savePushTipsTime(currentTime)
            }else{
                tipsShown = false
            }
        })
    }


    /**
     * The count and last prompt time are kept in default preferences under fixed keys, so they
     * survive restarts.
     */
    private fun getPushTipsNum():Int = getPreferences(appContext).getInt("pushTipsV2",0)
    private fun savePushTipsNum(num:Int){
        getPreferences(appContext).putInt("pushTipsV2",num)
    }

    private fun getPushTipsTime():Long = getPreferences(appContext).getLong("pushTipsTime",0)
    private fun savePushTipsTime(time:Long){
        getPreferences(appContext).putLong("pushTipsTime", time)
    }

}
