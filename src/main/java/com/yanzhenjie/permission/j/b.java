package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;

/**
 * <p>Context request proxy.</p>
 */
public class b implements d_2 {

    private Context a;

    public b(Context context) {
        this.a = context;
    }

    @Override
    public Context getContext() {
        return a;
    }

    @Override
    public boolean b(String... permissions) {
        // A plain Context cannot ask for a rationale, so this always returns false.
        return false;
    }

    @Override
    public void a(Intent intent) {
        a.startActivity(intent);
    }
}
