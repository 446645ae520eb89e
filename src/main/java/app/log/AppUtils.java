/*
 * Reads the installed package's info to get its versionCode and versionName, falling back to 0 and
 * an empty string when the lookup fails. The remaining static methods pass their arguments
 * straight to CommonUtils, ToastUtils or UiUtils, so callers can reach those helpers under this
 * name.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.recycler.CommonUtils;
import app.util.UiUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Version of the installed app, plus the shared helpers its callers reach under this name.
 */
public class AppUtils {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic package info only, which includes both version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get null here, and the version getters turn that into their fallback values.
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // e.g. a failed lookup gives 0, which is lower than any real version code.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static boolean isTextEmpty(EditText editText) {
        return CommonUtils.isTextEmpty(editText);
    }

    public static String getTrimmedText(EditText editText) {
        return CommonUtils.getTrimmedText(editText);
    }

    public static void subscribe(Observable observable, Observer observer) {
        // The raw Observable and Observer types are passed on unchanged, so no type checking
        // happens at this call.
        CommonUtils.subscribe(observable, observer);
    }

    public static void toast(String message) {
        ToastUtils.show(message);
    }

    public static IWXAPI createPayApi(Context context, String appId) {
        return UiUtils.createWxApi(context, appId);
    }
}
