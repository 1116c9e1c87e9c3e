/*
 * Shows the customer-service number passed in the "ContactNumber" extra and offers to call it or
 * cancel; both buttons close the screen.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.LogUtils;

/**
 * 联系客服弹窗（对话框主题的 Activity），extra "ContactNumber" 为客服电话
 */
public class ContactKeFuDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_kefu_layout);
        String number = getIntent().getStringExtra("ContactNumber");
        TextView callNumber = findViewById(R.id.call_number);
        callNumber.setText(number);
        findViewById(R.id.call).setOnClickListener(v -> {
            try {
                // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it
                // startActivity throws SecurityException, which is caught here and only logged.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.e("ghh", "拨打客服电话异常" + e.toString());
            }
            // Runs after the call attempt whether it started or threw, so tapping call always
            // closes this screen.
            finish();
        });
        findViewById(R.id.cancle).setOnClickListener(v -> finish());
    }
}
