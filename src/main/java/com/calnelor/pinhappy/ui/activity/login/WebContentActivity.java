/*
 * Shows a web page in a WebView, taking its URL, title and flags from the launching intent's
 * extras, and connects what the page asks for to native code. readyData builds mUrl (adding
 * productId) before onCreate loads it. The WebViewClient hands non-http schemes to outside apps
 * and cancels on certificate errors; after each page it may change the title bar, the title and
 * the orientation. For file inputs, the page's callback is stored in onShowFileChooser, then
 * permissions are requested, then take or cancelFileChooser runs, and onActivityResultAbovel
 * delivers the URIs and clears the callback. Download requests go through the shared AndPermission
 * listener, either to DownloadManager or, after a denial, to a browser chooser.
 */
package com.calnelor.pinhappy.ui.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.androidbug.AndroidBug5497Workaround;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.receiver.DownloadCompleteReceiver;
import com.calnelor.pinhappy.ui.view.WebProgress;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;
import com.calnelor.pinhappy.util.WebViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 展示web地址的
 */
public class WebContentActivity extends BaseActivity {

    private WebView mWebView;
    private WebProgress progressBar;
    private String mTitle;//导航栏标题
    private String mUrl = "";
    /**
     * Static so that the static MyThread can reach it. Each readyData call replaces it, and every
     * message it handles puts the window in fullscreen on the thread that created it.
     */
    private static Handler handler;
    private View decorView;
    private String jumpMain = "";
    /**
     * Set to true when a page finishes while mTitle equals the pay-result title; nothing in the
     * shown code sets it back to false.
     */
    private boolean jumpPayResult = false;



    /**
     * Starts true. The first storage denial shows the explanation dialog and sets this to false,
     * so every later denial goes straight to the browser download.
     */
    private boolean showStroagebln = true;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_web_proctor);
        setLeftCloseButtonVisibility(true);
        decorView = getWindow().getDecorView();
        mWebView = findViewById(R.id.security_web_sign);
        progressBar = findViewById(R.id.progressBar);
        // Any exception during setup is only logged, so the activity stays in whatever state it
        // had reached; for example, if readyData throws, no URL is loaded.
        try {
            // Must run before the zhenduanValue check and loadUrl, because both read fields that
            // readyData fills in.
            readyData();//设置url
            // The keyboard workaround is skipped only for the detail-page diagnostic mode; every
            // other value, including "", applies it.
            if (!"detailPageZhenduan".equals(zhenduanValue)) {
                AndroidBug5497Workaround.assistActivity(this); //适配全面屏键盘遮挡输入框
            }
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速
            WebViewUtils.setDefaultWebSettings(mWebView, mContext);
            mWebView.loadUrl(mUrl);// 加载需要显示的网页
            webChromeClient();//web标准拓展
            downloadListener();//下载apk
            webViewClientPay();//跳转h5支付
            // Exposes JsInteration to page scripts as window.handle; the script injected in
            // onPageFinished calls window.handle.show by this name.
            mWebView.addJavascriptInterface(new JsInteration(), "handle");
        } catch (Exception e) {
            LogUtils.e("ghh", e.toString());
        }
    }

    private String payTitle;
    private String payUrl;
    private String picUrl;
    private int stepOneStatus;
    private int stepTwoStatus;
    private String ifCamera;
    private String openVideo;
    /**
     * Starts as "" so the equals checks in onCreate and onPageFinished work even when no extra was
     * supplied.
     */
    private String zhenduanValue = "";
    private String productId;
    private String productIdZhenDuan;

    /**
     * These three fields hold the latest download request, because the permission callback gets no
     * download arguments and reads the values from here.
     */
    private String apkUrl;//apk下载地址
    private String apkContentDisposition;
    private String apkMimetype;

    private String apkimgUrl;
    private String downloadTip;
    /**
     * Created anew in each onResume and unregistered in onPause; downloadBySystem registers it
     * again with the download-complete filter.
     */
    private DownloadCompleteReceiver receiver;

    private void readyData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each read passes "" as the default, so a missing key gives an empty string
                // instead of null for the contains and equals calls that follow.
                mTitle = bundle.getString("Title", "");
                setTitle(mTitle);
                jumpMain = bundle.getString("jumpMain", "");
                payTitle = bundle.getString("PayTitle", "");
                payUrl = bundle.getString("PayURL", "");
                productId = bundle.getString("productId", "");
                LogUtils.e("产品id", "" + productId);
                mUrl = bundle.getString("URL", "");
                ifCamera = bundle.getString("ifCamera", "");
                openVideo = bundle.getString("openVideo", "");
                zhenduanValue = bundle.getString("zhenduanValue", "");
                downloadTip = bundle.getString("downloadTip", "");
                apkimgUrl = bundle.getString("apkimgUrl", "");
            }

            // Either diagnostic mode sets ifCamera to "0" and hides the title bar, whatever the
            // intent supplied.
            if ("homePageZhenduan".equals(zhenduanValue) || "detailPageZhenduan".equals(zhenduanValue)) {
                ifCamera = "0";
                setTitleBarVisiable(false);
            }


            if (!StringUtils.isEmpty(productId)) {
                LogUtils.e("h5访问埋点统计埋点", "开始" + productId);
                if (mUrl.contains("?")) {
                    mUrl += "&productId=" + productId;
                } else {
                    mUrl += "?productId=" + productId;
                }
            }


            // The feedback button shows only when the stored role is "2" and the URL contains one
            // of the listed substrings anywhere, path or query.
            if ("2".equals(ConfigUtils.getUserRole()) && (mUrl.contains("verifyRole") || mUrl.contains("vipHome") || mUrl.contains("vipHomeOne") || mUrl.contains("vipPage") || mUrl.contains("vipPageOne"))) {

                setRightButtonText("意见反馈");
                setRightButtonVisibility(true);
            }
            LogUtils.e("ghh", "WebContentActivity初始url：" + mUrl);
        }

        // A Handler built without a Looper binds to the current thread's looper. Here that is the
        // main thread, because readyData runs from onCreate, so the window change happens on the
        // UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                WebContentActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        };
    }


    /**
     * The request code is the chooser type constant, so onRequestPermissionsResult can tell a
     * photo request from a video one.
     */
    private void requestChooserPermissions(String[] permissins, int type) {
        ActivityCompat.requestPermissions(this, permissins, type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PHOTO_PERMISSION == requestCode) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                take(requestCode);
            } else {
                cancelFileChooser();
            }
        } else if (VIDEO_PERMISSION == requestCode) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                take(requestCode);
            } else {
                cancelFileChooser();
            }
        }
    }

    //设置webViewClient以便唤起支付宝
    private void webViewClientPay() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("ghh", "支付链接：" + url);
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // 跳转微信失败
                        ToastUtils.showMessage(mContext, "调起微信支付失败");
                    }
                }
                // Returns true whether or not the launch worked, so a failed launch shows the
                // toast and the WebView does not try to open the scheme.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent aliIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(aliIntent);
                    } catch (Exception e) {
                        // 跳转支付宝客户端失败
                        ToastUtils.showMessage(mContext, "未检测到支付宝客户端，请安装后重试");
                    }
                    return true;
                }
                // Other non-http schemes start only if at least one activity resolves them. Both
                // outcomes return true. URLs starting with "http", including "https", reach the
                // default handling.
                if (!url.startsWith("http")) {
                    try {
                        Log.d("test", "非http开头..url:" + url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        boolean isInstall = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        Log.d("test", "是否安装要跳转的app:" + isInstall);
                        if (isInstall) {
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                        Log.d("test", e.toString());

                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // 证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Cancelling stops the page load on any certificate error instead of continuing.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("ghh", "onPageFinished标题：" + view.getTitle());
                // Compares the title as it stands before this page can replace it a few lines
                // below.
                if ("支付结果".equals(mTitle)) {
                    jumpPayResult = true;
                }

                // In the detail diagnostic page, the title bar appears only when there is history
                // to go back to, so the first page stays without a bar.
                if ("detailPageZhenduan".equals(zhenduanValue)) {//检测页
                    if (mWebView.canGoBack()) {
                        setTitleBarVisiable(true);
                    } else {
                        setTitleBarVisiable(false);
                    }
                }

                // The page title is used only when it is non-empty, contains no "http" and is at
                // most 10 characters long. Example: a 12-character title leaves the old title in
                // place.
                if (!StringUtils.isEmpty(view.getTitle()) && !view.getTitle().contains("http") && view.getTitle().length() < 11) {
                    setTitle(view.getTitle());//重新加载网页设置页面标题
                    mTitle = view.getTitle();
                    // Runs after mTitle is updated, so navagation checks the new title.
                    navagation();
                }



                LogUtils.e("ghh", "url：" + url);

                // Calls JsInteration.show with the body HTML through the "handle" name; show only
                // logs it.
                view.loadUrl("javascript:window.handle.show(document.body.innerHTML);");

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }


    /**
     * Acts only for one specific title: it hides the title bar, sets system UI flags chosen by API
     * level, and locks landscape. The back, close and exit-dialog paths set portrait again.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void navagation() {
        //更新标题栏
        if (mTitle.equals("途游捕鱼")) {
            setTitleBarVisiable(false);
            int currentapiVersion = Build.VERSION.SDK_INT;
            // Above Honeycomb and below KitKat one flag value is used, and from KitKat up another.
            // At Honeycomb or below only the landscape lock applies.
            if (currentapiVersion > Build.VERSION_CODES.HONEYCOMB && currentapiVersion < Build.VERSION_CODES.KITKAT) {//全屏
                decorView.setSystemUiVisibility(8);
            } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {//19及以上 全屏
                int uiOptions = 0x00001006;
                decorView.setSystemUiVisibility(uiOptions);
            }
            //强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void downloadListener() {
        // Each WebView download request goes to startApkDownload, which stores the target and asks
        // for storage permission.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> startApkDownload(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    private void startApkDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtils.e("下载", "apkUrl:" + url + "  apkContentDisposition:" + apkContentDisposition + ",apkMimetype:" + apkMimetype);
        apkUrl = url;
        apkContentDisposition = contentDisposition;
        apkMimetype = mimetype;
        // Request code 100 is the only code that the shared listener's callbacks act on.
        AndPermission.with(this).requestCode(100).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(listener).start();
    }

    /**
     * These values serve both as runtime permission request codes and as the type passed to take.
     */
    private final static int PHOTO_PERMISSION = 1011;
    private final static int VIDEO_PERMISSION = 1012;
    /**
     * Shared by startApkDownload, the dialog's retry button and getWritePermission. Both callbacks
     * ignore any request code other than 100.
     */
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 100) {
                try {
                    // The download is posted to the looper of the thread that delivers the
                    // callback, not run inside it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringUtils.isEmpty(productId);

                            // A grant starts a download only when the downloadTip extra is empty;
                            // otherwise nothing happens.
                            if (StringUtils.isEmpty(downloadTip)) {
                                ToastUtils.showMessage(mContext, "开始下载");
                                downloadBySystem(apkUrl, apkContentDisposition, apkMimetype);
                            }
                        }
                    });

                } catch (IllegalArgumentException e) {
                    LogUtils.e("ghh", e.toString());
                }
            }
        }
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 100) {
                // 首次被拒绝时弹窗提示，之后直接跳转浏览器下载
                if (showStroagebln) {
                    showStroagebln = false;
                    showStrogeDialog();
                } else {//跳转浏览器下载
                    GoBrowserDownLoad();
                }
            }
        }
    };

    private void webChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored before the permission request so the result can be delivered later.
                // Returning true means this activity must eventually answer the callback.
                mUploadCallbackAbovel = filePathCallback;

                LogUtils.e("take", "1" + fileChooserParams.getAcceptTypes()[0]);
                if (fileChooserParams.getAcceptTypes().length > 0) {
                    // Matches only the exact string. Example: an accept type of "image/png" falls
                    // to the else branch and cancels the chooser.
                    if (fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                        String[] permissins = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        requestChooserPermissions(permissins, PHOTO_PERMISSION);
                    } else if (fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
                        String[] permissins = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                        requestChooserPermissions(permissins, VIDEO_PERMISSION);
                    } else {
                        cancelFileChooser();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
//设置进度条

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; below that it is shown, recolored and updated on every
                // change.
                if (newProgress == 100) {
                    progressBar.hide();
                } else {
                    progressBar.show();
                    progressBar.setColor("#38BEFF", "#007BFF");
                    progressBar.setWebProgress(newProgress);
                }
            }
        });
    }


    /**
     * Opens a browser chooser for apkUrl only if some activity can view it; otherwise nothing
     * happens. Exceptions are logged.
     */
    private void GoBrowserDownLoad() {
        try {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(apkUrl);
            intent.setData(content_url);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }

        } catch (Exception e) {
            LogUtils.e("浏览器跳转异常", e.toString());
        }
    }

    /**
     * Returns false when the default resolution comes from the system "android" package, which is
     * what is returned when no default app is set and the system resolver would be shown.
     */
    private boolean hasPreferredApplication(Context context, Intent intent) {
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !("android".equals(resolveInfo.activityInfo.packageName));
    }

    private void showStrogeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setMessage("您拒绝了文件存储权限，可能无法下载APP");
        dialogBuilder.setPositiveButton("开启权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the same code 100 and listener. Because showStroagebln is already false, a
                // second denial goes straight to the browser download.
                AndPermission.with(WebContentActivity.this).requestCode(100).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(listener).start();
            }
        });
        dialogBuilder.setNegativeButton("去浏览器下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoBrowserDownLoad();
            }
        });
        dialogBuilder.create().show();
    }

    private void downloadBySystem(String url, String contentDisposition, String mimeType) {
        // 指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 设置通知栏的标题，如果不设置，默认使用文件名
        request.setTitle(getFileName(url));

        request.setDescription("正在下载...");
        // 允许计费流量
        request.setAllowedOverMetered(true);
        // 在系统下载管理界面中显示
        request.setVisibleInDownloadsUi(true);
        // 允许漫游时下载
        request.setAllowedOverRoaming(true);
        // The saved file's name is guessed from the content disposition and MIME type, so it can
        // differ from the notification title.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // sdcard的目录下的download文件夹
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 将下载请求加入下载队列
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // 加入下载队列后会给该任务返回一个long型的id，
        // 通过该id可以取消任务，重启任务、获取下载的文件等等
        downloadManager.enqueue(request);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver from onResume is registered here again, now for download-complete
        // broadcasts.
        registerReceiver(receiver, intentFilter);
    }


    @Override
    public void onPause() {
        super.onPause();
        if(null != receiver){
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A fresh receiver is made and registered with an empty filter on each resume; the
            // download-complete action is added only in downloadBySystem.
            receiver = new DownloadCompleteReceiver();
            IntentFilter intentFilter = new IntentFilter();
            registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            LogUtils.e("下载页异常", e.toString());
        }
    }

    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The BROWSABLE category limits matches to activities that accept links; startActivity
        // throws if none match.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    private ValueCallback<Uri> mUploadMessage;
    /**
     * The page's pending file callback. It is set in onShowFileChooser and cleared after one
     * delivery or cancel, so non-null means the page is still waiting.
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    /**
     * Request code for the chooser started by take; onActivityResultAbovel ignores other codes.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Camera output target created by each take call; it is delivered when the chooser returns no
     * data.
     */
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultAbovel(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAbovel(int requestCode, int resultCode, Intent data) {


        // Ignores results for other requests, or when no page callback is pending.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAbovel == null) {
            return;
        }

        Uri[] results = null;

        // Example: a result with three clip items and also a data string delivers only the single
        // data-string URI, because that assignment runs last. A result with no data intent gives
        // imageUri.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A non-OK result leaves results null and reaches the else branch, which delivers
        // imageUri.
        if (results != null) {

            mUploadCallbackAbovel.onReceiveValue(results);
            // Cleared so that later results or cancelFileChooser cannot answer the same callback
            // twice.
            mUploadCallbackAbovel = null;
        } else {

            results = new Uri[]{imageUri};
            mUploadCallbackAbovel.onReceiveValue(results);
            mUploadCallbackAbovel = null;
        }
    }

    //不能选择时取消，网页的文件输入才可再次打开
    private void cancelFileChooser() {
        // Passing null reports the selection as cancelled; clearing the field makes
        // onActivityResultAbovel ignore any later result.
        if (mUploadCallbackAbovel != null) {
            mUploadCallbackAbovel.onReceiveValue(null);
            mUploadCallbackAbovel = null;
        }
    }

    /**
     * Builds one target file under the public Pictures directory in "MyApp", named IMG_ plus the
     * current millis plus ".jpg". It adds one explicit capture intent per matching camera app,
     * each writing to imageUri, and puts them next to an image picker in one chooser.
     */
    private void take(int type) {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(file);
        final List<Intent> cameraIntents = new ArrayList<Intent>();
        if (type == VIDEO_PERMISSION) {
            final Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            final PackageManager packageManager = getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

            for (Iterator<ResolveInfo> localIterator = listCam.iterator(); localIterator.hasNext(); ) {
                final ResolveInfo res = localIterator.next();
                final String packageName = res.activityInfo.packageName;
                // Copies the capture intent once per app, so each chooser entry goes straight to
                // one app with the shared output URI.
                final Intent i = new Intent(captureIntent);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                i.setPackage(packageName);
                i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraIntents.add(i);
            }
        } else if (type == PHOTO_PERMISSION) {
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);

            for (Iterator<ResolveInfo> localIterator = listCam.iterator(); localIterator.hasNext(); ) {
                ResolveInfo res = localIterator.next();
                String packageName = res.activityInfo.packageName;
                Intent i = new Intent(captureIntent);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                i.setPackage(packageName);
                i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraIntents.add(i);
            }
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        // EXTRA_INITIAL_INTENTS shows the capture entries next to the picker in the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    private void updatePhotos() {
        // Asks the media scanner to index the file at imageUri so it shows up in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    private String getFileName(String pathandname) {
        try {
            int start = pathandname.lastIndexOf("/");
            int end = pathandname.lastIndexOf(".");
            if (start != -1 && end != -1) {
                return pathandname.substring(start + 1, end);

            } else {
                return null;
            }
        } catch (Exception e) {
            return "2020984516";
        }
    }

    /**
     * 导航栏点击返回按钮回调
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void leftBtnClick() {
        // Stops loading first, then resets portrait to undo any landscape lock from navagation. It
        // goes back in history if possible; otherwise it finishes with result 101.
        mWebView.stopLoading();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(101);
            finish();
        }
    }

    /**
     * 导航栏点击关闭按钮回调
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void leftCloseClick() {
        // Closes at once with no history navigation and no result code set.
        mWebView.stopLoading();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        finish();
    }


    /**
     * Methods run on a WebView background thread, not the UI thread; for that reason
     * setMenberTitle and jumpToOneYuan post their UI work with runOnUiThread.
     */
    private class JsInteration {
        @JavascriptInterface
        public void show(String html) {
            LogUtils.e("ghh", "页面内容：" + html);
        }

        @JavascriptInterface
        public void closeDqjc(boolean closeDetail) {
            // The flag argument is not read; every call closes the activity.
            finish();
        }

        @JavascriptInterface
        public void setMenberTitle(String menberTitle) {
            runOnUiThread(() -> setTitle(menberTitle));
        }


        @JavascriptInterface
        public void wakeupWechat() {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Starts another app's launcher activity through an explicit component in a new
                // task; if it is not installed, ActivityNotFoundException shows the toast.
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showMessage(mContext, "检查到您手机没有安装微信，请安装后使用该功能");
            }
        }


        @JavascriptInterface
        public void getWritePermission() {
            // Uses code 200, and the shared listener's callbacks act only on 100, so neither a
            // grant nor a denial here causes a download or a dialog.
            AndPermission.with(mContext).requestCode(200).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(listener).start();
        }

        @JavascriptInterface
        public void jumpToOneYuan() {
            try {
                // Any exception while reading the configured URL is swallowed, and the page stays
                // where it is.
                String oneYuanUrl = ConfigUtils.getSystemParams().getOneYuan().getParamValue();
                runOnUiThread(() -> mWebView.loadUrl(oneYuanUrl));
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        @SuppressLint("SourceLockedOrientationActivity")
        public void exitTuYouGame() {
            LogUtils.e("捕鱼", "触发");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
            dialogBuilder.setMessage("确定退出吗？");
            // Leaving sets portrait, returns 101 and finishes, like going back with no history.
            dialogBuilder.setPositiveButton("下次再来", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    setResult(101);
                    finish();
                }
            });
            dialogBuilder.setNegativeButton("再玩一会儿", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Staying starts a thread whose only job is to send message 0 to the static
                    // handler, which puts the window back in fullscreen on the handler's thread.
                    MyThread t = new MyThread();
                    t.start();
                }
            });

            dialogBuilder.create().show();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back key down it navigates back or finishes with 101, then still passes the event on.
        // Any other back event, such as key up, returns true without reaching super, so the
        // default back handling does not run again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mWebView.stopLoading();
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                setResult(101);
                finish();
            }
            return super.dispatchKeyEvent(event);
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending fullscreen messages so they do not reach a destroyed window; the handler
        // is static and can outlive this activity.
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (mWebView != null) {
            // Stops loading, turns off JavaScript and frees child views before destroy, so no
            // script bridge calls run during teardown.
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * Static, so it holds no activity reference and reaches the UI only through the static
     * handler.
     */
    static class MyThread extends Thread {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

}
