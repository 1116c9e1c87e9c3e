/*
 * Base activity that places each subclass layout under a TitleBar and pairs setup with teardown.
 * onCreate calls the application's addActivity and registers with EventBus, and onDestroy undoes
 * both. setContentView builds a vertical LinearLayout whose first child is the title bar, and
 * title changes are copied into the bar. Both left title-bar buttons finish the activity. The
 * class also offers helpers that show and dismiss a lazily created loading window, show a dialog,
 * and start activities.
 */
package com.calnelor.pinhappy.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.ui.dialog.LoadingWindow;
import com.calnelor.pinhappy.ui.view.TitleBar;
import com.calnelor.pinhappy.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity implements TitleBar.OnTitleBarClickListener {
    /**
     * Set to this activity in onCreate.
     */
    protected Context mContext;
    /**
     * Null until setContentView(int) runs. The right-button and close-button setters use it
     * without a null check, so call them only after setContentView.
     */
    private TitleBar titleBar;
    private LoadingWindow loadingWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ((YouXinApplication) getApplication()).addActivity(this);
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //标题栏在上，子类布局在下
    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = createRoot();
        // attachToRoot true appends the subclass layout as the second child, directly below the
        // title bar.
        LayoutInflater.from(this).inflate(layoutResID, root, true);
        super.setContentView(root);
    }

    private LinearLayout createRoot() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        titleBar.setOnTitleBarClickListener(this);
        // String.valueOf turns a null title into the text "null".
        titleBar.setTitle(String.valueOf(getTitle()));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // onTitleChanged can run before setContentView has created the title bar, hence the null
        // check.
        if (titleBar != null) {
            titleBar.setTitle(String.valueOf(title));
        }
    }

    public void setTitleBarVisiable(boolean isShow) {
        if (titleBar != null) {
            titleBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightButtonText(String text) {
        // No null check here: this throws if setContentView(int) has not run yet.
        titleBar.setRightButtonText(text);
    }

    public void setRightButtonVisibility(boolean isShow) {
        titleBar.setRightButtonVisibility(isShow);
    }

    public void setLeftCloseButtonVisibility(boolean isShow) {
        titleBar.setLeftCloseButtonVisibility(isShow);
    }

    @Override
    public void leftBtnClick() {
        finish();
    }

    @Override
    public void leftCloseClick() {
        finish();
    }

    @Override
    public void rightBtnClick(View view) {
    }

    public void showloading() {
        // runOnUiThread lets callers on any thread use this; on the UI thread it runs immediately.
        runOnUiThread(() -> {
            // A finishing activity gets no loading window.
            if (isFinishing()) {
                return;
            }
            // Created once and reused; the isShowing check makes repeated calls show it only once.
            if (loadingWindow == null) {
                loadingWindow = new LoadingWindow(this);
            }
            if (!loadingWindow.isShowing()) {
                loadingWindow.show();
            }
        });
    }

    public void dismissLoading() {
        runOnUiThread(() -> {
            if (loadingWindow != null && loadingWindow.isShowing()) {
                loadingWindow.dismiss();
            }
        });
    }

    public void showDialog(Dialog dialog) {
        // Null dialogs, finishing activities and dialogs already showing are skipped without
        // error.
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void startWebViewActivity(String title, String url) {
        Intent intent = new Intent(this, WebContentActivity.class);
        // The extras are keyed "Title" and "URL", the keys the receiving activity must read.
        intent.putExtra("Title", title);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Subscribe
    public void getCode(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the window does not outlive the activity it belongs to.
        if (loadingWindow != null && loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }
        // Matches the registration in onCreate, so EventBus stops holding this destroyed activity.
        EventBus.getDefault().unregister(this);
        ((YouXinApplication) getApplication()).removeActivity(this);
    }
}
