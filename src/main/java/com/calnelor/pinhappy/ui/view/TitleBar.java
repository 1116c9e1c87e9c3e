/*
 * A reusable title bar. It inflates view_title_bar into itself, wires the left, close and right
 * click targets to one OnTitleBarClickListener, and offers setters that switch the right area
 * between text, image or both and show or hide each button. Clicks are forwarded only while a
 * listener is set; taps before setOnTitleBarClickListener are ignored. The bar's height is read
 * later through a posted callback, so the returned value lags one call behind.
 */
package com.calnelor.pinhappy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

public class TitleBar extends LinearLayout {
  private ImageButton mLeftBtn;
  private LinearLayout mLeftLayout;

  private LinearLayout closeLeftBtn;

  private LinearLayout mRightBtn;

  private TextView mRightText;
  private ImageView mRightImg;

  private TextView mTitleTv;
  private RelativeLayout titleBarLayout;

  /**
   * Single receiver for all bar clicks. It may be null, and every handler checks for that.
   */
  private OnTitleBarClickListener mTitleBarClickListener;

  /**
   * Held for getting the inflater in init and for resolving string resources in setTitle(int).
   */
  private final Context mContext;
  /**
   * Last height read from titleBarLayout; it stays 0 until a posted measurement has run.
   */
  private int titleBarHigh;

  /**
   * leftBtnClick is raised by both the left button and the left layout, and rightBtnClick by both
   * the right area and its image, with the tapped view passed along.
   */
  public interface OnTitleBarClickListener {

    public void leftCloseClick();
    public void leftBtnClick();
     void rightBtnClick(View view);
  }

  public TitleBar(final Context context) {
    super(context);
    // Assigned before init because init needs the context to obtain the inflater.
    mContext = context;
    init();
  }

  public TitleBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  private void init() {
    final LayoutInflater inflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with this as the root attaches the layout's contents as children of the bar, so
    // the lookups below search the bar's own hierarchy.
    final View contentView = inflater.inflate(R.layout.view_title_bar, this);
    mLeftBtn = contentView.findViewById(R.id.btn_left);
    mLeftLayout = contentView.findViewById(R.id.li_left_btn);
    closeLeftBtn = contentView.findViewById(R.id.close_left_btn);
     titleBarLayout = contentView.findViewById(R.id.title_bar_layout);

    mTitleTv = contentView.findViewById(R.id.tv_title);

    mRightBtn = contentView.findViewById(R.id.li_right_btn);

       mRightText = contentView.findViewById(R.id.tv_right_btn);
       mRightImg = contentView.findViewById(R.id.tv_right_img);
        contentView.findViewById(R.id.viewdist);

     // Each lambda reads mTitleBarClickListener at click time, so replacing the callback later
     // needs only setOnTitleBarClickListener, not rewiring.
     mLeftBtn.setOnClickListener(v -> onLeftButtonClick(v));
     closeLeftBtn.setOnClickListener(v -> onLeftCloseClick(v));
     mLeftLayout.setOnClickListener(v -> onLeftLayoutClick(v));
     mRightBtn.setOnClickListener(v -> onRightButtonClick(v));
     mRightImg.setOnClickListener(v -> onRightImageClick(v));
  }

  private void onLeftButtonClick(final View view)
  {
    if (mTitleBarClickListener != null) mTitleBarClickListener.leftBtnClick();
  }
  private void onLeftCloseClick(final View view)
  {
    if (mTitleBarClickListener != null) mTitleBarClickListener.leftCloseClick();
  }

  private void onLeftLayoutClick(final View view)
  {
    if (mTitleBarClickListener != null) mTitleBarClickListener.leftBtnClick();
  }

  private void onRightButtonClick(final View view) {
    if (mTitleBarClickListener != null) mTitleBarClickListener.rightBtnClick(view);

  }
  private void onRightImageClick(final View view) {
    if (mTitleBarClickListener != null) mTitleBarClickListener.rightBtnClick(view);
  }

  private void updateTitleBarHeight () {
   this.titleBarHigh = this.titleBarLayout.getHeight();
  }

  /**
   * Schedules a height measurement after layout and returns the last measured value.
   */
  public int titlebarHigh() {
    // Example: the first call returns 0. Once the bar is laid out and the posted runnable has run,
    // a later call returns the measured height, e.g. 144 px, so callers needing a fresh value must
    // call again after layout.
    titleBarLayout.post(() -> updateTitleBarHeight());
    return this.titleBarHigh;
  }

  /**
   * Only the right container's visibility changes; the text and image keep whatever state the
   * setters below gave them.
   */
  public void setRightButtonVisibility(boolean isShow) {
     if(isShow) {
       this.mRightBtn.setVisibility(View.VISIBLE);
     }else {
       this.mRightBtn.setVisibility(View.GONE);
     }
  }
  public void setLeftCloseButtonVisibility(boolean isShow) {
    if(isShow) {
      this.closeLeftBtn.setVisibility(View.VISIBLE);
    }else {
      this.closeLeftBtn.setVisibility(View.GONE);
    }
  }

  /**
   * Makes the right area visible, shows the image and hides the text. setRightButtonText does the
   * reverse, and setRightTextDrawable shows both.
   */
  public void setRightButtonDrawable(final int nResId) {
    mRightBtn.setVisibility(View.VISIBLE);
    mRightText.setVisibility(View.GONE);
     mRightImg.setVisibility(View.VISIBLE);
     mRightImg.setBackgroundResource(nResId);

  }
  public void setRightButtonText(final String nText) {
       mRightBtn.setVisibility(View.VISIBLE);
       mRightText.setVisibility(View.VISIBLE);
       mRightText.setText(nText);
       mRightImg.setVisibility(View.GONE);
  }

  public void setRightTextDrawable( String nText, final int nResId) {
    mRightBtn.setVisibility(View.VISIBLE);
    mRightText.setVisibility(View.VISIBLE);
    mRightImg.setVisibility(View.VISIBLE);
    mRightText.setText(nText);
    mRightImg.setBackgroundResource(nResId);

  }


  /**
   * 设置右键字体颜色
   * @param color
   */
  public void setRightButtonTextColor(int color) {
    mRightText.setTextColor(color);
  }

  public void setOnTitleBarClickListener(final OnTitleBarClickListener titleBarClickListener) {
    this.mTitleBarClickListener = titleBarClickListener;
  }

  public void setTitle(final int resId) {
    // getText keeps any styling in the string resource, which a plain String would lose.
    mTitleTv.setText(mContext.getText(resId));
  }

  public void setTitle(final String title) {
    mTitleTv.setText(title);
  }

  public void setLeftBtnBackground(int id){
    mLeftBtn.setBackgroundResource(id);
  }
  /**
   * Both views are toggled together because either one triggers leftBtnClick; hiding only one
   * would leave a tappable back target.
   */
  public void setLeftButtonVisibility(boolean isShow) {
    if(isShow) {
      this.mLeftBtn.setVisibility(View.VISIBLE);
      this.mLeftLayout.setVisibility(View.VISIBLE);
    }else {
      this.mLeftBtn.setVisibility(View.GONE);
      this.mLeftLayout.setVisibility(View.GONE);
    }
  }
}
