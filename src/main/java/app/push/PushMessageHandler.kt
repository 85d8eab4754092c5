/*
 * Reads a push payload from a launch Intent, parses it as JSON, dispatches on the type inside
 * n_extras and publishes a summary string to JPushInstaller.noticeLD. The JSON text comes from the
 * Intent data URI when one is present, otherwise from the JMessageExtra extra.
 */
package app.push

import android.content.Intent
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import lib.basic.core.util.stack.ActivityStack
import org.json.JSONObject

/**
 * 解析推送 Intent 中携带的消息负载，并按 n_extras 中的 type 分发。
 */
object PushMessageHandler {

    /**
     * 处理 Intent 中携带的极光 / 华为通道消息负载，解析结果写入 {@code JPushInstaller.noticeLD}。
     */
    fun handleIntent(intent: Intent?) {
        // A null intent returns before anything is published.
        intent ?: return

        // 1. 从 Intent 中解析出 extra 信息 (需要根据不同厂商进行不同的解析)
        var source = "来源:其他通道"
        // Any non-null data URI takes precedence and its whole string is used as the JSON;
        // otherwise the extra is read, which may be null.
        val json: String? = when {
            intent.data != null -> {
                source = "来源:华为通道"
                intent.data.toString() // 华为通道
            }
            else -> intent.extras?.getString("JMessageExtra") // 其他通道
        }
        val logString = "页面跳转解析出的数据为 = $source -> $json"

        // 2. 根据 json 的 n_extras 字段中的 type 值, 做出不同的跳转
        if (!json.isNullOrEmpty()) {
            // Stays empty if parsing or dispatch throws, so noticeLD then receives only the
            // prefix.
            var dataResult = ""

            try {
                // Throws when the text is not a JSON object or has no n_extras object, which skips
                // dispatch.
                val extraObject = JSONObject(json).getJSONObject("n_extras")
                // Dispatch runs before dataResult is built, so an exception thrown here also
                // leaves dataResult empty.
                dispatchType(extraObject)
                dataResult = "$source -> extras: " + extraObject.toString()
            } catch (e: Exception) {
                // 解析失败时结果为空字符串
            }

            val noticeString = "页面跳转解析出的数据为: $dataResult"
            // Set only for a non-empty payload; a missing or empty one leaves noticeLD untouched.
            JPushInstaller.noticeLD.value = noticeString
        }
    }

    /**
     * 按 type 分发。
     */
    fun dispatchType(extraObject: JSONObject) {
        // optString converts a numeric value to text, so a type of 3 and a type of "3" match the
        // same branch.
        when (extraObject.optString("type")) {
            "1", "2", "4", "5" -> {
                ActivityStack.currentActivity()
            }
            "3" -> {
                // From here on, each branch reads its fields only when an activity is on the
                // stack.
                if (ActivityStack.currentActivity() != null) {
                    val businessUrl = extraObject.optString("businessUrl")
                }
            }
            "6", "7", "8", "9" -> {
                if (ActivityStack.currentActivity() != null) {
                    val businessId = extraObject.optString("businessId")
                }
            }
            "10" -> {
                if (ActivityStack.currentActivity() != null) {
                    val businessUrl = extraObject.optString("businessUrl")
                }
            }
            "100" -> {
                if (ActivityStack.currentActivity() != null) {
                    val businessJson = extraObject.optString("title")
                    val businessUri = extraObject.optString("businessUrl")
                }
            }
            else -> {
                // 其余逻辑暂时不处理
            }
        }
    }
}
