/*
 * Runs a one-tap phone-number login through RichAuth. showLoginPage builds a custom content view
 * and calls preLogin. If preLogin succeeds, configureAndLogin applies the authorization page
 * styling and calls login with a TokenCallback. A token is passed to the activity-scoped
 * RequestLoginVM, whose loginResult is observed from construction; a successful result binds push
 * and removes that observer. A token failure, a preLogin failure or either "other way" path opens
 * LoginActivity and closes the authorization page. popupAnchor, popupWindow and dismissRunnable
 * are set while the view is built and read later by the checkbox callback.
 */
package com.ralretro.fenshen.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.popup.PopupBuilder
import app.ui.view.clickNoRepeat
import com.ralretro.fenshen.R
import com.ralretro.fenshen.login.LoginActivity
import com.ralretro.fenshen.login.vm.RequestLoginVM
import com.ralretro.fenshen.widgets.ext.bindReadProtocolTips
import com.ralretro.fenshen.widgets.ext.showPopupAt
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.draveno.basic.ext.bext.getColorSafe
import common.util.ToastUtils2
import org.json.JSONObject

/**
 * 一键登录封装类
 */
class TXOneLoginHelper(val activity: ComponentActivity) {
    // 使用 Activity 限定的 ViewModel，使其共享
    private val viewModel: RequestLoginVM by ViewModelLazy(
        RequestLoginVM::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory }
    )

    /**
     * Assigned in showLoginPage from the content view; it anchors the protocol popup and holds any
     * posted dismissRunnable.
     */
    private var popupAnchor: View? = null
    private var contentView: View? = null
    /**
     * Set only when bindReadProtocolTips calls back, so it stays null until then.
     */
    private var popupWindow: PopupBuilder? = null

    // 登录结果回调
    private val loginObserver = Observer<Pair<Boolean, Any>> { pair ->
        if (pair.first) {
            // Runs only when the first element is true, then unregisters itself; a false result
            // leaves the observer in place, so a later attempt is still delivered.
            JPushInstaller.bindPush()
            releaseObservers()
        }
    }

    /**
     * Passed to showPopupAt and removed from the anchor in releaseObservers, so a pending dismiss
     * does not run after release.
     */
    private val dismissRunnable = Runnable {
        popupWindow?.dismiss()
    }
    /**
     * The number field, login button and privacy text offsets (239, 165, 61) are passed to
     * UIConfigBuild's offset setters, which take them from the bottom.
     */
    val numOffY: Int by lazy {
        239
    }

    val loginButtonOffY: Int by lazy {
        165
    }

    val privacyOffY: Int by lazy {
        61
    }

    /**
     * Observing with the activity as lifecycle owner ties delivery to the activity's lifecycle.
     */
    init {
        // 立即注册登录结果观察者
        viewModel.loginResult.observe(activity, loginObserver)
    }

    fun releaseObservers() {
        viewModel.loginResult.removeObserver(loginObserver)
        popupAnchor?.removeCallbacks(dismissRunnable)
    }

    /**
     * Releases the observer and any pending dismiss before RichAuth closes the page.
     */
    private fun closeLoginPage() {
        releaseObservers()
        RichAuth.getInstance().closeOauthPage()
    }

    /**
     * Returns the inflated layout, not the RelativeLayout. The wrapper only serves as the parent
     * for inflation, with attachToRoot set to false. The layout must contain the ids
     * cmcc_ouath_other_way and iv_close.
     */
    fun createContentView(
        context: Context,
        layoutId: Int,
        otherClick: (() -> Unit)?
    ): View {
        val contentView = RelativeLayout(context)
        contentView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val container = LayoutInflater.from(context)
            .inflate(layoutId, contentView, false)
        val tvOtherWay = container.findViewById<View>(R.id.cmcc_ouath_other_way)
        val ivClose = container.findViewById<View>(R.id.iv_close)
        // 使用 setOnClickNoRepeatDefault 防止快速点击跳转多次
        tvOtherWay.clickNoRepeat {
            otherClick?.invoke()
        }
        ivClose.clickNoRepeat {
            closeLoginPage()
        }
        return container
    }

    /**
     * Does nothing when contentView is null. Otherwise it builds the UI config and calls login,
     * which displays the authorization page.
     */
    private fun configureAndLogin(
        context: Activity,
        tokenCallback: TokenCallback,
        contentView: View?
    ) {
        contentView?.let {
            RichLogUtil.e("getToken: 进行配置 context = $context tokenCallback = $tokenCallback contentView = $it")
            val uiConfigBuild = UIConfigBuild.Builder().apply {
                setAuthContentView(contentView)
                setStatusBar(Color.WHITE, true)
                setFitsSystemWindows(false)
                setNumberColor(R.color.font_6.getColorSafe())
                setNumberSize(22, true)
                setNumberOffsetX(0)
                setNumFieldOffsetY_B(numOffY)
                setLoginBtnBg(R.drawable.duimian_yellow_3)
                setLoginBtnText("本机号码一键登录")
                setLoginBtnTextSize(13)
                setLoginBtnTextBold(true)
                setLoginBtnWidth(300)
                setLoginBtnHight(44)
                setLoginBtnTextColor(R.color.white.getColorSafe())
                setLogBtnOffsetY_B(loginButtonOffY)
                setLogBtnMarginLeft(30)
                setLogBtnMarginRight(30)
                // The agreement checkbox starts unticked, and the check tip text is the prompt for
                // it.
                setProtocolSelected(false)
                setCheckTipText("请勾选同意服务条款")
                setProtocol(
                    "纷身服务协议",
                    "https://www.site.example/info/agreement.html"
                )
                setSecondProtocol(
                    "隐私协议",
                    "https://www.site.example/info/privacy.html"
                )
                setPrivacyContentText("阅读并同意\$\$运营商条款\$\$纷身服务协议&隐私协议")
                setPrivacyBookSymbol(true)
                setPrivacyAnimationBoolean(true)
                setPrivacyColor(R.color.font_6.getColorSafe(), R.color.font_9.getColorSafe())
                setPrivacyOffsetY_B(privacyOffY)
                setPrivacyMarginLeft(51)
                setPrivacyMarginRight(51)
                setPrivacyTextSize(11)
                setClauseBaseColor(R.color.font_9.getColorSafe())
                setClauseColor(R.color.font_6.getColorSafe())
                setIsGravityCenter(false)
                setCheckBoxLocation(0)
                setCheckBoxImageWidth(15)
                setCheckBoxImageheight(15)
                setPrivacyNavBgColor(R.color.white.getColorSafe())
                setPrivacyNavTextColor(R.color.font_6.getColorSafe())
                setPrivacyNavTextSize(22)
                setPrivacyNavReturnBackClauseLayoutResID(
                    R.layout.rich_auth_return_bg
                )

                // The page is not closed automatically after a token; onTokenSuccessResult and
                // closeLoginPage close it explicitly.
                setAutoClosAuthPage(false)
                // 设置语言类型
                setAppLanguageType(0)
            }
            val uiConfig = uiConfigBuild.build()
            RichLogUtil.e("getToken: 进行配置完成,将开启界面...")
            RichAuth.getInstance().login(
                context,
                tokenCallback,
                uiConfig
            )
        }
    }

    /**
     * 显示登录页面
     * @param loadCall 加载结束时的回调
     */
    fun showLoginPage(loadCall: (() -> Unit)?) {
        // 创建自定义视图
        contentView = createContentView(
            context = activity,
            layoutId = R.layout.minefenshen_custmer_layout,
            otherClick = {
                loadCall?.invoke()
                openLoginActivity(activity, "其他方式登录")
                closeLoginPage()

            }
        )

        // 初始化弹窗
        popupAnchor = contentView?.findViewById<View>(R.id.minefenshen_tv)
        // bindReadProtocolTips hands back the popup, which is kept for onCheckboxChecked to show
        // at this anchor.
        popupAnchor?.let { anchor ->
            anchor.bindReadProtocolTips(call = { popup, view ->
                popupWindow = popup
            })
        }

        // Receives every result of the authorization page; the login button and back events are
        // only logged.
        val tokenCallback = object : TokenCallback {
            override fun onLoginClickStart(context: Context, eventJson: JSONObject?) {
                RichLogUtil.e("onLoginClickStart")
            }

            override fun onLoginClickComplete(context: Context, eventJson: JSONObject?) {
                RichLogUtil.e("onLoginClickComplete")
            }

            override fun onCheckboxChecked(context: Context, eventJson: JSONObject?) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件")
                // Shows the stored popup at the anchor, with dismissRunnable as the runnable.
                popupAnchor?.showPopupAt(popupWindow, runnable = dismissRunnable)
            }

            override fun onOtherLoginWayResult() {
                RichLogUtil.e("使用其他方式登录回调")

                RichLogUtil.e("其他手机号登录 -> 退出页面")
                // loadCall runs first, then LoginActivity opens, then the page closes and the
                // observer is released.
                loadCall?.invoke()
                openLoginActivity(activity)
                closeLoginPage()
            }

            override fun onTokenSuccessResult(token: String, carrier: String) {
                RichLogUtil.e("token:$token , carrier = $carrier")
                // 成功后关闭授权页
                RichAuth.getInstance().closeOauthPage()
                viewModel.login(true, token, carrier = carrier)
            }

            override fun onTokenFailureResult(errorInfo: String) {
                RichLogUtil.e("onTokenFailureResult$errorInfo")
                // Closes and releases before LoginActivity opens; the toast then shows the error
                // text.
                closeLoginPage()
                loadCall?.invoke()
                openLoginActivity(activity, "一键登录Token错误:$errorInfo")
            }

            override fun onBackPressedListener() {
                RichLogUtil.e("返回按钮点击回调")
            }

        }
        // On success, loadCall runs before the page is configured. On failure, the error goes
        // through onTokenFailureResult, so loadCall also runs there.
        val preLoginCallback = object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                loadCall?.invoke()
                RichLogUtil.e("预登录成功")
                configureAndLogin(activity, tokenCallback, contentView)
            }

            override fun onPreLoginFailure(errorInfo: String) {
                RichLogUtil.e("预登录失败:$errorInfo")
                tokenCallback.onTokenFailureResult("预登录失败:$errorInfo")
            }
        }
        // Starts the whole flow; all later steps happen in these callbacks.
        RichAuth.getInstance().preLogin(activity, preLoginCallback)
    }

    /**
     * 打开登录 Activity
     * @param activity 当前 Activity
     * @param message 提示信息（可选）
     */
    private fun openLoginActivity(activity: Activity, message: String = "") {
        // With the default empty message, no toast is shown, as on the onOtherLoginWayResult path.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        if (message.isNotEmpty()) ToastUtils2.show(message)
    }

    companion object {
        /**
         * 工厂方法，创建实例
         */
        fun create(activity: ComponentActivity): TXOneLoginHelper {
            // Each instance registers its own observer in init, so each call adds another observer
            // to the shared loginResult.
            return TXOneLoginHelper(activity)
        }
    }
}
