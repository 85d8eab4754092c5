/*
 * Runs a phone-number login screen with SMS codes. The screen starts on an intro group. The login
 * button moves it to phone entry. The get-code button asks RequestLoginVM for an SMS. A successful
 * send starts a shared 60-second Countdown and switches to code entry, and a finished code is
 * passed to login. A successful login binds push and closes the activity. The fields phoneNum,
 * lastRequestedPhone and countdown link these steps. Every action that sends a request first
 * requires the agreement checkbox to be ticked.
 */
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
import app.widget.dialog.LoadingDialog
import app.nav.resetAuth
import app.nav.resetBasicActivity
import app.nav.setupStyle
import app.nav.showKeyboardForFirstEdit
import app.popup.PopupBuilder
import app.auth.Countdown
import app.auth.DialogHolder
import common.event.BusEvent
import common.base.core.ext.view.clickSpan
import app.ui.view.hideView
import app.ui.view.isViewVisible
import app.ui.view.clickNoRepeat
import app.ui.view.showSoftKeyboard
import app.ui.view.showView
import common.util.ToastUtils2
import common.text.watcher.OnTextChangeListener
import common.text.watcher.SimpleTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录 Activity
 */
class LoginActivity : TOHOVBBasicActivity<MainViewModel, ActivityLoginBinding>() {

    /**
     * Replaced by a new dialog on each showLoading call; dismissed by dismissLoading or by the bus
     * event handler.
     */
    private var loadingDialog: LoadingDialog? = null
    private val countdownSeconds = 60
    /**
     * Seconds left before another SMS may be sent; 0 means a new request goes to the network
     * instead of reopening code entry.
     */
    private var countdown = 0
    /**
     * Filled by the bindReadProtocolTips callback in initView; stays null until then, so dismiss
     * calls before that do nothing.
     */
    private var popupWindow: PopupBuilder? = null

    // 使用视图模型委托，复用 Activity 的生命周期
    private val loginViewModel: RequestLoginVM by viewModels()

    companion object {
        // Opens the one-click login page through TXOneLoginHelper rather than starting this
        // activity. The loading dialog is parked in DialogHolder so it outlives this call.
        fun start(context: ComponentActivity) {
            runOnMainThread {
                resetBasicActivity()
                // Shown while the one-click page loads; resetAuth dismisses it.
                DialogHolder.dialog = LoadingDialog(context).apply { show("") }
                TXOneLoginHelper.create(context).showLoginPage {
                    resetAuth()
                }
            }
        }
    }

    override fun registerEventBus(): Boolean = true
    override fun showLoading(message: String) {
        loadingDialog = LoadingDialog(this).also { it.show() }
    }
    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Initial state shows only codeGroup; updateStateView later hides it for good.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.codeGroup?.showView()
        mViewBind.passwordGroup?.hideView()
        mViewBind.otherGroup?.hideView()

        // Runs before the cached number is appended below, so the text watcher is already attached
        // when that text arrives.
        initListeners()

        // 绑定协议提示弹窗，并保存弹窗引用
        mViewBind.agreeCheckBox?.bindReadProtocolTips { pop, _ -> popupWindow = pop }

        // 渲染当前本地缓存遗留的号码
        mViewBind.phoneInput?.append(oldPhoneNum)
    }

    private fun initListeners() {
        // 1. 关闭
        mViewBind.closeIcon?.clickNoRepeat {
            // Routed through onBackPressed so the close icon steps back from code entry instead of
            // leaving.
            onBackPressed()
        }

        // 2. 登录按钮
        mViewBind.loginButton?.clickNoRepeat {
            // Stops here when the agreement is unticked; checkAgreementAccepted has already shown
            // the tips popup.
            if (!checkAgreementAccepted()) return@clickNoRepeat
            mViewBind.codeGroup?.hideView()
            updateStateView(true)
            focusInputField()
        }

        // 3. 删除手机号码
        mViewBind.mEditTextClear?.clickNoRepeat {
            // Clears the field, the mirrored phoneNum and the clear button together so none of
            // them lag behind.
            mViewBind.phoneInput?.setText(null)
            phoneNum = ""
            mViewBind.mEditTextClear?.hideView()
        }

        // 监听手机号输入
        mViewBind.phoneInput?.let { input ->
            val watcher = SimpleTextWatcher()
            watcher.setListener(object : OnTextChangeListener {
                override fun onTextChange(text: String?, changed: Boolean) {
                    // Null text is ignored, leaving phoneNum unchanged.
                    if (text != null) {
                        phoneNum = text
                        updateLoginButton()
                        if (text.isNotEmpty()) {
                            mViewBind.mEditTextClear?.showView()
                        } else {
                            mViewBind.mEditTextClear?.hideView()
                        }
                    }
                }
            })
            input.addTextChangedListener(watcher)
        }

        // 4. 获取验证码按钮
        mViewBind.getCodeButton?.clickNoRepeat {
            // A different number drops the old countdown. For example, after a request for A with
            // 42 seconds left, editing to B resets countdown to 0, so requestCode sends a new SMS
            // for B. The same number A instead just reopens code entry.
            if (phoneNum != lastRequestedPhone) {
                resetCountdown()
            }
            requestCode(true)
        }

        // 5. 获取短信验证码
        mViewBind.subtitleText?.clickNoRepeat {
            // false means a tap here during a running countdown is ignored; it only sends once
            // countdown reaches 0.
            requestCode(false)
        }

        // 6. 初始化验证码输入框状态
        mViewBind.codeInput?.setupStyle()

        // 7. 设置输入完成的回调
        mViewBind.codeInput?.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View?, content: String?) {}

            // A null code is passed on as an empty string, and the current phoneNum is sent with
            // it.
            override fun onComplete(view: View?, content: String?) {
                // 调用联网登录
                loginViewModel.login(false, content ?: "", phoneNum)
            }
        })

        // 8. 切换协议状态
        mViewBind.divider?.clickNoRepeat {
            // Toggling through the divider also fires the checked listener below, which closes the
            // tips popup when ticked.
            val isChecked = mViewBind.agreeCheckBox?.isChecked ?: false
            mViewBind.agreeCheckBox?.isChecked = !isChecked
        }

        // 9. 用户选中协议后关闭提示弹框
        mViewBind.agreeCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) popupWindow?.dismiss()
        }

        // 10. 设置 titleText 的特效点击
        mViewBind.titleText?.movementMethod = LinkMovementMethod.getInstance()
        // 0 is a transparent colour, so tapping a link leaves no highlight.
        mViewBind.titleText?.highlightColor = 0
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
        mViewBind.titleText?.text = service
    }

    override fun onBackPressed() {
        // In code entry, back returns to phone entry; the activity only closes from the other
        // states.
        if (isVerificationMode()) {
            updateStateView(true)
            return
        }
        super.onBackPressed()
    }

    override fun createObserver() {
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
            // Seeds countdown to 60 before ticks arrive, so requestCode blocks repeat sends right
            // away.
            countdown = countdownSeconds
            Countdown.startCountdown(countdown) { time ->
                onCountdownTick(time)
            }
            mViewBind.tipText?.text = data.second
            updateStateView(false)
            focusInputField()
        } else {
            // A failed send resets to 0 so the next tap retries immediately.
            countdown = 0
            ToastUtils2.show(data.second)
        }
    }

    /**
     * 倒计时跳点回调
     */
    private fun onCountdownTick(num: Int) {
        // Each tick keeps countdown in step with the timer; at 0 the subtitle offers a resend and
        // requestCode sends again.
        countdown = num
        if (num == 0) {
            mViewBind.subtitleText?.setTextColor(R.color.color_green.getColorSafe())
            mViewBind.subtitleText?.setText(R.string.userReGain)
        } else {
            mViewBind.subtitleText?.setTextColor(R.color.dfsColorPrimary.getColorSafe())
            mViewBind.subtitleText?.text = String.format(R.string.data_time_out.getStringSafe(), num)
        }
    }

    /**
     * 登录请求处理
     */
    private fun onLoginResult(data: Pair<Boolean, Any>) {
        // On failure the screen stays as it is, still in code entry.
        if (!data.first) {
            return
        }

        // Push binding runs only after a successful login, then the screen closes.
        JPushInstaller.bindPush()
        finish()
    }

    /**
     * 发送验证码验证
     */
    private fun requestCode(isImageCode: Boolean) {
        if (!checkAgreementAccepted()) return
        // While a countdown runs, the get-code path (true) just returns to code entry and focuses
        // it, and the subtitle path (false) does nothing.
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
            mViewBind.agreeCheckBox?.let {
                // The popup is anchored to the checkbox, and dismissPopupRunnable is handed over
                // so it can be removed in onDestroy.
                it.showPopupAt(popupWindow, runnable = dismissPopupRunnable)
            }
            return false
        }
        return true
    }

    /**
     * Code entry is detected by passwordGroup being visible, which updateStateView(false) sets.
     */
    private fun isVerificationMode(): Boolean = mViewBind.passwordGroup?.isViewVisible() ?: false
    private fun isAgreementChecked(): Boolean = mViewBind.agreeCheckBox?.isChecked ?: false

    /**
     * 统一重置倒计时
     */
    private fun resetCountdown() {
        // Stops ticks from the shared Countdown, empties the code boxes and unlocks sending.
        Countdown.cancelCountdown()
        mViewBind.codeInput?.setEmpty()
        countdown = 0
    }

    private fun focusInputField() {
        // Puts the keyboard on the code boxes in code entry and on the phone field otherwise.
        if (isVerificationMode()) {
            mViewBind.codeInput?.showKeyboardForFirstEdit()
        } else {
            mViewBind.phoneInput?.showSoftKeyboard()
        }
    }

    /**
     * true means phone entry (back icon, otherGroup, clear button shown only with a number); false
     * means code entry (close icon, passwordGroup). Both states hide codeGroup.
     */
    private fun updateStateView(isLoginMode: Boolean) {
        if (isLoginMode) {
            mViewBind.closeIcon?.setImageResource(R.mipmap.ic_back)
            mViewBind.agreementText?.text = R.string.agreements.getStringSafe()
            updateLoginButton()
            mViewBind.otherGroup?.showView()
            mViewBind.passwordGroup?.hideView()
            if (phoneNum.isEmpty()) {
                mViewBind.mEditTextClear?.hideView()
            } else {
                mViewBind.mEditTextClear?.showView()
            }
        } else {
            mViewBind.closeIcon?.setImageResource(R.mipmap.ic_close)
            mViewBind.mEditTextClear?.hideView()
            mViewBind.otherGroup?.hideView()
            mViewBind.passwordGroup?.showView()
        }
        // codeGroup is hidden in both modes and is shown only by the initial setup in initView().
        mViewBind.codeGroup?.hideView()
        mViewBind.rootLayout?.setBackgroundColor(Color.WHITE)
    }

    /**
     * Despite the name, this styles getCodeButton, which is enabled only while phoneNum is
     * non-empty.
     */
    private fun updateLoginButton() {
        if (phoneNum.isEmpty()) {
            mViewBind.getCodeButton?.isEnabled = false
            mViewBind.getCodeButton?.setTextColor(R.color.color_9.getColorSafe())
            mViewBind.getCodeButton?.setBackgroundResource(R.drawable.drawable_round_disable_bg)
        } else {
            mViewBind.getCodeButton?.isEnabled = true
            mViewBind.getCodeButton?.setTextColor(R.color.white.getColorSafe())
            mViewBind.getCodeButton?.setBackgroundResource(R.drawable.drawable_round_login_button_bg)
        }
    }

    /**
     * Mirror of the phone field, kept by the text watcher and the clear button; it is the number
     * sent with both the SMS and the login requests.
     */
    private var phoneNum = ""

    /**
     * 上一次请求验证码时的手机号
     */
    private var lastRequestedPhone = ""

    /**
     * Read from UserManage once, when initView first uses it.
     */
    private val oldPhoneNum by lazy { UserManage.getMobile() }

    private val dismissPopupRunnable = Runnable { popupWindow?.dismiss() }

    // 收到 code 为 8 的事件时关闭加载弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: BusEvent) {
        if (messageEvent.code == 8) loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        popupWindow?.dismiss()
        // Removes a pending dismiss so it cannot run on a destroyed screen.
        mViewBind.agreeCheckBox?.removeCallbacks(dismissPopupRunnable)
        super.onDestroy()
        // Cancels the shared timer so no more ticks update this screen's views.
        Countdown.cancelCountdown()
    }
}
