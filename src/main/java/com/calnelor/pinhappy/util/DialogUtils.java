/*
 * Turns argument lists into configured dialogs. Each static method creates the matching dialog's
 * Builder from the given context, passes the text, numbers, image address and click listeners to
 * its setters, then calls create() and show() at once. Nothing is kept between calls, and the
 * built dialog is not returned, so a caller that must react to the user does it inside the
 * listeners it passes. The two CustomDialog methods differ only in whether a negative button is
 * configured.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.DialogInterface;

import com.calnelor.pinhappy.ui.dialog.CustomDialog;
import com.calnelor.pinhappy.ui.dialog.ExchargeDialog;
import com.calnelor.pinhappy.ui.dialog.ExitDialog;
import com.calnelor.pinhappy.ui.dialog.TaskCoinDialog;
import com.calnelor.pinhappy.ui.dialog.WinnerDialog;

public class DialogUtils {
    /**
     * @param mContext             上下文信息
     * @param title                标题
     * @param message              提示信息
     * @param positiveButtonText   执行按钮文本
     * @param listenertext         执行
     */

    public static void showSingleDialog(Context mContext, String title, String message, String positiveButtonText,
                                        DialogInterface.OnClickListener listenertext) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setTitle(title);
        // Only a positive button is configured here, and listenertext receives the click for
        // positiveButtonText.
        builder.setPositiveButton(positiveButtonText, listenertext);
        builder.create().show();

    }

    /**
     * @param mContext                    上下文信息
     * @param title                       标题
     * @param message                     提示信息
     * @param positiveButtonText          执行按钮文本
     * @param positiveButtonClickListener 执行
     * @param negativeButtonText          取消按钮文本
     * @param negativeButtonClickListener 取消
     */
    public static void showCommonDialog(Context mContext, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener,
                                        String negativeButtonText, DialogInterface.OnClickListener negativeButtonClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButtonText, positiveButtonClickListener);
        // Both buttons take their text and listener as pairs in argument order, positive first and
        // then negative.
        builder.setNegativeButton(negativeButtonText, negativeButtonClickListener);
        builder.create().show();
    }


    public static void showExchargeDialog(Context mContext, String text,int coin, int exchargeText, DialogInterface.OnClickListener listenerCoin, DialogInterface.OnClickListener listenertext,DialogInterface.OnClickListener listenergold) {
        ExchargeDialog.Builder builder = new ExchargeDialog.Builder(mContext);
        builder.setTips(text);
        // coin goes to setCoin and the int exchargeText goes to setCharge; the three listeners map
        // in order to the coin button, the exchange button and the gold click listener.
        builder.setCoin(coin);
        builder.setCharge(exchargeText);
        builder.setCoinButton(listenerCoin);
        builder.setExchargeButton(listenertext);
        builder.setGoldClickListener(listenergold);
        builder.create().show();

    }

    public static void showWinnerDialog(Context mContext, String text, String img, DialogInterface.OnClickListener listenerCoin, DialogInterface.OnClickListener listenertext) {
        WinnerDialog.Builder builder = new WinnerDialog.Builder(mContext);
        // listenerCoin is set as the continue button listener and listenertext as the receive
        // button listener.
        builder.setTips(text);
        builder.setIvUrl(img);
        builder.setContinueButton(listenerCoin);
        builder.setReceiveButton(listenertext);
        builder.create().show();
    }
    public static void showCoinReceiveDialog(Context mContext, int coin, int luckCoin, DialogInterface.OnClickListener listenerCoin, DialogInterface.OnClickListener listenertext) {
        TaskCoinDialog.Builder builder = new TaskCoinDialog.Builder(mContext);
        // coin is passed as the balance and luckCoin as the coin amount; listenerCoin drives the
        // coin button and listenertext the luck button.
        builder.setBalance(coin);
        builder.setCoin(luckCoin);
        builder.setCoinButton(listenerCoin);
        builder.setLuckButton(listenertext);
        builder.create().show();
    }

    /**
     * 退出dailog
     */
    public static void showExitDialog(Context mContext, String img, DialogInterface.OnClickListener listenerCoin, DialogInterface.OnClickListener listenertext) {
        ExitDialog.Builder builder = new ExitDialog.Builder(mContext);
        builder.setUrl(img);
        // listenerCoin is bound to the negative button and listenertext to the positive one.
        builder.setNegativeButton(listenerCoin);
        builder.setPositiveButton(listenertext);
        builder.create().show();
    }

}
