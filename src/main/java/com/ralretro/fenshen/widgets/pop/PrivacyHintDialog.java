/*
 * Builds the consent popup's texts as spannable strings in which each bracketed document title
 * becomes a link that opens WebDetailsActivity on the matching page. The constructor inflates the
 * layout, looks up the views and fills the texts before it wires the buttons, so every view the
 * setup methods write into already exists. setupAgreementText and setupWelcomeText find each link
 * by calling indexOf on marker substrings of the public text fields, so a field and its markers
 * must change together. Callers install their reactions through setOnAgreeListener and
 * setOnDisagreeListener, and these are read only at click time.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.ralretro.fenshen.WebDetailsActivity;
import com.ralretro.fenshen.R;

import common.util.ToastUtils2;
import razerdp.basepopup.BasePopupWindow;

/**
 * Privacy consent popup. Agree works only with the checkbox ticked. It then stores
 * showPrivacyDialog=false and calls agreeListener, and finally dismiss(). Disagree only calls
 * disagreeListener.
 */
public class PrivacyHintDialog extends BasePopupWindow {

    /**
     * setupAgreementText links 《用户服务协议》 up to the first 与 and 《隐私政策》 up to ",了", so both markers
     * must stay in this string.
     */
    public String userAgreementText = "我已阅读并同意《用户服务协议》与《隐私政策》,了解我的用户权益及相关使用数据的方法";
    /**
     * setupWelcomeText links from 《隐私政策》 to the first 与 and from 《用户服务协议》 to 帮助您, so the privacy
     * title must come before any 与. If 与 came first, the end index would be smaller than the start
     * index and setSpan would throw.
     */
    public String welcomeText = "欢迎您使用纷身App！我们希望通过《隐私政策》与《用户服务协议》帮助您了解我们如何收集、使用您的相关信息。为向您提供更优质的服务，我们可能会向您申请下列相关权限：\n" +
            " 1.为了您下载图片及缓存相关文件，我们会申请存储权限；\n" +
            " 2.为提供更好的用户体验，我们会在征得您同意后唤起便捷通话功能；\n" +
            "3.为实现信息分享目的，我们可能会调用剪切板并读取剪切板中的口令内容用于本地匹配。\n" +
            "我们将努力保护您的个人信息，同时我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉等服务。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品及服务！";

    /**
     * Worked indices: 《 is at 7, 与 at 15, the second 《 at 16 and 。 at 22, so the two links cover
     * [7,15) and [16,22).
     */
    public String agreementSummary = "我已阅读并同意《用户服务协议》与《隐私政策》。";
    public Button disagreeButton;
    public Button agreeButton;
    public TextView agreementView;
    public TextView welcomeView;

    public TextView summaryView;

    /**
     * Only onAgreeClicked reads this box, and its checked state decides whether agreeing goes
     * through.
     */
    public CheckBox agreeCheckBox;

    /**
     * Both listeners may stay null, and the matching click handler then skips the call.
     */
    public View.OnClickListener disagreeListener;
    public View.OnClickListener agreeListener;

    public PrivacyHintDialog(Context context) {
        super(context);

        setContentView(R.layout.pop_privacy_hint);
        // 初始化UI组件
        disagreeButton = findViewById(R.id.disagree_button);
        agreeButton = findViewById(R.id.agree_button);
        agreementView = findViewById(R.id.agreement_summary);

        TextView privacyPolicy = findViewById(R.id.privacy_policy);
        TextView userServiceAgreement = findViewById(R.id.user_service_agreement);

        welcomeView = findViewById(R.id.content);
        summaryView = findViewById(R.id.agreement_summary);
        agreeCheckBox = findViewById(R.id.content_layout_377);
        // setupWelcomeText later replaces these with LinkMovementMethod, which extends
        // ScrollingMovementMethod, so the texts still scroll once their links are clickable.
        welcomeView.setMovementMethod(ScrollingMovementMethod.getInstance());
        summaryView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 配置文本和按钮事件
        setupAgreementText();
        setupWelcomeText();
        disagreeButton.setOnClickListener(this::onDisagreeClicked);
        agreeButton.setOnClickListener(this::onAgreeClicked);
    }

    /**
     * Unlike onAgreeClicked, this neither writes showPrivacyDialog nor calls dismiss(). What follows a
     * disagree is left entirely to disagreeListener.
     */
    private void onDisagreeClicked(View view) {
        // Copying the field to a local reads it once, so the null check and the call use the same
        // listener.
        View.OnClickListener disagreeListener = this.disagreeListener;
        if (disagreeListener != null) {
            disagreeListener.onClick(view);
        }
    }

    private void onAgreeClicked(View view) {
        // With the box unticked, a toast is shown and the method returns before anything is
        // stored, called or dismissed, so the popup stays open.
        if(!agreeCheckBox.isChecked()){
            ToastUtils2.show( "请阅读相关协议并且勾选我已阅读");
            return;
        }
        // The flag is stored first, so it is already written if agreeListener throws, and in that
        // case dismiss() is skipped.
        SPUtils.getInstance().put("showPrivacyDialog",false);
        View.OnClickListener agreeListener = this.agreeListener;
        if (agreeListener != null) {
            agreeListener.onClick(view);
        }
        // dismiss() comes last, so the listener runs while the popup is still showing.
        dismiss();
    }
    
    public final void setupWelcomeText(){
        // The spannable wraps welcomeText as it is when this runs, so a later change to the field
        // shows only if this method runs again.
        SpannableString spannableString = new SpannableString(welcomeText);
        // 隐私政策 Span
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/privacy.html","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Each link in both setup methods uses this same blue with no underline.
                // super.updateDrawState first applies the default link color and underline, and
                // both are then overridden.
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // If a marker is missing, indexOf returns -1 and setSpan throws IndexOutOfBoundsException,
        // so the whole setup fails instead of skipping that link.
        spannableString.setSpan(privacySpan,
                welcomeText.indexOf("《隐私政策》"),
                welcomeText.indexOf("与"),
                0);

        // 用户服务协议 Span
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/agreement.html","服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        spannableString.setSpan(agreementSpan,
                welcomeText.indexOf("《用户服务协议》"),
                welcomeText.indexOf("帮助您"),
                0);
        SpannableString summarySpan = new SpannableString(agreementSummary);
        // 用户服务协议点击事件
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/agreement.html","服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // This span covers 《用户服务协议》 at indices 7 to 15 and opens the agreement page.
        summarySpan.setSpan(privacyClickableSpan, agreementSummary.indexOf("《用户服务协议》"), agreementSummary.indexOf("与"), 0);

        // 隐私政策点击事件
        ClickableSpan serviceAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/privacy.html","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // Ending at 。 keeps the full stop out of the link, so only 《隐私政策》 from 16 to 22 opens the
        // privacy page.
        summarySpan.setSpan(serviceAgreementSpan, agreementSummary.indexOf("《隐私政策》"), agreementSummary.indexOf("。"), 0);

        // 设置文本到 TextView
        welcomeView.setText(spannableString);
        summaryView.setText(summarySpan);

        // 使 TextView 可点击
        welcomeView.setMovementMethod(LinkMovementMethod.getInstance());
        summaryView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    public final void setupAgreementText() {
        // Uses the same link scheme as setupWelcomeText, applied to userAgreementText and shown in
        // agreementView.
        SpannableString spannableString = new SpannableString(userAgreementText);
        // 用户服务协议点击事件
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/agreement.html","服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下面的线
            }
        };
        spannableString.setSpan(userAgreementClickableSpan, userAgreementText.indexOf("《用户服务协议》"), userAgreementText.indexOf("与"), 0);

        // 隐私政策点击事件
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebDetailsActivity.start(PrivacyHintDialog.this.getContext(),"https://www.company.example/info/privacy.html","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3181C1")); // 修改为蓝色
                ds.setUnderlineText(false); // 去掉下面的线
            }
        };
        // The comma in ",了" is an ASCII comma, so changing it to a full-width comma would make
        // indexOf return -1 and setSpan throw.
        spannableString.setSpan(privacyClickableSpan, userAgreementText.indexOf("《隐私政策》"), userAgreementText.indexOf(",了"), 0);

        agreementView.setText(spannableString);
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The listener is read at disagree time, and passing null leaves the button with no effect.
     */
    public void setOnDisagreeListener(View.OnClickListener listener) {
        this.disagreeListener = listener;
    }

    /**
     * This can be set any time before the click. With null, agreeing still stores the flag and
     * dismisses the popup.
     */
    public void setOnAgreeListener(View.OnClickListener listener) {
        this.agreeListener = listener;
    }
}
