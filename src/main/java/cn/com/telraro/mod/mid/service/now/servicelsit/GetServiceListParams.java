package cn.com.telraro.mod.mid.service.now.servicelsit;

import cn.com.dk.lib.mvvm.BaseGetListParams;

/**
 * Filters of merchant/selectAll on top of the paging of BaseGetListParams. For distance, shop and
 * sort, 0 means "not set" and ServiceApi then leaves the key out; distance 2 sorts by distance,
 * sort 2 by rating, shop is the service type. Empty coordinates are sent as "0".
 */
public class GetServiceListParams extends BaseGetListParams {
    private String latitude = "";
    private String longitude = "";
    private int distance = 0;
    private int sort = 0;
    private int shop = 0;
    private int type = 0;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
