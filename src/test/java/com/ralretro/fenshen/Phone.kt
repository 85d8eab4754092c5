package com.ralretro.fenshen

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import app.auth.UpdateManager
import app.config.AppConfig
import app.ui.view.clickLocked
import com.blankj.utilcode.util.SPUtils
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.widgets.view.RecyclerViewSmar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Does a phone's part for the app under Robolectric and no more: starts the launcher activity and
 * each activity the app asks for, keeps the back stack, passes taps, typing and back on, and lets
 * time pass in step with real time, so that the stand-in server's replies land.
 */
class Phone {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()

    /** What the app asked of other apps (the installer, the system's settings), the latest last. */
    val outside = ArrayList<Intent>()

    init {
        // Each phone starts the app as freshly installed; the app's statics outlive a test.
        SPUtils.getInstance().clear(true)
        UserManage.clearUser()
        clickLocked = false
        UpdateManager.instance = null
        AppConfig.debugMode = false
        // A fresh EventBus: the screens of earlier tests stay subscribed to the old one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The phone's shared storage is mounted and holds the app's folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        app.getExternalFilesDir(null)
        // FileProvider keeps the folders of the test that started first; it reads this test's anew.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        // The downloader's service and the app share one flow of messages here, in one process: a
        // new service takes it, and it goes back to the app's side that an earlier phone set up.
        val flow = MessageSnapshotFlow.getImpl()
        val receiver = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        runServices()
        (receiver as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        // A media player used out of order reports an error, as on a device.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // Any audio the app plays lasts five seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
    }

    /** Runs the services of the app's manifest that are bound (the downloader's), as a phone would. */
    private fun runServices() {
        @Suppress("DEPRECATION")
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()) {
            if (!info.name.startsWith("com.liulishuo.filedownloader.")) continue
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, info.name), service.onBind(Intent()))
        }
    }

    fun launch(): Phone {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        pass(300)
        return this
    }

    /** Launches the app and agrees to the privacy notice that Home shows on a first start. */
    fun launchAndAgree(): Phone {
        launch()
        pass(3500)
        tap("我已阅读并同意")
        tap("同意")
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val type = name?.let { runCatching { Class.forName(it) as Class<Activity> }.getOrNull() }
            ?: return run { outside += intent; println("   (opens outside the app: $intent)") }
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Lets [ms] of the app's time pass, following the activities started and finished meanwhile. */
    fun pass(ms: Long) {
        var left = ms
        do {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { start(it) }
            val top = stack.lastOrNull()
            stack.filter { it.get().isFinishing }.forEach { stack.remove(it.pause().stop().destroy()) }
            if (stack.isNotEmpty() && stack.last() != top) stack.last().restart().resume()
        } while (left > 0)
    }

    /** The top activity's windows, the topmost last. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter {
        it.isShown && (it === top.window.decorView || generateSequence(it.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } == top)
    }

    /** The nearest of [view] and the views that hold it that takes a touch of this kind. */
    private fun holder(view: View, takes: (View) -> Boolean): View =
        generateSequence(view) { it.parent as? View }.firstOrNull(takes) ?: view

    /** The views on screen under [root]: shown, and not scrolled or paged out of sight. */
    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown || root.width > 0 && !root.getGlobalVisibleRect(Rect())) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /**
     * The view whose id name or text is [name], on the topmost window that has one; a window that
     * fills the screen hides those below it.
     */
    fun find(name: String): View = findOrNull(name) ?: error("no view \"$name\" on screen")

    private fun findOrNull(name: String): View? {
        val screen = top.window.decorView
        for (window in windows().reversed()) {
            views(window).firstOrNull {
                (it.id > 0 && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name) ||
                    (it is TextView && it.text.toString() == name)
            }?.let { return it }
            if (window.width >= screen.width && window.height >= screen.height) break
        }
        return null
    }

    /** Taps a view, or else a link in a text, whose text is [name]. */
    fun tap(name: String) {
        // A person taps once the screen has settled, after the click lock of the last click.
        if (clickLocked) pass(400)
        val view = findOrNull(name)
        if (view != null) {
            // The view under the finger: the view itself, else a clickable part of it, else what holds it.
            (views(view).firstOrNull { it.isClickable } ?: holder(view) { it.isClickable }).performClick()
        } else {
            val (text, link) = windows().flatMap { views(it).filterIsInstance<TextView>() }.firstNotNullOfOrNull { text ->
                (text.text as? Spanned)?.let { s ->
                    s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) == name }
                }?.let { text to it }
            } ?: error("no view \"$name\" on screen")
            link.onClick(text)
        }
        pass(500)
    }

    /** Scrolls [list] to its end, which asks for the next page, and lets the answer land. */
    fun loadMore(list: SmartRefreshLayout) {
        list.autoLoadMore()
        pass(1500)
    }

    /** How many rows the list [name] holds before and after its next page fails to load. */
    fun rowsAroundAFailedPage(name: String): Pair<Int, Int> {
        val list = find(name) as RecyclerViewSmar
        val rows = { (list.getmRecyclerView().adapter as BaseQuickAdapter<*, *>).data.size }
        val before = rows()
        StandIn.offline { loadMore(list) }
        return before to rows()
    }

    fun hold(name: String) {
        val view = find(name)
        holder(view) { it.isLongClickable }.performLongClick()
        pass(500)
    }

    /** On the login screen: ticks the agreement, types [mobile] and asks for a code. */
    fun askForCode(mobile: String) {
        tap("agree_check_box")
        tap("手机号登录")
        type("phone_input", mobile)
        tap("获取验证码")
    }

    /** Logs in with an SMS code, from a screen where tapping [gate] asks for login. */
    fun logIn(mobile: String, gate: String = "聊天") {
        tap(gate)
        pass(500)
        askForCode(mobile)
        type("code_input", StandIn.smsCode(mobile))
    }

    /** From Home, finds 林小满 with the search and opens the chat with it. */
    fun chatWithLinXiaoman() {
        tap("发现")
        tap("搜索分身")
        type("search_et", "林")
        tap("搜索")
        tap("林小满")
        tap("去聊天")
    }

    fun type(name: String, text: String) {
        val view = find(name)
        val edit = view as? EditText ?: views(view).filterIsInstance<EditText>().first()
        edit.requestFocus()
        // Key by key into whichever field has the focus, as a keyboard does.
        text.forEach { ((edit.rootView.findFocus() as? EditText) ?: edit).append(it.toString()) }
        pass(500)
    }

    /** Allows what the app last asked the system for and hands the answer back, as the system's dialog does. */
    fun allow() {
        val request = shadowOf(top).lastRequestedPermission ?: error("no permission asked for")
        val asked = request.requestedPermissions
        shadowOf(app).grantPermissions(*asked)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(top).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        pass(500)
    }

    fun back() {
        top.onBackPressed()
        pass(500)
    }

    /** Every text on screen, top window last, and the latest toast. */
    fun texts(): List<String> = windows().flatMap { views(it).filterIsInstance<TextView>() }
        .map { it.text.toString() }.filter { it.isNotBlank() } +
        listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "toast: $it" })

    /** Draws every window, each at its place on screen, into a PNG. */
    fun screenshot(file: File) {
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
