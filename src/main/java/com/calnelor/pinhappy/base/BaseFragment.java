/*
 * Fragment base that keeps the attached Context and provides BaseActivity-style loading-window and
 * start-activity helpers. It routes UI work to the main thread through its own main-looper
 * Handler. onDestroy dismisses any loading window still showing.
 */
package com.calnelor.pinhappy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calnelor.pinhappy.ui.dialog.LoadingWindow;

public class BaseFragment extends Fragment {
    protected Context context;
    private LoadingWindow loadingWindow;
    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // startActivity(Class) builds its Intent from this field, so it must be called after
        // onAttach.
        this.context = context;
    }

    private void onUiThread(Runnable r) {
        // On the main thread the work runs synchronously; from any other thread it is posted and
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    public void showloading() {
        onUiThread(() -> {
            // With no host activity, or one that is finishing, nothing is shown.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (loadingWindow == null) {
                // The window is created once against the host activity and reused afterwards.
                loadingWindow = new LoadingWindow(getActivity());
            }
            if (!loadingWindow.isShowing()) {
                loadingWindow.show();
            }
        });
    }

    public void dismissLoading() {
        onUiThread(() -> {
            if (loadingWindow != null && loadingWindow.isShowing()) {
                loadingWindow.dismiss();
            }
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs on the main thread, so this dismissal happens at once rather than being
        // posted.
        dismissLoading();
    }
}
