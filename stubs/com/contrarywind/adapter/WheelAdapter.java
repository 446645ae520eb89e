package com.contrarywind.adapter;

/**
 * Stand-in for WheelView's WheelAdapter: the items a wheel shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
