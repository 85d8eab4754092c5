package lib.app.core.pay.wechat

import android.app.Activity
import com.ralretro.fenshen.bean.WXPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {
    /**
     * Hands an order's prepay payload to WeChat Pay; WeChat answers WXPayEntryActivity. False when
     * there is no payload or WeChat did not take the request (not installed, for one).
     */
    fun pay(activity: Activity, data: WXPay.Data?): Boolean {
        data ?: return false
        val api = WXAPIFactory.createWXAPI(activity, data.appid)
        api.registerApp(data.appid)
        val request = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = data.packageValue
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        }
        return api.sendReq(request)
    }
}
