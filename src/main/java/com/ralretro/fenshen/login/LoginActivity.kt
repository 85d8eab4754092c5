package com.ralretro.fenshen.login

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.jyn.vcview.VerificationCodeView
import com.ralretro.fenshen.MainViewModel
import com.ralretro.fenshen.R
import com.ralretro.fenshen.WebDetailsActivity
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.databinding.ActivityLoginBinding
import com.ralretro.fenshen.login.vm.RequestLoginVM
import com.ralretro.fenshen.util.TXOneLoginHelper
import com.ralretro.fenshen.widgets.ext.bindReadProtocolTips
import com.ralretro.fenshen.widgets.ext.showPopupAt
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.bext.getColorSafe
import com.draveno.basic.ext.bext.getStringSafe
import com.draveno.basic.ext.bext.runOnMainThread
import common.app.core.ui.dialog.MaterialLoadingDialog
import common.app.core.ui.helper.resetAuth
import common.app.core.ui.helper.resetBasicActivity
import common.app.core.ui.helper.setupDefaults
import common.app.core.ui.helper.showKeyboardForFirstEdit
import app.popup.PopupBuilder
import app.auth.Countdown
import common.base.core.event.MessageEvent
import common.base.core.ext.view.clickSpan
import common.base.core.ext.view.hideView
import common.base.core.ext.view.isViewVisible
import common.base.core.ext.view.setOnClickNoRepeatDefault
import common.base.core.ext.view.showSoftKeyboard
import common.base.core.ext.view.showView
import common.base.core.widget.toast.ToastUtils2
import common.text.watcher.OnTextChangeListener
import common.text.watcher.SimpleTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录 Activity
 */
class LoginActivity : TOHOVBBasicActivity<MainViewModel, ActivityLoginBinding>() {

    private var loadingDialog: MaterialLoadingDialog? = null
    private val countdownSeconds = 60
    private var countdown = 0
    private var popupWindow: PopupBuilder? = null

    // 使用视图模型委托，复用 Activity 的生命周期
    private val loginViewModel: RequestLoginVM by viewModels()

    companion object {
        fun start(context: ComponentActivity) {
            runOnMainThread {
                resetBasicActivity()
                TXOneLoginHelper.getInstance(context).showLoginPage {
                    resetAuth()
                }
            }
        }
    }

    override fun u(message: String) {}
    override fun e() {}

    override fun j(savedInstanceState: Bundle?) {
        w()?.codeGroup?.showView()
        w()?.passwordGroup?.hideView()
        w()?.otherGroup?.hideView()

        initListeners()

        // 绑定协议提示弹窗，并保存弹窗引用
        w()?.agreeCheckBox?.bindReadProtocolTips { pop, _ -> popupWindow = pop }

        // 渲染当前本地缓存遗留的号码
        w()?.phoneInput?.append(oldPhoneNum)
    }

    private fun initListeners() {
        // 1. 关闭
        w()?.closeIcon?.setOnClickNoRepeatDefault {
            onBackPressed()
        }

        // 2. 登录按钮
        w()?.loginButton?.setOnClickNoRepeatDefault {
            if (!checkAgreementAccepted()) return@setOnClickNoRepeatDefault
            w()?.codeGroup?.hideView()
            // This leaves the initial codeGroup screen for phone entry, and only after the
            // agreement check passes.
            updateStateView(true)
            focusInputField()
        }

        // 3. 删除手机号码
        w()?.mEditTextClear?.setOnClickNoRepeatDefault {
            w()?.phoneInput?.setText(null)
            // phoneNum is cleared here directly because the watcher skips null text and may not
            // reset it.
            phoneNum = ""
            w()?.mEditTextClear?.hideView()
        }

        // 监听手机号输入
        w()?.phoneInput?.let { input ->
            val watcher = SimpleTextWatcher()
            watcher.setListener(object : OnTextChangeListener {
                override fun onTextChange(text: String?, changed: Boolean) {
                    // A null text is ignored, so phoneNum keeps its previous value.
                    if (text != null) {
                        phoneNum = text
                        updateLoginButton()
                        if (text.isNotEmpty()) {
                            w()?.mEditTextClear?.showView()
                        } else {
                            w()?.mEditTextClear?.hideView()
                        }
                    }
                }
            })
            input.addTextChangedListener(watcher)
        }

        // 4. 获取验证码按钮
        w()?.getCodeButton?.setOnClickNoRepeatDefault {
            // The countdown is cleared only when the number differs from the last one a code was
            // sent to. For the same number it keeps running, and requestCode just reopens the code
            // entry view without sending again.
            if (phoneNum != lastRequestedPhone) {
                resetCountdown()
            }
            requestCode(true)
        }

        // 5. 获取短信验证码
        w()?.subtitleText?.setOnClickNoRepeatDefault {
            requestCode(false)
        }

        // 6. 初始化验证码输入框状态
        w()?.codeInput?.setupDefaults()

        // 7. 设置输入完成的回调
        w()?.codeInput?.setOnCodeFinishListener(object : VerificationCodeView.b {
            override fun a(view: View?, content: String?) {}

            override fun b(view: View?, content: String?) {
                // 调用联网登录
                loginViewModel.login(false, content ?: "", phoneNum)
            }
        })

        // 8. 切换协议状态
        w()?.divider?.setOnClickNoRepeatDefault {
            val isChecked = w()?.agreeCheckBox?.isChecked ?: false
            // Toggling the checkbox also fires its change listener, which closes the tip popup
            // once it is checked.
            w()?.agreeCheckBox?.isChecked = !isChecked
        }

        // 9. 用户选中协议后关闭提示弹框
        w()?.agreeCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) popupWindow?.dismiss()
        }

        // 10. 设置 titleText 的特效点击
        w()?.titleText?.movementMethod = LinkMovementMethod.getInstance()
        // A color of 0 is transparent, so tapping a link span leaves no highlight.
        w()?.titleText?.highlightColor = 0
        val allText = resources.getString(R.string.login_protocol)

        // 为服务协议与隐私协议两段文字设置颜色和点击跳转
        val service = allText.clickSpan(range = 5..12, foregroundColor = R.color.dfsColorPrimary.getColorSafe()) {
            WebDetailsActivity.start(
                this@LoginActivity,
                "https://www.service-site.example/info/agreement.html",
                "服务协议"
            )
        }.clickSpan(range = 14..19, foregroundColor = R.color.dfsColorPrimary.getColorSafe()) {
            WebDetailsActivity.start(
                this@LoginActivity,
                "https://www.service-site.example/info/privacy.html",
                "隐私协议"
            )
        }
        w()?.titleText?.text = service
    }

    override fun onBackPressed() {
        // The code entry view counts as open while passwordGroup is visible. Back then returns to
        // phone entry instead of closing the screen.
        if (isVerificationMode()) {
            updateStateView(true)
            return
        }
        super.onBackPressed()
    }

    override fun c() {
        // 监听发送验证码结果集
        loginViewModel.smsResult.observe(this) { result ->
            onSendCodeResult(result)
        }

        // 监听登录结果集
        loginViewModel.loginResult.observe(this) { result ->
            onLoginResult(result)
        }
    }

    /**
     * 验证码发送回调
     */
    private fun onSendCodeResult(data: Pair<Boolean, String>) {
        if (data.first) {
            // Set before the first tick arrives, so a click made right after a successful send
            // already sees a running countdown.
            countdown = countdownSeconds
            Countdown.startCountdown(countdown) { time ->
                onCountdownTick(time)
            }
            w()?.tipText?.text = data.second
            updateStateView(false)
            focusInputField()
        } else {
            // A failed send leaves countdown at 0 so the user can retry at once.
            countdown = 0
            ToastUtils2.showToast(data.second)
        }
    }

    /**
     * 倒计时跳点回调
     */
    private fun onCountdownTick(num: Int) {
        countdown = num
        if (num == 0) {
            // At 0 the subtitle turns into the re-request prompt, and requestCode(false) from it
            // is no longer blocked.
            w()?.subtitleText?.setTextColor(R.color.color_green.getColorSafe())
            w()?.subtitleText?.setText(R.string.userReGain)
        } else {
            w()?.subtitleText?.setTextColor(R.color.dfsColorPrimary.getColorSafe())
            // Shows the remaining seconds, e.g. 59 one tick after a send with countdownSeconds =
            // 60.
            w()?.subtitleText?.text = String.format(R.string.data_time_out.getStringSafe(), num)
        }
    }

    /**
     * 登录请求处理
     */
    private fun onLoginResult(data: Pair<Boolean, String?>) {
        // A failed login keeps this screen open, and no message is shown from here.
        if (!data.first) {
            return
        }

        // Push binding happens only after a successful login, before the screen closes.
        JPushInstaller.bindPush()
        finish()
    }

    /**
     * 发送验证码验证
     */
    private fun requestCode(isImageCode: Boolean) {
        if (!checkAgreementAccepted()) return
        // A positive countdown means a code went out less than countdownSeconds ago. The get-code
        // button returns to code entry, while the resend text does nothing until the countdown
        // reaches 0.
        if (countdown > 0) {
            if (!isImageCode) return
            updateStateView(false)
            focusInputField()
        } else {
            // 记录请求状态，方便之后对比是否需要清空旧的倒计时逻辑
            lastRequestedPhone = phoneNum
            loginViewModel.requestSmsCode(lastRequestedPhone)
        }
    }

    private fun checkAgreementAccepted(): Boolean {
        if (!isAgreementChecked()) {
            w()?.agreeCheckBox?.let {
                it.showPopupAt(popupWindow, dismissRunnable = dismissPopupRunnable)
            }
            return false
        }
        return true
    }

    /**
     * This is true only in the code entry view, because updateStateView(false) is the only place
     * that shows passwordGroup.
     */
    private fun isVerificationMode(): Boolean = w()?.passwordGroup?.isViewVisible() ?: false
    private fun isAgreementChecked(): Boolean = w()?.agreeCheckBox?.isChecked ?: false

    /**
     * 统一重置倒计时
     */
    private fun resetCountdown() {
        Countdown.cancelCountdown()
        w()?.codeInput?.f()
        countdown = 0
    }

    private fun focusInputField() {
        if (isVerificationMode()) {
            w()?.codeInput?.showKeyboardForFirstEdit()
        } else {
            w()?.phoneInput?.showSoftKeyboard()
        }
    }

    private fun updateStateView(isLoginMode: Boolean) {
        if (isLoginMode) {
            w()?.closeIcon?.setImageResource(R.mipmap.ic_back)
            w()?.agreementText?.text = R.string.agreements.getStringSafe()
            updateLoginButton()
            w()?.otherGroup?.showView()
            w()?.passwordGroup?.hideView()
            if (phoneNum.isEmpty()) {
                w()?.mEditTextClear?.hideView()
            } else {
                w()?.mEditTextClear?.showView()
            }
        } else {
            w()?.closeIcon?.setImageResource(R.mipmap.ic_close)
            w()?.mEditTextClear?.hideView()
            w()?.otherGroup?.hideView()
            w()?.passwordGroup?.showView()
        }
        // codeGroup is hidden in both modes and is shown only by the initial setup in j().
        w()?.codeGroup?.hideView()
        w()?.rootLayout?.setBackgroundColor(Color.WHITE)
    }

    /**
     * The get-code button is enabled for any non-empty number. No format check is made.
     */
    private fun updateLoginButton() {
        if (phoneNum.isEmpty()) {
            w()?.getCodeButton?.isEnabled = false
            w()?.getCodeButton?.setTextColor(R.color.color_9.getColorSafe());
            w()?.getCodeButton?.setBackgroundResource(R.drawable.drawable_round_disable_bg)
        } else {
            w()?.getCodeButton?.isEnabled = true
            w()?.getCodeButton?.setTextColor(R.color.white.getColorSafe());
            w()?.getCodeButton?.setBackgroundResource(R.drawable.drawable_round_login_button_bg)
        }
    }

    private var phoneNum = ""

    /**
     * 上一次请求验证码时的手机号
     */
    private var lastRequestedPhone = ""

    /**
     * Read once on first access. Later changes to the stored value are not picked up by this
     * screen.
     */
    private val oldPhoneNum by lazy { UserManage.a() }

    private val dismissPopupRunnable = Runnable { popupWindow?.dismiss() }

    // 收到 code 为 8 的事件时关闭加载弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusString(messageEvent: MessageEvent) {
        if (messageEvent.code == 8) loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        popupWindow?.dismiss()
        // Drops any pending dismissPopupRunnable posted to the checkbox so it does not run after
        // teardown.
        w()?.agreeCheckBox?.removeCallbacks(dismissPopupRunnable)
        super.onDestroy()
        // The countdown is cancelled here so onCountdownTick is no longer driven for this
        // destroyed instance.
        Countdown.cancelCountdown()
    }
}
