/*
 * Template for screens: onCreate fixes one call order for a set of empty hooks that subclasses
 * override as needed, and onDestroy releases the view binding. Subclasses must supply getLayoutId
 * and may override two boolean switches to drop the immersive status bar or its title-bar
 * handling. A keyboard-hiding helper is shared by every screen.
 */
package com.talnelio.lib_common.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.talnelio.lib_common.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from getLayoutId, binds its views, then runs the
 * hooks. The intent readers and initData/loadData run before initView(Bundle); the older screens
 * use initView() followed by initData(Bundle).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the ButterKnife binding made in onCreate; it stays null until then, which is why
     * onDestroy checks it.
     */
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks up the annotated views in
        // the content view set here.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (useImmersionBar()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            if (shouldShowTitleBar()) {
                // When shouldShowTitleBar is true, the layout is expected to contain a view with
                // id titleBarView for the bar to pad.
                immersionBar.titleBar(findViewById(R.id.titleBarView));
            }
            immersionBar.init();
        }
        // Every hook below runs after the views are bound and the bar is set up, so hook bodies
        // can use bound views.
        readIntentData();
        readIntent();
        readIntentArgs();
        initParams();
        initData();
        loadData();
        initView(savedInstanceState);
        initViews(savedInstanceState);
        onInitView(savedInstanceState);
        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding when onCreate stopped before binding, leaving unbinder null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void readIntentData() {
    }

    public void readIntent() {
    }

    public void readIntentArgs() {
    }

    public void initParams() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    public boolean useImmersionBar() {
        return true;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = getInputMethodManager();
        // Does nothing when the service is unavailable or no view is given; the view only supplies
        // the window token for the hide.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
