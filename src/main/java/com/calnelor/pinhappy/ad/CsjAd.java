/*
 * Shows a video ad for a task and reports what happens with it. jumpAd opens a shared loading
 * window, then asks the passed ad loader for an ad, using pageId as its code id. The load callback
 * keeps the ad object and installs its listeners, and the cached callback shows it on the
 * context's Activity and drops it. Showing the ad or an error closes the loading window and clears
 * the static field. Closing the ad posts an EventBus message carrying taskID and records an event
 * point for the two known task types.
 */
package com.calnelor.pinhappy.ad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.ui.dialog.LoadingWindow;
import com.calnelor.pinhappy.ui.fragment.CoinFragment;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class CsjAd {
    private static final String TAG = "CsjAd";
    /**
     * Static, so one window is shared by every jumpAd call; it keeps the Context it was built with
     * until the field is nulled.
     */
    private static LoadingWindow loadingWindow;

    //显示加载提示框
    private static void showloading(Context mContext) {
        // This window is shared across calls. It is built again when the caller's context is not
        // the one it was built with, and reset to null in onShow and onError.
        if (loadingWindow == null || ((ContextWrapper) loadingWindow.getContext()).getBaseContext() != mContext) {
            loadingWindow = new LoadingWindow(mContext);
        }

        // mContext must be an Activity, or the cast throws ClassCastException. The window is shown
        // only when that Activity is neither destroyed nor finishing and the window is not already
        // up, so repeated calls don't stack it.
        if (!((Activity) mContext).isDestroyed() & !((Activity) mContext).isFinishing() & !loadingWindow.isShowing()) {
            loadingWindow.show();
        }

    }

    //加载广告
    public static void jumpAd(final Context context, int userType, final long taskID, final int taskType, TTVfNative mTTAdNative, String pageId) {
        // The window is up for the whole load, and only onShow or onError takes it down, so a load
        // that never calls back leaves it showing.
        showloading(context);
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(pageId)
                .build();

        mTTAdNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {
            // Set in onRdVideoVrLoad and read in onRdVideoCached, so the load callback must come
            // first; it is nulled after showing, so a later cached call only logs.
            TTRdVideoObject ttRdVideoObject;

            @Override
            public void onError(int code, String message) {
                // No ad comes, so the loading window goes as in onShow.
                if (!((Activity) context).isDestroyed() && loadingWindow != null && loadingWindow.isShowing()) {
                    loadingWindow.cancel();
                }
                // Nulled even when the window was not showing, so the next showloading call builds
                // a fresh one.
                loadingWindow = null;
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ttRdVideoObject) {
                this.ttRdVideoObject = ttRdVideoObject;

                ArrayMap hashMap = new ArrayMap();
                hashMap.put("adReplySuccessNum", 1);
                hashMap.put("codeBit", 2);
                hashMap.put("adType", 1);
                hashMap.put("userType", userType);

                ttRdVideoObject.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    @Override
                    public void onShow() {
                        // Unlike onError, this also checks isFinishing before cancelling.
                        if (!((Activity) context).isDestroyed() & !((Activity) context).isFinishing() && loadingWindow != null && loadingWindow.isShowing()) {
                            loadingWindow.cancel();
                        }
                        loadingWindow = null;

                        // The third argument to eventPoint tells the task kinds apart: 1 for
                        // DAY_TASK_TYPE and 3 for SIGN_VIDEO_TASK_TYPE; any other taskType records
                        // nothing.
                        switch (taskType) {
                            case CoinFragment.DAY_TASK_TYPE:
                                ClickRecordingUtil.eventPoint(context, BuryingPointCode.START_URGE_VIDEO,
                                        1, "", "");
                                break;
                            case CoinFragment.SIGN_VIDEO_TASK_TYPE:

                                ClickRecordingUtil.eventPoint(context, BuryingPointCode.START_URGE_VIDEO,
                                        3, "", "");
                                break;
                        }

                    }

                    @Override
                    public void onVideoBarClick() {
                    }

                    @Override
                    public void onClose() {
                        MessageEvent messageEvent = MessageEvent.getInstance();
                        // mCode is chosen by taskType, e.g. SIGN_VIDEO_TASK_TYPE gives
                        // EVENT_FINISH_SIGN_WATCH_VIDEO; for other types mCode stays as
                        // getInstance returned it, while mData is still set to taskID.
                        if (taskType == CoinFragment.DAY_TASK_TYPE) {
                            messageEvent.mCode = EventBusCode.EVENT_FINISH_TASK_WATCH_VIDEO;
                        } else if (taskType == CoinFragment.SIGN_VIDEO_TASK_TYPE) {
                            messageEvent.mCode = EventBusCode.EVENT_FINISH_SIGN_WATCH_VIDEO;
                        }
                        messageEvent.mData = taskID;
                        // Posted when the ad is closed rather than when the video completes;
                        // onVideoComplete and onRdVerify do nothing.
                        EventBus.getDefault().post(messageEvent);

                        // Uses the same codes as onShow but with the EFFECTIVE point, so an ad
                        // that is shown and then closed records both points.
                        switch (taskType) {
                            case CoinFragment.DAY_TASK_TYPE:
                                ClickRecordingUtil.eventPoint(context, BuryingPointCode.START_URGE_VIDEO_EFFECTIVE,
                                        1, "", "");
                                break;
                            case CoinFragment.SIGN_VIDEO_TASK_TYPE:
                                ClickRecordingUtil.eventPoint(context, BuryingPointCode.START_URGE_VIDEO_EFFECTIVE,
                                        3, "", "");
                                break;
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRdVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                });

                ttRdVideoObject.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onRdVideoCached() {
                // A cached callback that arrives without a loaded object logs a message instead of
                // showing anything.
                if (this.ttRdVideoObject != null) {
                    LogUtils.e("广告", "" + ttRdVideoObject.getRdVideoVrType());
                    switch (ttRdVideoObject.getRdVideoVrType()) {
                        case 0:
                            break;
                        case 1:
                            break;
                    }
                    // context must be an Activity here too; the field is cleared after showing, so
                    // this object is shown only once.
                    ttRdVideoObject.showRdVideoVr((Activity) context);
                    ttRdVideoObject = null;
                } else {
                    LogUtils.e(TAG, "请先加载广告");
                }
            }
        });
    }


}
