// Stand-in for CityPickerView (not served here): only the members this app calls.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String code;
    private final String name;

    public DistrictBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
