/*
 * Builds a training screen: a back button that closes it, a QR image loaded from a shared global,
 * and a two-title tab indicator whose selection switches which of two panels is visible. The tab
 * titles, their per-tab views and the selection handler all feed into one
 * asSlidingBlockNormalSelect call. The companion Launcher starts the screen with an integer under
 * the "id" extra, which activityId reads back lazily.
 */
package com.ralretro.fenshen.clone

import common.basic.core.util.loadImage
import android.content.Context
import android.content.Intent
import android.os.Bundle
import common.basic.core.util.ImageLoader
import app.ui.view.hideView
import app.ui.view.clickNoRepeat
import app.ui.view.showView
import app.core.config.constants.AppGlobals
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.databinding.ActivityRalreTroTrainBinding
import com.ralretro.fenshen.R
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.bext.asSlidingBlockNormalSelect
import com.draveno.basic.widgets.indicatortitle.ProductCommunityIndicatorTitleView

class RalreTroTrainActivity : TOHOVBBasicActivity<BaseViewModel, ActivityRalreTroTrainBinding>() {

    override fun showMessage(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.back.clickNoRepeat {
            finish()
        }

        // The image source is the shared AppGlobals.qrCodeImage value, read each time initView
        // runs.
        mViewBind.qrcode.loadImage(AppGlobals.qrCodeImage)
        // The order of these titles fixes the tab indexes: the first title is index 0 and the
        // second is index 1, which is what the selection handler below matches on.
        val icons = mutableListOf("语言训练", "声音训练")

        // Because of the safe call, the whole tab setup is skipped if the binding has no
        // tabIndicator view.
        mViewBind.tabIndicator?.asSlidingBlockNormalSelect(
            icons,
            18,
            0,
            null,
            { _, interpolator, list, index ->
                val view = ProductCommunityIndicatorTitleView(this@RalreTroTrainActivity, null, 0)
                view.textColor = getColor(R.color.app_black_text)
                view.clipTextColor = getColor(R.color.white)
                view.clipBackground = R.drawable.bg_product_community_indicator_select
                view.normalBackground = R.color.translucent
                // The background is set translucent directly as well as stored in
                // normalBackground, so the view is transparent from the start, not only once the
                // stored value is applied.
                view.setBackgroundResource(R.color.translucent)
                // A null list falls back to an empty title, but a non-null list with an index past
                // its end would still throw.
                view.text = list?.get(index) ?: ""
                view.rightArrows = 0
                view.rightArrowsUn = 0
                view
            },
            { _, index ->
                // Show the panel that belongs to the selected tab
                when (index) {
                    // Each case shows one panel and hides the other, so only one of trainTxtL and
                    // trainVoiceL is visible; any other index leaves visibility unchanged.
                    0 -> {
                        mViewBind.trainTxtL.showView()
                        mViewBind.trainVoiceL.hideView()
                    }
                    1 -> {
                        mViewBind.trainTxtL.hideView()
                        mViewBind.trainVoiceL.showView()
                    }
                }
            },
            0
        )
        mViewBind.indicatorLayout?.setBackgroundResource(R.color.translucent)

        mViewBind.trainTxDocL.clickNoRepeat {

        }
        mViewBind.trainWechatL.clickNoRepeat {

        }
        mViewBind.trainChatL.clickNoRepeat {

        }
        mViewBind.trainVideoL.clickNoRepeat {

        }
        mViewBind.trainRecordL.clickNoRepeat {

        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }


    /**
     * Evaluated on first access from the extra written by start; a missing "id" extra yields 0,
     * and the value is null only if intent is null.
     */
    private val activityId: Int? by lazy { intent?.getIntExtra("id", 0) }
    companion object Launcher {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, RalreTroTrainActivity::class.java)
            val extra = Bundle()
            // This key must match the "id" that activityId reads, or the screen sees the default
            // 0.
            extra.putInt("id", id)

            intent.putExtras(extra)
            context.startActivity(intent)
        }
    }



}
