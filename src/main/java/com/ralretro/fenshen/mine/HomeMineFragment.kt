/*
 * Shows the user's profile and coin figures on the home tab, and sends each menu entry to its
 * screen or popup. refreshView alone paints the header. It gets the cached UserManage.currentUser
 * on resume and on bus event code 7, the view model's user-info result through the observer, and
 * null when code 20002 arrives. onResume asks the view model for fresh data only when logged in,
 * and the observer set up in createObserver saves that result and repaints. The EventBus
 * registration in createObserver pairs with the unregister in onDestroy.
 */
package com.ralretro.fenshen.mine

import android.os.Bundle

import androidx.activity.ComponentActivity

import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.TokenErrorBean
import com.ralretro.fenshen.bean.UserBean
import com.ralretro.fenshen.databinding.FragmentHomeMineBinding
import com.ralretro.fenshen.login.LoginActivity
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.ralretro.fenshen.widgets.pop.ShareCommunityPop
import com.ralretro.fenshen.widgets.pop.ShareInvitePop
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import common.event.BusEvent
import app.ui.view.pop.configurePop
import core.base.common.util.tool.MobileFormat
import common.util.ToastUtils2
import app.ui.view.clickNoRepeat
import app.ui.view.RefreshHelper
import common.basic.core.util.loadImage
import app.config.AppConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.math.BigDecimal

/**
 * 首页-我的页面
 */
class HomeMineFragment : TOHOVBBasicFragment<RequestMineVM, FragmentHomeMineBinding>() {

    private var loadHelper: RefreshHelper? = null
    /**
     * Takes the logged-in branch only when a bean is given and UserManage also reports a login.
     * Otherwise it shows placeholders and makes the name open the login screen.
     */
    private fun refreshView(bean: UserBean?) {
        // 登录
        if (bean != null && UserManage.isLoggedIn()) {
            // 已登录时点击昵称不做处理
            mViewBind.name.clickNoRepeat {
            }

            mViewBind.img.loadImage(bean.avatar)
            mViewBind.name.text = bean.nickname
            // A null coin falls back to 0, so it shows "-" just like zero or negative balances:
            // 12.5 shows "12.5", while 0 or null shows "-".
            mViewBind.nameText.text = if ((bean.coin?.compareTo(BigDecimal(0)) ?: 0) > 0) {
                bean.coin?.toString()
            } else {
                "-"
            }
            mViewBind.countText.text = if ((bean.coinObtain?.toInt() ?: 0) > 0) {
                bean.coinObtain?.toString()
            } else {
                "-"
            }
            mViewBind.titleText.text = MobileFormat.format(bean.mobile)
        } else {
            // 未登录
            mViewBind.img.loadImage(null)
            mViewBind.name.text = "未登录"
            mViewBind.nameText.text = "-"
            mViewBind.countText.text = "-"
            mViewBind.titleText.text = ""
            mViewBind.name.clickNoRepeat {
                activity?.let {
                    LoginActivity.start(it)
                }
            }
        }
    }

    override fun createObserver() {
        EventBus.getDefault().register(this)
        // 请求用户信息
        mViewModel.getUserInfoData().observe(this) { result ->
            parseState(result, { data ->
                if (data?.accessToken.isNullOrEmpty()) {
                } else {
                    UserManage.saveUserInfo(data)
                }
                refreshView(data)
            }, { e ->
                if (e.errCode == 20002) {
                    UserManage.clearUser()
                    refreshView(null)
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 购买会员
        mViewBind.vipBuy.clickNoRepeat {
            ToastUtils2.show("即将开放")
        }

        // 能量充值页
        mViewBind.energyL.clickNoRepeat {
            // Logged-out users go to login instead, and the cast needs the context to be a
            // ComponentActivity.
            if (!UserManage.isLoggedIn()) {
                LoginActivity.start(context as ComponentActivity)
                return@clickNoRepeat
            }

            context?.let {
                EnergyRechargeActivity.start(it)
            }
        }

        // 积分
        mViewBind.rewardL.clickNoRepeat {
            ToastUtils2.show("即将开放")
        }

        // 内容管理-分身
        mViewBind.ralreTro.clickNoRepeat {
            if (!UserManage.isLoggedIn()) {
                LoginActivity.start(context as ComponentActivity)
                return@clickNoRepeat
            }

            context?.let {
                // Three entries open this same screen, told apart by the index: 0 here, 2 for
                // recall and 1 for topic.
                MyRalreTroManageActivity.start(it, 0)
            }
        }

        // 回炉
        mViewBind.recall.clickNoRepeat {

            if (!UserManage.isLoggedIn()) {
                LoginActivity.start(context as ComponentActivity)
                return@clickNoRepeat
            }

            context?.let {
                MyRalreTroManageActivity.start(it, 2)
            }
        }

        // 话题
        mViewBind.topic.clickNoRepeat {

            if (!UserManage.isLoggedIn()) {
                LoginActivity.start(context as ComponentActivity)
                return@clickNoRepeat
            }

            context?.let {
                MyRalreTroManageActivity.start(it, 1)
            }
        }

        // 邀请好友
        mViewBind.invite.clickNoRepeat {
            // The cast needs the host activity to be an RxAppCompatActivity, or it throws
            // ClassCastException; the community popup below has the same need.
            val popupView = ShareInvitePop(requireActivity() as RxAppCompatActivity, AppConfig.userPhone)
            configurePop(popupView, false, true)
            popupView.show()
        }

        // 交流群
        mViewBind.community.clickNoRepeat {
            val popupView = ShareCommunityPop(requireActivity() as RxAppCompatActivity, AppConfig.sessionKey)
            configurePop(popupView, false, true)
            popupView.show()
        }

        // 关于
        mViewBind.about.clickNoRepeat {
            context?.let { AboutActivity.start(it) }
        }

        // 设置
        mViewBind.setting.clickNoRepeat {
            context?.let { SettingActivity.start(it) }
        }

    }

    override fun refreshData() {
        loadHelper?.refresh(false, true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The cached user is painted at once below, while the fresh request goes out only when
        // logged in and repaints through the observer when it returns.
        if (UserManage.isLoggedIn()) {
            mViewModel.getUserInfo()
        }
        refreshView(UserManage.currentUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        // Event code 7 repaints from the cached user.
        if (event.code == 7) {
            refreshView(UserManage.currentUser)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: TokenErrorBean) {
        // Shows the logged-out header but, unlike the observer's 20002 path, does not clear the
        // stored user.
        if (event.code == 20002) {
            refreshView(null)
        }
    }

}
