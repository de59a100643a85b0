/*
 * Plain holder for an address's area: province, city and city id, district and details.
 */
package cn.com.telraro.mod.mid.api.bean;

import java.io.Serializable;

public class AddAddressArea implements Serializable {
    public String city;
    public int city_id;
    public String details;
    public String district;
    public String province;
}
