/*
 * Sends user feedback. The content box is required and trimmed, and it goes with the optional
 * contact field to the feedback endpoint. The page closes only when the reply's code equals
 * UrlPath.CODE.
 */
package com.calnelor.pinhappy.ui.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    private EditText feedContent;
    private EditText feedBackContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_layout);
        setTitle("意见反馈");
        feedContent = findViewById(R.id.feed_content);
        feedBackContact = findViewById(R.id.feed_back_contact);
        findViewById(R.id.feed_back_btn).setOnClickListener(v -> submitFeedBack());
    }

    private void submitFeedBack() {
        String content = feedContent.getText().toString().trim();
        // Only the content is required; the contact text may be empty and is sent trimmed as it
        // stands.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showMessage(mContext, "请输入反馈内容");
            return;
        }
        showloading();
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).userFeedBack(feedBackContact.getText().toString().trim(), content).enqueue(new Callback<NoUseBean>() {
            @Override
            public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                dismissLoading();
                NoUseBean noUseBean = response.body();
                // On a server-side failure the page stays open with the typed text kept, so the
                // user can submit again.
                if (noUseBean != null && UrlPath.CODE.equals(noUseBean.getCode())) {
                    ToastUtils.showMessage(mContext, "提交成功，感谢您的反馈");
                    finish();
                } else {
                    ToastUtils.showMessage(mContext, "提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<NoUseBean> call, Throwable t) {
                dismissLoading();
                ToastUtils.showMessage(mContext, "当前无网络连接");
            }
        });
    }
}
