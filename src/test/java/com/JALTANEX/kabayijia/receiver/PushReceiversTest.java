/*
 * Robolectric tests that the push receivers react to broadcasts by posting codes on RxBus. An XG
 * shown notification posts 1008 and appends its contentType to the stored one, and an Aliyun
 * notification posts 1033. busCodes records every event code posted after it subscribes.
 */
package com.JALTANEX.kabayijia.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.log.SpUtils;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TestObserver<Integer> busCodes() {
        TestObserver<Integer> codes = new TestObserver<>();
        RxBus.get().bus.map(event -> event.code).subscribe(codes);
        return codes;
    }

    /**
     * Sends an XG shown-notification broadcast to this package, then idles the main looper so the
     * receiver runs before this method returns.
     */
    private void xgShown(String customContent) {
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shownXgNotificationAppendsContentTypeAndPosts1008() {
        // Seeds a stored value so the appending can be seen.
        SpUtils.put("contentType", "a");
        TestObserver<Integer> codes = busCodes();
        xgShown("{\"contentType\":\"b\"}");
        // "a" plus "b" gives "ab".
        assertEquals("ab", SpUtils.get("contentType"));
        xgShown("not json");
        // Content that is not JSON leaves the stored value unchanged but still posts 1008, so both
        // broadcasts post a code.
        assertEquals("ab", SpUtils.get("contentType"));
        codes.assertValues(1008, 1008);
    }

    @Test
    public void aliyunNotificationPosts1033() {
        TestObserver<Integer> codes = busCodes();
        Bundle extras = new Bundle();
        extras.putString("id", "7");
        context.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_TITLE, "t").putExtra(MessageReceiver.EXTRA_EXTRAS, extras));
        // Lets the receiver handle the broadcast before the codes are checked.
        shadowOf(Looper.getMainLooper()).idle();
        codes.assertValues(1033);
    }
}
