package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x RefreshState: what the refresh layout is doing.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
