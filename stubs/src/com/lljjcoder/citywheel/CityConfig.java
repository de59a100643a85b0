// Stand-in for CityPickerView (not served here): only the members this app calls.
// The settings the picker dialog uses. The "cyclic" flags belong to the original wheel widgets and
// this picker shows plain lists, so they are accepted and change nothing; PRO_CITY_DIS (the only
// type the app asks for) is what the picker always shows.
package com.lljjcoder.citywheel;

public class CityConfig {
    /**
     * Holds only PRO_CITY_DIS, while the library's WheelType also has PRO and PRO_CITY for
     * one-level and two-level pickers.
     */
    public enum WheelType {
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private final Builder b;

    private CityConfig(Builder builder) {
        b = builder;
    }

    public String getTitle() {
        return b.title;
    }

    public String getTitleBackgroundColor() {
        return b.titleBackgroundColor;
    }

    public String getConfirmTextColor() {
        return b.confirmTextColor;
    }

    public String getCancelTextColor() {
        return b.cancelTextColor;
    }

    public String getLineColor() {
        return b.lineColor;
    }

    public String getDefaultProvinceName() {
        return b.province;
    }

    public String getDefaultCityName() {
        return b.city;
    }

    public String getDefaultDistrict() {
        return b.district;
    }

    public int getVisibleItems() {
        return b.visibleItems;
    }

    public boolean isShowGAT() {
        return b.showGAT;
    }

    public static class Builder {
        private String title = "选择地区";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String lineColor = "#CCCCCC";
        private String province = "";
        private String city = "";
        private String district = "";
        private int visibleItems = 5;
        private boolean showGAT;

        public Builder title(String value) {
            title = value;
            return this;
        }

        public Builder titleBackgroundColor(String value) {
            titleBackgroundColor = value;
            return this;
        }

        public Builder confirTextColor(String value) {
            confirmTextColor = value;
            return this;
        }

        public Builder cancelTextColor(String value) {
            cancelTextColor = value;
            return this;
        }

        public Builder setLineColor(String value) {
            lineColor = value;
            return this;
        }

        public Builder province(String value) {
            province = value;
            return this;
        }

        public Builder city(String value) {
            city = value;
            return this;
        }

        public Builder district(String value) {
            district = value;
            return this;
        }

        public Builder provinceCyclic(boolean value) {
            return this;
        }

        public Builder cityCyclic(boolean value) {
            return this;
        }

        public Builder districtCyclic(boolean value) {
            return this;
        }

        public Builder visibleItemsCount(int value) {
            visibleItems = value;
            return this;
        }

        public Builder setCityWheelType(WheelType value) {
            return this;
        }

        public Builder setShowGAT(boolean value) {
            showGAT = value;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
