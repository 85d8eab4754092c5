package app.nav

import androidx.activity.ComponentActivity
import app.auth.DialogHolder
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.chat.ChatActivity
import com.ralretro.fenshen.home.HomeActivity
import com.ralretro.fenshen.login.LoginActivity
import com.ralretro.fenshen.mine.MyRalreTroManageActivity
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import lib.basic.core.util.stack.ActivityStack

/**
 * 重置三方认证：关闭 DialogHolder 持有的 Dialog。
 */
fun resetAuth() {
    // This only dismisses the dialog held by DialogHolder and leaves the activity stack unchanged.
    DialogHolder.dismissDialog()
}

/**
 * 关闭 HomeActivity 以上的 activity 后跳转聊天页。
 *
 * @param chatId 传给 ChatActivity 的 ID
 * @param ralreTro 当前 RalreTro
 */
fun openChat(chatId: Int, ralreTro: RalreTro) {
    // 1. 关闭 HomeActivity 以上的 activity
    ActivityStack.popUntil(listOf(HomeActivity::class.java))
    // 2. 在当前 activity 上跳转到对应 activity
    (ActivityStack.currentActivity() as? ComponentActivity)?.let {
        // 聊天:
        ChatActivity.start(it, chatId, ralreTro)
    }
}

/**
 * 跳转首页，关闭 HomeActivity 以上的所有 activity。
 */
fun openHome() {
    //1. 关闭 HomeActivity 以上的 activity
    ActivityStack.popUntil(listOf(HomeActivity::class.java))
}

/**
 * 关闭 HomeActivity 以上的 activity 后打开登录页。
 */
fun openLogin() {
    // 1. 关闭 HomeActivity 以上的 activity
    ActivityStack.popUntil(listOf(HomeActivity::class.java))
    // 2. 在当前 activity 上跳转到对应 activity
    (ActivityStack.currentActivity() as? ComponentActivity)?.let {
        // 登录
        LoginActivity.start(it)
    }
}

/**
 * 跳转首页+分身管理，关闭 HomeActivity、MyRalreTroManageActivity 以上的所有 activity。
 */
fun openHomeAndManage() {
    // 关闭 HomeActivity、MyRalreTroManageActivity 以上的 activity
    ActivityStack.popUntil(listOf(HomeActivity::class.java, MyRalreTroManageActivity::class.java))
}

/**
 * 当前页面为 [TOHOVBBasicActivity] 时，以空字符串调用其 showLoading。
 */
fun resetBasicActivity() {
    (ActivityStack.currentActivity() as? TOHOVBBasicActivity<*, *>)?.showLoading("")
}
