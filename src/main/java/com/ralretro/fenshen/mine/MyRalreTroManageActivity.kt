/*
 * Hosts three list screens in a pager under a tab strip and opens on the tab chosen by the caller.
 * start passes the tab index as the "pageType" extra, and initView reads it back and uses it both
 * as the indicator's initial selection and as the pager's current item. The fragment order, the
 * tab titles and the pageType values must therefore stay aligned.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.R
import com.ralretro.fenshen.databinding.ActivityMyRalreTroManageBinding
import com.ralretro.fenshen.recall.RecallListFragment
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.bext.asSlidingBlockNormalSelect
import com.draveno.basic.ext.bext.init
import com.draveno.basic.widgets.indicatortitle.ProductCommunityIndicatorTitleView
import app.ui.view.clickNoRepeat

/**
 * 我的智能体管理
 */
class MyRalreTroManageActivity : TOHOVBBasicActivity<BaseViewModel, ActivityMyRalreTroManageBinding>() {

    private var pageType = 0 //0 智能体， 1 话题， 2回忆

    companion object {

        fun start(context: Context, pageType:Int) {
            val intent = Intent(context, MyRalreTroManageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A launch without the extra opens on index 1, not 0.
        pageType = intent.getIntExtra("pageType", 1)
        mViewBind.back.clickNoRepeat {
            finish()
        }

        mViewBind?.pager?.let {
            // Position in this list is the pageType index: 0, 1 and 2 map to these fragments in
            // order, matching the titles below.
            val fragmentList = listOf(MyRalreTroListFragment(), TopicListFragment(), RecallListFragment())
            it.init(this, fragmentList)
        }
        mViewBind.tabIndicator?.let {
            val indicatorTabs: List<String> = listOf("智能体","话题", "回忆")
            it.asSlidingBlockNormalSelect(indicatorTabs, 0, 0, mViewBind?.pager, {_, interpolator, titles, index ->
                ProductCommunityIndicatorTitleView(this, null, 0).also {
                    it.textColor = getColor(R.color.app_black_text)
                    it.clipTextColor = getColor(R.color.app_white)
                    it.clipBackground = R.color.translucent
                    it.normalBackground = R.color.translucent
                    it.setBackgroundResource(R.color.translucent)
                    // Falls back to an empty label when titles is null.
                    it.text = titles?.get(index) ?: ""
                    it.rightArrows = 0
                    it.rightArrowsUn = 0
                }
            },{ _, _ ->
            }, pageType)
        }
        mViewBind?.pager?.currentItem = pageType
        mViewBind.tabIndicator?.setBackgroundResource(R.color.translucent)


    }

    /**
     * Left empty, so calls to show or dismiss loading have no effect on this screen.
     */
    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }
}
