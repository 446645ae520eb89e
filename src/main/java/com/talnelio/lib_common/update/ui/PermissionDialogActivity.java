/*
 * Makes sure the app holds the external storage write permission, asking the user for it if
 * needed, and reports the outcome over RxBus under code 99. The payload is "1" when the permission
 * is granted and "0" when it is refused. onCreate checks the permission and requests it with code
 * 291. The system answer arrives in onRequestPermissionsResult, which passes it to
 * sendPermissionResult. That method posts the result and then closes the activity.
 */
package com.talnelio.lib_common.update.ui;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.talnelio.lib_common.R;
import com.talnelio.lib_common.utils.RxBus.RxBus;

/**
 * 检测权限的Activity，权限申请失败，会弹出提示
 */
public class PermissionDialogActivity extends VersionDialogAvtivity {

    /**
     * Each call ends with finish(), so the activity lives only until one result has been posted.
     */
    public final void sendPermissionResult(boolean result) {
        if (result) {
            RxBus.get().send(99, "1");
        } else {
            RxBus.get().send(99, "0");
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both rationale branches make the same request, so an earlier refusal changes nothing
        // here. Code 291 must match the case in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 用户拒绝过这个权限了，再次申请。
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 291);
            } else {
                // 申请授权。
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 291);
            }
        } else {
            // If the permission is already granted, no dialog appears and "1" is sent at once.
            sendPermissionResult(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Any other request code matches no case, so no result is sent and the activity stays
            // open.
            case 291:
                // 如果请求被取消，那么grantResults数组为空
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 申请成功，进行相应操作。
                    sendPermissionResult(true);
                } else {
                    // 申请授权失败，提示用户并返回结果。
                    Toast.makeText(this, getString(R.string.version_write_permission_deny), Toast.LENGTH_LONG).show();
                    // An empty grantResults array, from a cancelled request, also ends here and
                    // sends "0".
                    sendPermissionResult(false);
                }
                return;
        }
    }
}
