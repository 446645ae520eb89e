package com.contrarywind.listener;

/**
 * Stand-in for WheelView's OnItemSelectedListener: told the item a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
