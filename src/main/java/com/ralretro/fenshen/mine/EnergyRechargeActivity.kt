/*
 * Runs the recharge screen: tiers loaded through RequestMineVM fill a three-column grid, the user
 * taps one tier to order it, and the returned prepay data goes to the WeChat pay helper. The
 * chosen tier is kept both in selectedRecharge and in each item's isSelect flag, and the item
 * click handler sets the two together. The three balance labels read UserManage.currentUser. They
 * are refreshed at setup, on every resume and when a BusEvent with code 7 arrives.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.EnergyRecharge
import com.ralretro.fenshen.bean.WXPay
import com.ralretro.fenshen.mine.adapter.EnergyRechargeAdapter
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.google.gson.Gson
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import com.draveno.basic.ext.bext.dpToPxForView
import com.draveno.basic.widgets.decoration.GridSpacingItemDecoration
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.setGridLayout
import lib.app.core.pay.wechat.PayUtils
import common.event.BusEvent
import common.util.ToastUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralretro.fenshen.databinding.ActivityEnergyRechargeBinding
import java.math.BigDecimal
import app.ui.view.clickNoRepeat

/**
 * Function : 充值界面
 */
class EnergyRechargeActivity : TOHOVBBasicActivity<RequestMineVM, ActivityEnergyRechargeBinding>() {

    override fun registerEventBus() = true

    override fun registerEventbusSub() {
        // Registering with the default EventBus is what lets processBusEvent receive BusEvent
        // posts.
        EventBus.getDefault().register(this)
    }

    override fun unRegisterEventbusSub() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stays null until an item is tapped; the pay button refuses to order while it is null.
     */
    private var selectedRecharge: EnergyRecharge? = null
    var rechargeList = arrayListOf<EnergyRecharge>()
    var adapter = EnergyRechargeAdapter()
    fun getSelectedRecharge() = selectedRecharge

    fun requestData() {
        mViewModel.rechargeItem()
    }

    fun refreshBalance() {
        // Only positive amounts are shown: coinFree 12.50 shows "12.50", while 0, 0.00 (compareTo
        // ignores scale) or no amount shows "-".
        val freeMoneyText = if ((UserManage.currentUser?.coinFree?.compareTo(BigDecimal(0)) ?: 0) > 0) UserManage.currentUser?.coinFree?.toString() else "-"
        mViewBind.rechargeText.text = freeMoneyText
        // coinPay and coin follow the same rule as coinFree: only a value above zero is printed,
        // otherwise the label shows "-".
        val freePayMoneyText = if ((UserManage.currentUser?.coinPay?.compareTo(BigDecimal(0)) ?: 0) > 0) UserManage.currentUser?.coinPay?.toString() else "-"
        mViewBind.priceText.text = freePayMoneyText
        val balance = if ((UserManage.currentUser?.coin?.compareTo(BigDecimal(0)) ?: 0) > 0) UserManage.currentUser?.coin?.toString() else "-"
        mViewBind.balanceText.text = balance
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.pay.clickNoRepeat {
            if (getSelectedRecharge() == null) {
                ToastUtils2.show("选择需要充值的档位")
                return@clickNoRepeat
            }
            mViewModel.order(getSelectedRecharge()?.id, 1)
        }
        // The request is sent before the adapter is attached. The grid first shows the empty
        // rechargeList and is filled when the response is observed.
        requestData()
        adapter.setOnItemClickListener { adapter, view, position ->
            for (mutableList in adapter.data) {
                with(mutableList as EnergyRecharge) { isSelect = false }
            }
            this.adapter.getItem(position).isSelect = true
            selectedRecharge = this.adapter.getItem(position)
            this.adapter.notifyDataSetChanged()
        }
        adapter.setAdapterWithEmptyView(mViewBind.recyclerView, R.mipmap.ic_topic_empty, "", "")
        adapter.setList(rechargeList)
        mViewBind.recyclerView.setGridLayout(3)
        mViewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                this.mViewBind.recyclerView.dpToPxForView(7F),
                true
            )
        )
        mViewBind.recyclerView.adapter = adapter
        refreshBalance()
    }

    override fun onResume() {
        super.onResume()
        refreshBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        // Only code 7 refreshes the three balance labels; other BusEvent codes are ignored here.
        if (event.code == 7 ) refreshBalance()
    }

    override fun showMessage(message: String) {
    }

    override fun createObserver() {
        mViewModel.getRechargeItems().observe(this) {
            parseState(it, {
                // A null list leaves the current items in place; otherwise setList replaces them.
                it?.let { it1 ->
                    adapter.setList(
                        it1
                    )
                }
            })
        }
        mViewModel.getOrderData().observe(this) {
            parseState(it, {
                // A null response or an empty payPrepay string both lead to the failure toast.
                // Otherwise payPrepay is parsed as JSON into WXPay, and only its data part goes to
                // PayUtils.pay.
                if (it?.payPrepay.isNullOrEmpty()) {
                    ToastUtils2.show("支付信息获取失败")
                } else {
                    // 解析为具体对象
                    val payResponse = Gson().fromJson(it?.payPrepay, WXPay::class.java)
                    PayUtils.pay(this, payResponse.data)
                }

            })
        }
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EnergyRechargeActivity::class.java))
        }
    }

}
