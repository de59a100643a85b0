// Stand-in for CityPickerView (not served here): only the members this app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private final String code;
    private final String name;
    private final List<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
