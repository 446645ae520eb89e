package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener (a PickerOptions field type): lets a custom
 * picker layout wire its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
