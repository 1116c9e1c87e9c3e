/*
 * Shows a consent dialog. Its message names two agreements as clickable orange links, each opening
 * ProtocolWebContentActivity with that agreement's title and URL. setProtocol must supply at least
 * two entries before the dialog is first shown, because onCreate reads entries 0 and 1 while
 * building the text. The accept and decline controls only forward to their listeners, and a touch
 * outside the dialog does not close it.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.AgreementBean;
import com.calnelor.pinhappy.ui.activity.mine.ProtocolWebContentActivity;
import com.calnelor.pinhappy.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivacyAgreementDialog extends Dialog {
    private TextView jujue;
    private final Context mContext;
    private OnNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private OnYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private Button yes;
    private TextView protocolTv;
    /**
     * Only the first two entries are used: index 0 for the first link and index 1 for the second.
     */
    private List<AgreementBean.DataBean> xieyiList = new ArrayList<>();

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.update_dialog);
        this.mContext = context;
    }


    /**
     * 设置取消按钮的监听
     *
     */
    public void setNoOnclickListener(OnNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }


    /**
     * 设置确定按钮的监听
     */
    public void setYesOnclickListener(OnYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_agreement_dialog_layout);
        //按空白处不能取消
        setCanceledOnTouchOutside(false);

        //初始化界面控件
        initView();
        //初始化界面数据
        try {
            // With fewer than two entries, get() throws. The exception is logged, the protocol
            // text keeps its layout content, and initEvent still runs.
            xieyiData();
        } catch (Exception e) {
            LogUtils.e("ghh", e.toString());
        }
        //初始化界面控件的事件
        initEvent();

    }


    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(view -> {
            PrivacyAgreementDialog.this.onYesButtonClick(view);
        });

        //设置取消按钮被点击后，向外界提供监听
        jujue.setOnClickListener(view -> {
            PrivacyAgreementDialog.this.onNoButtonClick(view);
        });
    }

    /**
     * This does not dismiss; the registered listener decides what happens next.
     */
    private void onYesButtonClick(View l) {
        if (yesOnclickListener != null) {
            yesOnclickListener.onYesClick();
        }
    }


    private void onNoButtonClick(View l) {
        if (noOnclickListener != null) {
            noOnclickListener.onNoClick();
        }
    }

    private void initView() {
        yes = findViewById(R.id.yes);
        TextView mTitle = findViewById(R.id.title);
        TextView mMessage = findViewById(R.id.message);
        protocolTv = findViewById(R.id.protocol);
        jujue = findViewById(R.id.jujue);
    }


    private void xieyiData() {
        StringBuffer xieyi = new StringBuffer();
        // Both names are read here and also captured by the click spans below.
        String nameOne = xieyiList.get(0).getName();
        String nameTwo = xieyiList.get(1).getName();
        xieyi.append("欢迎使用拼快乐，为了更好的保护您的隐私和个人信息安全，拼快乐根据国家相关法律规定拟定了");
        // Only the first name is checked for brackets, and the result decides for both. If the
        // first name already has brackets, the second name is appended exactly as given.
        if (nameOne.contains("《") || nameOne.contains("》")) {
            xieyi.append(nameOne);
            xieyi.append("和");
            xieyi.append(nameTwo);
        } else {
            xieyi.append("《");
            xieyi.append(nameOne);
            xieyi.append("》");
            xieyi.append("和");
            xieyi.append("《");
            xieyi.append(nameTwo);
            xieyi.append("》");
        }
        xieyi.append("，请您在使用前仔细阅读并同意。");
        LogUtils.e("ghh", "xieyi.toString():" + xieyi.toString());
        SpannableString spannableString = new SpannableString(xieyi.toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the viewer with the first entry's name as Title and its detail URL as URL.
                Intent intent = new Intent(getContext(), ProtocolWebContentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Title", nameOne);
                bundle.putString("URL", xieyiList.get(0).getDetailUrl());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }

            //去掉下划线颜色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the color_FF801E resource with no underline or shadow.
                ds.setColor(getContext().getResources().getColor(R.color.color_FF801E));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent(getContext(), ProtocolWebContentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Title", nameTwo);
                bundle.putString("URL", xieyiList.get(1).getDetailUrl());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.color_FF801E));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        };
        // This must match the prefix appended above exactly, because its length is where the first
        // link starts.
        String start = "欢迎使用拼快乐，为了更好的保护您的隐私和个人信息安全，拼快乐根据国家相关法律规定拟定了";
        // Example: a first name of 4 characters without brackets is shown as 6 characters; a first
        // name already written with brackets keeps its own length.
        int shownOne = nameOne.contains("《") || nameOne.contains("》") ? nameOne.length() : nameOne.length() + 2; // with the brackets added above
        spannableString.setSpan(clickableSpan, start.length(), start.length() + shownOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link starts one character after the first, skipping the single-character
        // joiner, and ends where the fixed closing sentence begins. With prefix length P, a
        // 6-character first name and a 5-character second name, the spans are [P, P+6) and [P+7,
        // P+12).
        spannableString.setSpan(clickableSpan1, start.length() + shownOne + 1, xieyi.toString().length() - "，请您在使用前仔细阅读并同意。".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(spannableString);
        // A fully transparent highlight means tapping a link shows no background flash.
        protocolTv.setHighlightColor(Color.parseColor("#00ffffff"));
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }

    public interface OnYesOnclickListener {
        void onYesClick();
    }

    /**
     * Replaces the list reference and must be called before the first show, since the list is read
     * in onCreate.
     */
    public void setProtocol(List<AgreementBean.DataBean> xieyiList) {
        this.xieyiList = xieyiList;
    }
}
