/*
 * Hosts the app's five-tab main screen: a pager of fragments driven only by the bottom tab bar,
 * plus a create button that asks the view model before opening the clone-creation screen. On start
 * it refreshes the user, loads server settings into AppConfig, shows the privacy dialog when
 * needed and passes the launch intent to the push handler. All tab changes go through selectTab,
 * which keeps currentTab, the tab bar and the pager in step. Tabs 1 to 3 and the create button
 * send logged-out users to login instead. EventBus subscribers log the user out on a token error
 * and refresh the user on a bus event.
 */
package com.ralretro.fenshen.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draveno.basic.ext.bext.init
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.MyApplication
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.CustomTabEntityBean
import com.ralretro.fenshen.bean.TokenErrorBean
import com.ralretro.fenshen.chat.HomeChatFragment
import com.ralretro.fenshen.clone.CreateRalreTroActivity
import com.ralretro.fenshen.databinding.ActivityHomeBinding
import com.ralretro.fenshen.discover.HomeDiscoverFragment
import com.ralretro.fenshen.discover.vm.RequestHomeVM
import com.ralretro.fenshen.login.LoginActivity
import com.ralretro.fenshen.mine.HomeMineFragment
import com.ralretro.fenshen.recall.HomeRecallFragment
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import com.ralretro.fenshen.widgets.pop.PrivacyHintDialog
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import app.config.AppConfig
import app.push.PushMessageHandler
import app.auth.DeviceHelper
import app.auth.PermissionUtils
import app.auth.UpdateManager
import app.network.NetworkClient
import common.event.BusEvent
import common.util.ToastUtils2
import app.ui.view.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : TOHOVBBasicActivity<RequestHomeVM, ActivityHomeBinding>() {

    /**
     * Indexed the same as tabItems. Position 2 holds an empty fragment because the create action
     * lives on createBtn.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabItems = arrayListOf<CustomTabEntity>()
    /**
     * Last position passed to selectTab. It is re-applied when a logged-out user taps the create
     * button.
     */
    private var currentTab = 0

    override fun registerEventBus(): Boolean = true

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }

    override fun onRetry() {}
    override fun onErrorMessage(message: String) {}

    override fun initView(savedInstanceState: Bundle?) {
        // With swiping off, pages change only through selectTab, so a swipe cannot get past the
        // login check in onTabSelect.
        mViewBind.viewPager.isUserInputEnabled = false
        // Keeps pages within three positions of the current one alive instead of recreating them.
        mViewBind.viewPager.offscreenPageLimit = 3
        initBottomTab()

        UserManage.refreshUserInfo()
        // The app's settings from the server: the tags and voices a new clone picks from, the
        // community and invite pictures (imageList) and the business code for Mine's screens.
        NetworkClient.subscribe(NetworkClient.getApiService().appInfo) { info ->
            info.data?.let {
                AppConfig.appInfo = it
                AppConfig.tags = it.tags
                AppConfig.sounds = it.soundMap
                AppConfig.sessionKey = it.imageList?.getOrNull(0)
                AppConfig.userPhone = it.imageList?.getOrNull(1)
                AppConfig.deviceId = it.bizCode
            }
        }
        showPrivacyDialogIfNeeded()
        // Passes the Intent that started the activity, so a launch from a push notification is
        // handled after the screen is set up.
        PushMessageHandler.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first start, so the update check and the push prompt
        // repeat each time the screen returns to the front.
        UpdateManager.getInstance().scheduleUpdateCheck(this)

        // In debug mode an immediate checkUpdate(1, ...) runs as well as the scheduled one.
        if (AppConfig.debugMode) {
            UpdateManager.getInstance().checkUpdate(1, this)
        }

        JPushInstaller.tipsOpenPush(this)
    }

    override fun createObserver() {
        mViewModel.beforeCreateResult.observe(this) {
            parseState(it, { result ->
                if (result.code == 200) {
                    if (result.data > 0) {
                        CreateRalreTroActivity.start(this)
                    } else {
                        ToastUtils2.show(result.msg)
                    }
                } else {
                    ToastUtils2.show(result.msg)
                }
            })
        }
    }

    fun initBottomTab() {
        fragments.add(HomeDiscoverFragment())
        fragments.add(HomeChatFragment())
        fragments.add(Fragment()) // 占位，实际通过创建按钮跳转
        fragments.add(HomeRecallFragment())
        fragments.add(HomeMineFragment())

        tabItems.add(
            CustomTabEntityBean(
                getString(R.string.home_page),
                R.mipmap.ic_home_tab_discover_selected,
                R.mipmap.ic_home_tab_discover_un
            )
        )
        tabItems.add(
            CustomTabEntityBean(
                getString(R.string.message),
                R.mipmap.ic_home_tab_chat_selected,
                R.mipmap.ic_home_tab_chat_un
            )
        )
        tabItems.add(
            CustomTabEntityBean(getString(R.string.clone_pro), R.mipmap.ic_home_tab_create_ai, R.mipmap.ic_home_tab_create_ai)
        )
        tabItems.add(
            CustomTabEntityBean(
                getString(R.string.recall),
                R.mipmap.ic_home_tab_memory,
                R.mipmap.ic_home_tab_memory_un
            )
        )
        tabItems.add(
            CustomTabEntityBean(getString(R.string.mine), R.mipmap.ic_home_tab_me_selected, R.mipmap.ic_home_tab_me_un)
        )

        mViewBind.viewPager.init(this@HomeActivity, fragments, userInputEnabled = false)

        mViewBind.tabLayout.setTabData(tabItems)
        mViewBind.tabLayout.setTabData(tabItems)
        mViewBind.tabLayout.currentTab = 0
        mViewBind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // 第1~3个标签需要登录
                if (position == 1 || position == 2 || position == 3) {
                    if (UserManage.isLoggedIn()) {
                        selectTab(position)
                    } else {
                        // Logged-out users go back to tab 0 rather than to the tab they left, and
                        // then the login screen opens. So tapping Message while on Mine lands on
                        // the home tab.
                        currentTab = 0
                        selectTab(currentTab)
                        LoginActivity.start(this@HomeActivity)
                    }
                } else {
                    // Positions 0 and 4 open without any login check.
                    selectTab(position)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mViewBind.createBtn.clickNoRepeat {
            if (!UserManage.isLoggedIn()) {
                // Re-applies currentTab to the tab bar and the pager before login opens, so the
                // visible tab stays the same.
                selectTab(currentTab)
                LoginActivity.start(this@HomeActivity)
            } else {
                // The answer arrives through beforeCreateResult and is handled in createObserver.
                mViewModel.beforeCreateRalreTro()
            }
        }
    }

    fun selectTab(position: Int) {
        // Sets the field, the tab bar and the pager together. This keeps them matching even when
        // the bar did not move itself, as in the redirect to tab 0.
        currentTab = position
        mViewBind.tabLayout.currentTab = position
        mViewBind.viewPager.setCurrentItem(position, false)
    }

    fun showPrivacyDialogIfNeeded() {
        // The flag defaults to true when it was never written. Flag true and privacy not accepted
        // shows the dialog. Flag false requests permissions at once. Flag true and privacy
        // accepted does nothing here.
        val isShow = SPUtils.getInstance().getBoolean("showPrivacyDialog", true)
        Log.d("showPrivacyDialog", isShow.toString() + "===" + UserManage.isPrivacyAccepted())
        if (isShow && !UserManage.isPrivacyAccepted()) {
            val customDialog = PrivacyHintDialog(this)
            // Back presses and outside taps cannot close it, so the user must pick a button.
            // Disagree only dismisses the dialog, with no permission request and no SDK setup.
            customDialog.setBackPressEnable(false)
            customDialog.setOutSideDismiss(false)
            customDialog.setOnDisagreeListener { customDialog.dismiss() }
            // On agreement, permissions are requested and the channel is read from manifest
            // meta-data, falling back to "official". The SDKs are then initialised with that
            // channel.
            customDialog.setOnAgreeListener {
                PermissionUtils.requestAll(this)
                val channelName =
                    DeviceHelper.getManifestMetaData(MyApplication.appContext, "BUGLY_APP_CHANNEL", "official")
                MyApplication.setChannel(channelName)
                MyApplication.instance.initSdks()
            }
            customDialog.showPopupWindow()
        }
        if (!isShow) {
            PermissionUtils.requestAll(this)
        }
    }

    override fun registerEventbusSub() {
        Log.d("wxpay", "registerEventbusSub")
        EventBus.getDefault().register(this)
    }

    override fun unRegisterEventbusSub() {
        Log.d("wxpay", "unRegisterEventBusSub")
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(tokenErrorBean: TokenErrorBean) {
        // Only code 20002 logs out. Every other code is ignored.
        when (tokenErrorBean.code) {
            20002 -> {
                UserManage.logout()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(busEvent: BusEvent) {
        // Only code 3 refreshes user info. Other codes are ignored here, including 29, which
        // RequestLoginVM posts after login.
        when (busEvent.code) {
            3 -> {
                UserManage.refreshUserInfo()
            }
        }
    }
}
