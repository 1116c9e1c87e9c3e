/*
 * Gives typed access to the eighteen child views of the fragment_mine layout, beneath a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which looks each child up by
 * id in the same order as the fields are declared. bind builds the binding only when every lookup
 * succeeds. The first missing id stops the lookups and becomes a NullPointerException carrying its
 * resource name, so views after it are never searched. Every field is final, so a binding keeps
 * the views of the one tree it was built from; another tree needs another bind or inflate call.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class FragmentMineBinding {
  /**
   * Kept private and reached through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dakaiZhongjiang;

  @NonNull
  public final TextView gongzonghao;

  @NonNull
  public final RelativeLayout gongzonghaoLay;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView loginOutClick;

  @NonNull
  public final RelativeLayout mineCheckAboutClick;

  @NonNull
  public final TextView myEnjoyJiang;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout openQianao;

  /**
   * Typed as android.widget.Switch, so bind throws ClassCastException if the element with id
   * open_qiandao_sitch is another widget class; the same holds for openZhongjianSitch.
   */
  @NonNull
  public final Switch openQiandaoSitch;

  @NonNull
  public final Switch openZhongjianSitch;

  @NonNull
  public final ImageView rightImgGenxin;

  @NonNull
  public final ImageView rightUpArr;

  @NonNull
  public final RelativeLayout shouHuoAdress;

  @NonNull
  public final RelativeLayout updateClick;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout yijianFankui;

  @NonNull
  public final TextView zhongjiangHistory;

  /**
   * Receives views already resolved by bind, its only caller, which reaches this constructor only
   * after every lookup returned non-null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dakaiZhongjiang, @NonNull TextView gongzonghao,
      @NonNull RelativeLayout gongzonghaoLay, @NonNull ImageView headImg,
      @NonNull TextView loginOutClick, @NonNull RelativeLayout mineCheckAboutClick,
      @NonNull TextView myEnjoyJiang, @NonNull TextView number,
      @NonNull RelativeLayout openQianao, @NonNull Switch openQiandaoSitch,
      @NonNull Switch openZhongjianSitch, @NonNull ImageView rightImgGenxin,
      @NonNull ImageView rightUpArr, @NonNull RelativeLayout shouHuoAdress,
      @NonNull RelativeLayout updateClick, @NonNull TextView versionText,
      @NonNull RelativeLayout yijianFankui, @NonNull TextView zhongjiangHistory) {
    this.rootView = rootView;
    this.dakaiZhongjiang = dakaiZhongjiang;
    this.gongzonghao = gongzonghao;
    this.gongzonghaoLay = gongzonghaoLay;
    this.headImg = headImg;
    this.loginOutClick = loginOutClick;
    this.mineCheckAboutClick = mineCheckAboutClick;
    this.myEnjoyJiang = myEnjoyJiang;
    this.number = number;
    this.openQianao = openQianao;
    this.openQiandaoSitch = openQiandaoSitch;
    this.openZhongjianSitch = openZhongjianSitch;
    this.rightImgGenxin = rightImgGenxin;
    this.rightUpArr = rightUpArr;
    this.shouHuoAdress = shouHuoAdress;
    this.updateClick = updateClick;
    this.versionText = versionText;
    this.yijianFankui = yijianFankui;
    this.zhongjiangHistory = zhongjiangHistory;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it from
    // attaching, which is left to the check below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dakai_zhongjiang;
      // Each lookup searches the root and its descendants. A view of the wrong class throws
      // ClassCastException at the cast rather than giving the missing-id error, while a null
      // result passes the cast and is caught by the check.
      RelativeLayout dakaiZhongjiang = (RelativeLayout) rootView.findViewById(id);
      if (dakaiZhongjiang == null) {
        break missingId;
      }

      id = R.id.gongzonghao;
      TextView gongzonghao = (TextView) rootView.findViewById(id);
      if (gongzonghao == null) {
        break missingId;
      }

      id = R.id.gongzonghao_lay;
      RelativeLayout gongzonghaoLay = (RelativeLayout) rootView.findViewById(id);
      if (gongzonghaoLay == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.login_out_click;
      TextView loginOutClick = (TextView) rootView.findViewById(id);
      if (loginOutClick == null) {
        break missingId;
      }

      id = R.id.mine_check_about_click;
      RelativeLayout mineCheckAboutClick = (RelativeLayout) rootView.findViewById(id);
      if (mineCheckAboutClick == null) {
        break missingId;
      }

      id = R.id.my_enjoy_jiang;
      TextView myEnjoyJiang = (TextView) rootView.findViewById(id);
      if (myEnjoyJiang == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        // The same pattern holds for each remaining id: a null result breaks out with id still
        // holding the id just tried, so a missing number view reports R.id.number and skips the
        // ten lookups after it.
        break missingId;
      }

      id = R.id.open_qianao;
      RelativeLayout openQianao = (RelativeLayout) rootView.findViewById(id);
      if (openQianao == null) {
        break missingId;
      }

      id = R.id.open_qiandao_sitch;
      Switch openQiandaoSitch = (Switch) rootView.findViewById(id);
      if (openQiandaoSitch == null) {
        break missingId;
      }

      id = R.id.open_zhongjian_sitch;
      Switch openZhongjianSitch = (Switch) rootView.findViewById(id);
      if (openZhongjianSitch == null) {
        break missingId;
      }

      id = R.id.right_img_genxin;
      ImageView rightImgGenxin = (ImageView) rootView.findViewById(id);
      if (rightImgGenxin == null) {
        break missingId;
      }

      id = R.id.right_up_arr;
      ImageView rightUpArr = (ImageView) rootView.findViewById(id);
      if (rightUpArr == null) {
        break missingId;
      }

      id = R.id.shou_huo_adress;
      RelativeLayout shouHuoAdress = (RelativeLayout) rootView.findViewById(id);
      if (shouHuoAdress == null) {
        break missingId;
      }

      id = R.id.update_click;
      RelativeLayout updateClick = (RelativeLayout) rootView.findViewById(id);
      if (updateClick == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = (TextView) rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.yijian_fankui;
      RelativeLayout yijianFankui = (RelativeLayout) rootView.findViewById(id);
      if (yijianFankui == null) {
        break missingId;
      }

      id = R.id.zhongjiang_history;
      TextView zhongjiangHistory = (TextView) rootView.findViewById(id);
      if (zhongjiangHistory == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, dakaiZhongjiang, gongzonghao,
          gongzonghaoLay, headImg, loginOutClick, mineCheckAboutClick, myEnjoyJiang, number,
          openQianao, openQiandaoSitch, openZhongjianSitch, rightImgGenxin, rightUpArr,
          shouHuoAdress, updateClick, versionText, yijianFankui, zhongjiangHistory);
    }
    // Turns the int id into its package:type/entry name, so the exception message names the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
