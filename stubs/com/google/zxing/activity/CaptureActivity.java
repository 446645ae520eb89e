package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QR scanner screen (no camera here): finishes at once with RESULT_OK and the code
 * of the system property stub.qrcode in the "qrcode_result" extra, or RESULT_CANCELED when that is
 * unset.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty("stub.qrcode");
        if (code == null || code.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("qrcode_result", code));
        }
        finish();
    }
}
