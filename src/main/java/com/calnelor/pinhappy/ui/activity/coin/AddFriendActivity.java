/*
 * Invitation screen: onCreate binds views, then enqueues three independent requests that fill the
 * share link, the poster URL and the friend grid. The click handlers read those fields later, so a
 * tap before a response arrives, or after a failed request, shows a "not fetched" toast instead of
 * acting. Saving the poster downloads it on a one-thread executor, decodes it, writes a JPEG into
 * the DCIM/Camera folder and asks the media scanner to index it. Results go back to the user
 * through runOnUiThread, because the download callbacks do not run on the main thread.
 */
package com.calnelor.pinhappy.ui.activity.coin;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.AddedFriendAdapter;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.FriendBean;
import com.calnelor.pinhappy.bean.ShareBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.iv_link)
    ImageView iv_link;
    @BindView(R.id.ll_link)
    LinearLayout ll_link;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Replaced wholesale by getFriends; the grid stays empty until that response succeeds.
     */
    private AddedFriendAdapter adapter;
    /**
     * Null until getShareLink succeeds; read only by copyShareLink.
     */
    private String mShareLink;
    /**
     * Poster URL, null until getSharePhoto succeeds; passed as-is to downloadImage.
     */
    private String mSharePhoto;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_friend);
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_ADD_FRIEND_CENTER, -1, "", "");
        // Binding must precede initRecyclerView and setListener, which dereference the bound
        // views.
        unbinder = ButterKnife.bind(this);
        setTitle("邀请好友");
        initRecyclerView();
        setListener();
        // Responses can arrive in any order; each callback writes only its own field, so order
        // does not matter.
        getShareLink();
        getSharePhoto();
        getFriends();
    }

    private void setListener() {
        tv_add.setOnClickListener(v -> animateShareIcons(v));
        //复制链接
        ll_link.setOnClickListener(v -> copyShareLink(v));
        //保存图片
        ll_photo.setOnClickListener(v -> onSavePosterClick(v));
    }

    private void animateShareIcons(View v) {
        // Each call builds its own animator, so both icons pulse at the same time.
        propertyValuesHolderDown(iv_link);
        propertyValuesHolderDown(iv_image);
    }

    private void copyShareLink(View v) {
        // isEmpty covers both null (no response yet) and an empty string from the server.
        if (!TextUtils.isEmpty(mShareLink)) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(null, mShareLink);
                clipboard.setPrimaryClip(clip);
                if (clipboard.hasPrimaryClip()) {
                    clipboard.getPrimaryClip().getItemAt(0).getText();
                }
            }
            // The success toast is shown whenever the link is non-empty, including when
            // getSystemService returned null.
            ToastUtils.showMessage(this, "链接复制成功");
        } else {
            ToastUtils.showMessage(this, "未获取到链接");
        }
    }

    private void onSavePosterClick(View v) {
        if(!TextUtils.isEmpty(mSharePhoto)) {
            downloadImage(mSharePhoto);
        }else{
            ToastUtils.showMessage(this,"未获取到海报图片");
        }
    }

    private void initRecyclerView() {
        adapter = new AddedFriendAdapter();
        // Span count 3 lays friends out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    // 短暂缩小并淡出后恢复，重复几次形成跳动效果
    public void propertyValuesHolderDown(View target) {
        // Keyframes drop from 1 to 0.9, hold, then climb back in 0.01 steps; the 13 values are
        // spaced evenly over one cycle.
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.9f,
                0.9f, 0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f);

        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f,
                0.9f, 0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f);

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f,
                0.9f, 0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, pvhAlpha,
                pvhScaleX,pvhScaleY);
        // Repeat count 5 gives six cycles of 100 ms, about 600 ms of pulsing; the same curve
        // drives alpha and both scales.
        animator.setRepeatCount(5);
        animator.setDuration(100);
        animator.start();
    }

    private void getShareLink() {
        // Retrofit on Android delivers these callbacks on the main thread by default, so the field
        // writes need no extra hand-off.
        RequestAgent.getRetrofit(this).create(UrlPath.Coin.class).getShareLink()
                .enqueue(new Callback<ShareBean>() {
                    @Override
                    public void onResponse(Call<ShareBean> call,
                                           Response<ShareBean> response) {
                        // Only a non-null body with code 10000 is accepted; anything else, or
                        // onFailure, leaves the field null.
                        if (response.body() != null &&
                                response.body().getCode() == 10000) {
                            mShareLink = response.body().getData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareBean> call, Throwable t) {

                    }
                });
    }

    private void getSharePhoto() {
        RequestAgent.getRetrofit(this).create(UrlPath.Coin.class).getSharePhoto()
                .enqueue(new Callback<ShareBean>() {
                    @Override
                    public void onResponse(Call<ShareBean> call, Response<ShareBean> response) {
                        if (response.body() != null &&
                                response.body().getCode() == 10000) {
                            mSharePhoto = response.body().getData();
                        }
                    }
                    @Override
                    public void onFailure(Call<ShareBean> call, Throwable t) {

                    }
                });
    }

    private void getFriends() {
        RequestAgent.getRetrofit(this).create(UrlPath.Coin.class).getFriends()
                .enqueue(new Callback<FriendBean>() {
                    @Override
                    public void onResponse(Call<FriendBean> call, Response<FriendBean> response) {
                        if (response.body() != null &&
                                response.body().getCode() == 10000) {
                            // Also needs code 10000; on any other result the adapter keeps its
                            // current list.
                            adapter.setNewInstance(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendBean> call, Throwable t) {

                    }
                });
    }

    private void downloadImage(String downloadUrl) {
        // Every path that follows must end in dismissLoading, either here or inside saveBitmap.
        showloading();
        // Used as the callback executor so decoding and file I/O run off the main thread; it is
        // shut down in both callbacks so its thread can exit.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit refuses to build without a base URL; the download call resolves against it.
        builder.baseUrl("https://oss.app.example/");
        builder.callbackExecutor(executorService);
        Retrofit mRetrofit = builder.build();
        UrlPath.FileRequest fileLoadRequest  =mRetrofit.create(UrlPath.FileRequest.class);
        Call<ResponseBody> call = fileLoadRequest.download(downloadUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // decodeStream yields null for undecodable data; bmp.compress then throws
                    // inside saveBitmap's try, which takes the failure path.
                    Bitmap  bitmap  = BitmapFactory.decodeStream(response.body().byteStream());
                    // Loading is dismissed by saveBitmap on this path, not here.
                    saveBitmap(bitmap, "拼乐乐海报");
                } else {
                    dismissLoading();
                    runOnUiThread(() -> showSaveFailedToast());
                }
                executorService.shutdown();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                // Toasts must run on the UI thread, hence the hand-off from the executor thread.
                runOnUiThread(() -> showSaveFailedToast());
                executorService.shutdown();
            }
        });
    }

    /**
     * 保存图片
     *
     * @param bmp     位图
     * @param picName 图片名称
     */
    private void saveBitmap(Bitmap bmp, String picName) {
        //首先保存图片
        String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // Stays null if the FileOutputStream constructor throws, so the finally block checks
        // before closing.
        FileOutputStream fileOutputStream = null;
        String filePath = null;
        try {
            // Appending the millisecond clock keeps each saved poster's name distinct, e.g.
            // picName then the current millis then ".jpg".
            File file = new File(path, picName + System.currentTimeMillis() + ".jpg");
            String fileName = file.toString();
            filePath = file.getAbsolutePath();
            fileOutputStream = new FileOutputStream(fileName);
            // JPEG at quality 90 into the stream opened just above.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (Exception e) {
            e.getStackTrace();
            runOnUiThread(() -> showSaveFailedToast());
            dismissLoading();
            // The early return skips the media scan; finally still closes any open stream before
            // leaving.
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Broadcasting the file URI lets the gallery index the new image so it shows in the
            // album.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(filePath);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            // The success dialog appears only if building and sending the broadcast did not throw.
            runOnUiThread(() -> showSaveSuccessDialog());
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showSaveFailedToast());
        }

        // Reached after the scan step whether it succeeded or not; the write-failure path already
        // dismissed before returning.
        dismissLoading();
    }

    // 显示保存成功的弹窗
    private void showSaveSuccessDialog() {
        // Single-button dialog whose only action closes it.
        DialogUtils.showSingleDialog(this, "提示", "图片已生成并保存在你的手机相册,分享相册图片给好友扫码注册即可", "我知道了", (dialog, which) ->
                dialog.dismiss()
        );
    }

    // 显示保存失败的Toast
    private void showSaveFailedToast() {
        ToastUtils.showMessage(this, "保存失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the ButterKnife-bound view references held by
        // this activity.
        unbinder.unbind();
    }
}
