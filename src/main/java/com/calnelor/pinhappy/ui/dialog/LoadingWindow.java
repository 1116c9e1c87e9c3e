/*
 * Shows a modal loading spinner in the LoadingDialog style, with an optional message supplied
 * through the two-argument constructor. onCreate inflates the layout, attaches the indicator and
 * turns off dismissal by touching outside the dialog. The message is applied once during onCreate.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.b.c_2;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.StringUtils;

public class LoadingWindow extends Dialog {
    private final Context context;
    /**
     * This is only read in initView, so it must be supplied through the constructor.
     */
    private String msg;

    public LoadingWindow(Context context) {
        super(context, R.style.LoadingDialog);
        this.context = context;
    }

    public LoadingWindow(Context context, String msg) {
        super(context, R.style.LoadingDialog);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        AVLoadingIndicatorView avi = findViewById(R.id.indicator);
        // A new indicator instance is created for each dialog and handed to the view.
        c_2 indicator = new c_2();
        avi.setIndicator(indicator);
        TextView mTextView = findViewById(R.id.tv_load);

        // When msg is null or empty, the text view keeps the visibility it has in the layout.
        if (!StringUtils.isEmpty(msg)) {
            mTextView.setText(msg);
            mTextView.setVisibility(View.VISIBLE);
        }

    }
}
