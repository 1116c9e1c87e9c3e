/*
 * Shows a bottom sheet with a title, two option rows and a cancel row. ButterKnife binds the views
 * and routes their clicks to onViewClicked. setData must be called before the first show, because
 * onCreate copies the strings into the views only once. The option rows call their listeners
 * without dismissing, while cancel closes the dialog.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.LogUtils;

import java.util.Objects;

public class OcrSelectTypeDialog extends Dialog {

    @BindView(R.id.slect_title)
    TextView slectTitle;
    @BindView(R.id.take_photo)
    TextView takePhoto;
    @BindView(R.id.take_pic)
    TextView takePic;
    @BindView(R.id.cancel)
    TextView cancel;
    private String title, oneStr, twoStr;
    private OnTakePhotoListner onTakePhotoListner;
    private OnTakePicListner onTakePicListner;

    public OcrSelectTypeDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    /**
     * Only stores the strings. Calls made after the dialog is created do not update the views,
     * since initData runs only in onCreate.
     */
    public void setData(String title, String oneStr, String twoStr) {
        this.title = title;
        this.oneStr = oneStr;
        this.twoStr = twoStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocr_select_dialog_layout);

        // Binding must come before initData, because the annotated fields stay null until they are
        // bound.
        ButterKnife.bind(this);
        // If setting up the window fails, the error is logged and skipped, so initData still fills
        // the text.
        try {
            Window mWindow = this.getWindow();
            Objects.requireNonNull(mWindow).setGravity(Gravity.BOTTOM);
            Window window = this.getWindow();
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            LogUtils.e("ghh", e.toString());
        }
        initData();
    }


    private void initData() {
        slectTitle.setText(title);
        takePhoto.setText(oneStr);
        takePic.setText(twoStr);
    }

    @OnClick({R.id.cancel, R.id.take_photo, R.id.take_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // cancel() goes through cancellation, so any cancel listener fires before the
                // dialog dismisses.
                cancel();
                break;
            case R.id.take_photo:
                // The dialog stays open after an option is picked, so the listener must dismiss it
                // if needed.
                if (onTakePhotoListner != null) onTakePhotoListner.takePhoto();
                break;
            case R.id.take_pic:
                if (onTakePicListner != null) onTakePicListner.takePic();
                break;
        }
    }

    public void setTakePhoto(OnTakePhotoListner onTakePhotoListner) {
        this.onTakePhotoListner = onTakePhotoListner;
    }

    public void setTakePic(OnTakePicListner onTakePicListner) {
        this.onTakePicListner = onTakePicListner;
    }

    public interface OnTakePhotoListner {
        void takePhoto();
    }

    public interface OnTakePicListner {
        void takePic();
    }

}
