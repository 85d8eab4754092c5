/*
 * Builds a centered confirmation dialog with a title, a description, two buttons and an optional
 * checkbox row, and passes button presses to caller-supplied callbacks. The companion's show and
 * showWithDrawable fill in defaults and forward to create. create builds the instance through the
 * private constructor, hands it to configurePop with the touch and dismiss flags and the configure
 * function, then returns it so the caller can call show(). beforeShow writes the stored strings
 * into the view binding, and onCreate applies the positive-button background and wires both
 * buttons. The Boolean each callback returns decides whether that click dismisses the dialog.
 */
package com.draveno.basic.pop

import android.content.Context
import androidx.annotation.DrawableRes
import app.popup.core.options.PopOptions
import app.ui.view.clickNoRepeat
import app.ui.view.showView
import com.draveno.basic.pop.ButtonEvent
import app.ui.view.pop.configurePop
import com.draveno.basic.R
import com.draveno.basic.databinding.DialogUsuallyCenterOptBinding
import com.draveno.basic.ext.bext.getStringSafe

/**
 * 经常使用的中间弹窗（eg:标题+描述+按钮）<br/><br/>
 * @param title 标题
 * @param  des description
 * @param textNegatively 取消按钮文字
 * @param textPositively 确定按钮文字
 * @param mPositivelyBackground 确定按钮背景
 * @param cbContent checkBox 描述（文字）
 */
class UsuallyCenterOptPop private constructor(
    context: Context,
    var title: String,
    var des: String,
    var textNegatively: String,
    var textPositively: String,
    @DrawableRes var mPositivelyBackground: Int?,
    var mButtonCallback: ((ButtonEvent) -> Boolean)?,
    var mButtonCallbackC: ((ButtonEvent, isChecked: Boolean) -> Boolean)?,

    var cbContent: String,

    ) :
    ToHoCenterPopDialog<DialogUsuallyCenterOptBinding>(context) {

    /**
     * Supplies the layout that the parent dialog inflates into DialogUsuallyCenterOptBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_usually_center_opt
    }

    override fun beforeShow() {
        // Texts are bound before super.beforeShow() runs, so the parent step already sees them in place.
        bindTexts()
        super.beforeShow()
    }

    override fun onCreate() {
        super.onCreate()
        // The background is applied only when an id was given; show always passes
        // R.drawable.shape_button_bg, so a null here can only come from calling create directly.
        mPositivelyBackground?.let { mViewBinding?.positiveButton?.setBackgroundResource(it) }

        mViewBinding?.negativeButton?.clickNoRepeat {
            // Both callbacks run on every click when both are set, plain one first, and each
            // returning true calls dismiss() on its own.
            if (mButtonCallback?.invoke(ButtonEvent.Negative) == true) dismiss()

            // The checkbox state is read at click time; if the binding or checkbox is null, the
            // callback receives false.
            if (mButtonCallbackC?.invoke(
                    (ButtonEvent.Negative),
                    mViewBinding?.checkBox?.isChecked == true
                ) == true
            ) dismiss()
        }

        // Same flow as the negative button, but with ButtonEvent.Positive.
        mViewBinding?.positiveButton?.clickNoRepeat {
            if (mButtonCallback?.invoke(ButtonEvent.Positive) == true) dismiss()

            if (mButtonCallbackC?.invoke(
                    (ButtonEvent.Positive),
                    mViewBinding?.checkBox?.isChecked == true
                ) == true
            ) dismiss()
        }
    }

    /**
     * Copies the current property values into the views. The properties are public vars, so
     * changing them after the dialog is shown has no visible effect until bindTexts is called
     * again. If mViewBinding is null, every assignment is skipped.
     */
    fun bindTexts() {
        with(mViewBinding) {
            this?.description?.text = des
            // The qualified this is needed because inside with(mViewBinding) the bare name title
            // resolves to the binding's title view, not the dialog's string.
            this?.title?.text = this@UsuallyCenterOptPop.title
            this?.negativeButton?.text = textNegatively
            this?.positiveButton?.text = textPositively

            // Runs last, so the checkbox row is decided only after the fixed texts are set.
            updateCbContent(cbContent)
        }
    }

    /**更新 checkBox 描述内容，为空时不显示*/
    fun updateCbContent(newContent: String?) {
        // A null or empty value changes nothing, and this method never hides the row, so once a
        // non-empty content has shown it, a later call with "" leaves the old text visible.
        if (!newContent.isNullOrEmpty()) {
            mViewBinding?.checkBoxLayout?.showView()
            mViewBinding?.checkBoxContent?.text = newContent
        }
    }

    /**
     * UsuallyCenter Pop Dialog 一般使用这个Pop
     * */
    companion object {

        /** 显示基础功能弹窗
         * @param textNegatively 取消按钮文字
         * @param textPositively 确定按钮文字*/
        fun show(
            context: Context?,
            title: String = "",
            des: String = "",
            textNegatively: String = R.string.pop_content_opt_cancel.getStringSafe(context),
            textPositively: String = R.string.pop_content_opt_confirm.getStringSafe(context),

            cancelTouchOutSide: Boolean = true,
            autoDismiss: Boolean = true,
            isDestroyOnDismiss: Boolean = true,

            buttonCallback: ((ButtonEvent) -> Boolean)? = null,
            configure: ((PopOptions) -> PopOptions)? = null,
        ) {
            // With a null context nothing is built or shown, and no error is raised.
            if (context == null) return
            // Passes an empty cbContent and a null buttonCallbackC, so the checkbox row is not
            // revealed and only buttonCallback runs on clicks. The dialog is always created
            // touchable.
            create(
                context,
                title,
                des,
                "", // cbContent
                textNegatively,
                textPositively,
                R.drawable.shape_button_bg, // positiveBackground
                true, // isTouchAble
                cancelTouchOutSide,
                autoDismiss,
                isDestroyOnDismiss,
                buttonCallback,
                null, // buttonCallbackC
                configure
            )?.show()
        }

        /** 对 [show] 的补充，可指定确定按钮的背景 drawable
         * @param textNegatively 取消按钮文字
         * @param textPositively 确定按钮文字
         * @param positiveBackground 确定按钮背景*/
        fun showWithDrawable(
            context: Context?,
            title: String = "",
            des: String = "",
            textNegatively: String = R.string.pop_content_opt_cancel.getStringSafe(context),
            textPositively: String = R.string.pop_content_opt_confirm.getStringSafe(context),
            @DrawableRes positiveBackground: Int = R.drawable.shape_button_bg,

            cancelTouchOutSide: Boolean = true,
            autoDismiss: Boolean = true,
            isDestroyOnDismiss: Boolean = true,

            buttonCallback: ((ButtonEvent) -> Boolean)? = null,
            configure: ((PopOptions) -> PopOptions)? = null,
        ) {
            // Same as show, except the positive-button background comes from the caller.
            if (context == null) return
            create(
                context,
                title,
                des,
                "", // cbContent
                textNegatively,
                textPositively,
                positiveBackground,
                true, // isTouchAble
                cancelTouchOutSide,
                autoDismiss,
                isDestroyOnDismiss,
                buttonCallback,
                null, // buttonCallbackC
                configure
            )?.show()
        }

        /**
         * 创建 UsuallyCenterOptPop 并应用弹窗配置，context 为空时返回 null
         * */
        fun create(
            context: Context?,
            title: String,
            des: String,
            cbContent: String,
            textNegatively: String,
            textPositively: String,
            @DrawableRes positiveBackground: Int?,
            isTouchAble: Boolean,

            cancelTouchOutSide: Boolean,
            autoDismiss: Boolean,
            isDestroyOnDismiss: Boolean,

            buttonCallback: ((ButtonEvent) -> Boolean)?,
            buttonCallbackC: ((ButtonEvent, isChecked: Boolean) -> Boolean)?,
            configure: ((PopOptions) -> PopOptions)?,
        ): UsuallyCenterOptPop? {
            // Checked again here because create is public and may be called directly.
            if (context == null) return null
            val pop = UsuallyCenterOptPop(
                context,
                title,
                des,
                textNegatively,
                textPositively,
                positiveBackground,
                buttonCallback,
                buttonCallbackC,
                cbContent
            )
            // Options are applied before the dialog is returned, so the flags and the configure
            // result are already in place when the caller calls show().
            configurePop(
                pop, isTouchAble,
                cancelTouchOutSide,
                autoDismiss,
                isDestroyOnDismiss,
                configure
            )

            return pop
        }
    }
}
