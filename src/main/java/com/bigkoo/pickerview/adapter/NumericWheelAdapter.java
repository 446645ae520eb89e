/*
 * Wheel adapter over the integers minValue to maxValue inclusive, where item i is minValue + i.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {
    /**
     * 最小值
     */
    public int minValue;
    /**
     * 最大值
     */
    public int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both bounds are inclusive: minValue=1, maxValue=12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // Out-of-range indexes give 0 instead of throwing: with 1..12, index 12 gives 0, as does
        // every index when maxValue < minValue.
        return 0;
    }
}
