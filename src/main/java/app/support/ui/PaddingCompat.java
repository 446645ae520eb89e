/*
 * Offers start and end padding through a PaddingAccessor chosen once in a static block. The base
 * version returns zero, the API 17 version reads the view's own values, and the static field
 * always holds the API 17 version.
 */
package app.support.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class PaddingCompat {

    public interface PaddingAccessor {
        int getPaddingStart(View view);
        int getPaddingEnd(View view);
    }

    private static class PaddingCompatBase implements PaddingAccessor {
        @Override
        public int getPaddingStart(View view) {
            return 0;
        }

        @Override
        public int getPaddingEnd(View view) {
            return 0;
        }
    }

    @TargetApi(17)
    private static class PaddingCompatApi17 extends PaddingCompatBase {
        @Override
        public int getPaddingStart(View view) {
            return view.getPaddingStart();
        }

        @Override
        public int getPaddingEnd(View view) {
            return view.getPaddingEnd();
        }
    }

    /**
     * Set once at class load and shared by all callers.
     */
    public static final PaddingAccessor impl;
    static {
        int version = Build.VERSION.SDK_INT;
        impl = new PaddingCompatApi17();
    }
}
