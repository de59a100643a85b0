/*
 * Base of the four Choose events, giving each the filter type, coordinates and int filter fields.
 */
package cn.com.telraro.mod.mid.service.event;

public class FilterChooseEvent {

    public String type;     //类型(距离，排序，服务项目，价格和商家类型)

    public int sort;        //排序

    public int ServiceType; //服务项目

    public int price;       //价格

    public String longitude;

    public String latitude;

    public int BusinessType; //商家类型

}
