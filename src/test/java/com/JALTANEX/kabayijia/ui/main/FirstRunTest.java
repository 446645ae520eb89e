/*
 * Walks a fresh install from the splash screen through the guide pages to the login screen under
 * Robolectric, checking each started intent and that the first-run flag is stored.
 */
package com.JALTANEX.kabayijia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.JALTANEX.kabayijia.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.log.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void splashShowsGuideThenEnterOpensLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The test delivers window focus itself and drains the main looper before it reads the
        // started intent.
        splash.get().onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // No is_first_in flag is stored yet, so the splash picks the guide, not login or the
        // advert.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(GuidanceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class, next).setup().get();
        // The enter button stays hidden until the pager reaches its last page.
        assertEquals(View.GONE, guide.tvToApp.getVisibility());
        // Jumping to index pages.size() - 1 selects the last page; once the looper runs, the
        // button shows and vDot3 is the selected indicator.
        guide.viewPager.setCurrentItem(guide.pages.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.tvToApp.getVisibility());
        assertTrue(guide.vDot3.isSelected());

        // Entering the app stores is_first_in=true, which lets later starts skip the guide, and
        // opens a login screen that inflates normally.
        guide.tvToApp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(SpUtils.getBoolean("is_first_in", false));
        assertNotNull(Robolectric.buildActivity(LoginActivity.class, login).setup().get().etPhone);
    }
}
