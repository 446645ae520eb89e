/*
 * Three-level region data for a picker: a province holds cities and a city holds areas. Each level
 * implements IPickerViewData by returning its name as the text the picker displays. Only the
 * nested lists link the levels together.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省-市-区 (assets/province.json): a province with its cities, each city with its areas.
 */
public class ProvinceBean implements IPickerViewData {
    public String id;
    public String name;
    public List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        public String id;
        public String name;
        public List<AreasBean> areas;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class AreasBean implements IPickerViewData {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
