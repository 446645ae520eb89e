/*
 * Checks the hook order of BaseMVPActivity and BaseActivity through subclasses that record each
 * hook call in a list. It also checks RxBus delivery by code and thread mode through Listener,
 * whose methods record what arrived and on which thread. The bus test registers on RxBus.get() and
 * sends from the test thread, a second thread and the main looper. It then unregisters and checks
 * that nothing more arrives.
 */
package com.talnelio.lib_common.base;

import android.os.Bundle;
import android.os.Looper;

import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.presenter.Presenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedBasesTest {

    public static class NewFlavour extends BaseMVPActivity<Presenter<Object>> {
        public final List<String> calls = new ArrayList<>();
        public Object viewSeen;

        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public Presenter<Object> createPresenter() { return new Presenter<Object>() { }; }
        @Override public void readIntentData() { calls.add("readIntentData"); }
        /**
         * presenter.view is read during initData, so the test can see whether the presenter is
         * already attached to the activity when the data hooks run.
         */
        @Override public void initData() { calls.add("initData"); viewSeen = presenter.view; }
        @Override public void loadData() { calls.add("loadData"); }
        @Override public void initView(Bundle state) { calls.add("initView(Bundle)"); }
        @Override public void initViews(Bundle state) { calls.add("initViews(Bundle)"); }
    }

    public static class OldFlavour extends BaseActivity {
        public final List<String> calls = new ArrayList<>();

        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public void initView() { calls.add("initView()"); }
        @Override public void initData(Bundle state) { calls.add("initData(Bundle)"); }
    }

    public static class Listener {
        public final List<String> got = new ArrayList<>();

        @Subscribe(code = 1)
        public void text(String s) { got.add(s + "@" + Thread.currentThread().getName()); }

        @Subscribe(code = 2, threadMode = ThreadMode.MAIN)
        public void onMain() { got.add("main@" + (Looper.myLooper() == Looper.getMainLooper())); }

        @Subscribe(code = 3, threadMode = ThreadMode.NEW_THREAD)
        public void onNew(Boolean b) { got.add("new@" + (Looper.myLooper() == Looper.getMainLooper())); }
    }

    @Test
    public void mvpActivityAttachesPresenterAndRunsDataHooksBeforeViewHooks() {
        ActivityController<NewFlavour> controller = Robolectric.buildActivity(NewFlavour.class).setup();
        NewFlavour activity = controller.get();
        // Data hooks run before view hooks, and both initView(Bundle) and initViews(Bundle) are
        // called, in that order.
        assertEquals(Arrays.asList("readIntentData", "initData", "loadData", "initView(Bundle)", "initViews(Bundle)"), activity.calls);
        assertSame(activity, activity.viewSeen);
        assertSame(activity.presenter, activity.mPresenter);
        // A subscription left open in requestHelper.disposables must be disposed by destroy(). The
        // presenter, kept in a local, must have a null view afterwards.
        Disposable request = PublishSubject.create().subscribe();
        activity.presenter.requestHelper.disposables.add(request);
        Presenter<Object> presenter = activity.presenter;
        controller.destroy();
        assertTrue(request.isDisposed());
        assertNull(presenter.view);
    }

    @Test
    public void olderActivitiesRunInitViewThenInitData() {
        OldFlavour activity = Robolectric.buildActivity(OldFlavour.class).setup().get();
        // BaseActivity calls initView() before initData(Bundle), the reverse of the data-then-view
        // order of BaseMVPActivity.
        assertEquals(Arrays.asList("initView()", "initData(Bundle)"), activity.calls);
    }

    @Test
    public void rxBusDeliversByCodeOnTheMethodsThreadUntilUnregistered() throws Exception {
        Listener listener = new Listener();
        RxBus.get().register(listener);
        RxBus.get().send(1, "a");
        RxBus.get().send(4, "other code");
        RxBus.get().send(1, 5);
        // Only the first send reaches text(): code 4 has no method, and the Integer 5 does not fit
        // its String parameter. The entry names the test thread, so code 1 is delivered on the
        // sending thread.
        assertEquals(Arrays.asList("a@" + Thread.currentThread().getName()), listener.got);

        Thread sender = new Thread(() -> RxBus.get().send(2));
        sender.start();
        sender.join();
        // A code 2 sent from another thread is not delivered until the main looper is idled, and
        // it then runs on that looper.
        assertEquals(1, listener.got.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main@true", listener.got.get(1));

        RxBus.get().send(3, true);
        // NEW_THREAD delivery does not finish inside send(). The loop waits up to about one
        // second, 100 times 10 ms, for the third entry.
        for (int i = 0; i < 100 && listener.got.size() < 3; i++) Thread.sleep(10);
        assertEquals("new@false", listener.got.get(2));

        RxBus.get().unRegister(listener);
        RxBus.get().send(1, "late");
        // After unRegister, a matching code 1 send adds nothing.
        assertEquals(3, listener.got.size());
    }
}
