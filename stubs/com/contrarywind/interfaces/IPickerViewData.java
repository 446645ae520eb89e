package com.contrarywind.interfaces;

/**
 * Stand-in for WheelView's IPickerViewData: an item that gives the text a wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
