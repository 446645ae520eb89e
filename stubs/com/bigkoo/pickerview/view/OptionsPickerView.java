package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (the second
 * shows the list under the first's item, the third the list under the second's); confirm hands
 * the three positions to the options-select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private WheelView wvOption1;
    private WheelView wvOption2;
    private WheelView wvOption3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        wvOption1 = addWheel();
        wvOption2 = addWheel();
        wvOption3 = addWheel();
        wvOption1.setCyclic(mPickerOptions.cyclic1);
        wvOption2.setCyclic(mPickerOptions.cyclic2);
        wvOption3.setCyclic(mPickerOptions.cyclic3);
        wvOption1.setLabel(mPickerOptions.label1);
        wvOption2.setLabel(mPickerOptions.label2);
        wvOption3.setLabel(mPickerOptions.label3);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setIsOptions(true);
        wvOption2.setIsOptions(true);
        wvOption3.setIsOptions(true);
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wvOption1.setOnItemSelectedListener(index -> {
            linkSecond(index, 0);
            linkThird(index, wvOption2.getCurrentItem(), 0);
        });
        wvOption2.setOnItemSelectedListener(index -> linkThird(wvOption1.getCurrentItem(), index, 0));
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wvOption1.setCurrentItem(option1);
        linkSecond(wvOption1.getCurrentItem(), option2);
        linkThird(wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), option3);
    }

    private void linkSecond(int option1, int option2) {
        if (options2Items == null || option1 >= options2Items.size()) {
            return;
        }
        List<T> items = options2Items.get(option1);
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(Math.max(0, Math.min(option2, items.size() - 1)));
    }

    private void linkThird(int option1, int option2, int option3) {
        if (options3Items == null || option1 >= options3Items.size() || option2 >= options3Items.get(option1).size()) {
            return;
        }
        List<T> items = options3Items.get(option1).get(option2);
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(Math.max(0, Math.min(option3, items.size() - 1)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), clickView);
        }
    }
}
