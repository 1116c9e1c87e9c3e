/*
 * Shows short or long toasts through one static Toast that is created on first use and then
 * reused, so a new message replaces the current one instead of queuing. The bottom and center
 * variants share that instance, and each resets its gravity before showing. SYN_OBJ serialises
 * access to the shared toast.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast = null;

    private static final Object SYN_OBJ = new Object();

    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only cancelToast reads this flag; the show methods display regardless of it.
     */
    private static boolean isShow = true;//默认显示

    private ToastUtils() {
        throw new UnsupportedOperationException("不能被实例化");
    }

    /**
     * 初始化toast是否可以展示的状态
     *
     * @param isShowToast
     */
    public static void controlShow(boolean isShowToast) {
        ToastUtils.isShow = isShowToast;

    }


    /**
     * 显示一般的提示信息的吐司
     *
     * @param act
     * @param msg
     */
    public static void showMessage(Context act, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showMessage(act, msg, Toast.LENGTH_SHORT);
        }
    }


    public static void showCenterMessage(Context act, String msg) {
        // Unlike the other two wrappers, this one also returns early for a null context.
        if (!TextUtils.isEmpty(msg) && act != null) {
            showMessageCenter(act, msg, Toast.LENGTH_SHORT);
        }
    }

    public static void showCenterMessageLonge(Context act, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showMessageCenter(act, msg, Toast.LENGTH_LONG);
        }
    }


    /**
     * 取消吐司
     */
    public void cancelToast() {
        if (isShow) {
            if (toast != null) {
                toast.cancel();
            }
        }
    }


    /**
     * 显示吐司
     *
     * @param act  上下文
     * @param msg  提示信息
     * @param len  显示时长
     */
    public static void showMessage(final Context act, final String msg, final int len) {
        synchronized (SYN_OBJ) {
            // An existing toast gets the new text, bottom gravity and duration; otherwise one is
            // made with the application context, so it holds no reference to the passed activity,
            // and it keeps the system default gravity.
            if (toast != null) {
                toast.setText(msg);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(len);
            } else {
                toast = Toast.makeText(act.getApplicationContext(), msg, len);
            }
            toast.show();
        }
    }

    public static void showMessageCenter(final Context act, final String msg, final int len) {
        synchronized (SYN_OBJ) {
            if (toast != null) {
                toast.setText(msg);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(len);
            } else {
                // Gravity is set on creation here too, so even the first center toast is centered.
                toast = Toast.makeText(act.getApplicationContext(), msg, len);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        }
    }
}
