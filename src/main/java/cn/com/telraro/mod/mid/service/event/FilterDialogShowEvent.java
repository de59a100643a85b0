/*
 * Event naming which filter dialog to show by a string type code, along with current filter and
 * coordinate values.
 */
package cn.com.telraro.mod.mid.service.event;

public class FilterDialogShowEvent {

    public static final String TYPE_DISTANCE = "1"; //距离

    public static final String TYPE_SERVICE_TYPE = "2"; //服务项目

    public static final String TYPE_SORT = "3"; //排序

    public static final String TYPE_PRICE_BUSINESS_TYPE = "4"; //价格和商家类型

    public String type;     //类型(距离，排序，服务项目，价格和商家类型)

    /**
     * Unlike ChooseDistanceEvent's Integer, a primitive defaulting to 0 that cannot hold null.
     */
    public int distance;     //距离

    public int ServiceType; //服务项目

    public int sort;        //排序

    public int price;       //价格

    public String longitude;

    public String latitude;

    public int BusinessType; //商家类型

}
