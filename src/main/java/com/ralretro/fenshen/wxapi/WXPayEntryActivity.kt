/*
 * Handles WeChat SDK payment callbacks by passing each incoming intent to IWXAPI.handleIntent,
 * with itself as handler. onResp shows a toast for success, failure or user cancel and then closes
 * the activity. Success also posts BusEvent(3) on the default EventBus.
 */
package com.ralretro.fenshen.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.event.BusEvent
import common.util.ToastUtils2
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("wxpay", "com.ralretro.fenshen.wxapi WXPayEntryActivity onCreate")

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later getIntent calls return the new one. It is then
        // passed to the SDK, because a reused instance receives new results here rather than in
        // onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        Log.d("wxpay", "resp type ${baseResp?.type}")
        // Other response types, and pay codes outside the three below, show no toast and leave the
        // activity open.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val errCode = baseResp.errCode

            Log.d("wxpay", "resp errCode ${baseResp.errCode}")

            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    ToastUtils2.show("支付成功")
                    EventBus.getDefault().post(BusEvent(3))
                    finish()
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    ToastUtils2.show("支付失败")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ToastUtils2.show("取消支付")
                    finish()
                }
            }
        }
    }
}
