/*
 * Connects a MineFragment to its inflated view tree. The constructor looks up each required view
 * by id, stores the typed views the fragment needs in its fields, and sends clicks on eleven views
 * to the fragment's onClick handlers through debounced listeners. The clicked views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind is meant to
 * be called once; after it the fragment's view fields are null, and a second call throws.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View viewHeadImg;

  private View viewMineCheckAboutClick;

  private View viewLoginOutClick;

  private View viewMyEnjoyJiang;

  private View viewZhongjiangHistory;

  private View viewGongzonghaoLay;

  private View viewOpenQianao;

  private View viewShouHuoAdress;

  private View viewYijianFankui;

  private View viewUpdateClick;

  private View viewLxwm;

  /**
   * source is the fragment's root view. Every lookup is required, so a layout that lacks one of
   * these ids, or holds a view of a different type than the cast, makes construction throw with a
   * message naming the field or method.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The same view is stored in a field and also given a click listener, so it is looked up once
    // and reused for both.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    viewHeadImg = view;
    // With the debounced listener, rapid repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields that have no click handler are looked up and cast in one step.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_check_about_click, "field 'mineCheckAboutClick' and method 'onClick'");
    target.mineCheckAboutClick = Utils.castView(view, R.id.mine_check_about_click, "field 'mineCheckAboutClick'", RelativeLayout.class);
    viewMineCheckAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightImgGenxin = Utils.findRequiredViewAsType(source, R.id.right_img_genxin, "field 'rightImgGenxin'", ImageView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    // The description names onClick twice because two handlers are bound to this one view.
    view = Utils.findRequiredView(source, R.id.login_out_click, "field 'loginOutClick', method 'onClick', and method 'onClick'");
    target.loginOutClick = Utils.castView(view, R.id.login_out_click, "field 'loginOutClick'", TextView.class);
    viewLoginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads run on each tap, the view-taking one first; swapping these lines changes
        // which handler sees the click first.
        target.onClick(p0);
        target.onClick();
      }
    });
    target.openZhongjianSitch = Utils.findRequiredViewAsType(source, R.id.open_zhongjian_sitch, "field 'openZhongjianSitch'", Switch.class);
    target.openQiandaoSitch = Utils.findRequiredViewAsType(source, R.id.open_qiandao_sitch, "field 'openQiandaoSitch'", Switch.class);
    // Views bound only for clicks are not stored on the fragment; they all share onClick(View),
    // which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.zhongjiang_history, "method 'onClick'");
    viewZhongjiangHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_enjoy_jiang, "method 'onClick'");
    viewMyEnjoyJiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_qianao, "method 'onClick'");
    viewOpenQianao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_huo_adress, "method 'onClick'");
    viewShouHuoAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongzonghao_lay, "method 'onClick'");
    viewGongzonghaoLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian_fankui, "method 'onClick'");
    viewYijianFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lxwm, "method 'onClick'");
    viewLxwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_click, "method 'onClick'");
    viewUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so a second unbind
    // hits the check and throws instead of touching the views again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the view tree be released while the fragment
    // object lives on.
    target.headImg = null;
    target.number = null;
    target.mineCheckAboutClick = null;
    target.rightImgGenxin = null;
    target.versionText = null;
    target.loginOutClick = null;
    target.openZhongjianSitch = null;
    target.openQiandaoSitch = null;

    // Each anonymous listener holds the fragment, so clearing the listeners breaks the link from
    // the views back to it.
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
    viewMineCheckAboutClick.setOnClickListener(null);
    viewMineCheckAboutClick = null;
    viewLoginOutClick.setOnClickListener(null);
    viewLoginOutClick = null;
    viewZhongjiangHistory.setOnClickListener(null);
    viewZhongjiangHistory = null;
    viewMyEnjoyJiang.setOnClickListener(null);
    viewMyEnjoyJiang = null;
    viewOpenQianao.setOnClickListener(null);
    viewOpenQianao = null;
    viewShouHuoAdress.setOnClickListener(null);
    viewShouHuoAdress = null;
    viewGongzonghaoLay.setOnClickListener(null);
    viewGongzonghaoLay = null;
    viewYijianFankui.setOnClickListener(null);
    viewYijianFankui = null;
    viewUpdateClick.setOnClickListener(null);
    viewUpdateClick = null;
    viewLxwm.setOnClickListener(null);
    viewLxwm = null;
  }
}
