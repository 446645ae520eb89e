/*
 * Hosts a DiagnoseProviderInfoFragment in mFrameLayout and adds a new one only when the fragment
 * manager has none there, so a recreated activity reuses the restored fragment instead of stacking
 * a second one. onCreate binds views through ButterKnife. onDestroy unbinds them, then uses
 * reflection to clear InputMethodManager fields that still point at views of this activity, so the
 * activity can be garbage-collected.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import app.support.common.helper.Navigator;
import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.JALTANEX.kabayijia.R;

import app.log.Logger;

import java.lang.reflect.Field;

public class BindProviderActivity extends FragmentActivity {

    public Unbinder unbinder;
    public DiagnoseProviderInfoFragment providerInfoFragment;

    public static void start(Activity activity) {
        Navigator.startActivity(activity, BindProviderActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_upgrade_vip);
        // Keeps the Unbinder so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        providerInfoFragment = (DiagnoseProviderInfoFragment) getSupportFragmentManager().findFragmentById(R.id.mFrameLayout);
        if (providerInfoFragment == null) {
            providerInfoFragment = new DiagnoseProviderInfoFragment();
            beginTransaction.add(R.id.mFrameLayout, providerInfoFragment);
        }
        // Committed even when nothing was added, which gives an empty transaction.
        beginTransaction.commit();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY stands for no bindings; nulling the field after unbind prevents a second
        // unbind, which throws.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        clearInputMethodLeak(this);

    }

    /**
     * 修复InputMethodManager导致的内存泄露
     */
    public void clearInputMethodLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Private field names looked up by reflection; a name this platform build lacks throws,
        // the exception is caught below and the loop moves to the next name.
        String[] arr = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                Field f = inputMethodManager.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj = f.get(inputMethodManager);
                if (obj != null && obj instanceof View) {
                    View v = (View) obj;
                    // Only fields holding a view of this context are cleared; views of another
                    // context are left alone.
                    if (v.getContext() == context) {
                        // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(inputMethodManager, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，不要处理，也就不用继续for循环了
                        Logger.log("fixInputMethodManagerLeak break, context is not suitable, get_context=" + v.getContext() + " dest_context=" + context);
                        // Stops at the first view belonging to another context, so names after it
                        // are not checked.
                        break;
                    }
                }
            } catch (Throwable t) {
                // Any reflection failure, including denied access, is only printed.
                t.printStackTrace();
            }
        }
    }

}
