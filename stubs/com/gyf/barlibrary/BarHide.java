package com.gyf.barlibrary;

/**
 * Stand-in for ImmersionBar 2.x BarHide: which system bars to hide.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
