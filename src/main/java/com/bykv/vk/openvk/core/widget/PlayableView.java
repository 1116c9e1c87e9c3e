/*
 * Hosts a playable ad inside a FrameLayout that holds two web views: a main view that loads the
 * playable page and a second view that shows a loading page built from the ad's app info. Ad data
 * arrives from a Bundle, an Intent or a MaterialMeta, and each of these paths ends in init, which
 * inflates the layout, wires the JS bridges, web clients and download handling, then starts both
 * loads. When the main page finishes, onLoadFinished swaps the visible view once and schedules the
 * close button. onDestroy tears down the views, bridges and offline session and may then start a
 * pending download. The nested Builder assembles ad JSON, parses it into a MaterialMeta, starts
 * offline resource preloading, and then creates the view or launches the playable screen.
 */
package com.bykv.vk.openvk.core.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTPlayableAd;
import com.bykv.vk.openvk.core.GlobalInfo;
import com.bykv.vk.openvk.core.IntentFactory;
import com.bykv.vk.openvk.core.JsBridge;
import com.bykv.vk.openvk.core.MaterialParser;
import com.bykv.vk.openvk.core.SdkGlobals;
import com.bykv.vk.openvk.core.WebViewHelper;
import com.bykv.vk.openvk.core.interaction.ClickListener;
import com.bykv.vk.openvk.core.interaction.DownloadStatusListener;
import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.core.model.PlayableHelper;
import com.bykv.vk.openvk.core.playable.PlayableCache;
import com.bykv.vk.openvk.core.widget.webview.SSWebChromeClient;
import com.bykv.vk.openvk.core.widget.webview.SSWebView;
import com.bykv.vk.openvk.core.widget.webview.SSWebViewClient;
import com.bykv.vk.openvk.core.widget.webview.WebViewConfigurator;
import com.bykv.vk.openvk.downloadnew.DownloadFactory;
import com.bykv.vk.openvk.downloadnew.core.DownloadHandler;
import com.bykv.vk.openvk.downloadnew.impl.NativeDownloadHandler;
import com.bykv.vk.openvk.event.EventReporter;
import com.bykv.vk.openvk.event.TemplateDataListener;
import com.bykv.vk.openvk.listener.FocusListener;
import com.bykv.vk.openvk.listener.RewardListener;
import com.bykv.vk.openvk.multipro.MultiProcessSupport;
import com.bykv.vk.openvk.preload.falconx.loader.OfflineLoader;
import com.bykv.vk.openvk.preload.geckox.GeckoManager;
import com.bykv.vk.openvk.utils.AdUtils;
import com.bykv.vk.openvk.utils.UserAgentUtils;
import com.bykv.vk.openvk.utils.ViewUtils;
import com.bytedance.sdk.openadsdk.utils.i_2;
import com.bytedance.sdk.openadsdk.utils.p;
import com.bytedance.sdk.openadsdk.utils.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/** 
 * 独立Playable广告实现接口，内置webview
 */
public class PlayableView extends FrameLayout implements TTPlayableAd, DownloadStatusListener, s.a {

    /**
     * Page loaded into the main web view. It is also the base page for the zip cache lookup and
     * the exact string that onReceivedHttpError compares against. On the setMaterial path it
     * already carries the appended orientation parameter.
     */
    private String url;
    /**
     * When non-empty, intercepted requests are answered from the offline package with this id,
     * taking priority over zipDownloadUrl. onDestroy reports the hit rate only when it is set.
     */
    private String geckoId;
    private OfflineLoader geckoSession;
    /**
     * Set from input data, forced to false by setMaterial and set to true by onDownloadStatus.
     * Together with downloadStarted being false, it lets resumeDownload in onDestroy start
     * downloadController.
     */
    private boolean pendingDownload; // 下载意愿
    private MaterialMeta materialMeta;
    private String webTitle;
    private String eventTag;
    /**
     * May stay null; every use below checks it before calling.
     */
    private TTPlayableAd.Callback callback;
    private String adId;
    private String logExtra;
    private int source;
    private int sdkVersion;

    private RelativeLayout closeLayout;
    private ProgressBar progressBar;
    private SSWebView webView;
    /**
     * Shows the loading page from getUrlWithParams until onLoadFinished hides it and reveals
     * webView.
     */
    private SSWebView preloadWebView;
    private PlayableLoadingView loadingView;
    /**
     * Created in init only when the interaction type equals 4, so otherwise
     * setAppDownloadListener, resumeDownload and onDownloadStatus leave downloads alone.
     */
    private DownloadHandler downloadController;
    private boolean downloadStarted;
    /**
     * Starts true and is set to false by either error callback of the main client, or by an HTTP
     * error on exactly url. Nothing here sets it back, so afterwards onPageFinished skips
     * onLoadFinished and the success event.
     */
    private boolean mainLoadOk = true;
    /**
     * Same idea for the loading page; it only decides whether loading_h5_success is reported.
     */
    private boolean preloadLoadOk = true;
    private int adType;
    /**
     * Created with the main looper and this view. The delayed show-close and remove-loading
     * messages are posted on it, and onDestroy clears them all.
     */
    private s handler = new s(Looper.getMainLooper(), this);
    private final int MSG_CODE_SHOW_CLOSE = 1;
    private final int MSG_CODE_H5_REMOVE_LOADING = 2;
    /**
     * onPageFinished and onProgressChanged can both call onLoadFinished; getAndSet lets only the
     * first call through.
     */
    private AtomicBoolean renderedOnce = new AtomicBoolean(false);
    private JsBridge mainTracker;
    private JsBridge preloadTracker;
    private boolean destroyed = false;
    private boolean closeButtonEnabled = true;
    /**
     * One download handler per URL that the page asks to download. A repeated URL reuses its
     * handler instead of creating a second one. The map is synchronized because download callbacks
     * may arrive off the UI thread.
     */
    private final Map<String, DownloadHandler> downloadTasks = Collections.synchronizedMap(new HashMap());
    private String zipDownloadUrl;
    /**
     * Gates all loading-view behaviour in setupLoading, both web clients and the message handler.
     * While false, the loading view is hidden and remove-loading messages are dropped.
     */
    private boolean jsRemoveLoading = false;
    /**
     * Every request through shouldInterceptRequest increments interceptCount, and each offline
     * answer increments geckoHitCount. For example, 40 requests with 30 served offline are
     * reported as 30 of 40 in onDestroy.
     */
    private int interceptCount = 0;
    private int geckoHitCount = 0;

    /**
     * 设置是否显示关闭按钮
     * @param enabled 是否显示关闭按钮
     */
    public void setCloseButton(boolean enabled) {
        // Only consulted when the close layout is about to be shown, so calling this after it is
        // visible does not hide it.
        closeButtonEnabled = enabled;
    }

    /**
     * The constructors only pass through to FrameLayout. Nothing is inflated until loadData,
     * initByBundle or setMaterial reaches init.
     */
    public PlayableView(Context context) {
        super(context);
    }

    public PlayableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always builds a remove-loading message and stores the cause in arg1: 0 one second after the
     * page finishes, 1 on a focus signal from the bridge, and 2 from the ten-second timeout in
     * setupLoading. The handler reports arg1 as remove_loading_page_type.
     */
    private Message createMessage(int type) {
        Message msg = Message.obtain();
        msg.what = MSG_CODE_H5_REMOVE_LOADING;
        msg.arg1 = type;
        return msg;
    }

    /**
     * A bundle, such as restored state, wins over the intent. With both null it returns before
     * init, leaving the view empty.
     */
    public void loadData(Intent intent, Bundle bundle) {
        if(null != bundle) {
            getDataFromBundle(bundle);
        } else if(null != intent) {
            getDataFromIntent(intent);
        } else {
            return;
        }
        init();
    }

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public void initByBundle(Bundle bundle) {
        // A null bundle is ignored and init is not run.
        if(null != bundle) {
            getDataFromBundle(bundle);
            init();
        }
    }

    /**
     * Reads the same keys that onSaveInstanceState writes. The material_meta parse comes last
     * inside the try, so a bad JSON string leaves the earlier fields set and materialMeta
     * unchanged; init then returns early if the meta is still null.
     */
    private void getDataFromBundle(Bundle b){
        if(null == b) {
            return;
        }
        try{
            // Missing keys fall back to sdk version 1, source -1 and no pending download.
            sdkVersion = b.getInt("sdk_version", 1);
            adId = b.getString("adid");
            logExtra = b.getString("log_extra");
            source = b.getInt("source", -1);
            pendingDownload = b.getBoolean("ad_pending_download", false);
            url = b.getString("url");
            webTitle = b.getString("web_title");
            eventTag = b.getString("event_tag");
            geckoId = b.getString("gecko_id");
            zipDownloadUrl = b.getString("playable_zip_download_url");
            String materialMetaString = b.getString("material_meta", null);
            if(!TextUtils.isEmpty(materialMetaString)) {
                materialMeta = MaterialParser.parse(new JSONObject(materialMetaString));
            }
        } catch(Throwable e) {
            i_2.d("PlayableView", "getDataFromBundle error", e);
        }
    }

    private void getDataFromIntent(Intent intent){
        if(null == intent) {
            return;
        }
        // In multi-process mode the meta travels as a JSON string extra. Otherwise it is read from
        // the GlobalInfo singleton, and reset is called on it straight after the read.
        if (MultiProcessSupport.isMultiProcess()) {
            String stringExtra = intent.getStringExtra("multi_process_materialmeta");
            if (stringExtra != null) {
                try {
                    materialMeta = MaterialParser.parse(new JSONObject(stringExtra));
                } catch (Exception e) {
                    i_2.k("PlayableView", "TTPlayableWebPageActivity - onCreate MultiGlobalInfo : ", e);
                }
            }
        } else {
            materialMeta = GlobalInfo.getInstance().getMaterialMeta();
            GlobalInfo.getInstance().reset();
        }
        sdkVersion = intent.getIntExtra("sdk_version", 1);
        adId = intent.getStringExtra("adid");
        logExtra = intent.getStringExtra("log_extra");
        source = intent.getIntExtra("source", -1);
        pendingDownload = intent.getBooleanExtra("ad_pending_download", false);
        url = intent.getStringExtra("url");
        geckoId = intent.getStringExtra("gecko_id");
        webTitle = intent.getStringExtra("web_title");
        eventTag = intent.getStringExtra("event_tag");
        // Unlike the bundle path, the zip URL is derived from the meta rather than read from an
        // extra.
        zipDownloadUrl = MaterialMeta.getPlayableZipUrl(materialMeta);
    }

    /**
     * Builder path. It takes everything from the meta, fixes the sdk version, source and event tag
     * to constants, and clears pendingDownload. A null meta is ignored and init is not run.
     */
    public void setMaterial(MaterialMeta meta){
        if(null == meta) {
            return;
        }
        this.materialMeta = meta;
        String playableUrl = PlayableHelper.getPlayableUrl(meta);
        if(!TextUtils.isEmpty(playableUrl)){
            try {
                Uri uri = Uri.parse(playableUrl);
                // Forces portrait. For example, a page whose query is a=1 becomes
                // a=1&orientation=portrait. If parsing throws, the original URL is kept.
                playableUrl = uri.buildUpon().appendQueryParameter("orientation", "portrait").toString();
            } catch (Throwable e) {
                i_2.d("PlayableView", "append orientation error", e);
            }
        }
        this.url = playableUrl;
        this.geckoId = meta.getGeckoId();
        this.pendingDownload = false;
        this.webTitle = meta.getTitle();
        this.sdkVersion = 3310;
        this.adId = meta.getAdId();
        this.logExtra = meta.getLogExtra();
        this.eventTag = "playable_view";
        this.source = 8;
        init();
    }

    @Override
    public void setCallback(TTPlayableAd.Callback callback) {
        this.callback = callback;
    }

    /**
     * Order matters here. The layout must be inflated before findViews; the views must exist
     * before setupLoading and initTrackers bind to them; and both web clients are set before
     * loadUrl so the first load is seen.
     */
    private void init() {
        if(null == materialMeta) { // 没有meta数据
            return;
        }

        adType = materialMeta.getAdType();
        final int layoutId = p.h(getContext(), "tt_playable_view_layout");
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        findViews();
        setupLoading();
        initTrackers();
        // Intercepted requests pass this session to the offline lookup, and onDestroy releases it.
        // It exists before the main page starts loading, so the first requests find it.
        geckoSession = GeckoManager.getInstance().createLoader();      // 创建一个

        if(null != webView){
            webView.setWebViewClient(new SSWebViewClient(SdkGlobals.getContext(), mainTracker, adId, null){
                @Override
                public void onPageFinished(WebView webView, String pageUrl) {
                    super.onPageFinished(webView, pageUrl);
                    try {
                        // When the meta shows a loading page but does not wait for JS to remove
                        // it, the loading page is removed one second after the main page finishes,
                        // with arg1 0.
                        if (jsRemoveLoading && materialMeta.isPlayable() && !destroyed && materialMeta.isPlayableLoadingShown() && !materialMeta.isJsRemoveLoading()) {
                            handler.sendMessageDelayed(createMessage(0), 1000);
                        }
                    } catch (Throwable e) {

                    }
                    try {
                        if(null != progressBar && !destroyed) {
                            progressBar.setVisibility(GONE);
                        }

                        // Only a clean load reveals the page and reports success; renderedOnce
                        // keeps a second finish from acting again.
                        if(mainLoadOk){
                            onLoadFinished();
                            sendEvent("py_loading_success");
                        }
                    } catch (Throwable e){
                    }
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    // An HTTP error counts as failure only when the request URL string equals url
                    // exactly, so failing subresources are ignored here.
                    if(null != url && null != webResourceRequest){
                        Uri uri = webResourceRequest.getUrl();
                        if(null != uri){
                            if(url.equals(uri.toString())){
                                mainLoadOk = false;
                            }
                        }
                    }
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                // Both error overloads mark failure whatever request failed.
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    mainLoadOk = false;
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    mainLoadOk = false;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, String requestUrl) {
                    // Lookup order: the offline package when geckoId is set, otherwise the zip
                    // cache keyed by zip URL, page and request. A null answer or an exception
                    // falls through to super, meaning the normal network load.
                    try {
                        interceptCount++;
                        WebResourceResponse response = null;
                        if(!TextUtils.isEmpty(geckoId)) {
                            response = GeckoManager.getInstance().findResponse(geckoSession, geckoId, requestUrl);
                        } else if(!TextUtils.isEmpty(zipDownloadUrl)){
                            response = PlayableCache.getInstance().getCachedResponse(zipDownloadUrl, url, requestUrl);
                        }
                        if(null != response) {
                            Log.d("PlayableView", "GeckoLog: hit++");
                            geckoHitCount++;
                            return response;
                        }
                    } catch (Throwable e) {
                        Log.e("PlayableView", "shouldInterceptRequest url error", e);
                    }
                    return super.shouldInterceptRequest(webView, requestUrl);
                }
            });

            configWebView(webView);
            configWebView(preloadWebView);
            preloadH5();
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // The same URL downloaded twice triggers handleClick again on the stored
                    // handler instead of starting a second task.
                    if (downloadTasks.containsKey(url)) {
                        DownloadHandler downloader = downloadTasks.get(url);
                        if (null != downloader) {
                            downloader.handleClick();
                        }
                    } else {
                        if (null != materialMeta && null != materialMeta.getIcon()) {
                            materialMeta.getIcon().getUrl();
                        }
                        // The new handler is stored before its first click, so a repeat request
                        // for this URL finds it.
                        DownloadHandler downloader = DownloadFactory
                                .createForUrl(SdkGlobals.getContext(), url, materialMeta, eventTag);
                        downloadTasks.put(url, downloader);
                        downloader.handleClick();
                    }
                }
            });

            webView.setWebChromeClient(new SSWebChromeClient(mainTracker, null){
                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    super.onProgressChanged(webView, newProgress);
                    try {
                        // Mirrors load progress onto the loading view under the same gating as the
                        // finish timer.
                        if(jsRemoveLoading && materialMeta.isPlayable() && materialMeta.isPlayableLoadingShown() && !destroyed && loadingView != null) {
                            loadingView.setProgress(newProgress);
                        }
                    } catch (Throwable e) {

                    }
                    if(null != progressBar && !destroyed){
                        // Reaching 100 while the bar is still shown is enough to reveal the main
                        // page, possibly before onPageFinished. renderedOnce stops the two paths
                        // from both acting.
                        if(newProgress == 100 && progressBar.isShown()){
                            progressBar.setVisibility(GONE);// 进度加载完成后隐藏进度条
                            onLoadFinished();
                        } else {
                            progressBar.setProgress(newProgress);
                        }
                    }
                }
            });
            webView.loadUrl(url);
        }

        // Only interaction type 4 gets a download controller. A native handler is flagged as
        // coming from a playable.
        if (materialMeta.getInteractionType() == 4) {
            downloadController = DownloadFactory.create(SdkGlobals.getContext(), materialMeta, eventTag);
            if (downloadController != null && downloadController instanceof NativeDownloadHandler) {
                ((NativeDownloadHandler) downloadController).setFromPlayable(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(null == outState){
            outState = new Bundle();
        }
        try {
            outState.putString("material_meta", null != materialMeta ? materialMeta.toJson().toString() : null);
            outState.putInt("sdk_version", sdkVersion);
            outState.putString("adid", adId);
            outState.putString("log_extra", logExtra);
            outState.putInt("source", source);
            outState.putBoolean("ad_pending_download", pendingDownload);
            outState.putString("url", url);
            outState.putString("web_title", webTitle);
            outState.putString("event_tag", eventTag);
            outState.putString("gecko_id", geckoId);
            outState.putString("playable_zip_download_url", zipDownloadUrl);
        } catch (Throwable e){
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Views are looked up by resource name and any of them may be null. Later code checks each one
     * before use.
     */
    private void findViews() {
        loadingView = findViewById(p.g(SdkGlobals.getContext(), "tt_playable_loading"));
        webView = findViewById(p.g(SdkGlobals.getContext(), "tt_browser_webview"));
        preloadWebView = findViewById(p.g(SdkGlobals.getContext(), "tt_browser_webview_loading"));
        closeLayout = findViewById(p.g(SdkGlobals.getContext(), "tt_playable_ad_close_layout"));
        if(null != closeLayout){
            // A close click reports the event, uploads a screenshot when enabled, then tells the
            // callback. The view does not remove or destroy itself.
            closeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendEvent("playable_close");
                    sendShowStatus();
                    if(null != callback) {
                        callback.onClickClose();
                    }
                }
            });
        }
        progressBar = findViewById(p.g(SdkGlobals.getContext(), "tt_browser_progress"));
    }

    /**
     * Hides the loading view unless JS-driven removal is on and the meta is a playable that shows
     * loading. In that case it shows the view, wires a click reporter onto its play button, and
     * arms a ten-second fallback removal when the meta waits for JS.
     */
    protected void setupLoading() {
        if (loadingView == null) {
            return;
        }
        if (!jsRemoveLoading) { // no js remove loading page, close directly.
            loadingView.hide();
            return;
        }

        if (materialMeta == null || !materialMeta.isPlayableLoadingShown() || !materialMeta.isPlayable()) {
            loadingView.hide();
            return;
        }
        loadingView.show();
        if (loadingView.getPlayView() != null) {
            ClickListener playListener = new ClickListener(SdkGlobals.getContext(),
                    materialMeta,
                    eventTag,
                    source) {
                @Override
                public void handleClick(View view, int status, int clickArea, int hasDeepLink, int hasInteractionType) {
                    // The base listener handles the click first; this override only adds a report
                    // tagged with the playable URL.
                    super.handleClick(view, status, clickArea, hasDeepLink, hasInteractionType);
                    if (materialMeta.isPlayable()) {
                        Map<String, Object> extraParams = new HashMap<>();
                        if (materialMeta != null && materialMeta.getPlayable() != null) {
                            extraParams.put("playable_url", url);
                        }
                        EventReporter.reportWithExtra(SdkGlobals.getContext(), materialMeta, tag, "click_playable_download_button_loading", extraParams);
                    }
                }
            };
            loadingView.getPlayView().setOnClickListener(playListener);
            loadingView.getPlayView().setOnTouchListener(playListener);
        }

        if (materialMeta != null && materialMeta.isPlayable() && materialMeta.isJsRemoveLoading()) {
            handler.sendMessageDelayed(createMessage(2), 10000);
        }
    }

    /**
     * 网页加载完毕
     */
    private void onLoadFinished(){
        // The first caller sets the flag and continues; later callers return immediately.
        if(renderedOnce.getAndSet(true)) {
            return;
        }
        // The flag is already set at this point, so missing views mean the swap is never retried.
        if (webView == null || preloadWebView == null) {
            return;
        }
        ViewUtils.setVisibility(webView, VISIBLE);
        ViewUtils.setVisibility(preloadWebView, GONE);

        // The close delay comes from slot settings keyed by the code id taken from logExtra. A
        // delay of 5 posts the show-close message after 5000 ms, 0 posts it at once, and a
        // negative value shows the close button immediately when enabled.
        String codeId = String.valueOf(AdUtils.getCodeId(materialMeta.getLogExtra()));
        int videoTime = SdkGlobals.getSettings().getSlotSetting(codeId).closeDelay;
        if (videoTime >= 0) {
            handler.sendEmptyMessageDelayed(MSG_CODE_SHOW_CLOSE, videoTime * 1000);
        } else {
            if(closeButtonEnabled) {
                ViewUtils.setVisibility(closeLayout, VISIBLE);
            }
        }
    }

    /**
     * Both views get the same setup: no cache, no zoom, a user agent built from sdkVersion, and
     * compatible mixed-content loading from API 21 up.
     */
    private void configWebView(SSWebView view){
        if(null == view){
            return;
        }
        WebViewConfigurator.with(SdkGlobals.getContext())
                .setCacheEnabled(false)
                .setZoomEnabled(false)
                .apply(view);
        view.getSettings().setUserAgentString(UserAgentUtils.getUserAgent(view, sdkVersion));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void sendEvent(String label){
        EventReporter.report(SdkGlobals.getContext(), materialMeta, eventTag, label, null);
    }

    /**
     * 预加载h5页面
     */
    private boolean preloadH5() {
        if (preloadWebView == null) {
            return false;
        }

        // This local url is the loading-page address, not the playable page held in the field.
        String url = null;
        try {
            url = getUrlWithParams();
        } catch (Throwable e1) {
            if (i_2.l()) {
                i_2.k("PlayableView", "WebView预加载页面参数异常", e1);
            }
        }
        // With no configured loading page, nothing is loaded into the preload view and no client
        // is set on it.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // This client only tracks errors so that the success event is reported for a clean load.
        // It has no effect on when the views swap.
        preloadWebView.setWebViewClient(new SSWebViewClient(SdkGlobals.getContext(), preloadTracker, adId, null) {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                super.onPageFinished(webView, pageUrl);
                if(preloadLoadOk){
                    sendEvent("loading_h5_success");
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                preloadLoadOk = false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                preloadLoadOk = false;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                preloadLoadOk = false;
            }
        });
        preloadWebView.loadUrl(url);
        return true;
    }

    /**
     * Appends the app's details as encoded query parameters, joining with & when the base already
     * has a query. For example, app name My Game, 4 stars and 120 comments give
     * appname=My%20Game&stars=4&comments=120 and so on. An empty base, or a meta without app info,
     * is returned unchanged.
     */
    private String getUrlWithParams() {
        String url = SdkGlobals.getSettings().getLoadingPageUrl();
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (materialMeta == null || materialMeta.getAppInfo() == null) {
            return url;
        }
        String appname = materialMeta.getAppInfo().getAppName();
        int stars = materialMeta.getAppInfo().getScore();
        int comments = materialMeta.getAppInfo().getCommentCount();
        String icon = materialMeta.getIcon().getUrl();
        String id = materialMeta.getAdId();
        String pkgName = materialMeta.getAppInfo().getPackageName();
        String downUrl = materialMeta.getAppInfo().getDownloadUrl();
        String name = materialMeta.getAppInfo().getAppName();
        // The loading page is always told that no download is in progress.
        boolean downloading = false;
        url = new StringBuffer(url).append(url.contains("?") ? "&" : "?").append("appname=").append(Uri.encode(appname))
                .append("&stars=").append(stars)
                .append("&comments=").append(comments)
                .append("&icon=").append(Uri.encode(icon))
                .append("&downloading=").append(downloading)
                .append("&id=").append(Uri.encode(id))
                .append("&pkg_name=").append(Uri.encode(pkgName))
                .append("&download_url=").append(Uri.encode(downUrl))
                .append("&name=").append(Uri.encode(name))
                .toString();
        return url;
    }

    /**
     * Starts the download only when the user asked for it and it did not start at the time, so a
     * finished or running download is not repeated.
     */
    private void resumeDownload(){
        if(!downloadStarted && pendingDownload && null != downloadController){
            downloadController.startDownload();
        }
    }

    /**
     * Builds two JS bridges that both report download status back to this view. The main bridge
     * also gets the meta list, the focus listener and the reward and template-data listeners; the
     * preload bridge only gets the basic ad fields.
     */
    private void initTrackers() {
        List<MaterialMeta> metas = new ArrayList<>();
        metas.add(materialMeta);
        mainTracker = new JsBridge(SdkGlobals.getContext());
        mainTracker.setWebView(webView)
                .setMaterialMeta(materialMeta)
                .setMaterialMetaList(metas)
                .setAdId(adId)
                .setLogExtra(logExtra)
                .setSource(source)
                .setDownloadStatusListener(this)
                .setFocusListener(focusListener)
                .setContentWebView(webView)
                .setIsPlayable(AdUtils.isPlayableMaterial(materialMeta))
                .setRewardListener(new RewardListener() {
                    @Override
                    public void onReward() {
                        // Rewards go to the host only when a callback is set; otherwise they are
                        // dropped.
                        if(null == callback) {
                            return;
                        }
                        callback.onSendReward();
                    }
                })
                .setTemplateDataListener(new TemplateDataListener() {
                    @Override
                    public void onTemplateData(JSONObject templateDataObject) {
                        if (null == callback) {
                            return;
                        }
                        if (null == templateDataObject || templateDataObject.length() == 0) {
                            return;
                        }
                        // Each top-level key whose value is an object is forwarded as the key and
                        // its JSON text. A value that is not an object throws inside the inner try
                        // and is skipped while the loop continues. For example, an object with a
                        // mapped to an object and b mapped to 2 yields a single call for a.
                        JSONObject info = null;
                        try {
                            Iterator<String> keys = templateDataObject.keys();
                            while (keys.hasNext()) {
                                try {
                                    String key = keys.next();
                                    info = templateDataObject.getJSONObject(key);
                                    callback.onPlayableContentStatus(key, info.toString());
                                } catch (Throwable e) {
                                    i_2.d("WebviewTimeTrack", "addExtraH5JsonObject while error", e);
                                }
                            }
                        } catch (Throwable e) {
                            i_2.d("WebviewTimeTrack", "addExtraH5JsonObject error", e);
                        }
                    }
                });
        preloadTracker = new JsBridge(SdkGlobals.getContext());
        preloadTracker.setWebView(preloadWebView)
                .setMaterialMeta(materialMeta)
                .setAdId(adId)
                .setLogExtra(logExtra)
                .setDownloadStatusListener(this)
                .setSource(source)
                .setIsPlayable(false)
                .setContentWebView(preloadWebView)
                .setIsPlayable(AdUtils.isPlayableMaterial(materialMeta));
    }

    /**
     * Only takes effect when init created a controller, which needs interaction type 4 and must
     * happen before this call.
     */
    @Override
    public void setAppDownloadListener(TTAppDownloadListener listener) {
        if(null != downloadController){
            downloadController.setAppDownloadListener(listener);
        }
    }

    /**
     * The host must forward its lifecycle here; both bridges are resumed and paused together.
     */
    @Override
    public void onResume() {
        if (mainTracker != null) {
            mainTracker.onResume();
        }
        if (preloadTracker != null) {
            preloadTracker.onResume();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {
        // Marks the global state as paused before the bridges are paused.
        GlobalInfo.getInstance().setPaused(true);
        if (mainTracker != null) {
            mainTracker.onPause();
        }
        if (preloadTracker != null) {
            preloadTracker.onPause();
        }
    }

    /**
     * destroyed is set first so late web callbacks and focus signals return. The hit rate is
     * reported before the offline session is released. webView is nulled so a later sendShowStatus
     * returns. A pending download is then started last.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            removeAllViews();
        } catch (Throwable ignored) {
        }

        if(!TextUtils.isEmpty(geckoId)) {
            EventReporter.GeckoStats.reportHitRate(geckoHitCount, interceptCount, materialMeta);
        }
        GeckoManager.getInstance().releaseLoader(geckoSession);    // 释放会话资源
        WebViewHelper.detach(SdkGlobals.getContext(), webView);
        WebViewHelper.destroy(webView);
        WebViewHelper.detach(SdkGlobals.getContext(), preloadWebView);
        WebViewHelper.destroy(preloadWebView);
        webView = null;
        if (mainTracker != null) {
            mainTracker.onDestroy();
        }
        if (preloadTracker != null) {
            preloadTracker.onDestroy();
        }

        resumeDownload();   // 尝试恢复下载
    }

    @Override
    public void a(Message msg) {
        // The show-close message only reveals the close layout when enabled.
        if(MSG_CODE_SHOW_CLOSE == msg.what){
            if(closeButtonEnabled) {
                ViewUtils.setVisibility(closeLayout, VISIBLE);
            }
        } else if(msg.what == MSG_CODE_H5_REMOVE_LOADING) {
            // Remove-loading messages are reported with their cause from arg1. Any other pending
            // removal, such as the ten-second timeout, is cancelled so removal happens once.
            if (!jsRemoveLoading) {
                return;
            }
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put("remove_loading_page_type", msg.arg1);
            if (materialMeta != null && materialMeta.getPlayable() != null) {
                extraParams.put("playable_url", url);
            }
            EventReporter.reportWithExtra(SdkGlobals.getContext(), materialMeta, eventTag, "remove_loading_page", extraParams);
            handler.removeMessages(MSG_CODE_H5_REMOVE_LOADING);
            if(null != loadingView){
                loadingView.hide();
            }
        }
    }

    /**
     * Passed to the main bridge. When the meta shows a loading page and waits for JS, a focus
     * signal cancels the fallback timer and removes loading at once with cause 1.
     */
    protected FocusListener focusListener = new FocusListener() {
        @Override
        public void onFocus() {
            if (destroyed) {
                return;
            }
            if(null != materialMeta){
                if(materialMeta.isPlayableLoadingShown()) {
                    if(null != materialMeta){
                        if (materialMeta.isJsRemoveLoading()) {
                            handler.removeMessages(MSG_CODE_H5_REMOVE_LOADING);
                            handler.sendMessage(createMessage(1));
                        }
                    }
                }

            }
        }
    };

    @Override
    public void onDownloadStatus(boolean isStartDownload) {
        pendingDownload = true;
        downloadStarted = isStartDownload;
        if(!isStartDownload){
            try {
                Toast.makeText(SdkGlobals.getContext(), "稍后开始下载", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {}
        }
        if(downloadStarted && null != downloadController) {
            downloadController.startDownload();
        }
    }

    /**
     * Only runs when the meta enables show-status reporting and a screenshot of the main view
     * could be taken. After onDestroy, webView is null and nothing is sent.
     */
    private void sendShowStatus() {
        if (materialMeta == null || webView == null) {
            return;
        }
        if (!materialMeta.isShowStatusEnabled()) {
            return;
        }
        Bitmap bitmap = ViewUtils.captureBitmap(webView);
        if (bitmap == null) {
            return;
        }
        ViewUtils.reportScreenshot(SdkGlobals.getContext(), materialMeta, eventTag, "playable_show_status", bitmap, false, 1);
    }

    /**
     * Collects ad fields into JSON through chained setters. build parses it and starts preloading,
     * and create or getAdView then makes the view. After build, json is null, so later setter
     * calls fail inside their try and are only logged.
     */
    public static class Builder implements TTPlayableAd.Builder {

        private JSONObject json;
        private MaterialMeta materialMeta;
        private String playableUrl;
        private String downloadUrl;
        private String geckoId;

        /**
         * Defaults: a 0 by 0 icon with an empty URL, a placeholder ad id, the playable flag on and
         * the loading page off. setIcon turns the loading page on.
         */
        public Builder() {
            json = new JSONObject();
            putNestedJson("icon", "height", 0);
            putNestedJson("icon", "width", 0);
            putNestedJson("icon", "url", "");
            putJson("ad_id", "1666666666666666");
            putJson("is_playable", true);
            putNestedJson("video", "if_playable_loading_show", false);
        }

        private void putJson(String key, Object value) {
            try {
                json.put(key, value);
            } catch (Throwable e) {
                i_2.k("PlayableView", "Builder appendJson error", e);
            }
        }

        /**
         * Merges into an existing child object, so setIcon overwrites the constructor's icon
         * fields in place. A parent key holding a non-object makes getJSONObject throw, and the
         * value is dropped after logging.
         */
        private void putNestedJson(String parentKey, String key, Object value) {
            try {
                if(json.has(parentKey)) {
                    JSONObject child = json.getJSONObject(parentKey);
                    child.put(key, value);
                } else {
                    JSONObject child = new JSONObject();
                    child.put(key, value);
                    json.put(parentKey, child);
                }
            } catch (Throwable e) {
                i_2.k("PlayableView", "Builder appendJson error", e);
            }
        }

        @Override
        public TTPlayableAd.Builder adId(String adId) {
            return setAdId(adId);
        }

        public Builder setPlayableUrl(String url) {
            putNestedJson("playable", "playable_url", url);
            this.playableUrl = url;
            return this;
        }

        public Builder setIcon(String url, int width, int height) {
            // An empty icon URL leaves the loading page off and the icon defaults in place.
            if (!TextUtils.isEmpty(url)) {
                putNestedJson("video", "if_playable_loading_show", true);
                putNestedJson("icon", "url", url);
                putNestedJson("icon", "height", height);
                putNestedJson("icon", "width", width);
            } else {
                if (i_2.l()) {
                    i_2.o("PlayableView", "PlayableView加载页面图标传参有误");
                }
            }
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            putNestedJson("video", "playable_download_url", downloadUrl);
            // The field copy decides in prepare whether zip resources are preloaded.
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setGeckoId(String geckoId) {
            putJson("gecko_id", geckoId);
            // A non-empty gecko id makes prepare use the offline package instead of the zip cache.
            this.geckoId = geckoId;
            return this;
        }

        @Override
        public TTPlayableAd.Builder playableUrl(String playableUrl) {
            return setPlayableUrl(playableUrl);
        }

        @Override
        public TTPlayableAd.Builder showLoading(String configUrl, int width, int height) {
            return setIcon(configUrl, width, height);
        }

        @Override
        public TTPlayableAd.Builder playableDownloadUrl(String apkUrl) {
            return setDownloadUrl(apkUrl);
        }

        @Override
        public TTPlayableAd.Builder geckoId(String geckoId) {
            return setGeckoId(geckoId);
        }

        public Builder setPlayableStyle(String configStyle) {
            putJson("playable_style", configStyle);
            return this;
        }

        public Builder setAdId(String adId) {
            putJson("ad_id", adId);
            return this;
        }

        public Builder setWaitJsRemoveLoading(boolean waitJsRemoveLoading) {
            // Stored as 1 for waiting on JS and 0 otherwise.
            putNestedJson("video", "remove_loading_page_type", waitJsRemoveLoading ? 1 : 0);
            return this;
        }

        public Builder setInteractionType(int type) {
            putJson("interaction_type", type);
            return this;
        }

        public Builder setDownloadAppInfo(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score) {
            putNestedJson("app", "app_name", appName);
            putNestedJson("app", "app_size", appSize);
            putNestedJson("app", "comment_num", commentNum);
            putNestedJson("app", "download_url", downloadUrl);
            putNestedJson("app", "package_name", packageName);
            putNestedJson("app", "score", score);
            return this;
        }

        @Override
        public TTPlayableAd.Builder build() {
            return prepare();
        }

        @Override
        public TTPlayableAd.Builder waitJsRemoveLoading(boolean waitJsRemoveLoadingPage) {
            return setWaitJsRemoveLoading(waitJsRemoveLoadingPage);
        }

        @Override
        public TTPlayableAd.Builder interactionType(int type) {
            return setInteractionType(type);
        }

        @Override
        public TTPlayableAd.Builder downloadAppInfo(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score) {
            return setDownloadAppInfo(appName, appSize, commentNum, downloadUrl, packageName, score);
        }

        @Override
        public TTPlayableAd getAdView() {
            return create();
        }

        @Override
        public TTPlayableAd.Builder playableStyle(String style) {
            return setPlayableStyle(style);
        }

        /**
         * Returns null when the JSON cannot be parsed, so build gives the caller null. Otherwise
         * it starts one preload: the offline package when a gecko id is set, else the zip cache
         * when a download URL is set, else none.
         */
        public Builder prepare() {
            materialMeta = MaterialParser.parse(json);
            json = null;
            if(null == materialMeta) {
                i_2.o("PlayableView", "PlayableView参数有误，预加载失败");
                return null;
            }
            if(!TextUtils.isEmpty(geckoId)) {
                Map<String, MaterialMeta> map = new HashMap<>(1);
                map.put(geckoId, materialMeta);
                GeckoManager.getInstance().preload(map); // 新建一个离线包
            } else if(!TextUtils.isEmpty(downloadUrl)) {
                PlayableCache.getInstance().preloadResources(materialMeta, new PlayableCache.PreloadCallback() {
                    @Override
                    public void onCachedResponse(boolean isSuccess) {
                        i_2.h("PlayableView", "preload onCachedResponse " + isSuccess);
                    }
                });
            }
            return this;
        }

        /**
         * Needs prepare to have run first. The view is built on the SDK's global context and
         * filled through setMaterial.
         */
        public PlayableView create(){
            try {
                if(null == materialMeta) {
                    i_2.o("PlayableView", "请先调用Playable.Builder的build()方法");
                    return null;
                }
                PlayableView playableView = new PlayableView(SdkGlobals.getContext());
                playableView.setMaterial(materialMeta);
                return playableView;
            } catch (Throwable e) {
                i_2.k("PlayableView", "Builder build error", e);
                return null;
            }
        }

        @Override
        public boolean showPlayableActivity(){
            try {
                if(null == materialMeta) {
                    i_2.o("PlayableView", "showPlayableActivity error");
                    return false;
                } else if(!MaterialMeta.supportsPlayable(materialMeta)) {
                    return false;
                }
                Intent intent = IntentFactory.createPlayableIntent(materialMeta, 1, null, "embeded_ad");
                return com.bytedance.sdk.openadsdk.utils.a.a(SdkGlobals.getContext(), intent, null);
            } catch (Throwable e) {
                i_2.k("PlayableView", "Builder build error", e);
                return false;
            }
        }
    }

}
