package com.draveno.basic.pop

import android.content.Context
import android.view.ViewGroup
import com.draveno.basic.R
import com.draveno.basic.databinding.DialogUsuallyCenterNoticeBinding
import com.draveno.basic.pop.ButtonEvent
import lib.basic.core.pop.NoticeType
import app.ui.view.hideView
import app.ui.view.clickNoRepeat
import app.ui.view.showView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class UsuallyCenterNoticePop protected constructor(context: Context) :
  ToHoCenterPopDialog<DialogUsuallyCenterNoticeBinding>(context) {

  lateinit var type: NoticeType
  lateinit var title: String
  lateinit var des: String
  lateinit var buttonText: String
  var icon: Int? = null
  var mButtonCallback: ((ButtonEvent) -> Boolean)? = null
  private var gifDrawable: GifDrawable? = null
  private var gifImageView: GifImageView? = null

  /**
   * The image view is added after super.addInnerContent(), so it is a later child of
   * centerPopupContainer than the content view.
   */
  override fun addInnerContent() {
    super.addInnerContent()
    addGifImageView()
  }

  fun addGifImageView() {
    gifImageView = GifImageView(context).also {
      centerPopupContainer.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  /**
   * Called on onDismiss(), on onDestroy() and from the drawable's callback, so it can run more than
   * once. stop() and recycle() run only while isRecycled is false.
   */
  fun releaseGif() {
    gifImageView?.hideView()
    gifDrawable?.also {
      if (!it.isRecycled) {
        it.stop()
        it.recycle()
      }
    }
  }

  override fun onDismiss() {
    releaseGif()
    super.onDismiss()
  }

  override fun onDestroy() {
    releaseGif()
    super.onDestroy()
  }

  override fun getImplLayoutId(): Int = R.layout.dialog_usually_center_notice

  /**
   * Views are filled before super.beforeShow(). type, title, des and buttonText must be set by then, or the
   * lateinit access throws.
   */
  override fun beforeShow() {
    updateViews()
    super.beforeShow()
  }

  fun updateViews() {
    mViewBinding.run {
      description.text = des
      title.text = this@UsuallyCenterNoticePop.title
      button.text = buttonText
      if (type == NoticeType.none) {
        tipsIcon.hideView()
      } else {
        tipsIcon.showView()
        // A non-null icon overrides the type-based choice and skips the surprised animation. Every
        // type other than positively or surprised gets the negatively icon.
        val iconRes = icon ?: if (type == NoticeType.surprised) {
          startSurprisedAnimation()
          R.drawable.ic_center_notice_pop_surprised
        } else {
          if (type == NoticeType.positively)
            R.drawable.ic_center_notice_pop_positively
          else if (type == NoticeType.negatively) R.drawable.ic_center_notice_pop_negatively
          else R.drawable.ic_center_notice_pop_negatively
        }
        // The outgoing drawable is stopped before it is replaced.
        tipsIcon.drawable?.also {
          if (it is GifDrawable) {
            it.stop()
            it.recycle()
          }
        }
        tipsIcon.setImageResource(iconRes)
        tipsIcon.drawable?.also {
          if (it is GifDrawable) {
            it.setLoopCount(1)
          }
        }
      }
    }
  }

  fun startSurprisedAnimation() {
    gifDrawable = GifDrawable(resources, R.drawable.ic_center_notice_pop_surprised_bar).also {
      it.setLoopCount(1)
      it.addAnimationListener { releaseGif() }
    }
    gifImageView?.setImageDrawable(gifDrawable)
    gifImageView?.showView()
  }

  override fun initPopupContent() {
    super.initPopupContent()
    mViewBinding.button.clickNoRepeat {
      // dismiss() runs unless the callback returns false. With no callback it always runs.
      if (mButtonCallback == null || mButtonCallback?.invoke(ButtonEvent.confirm) != false) dismiss()
    }
  }
}
