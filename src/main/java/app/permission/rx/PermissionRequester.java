package app.permission.rx;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * RxPermissions for one activity; TRIGGER is the item that starts a PermissionTransformer.
 */
public class PermissionRequester extends RxPermissions {

    public static final Object TRIGGER = new Object();

    public PermissionRequester(Activity activity) {
        super(activity);
    }
}
