/*
 * Filter event holding a chosen service type code, 1 to 5, plus its display text.
 */
package cn.com.telraro.mod.mid.service.event;

public class ChooseServiceTypeEvent extends FilterChooseEvent {

    public static final Integer SERVICE_TYPE_NO =null;
    public static final Integer SERVICE_TYPE_WASH = 1;
    public static final Integer SERVICE_TYPE_SAVE = 2;
    public static final Integer SERVICE_TYPE_PUT = 3;
    public static final Integer SERVICE_TYPE_BEAUTY = 4;
    public static final Integer SERVICE_TYPE_MAKE = 5;
    /**
     * Starts as null, the SERVICE_TYPE_NO value.
     */
    public Integer serviceType = SERVICE_TYPE_NO;

    public String text;
}
