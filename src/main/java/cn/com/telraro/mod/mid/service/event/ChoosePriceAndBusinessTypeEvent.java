/*
 * Filter event holding a price range code and a business type code, each defaulting to null for
 * all.
 */
package cn.com.telraro.mod.mid.service.event;

public class ChoosePriceAndBusinessTypeEvent extends FilterChooseEvent {

    public static final Integer priceAll =null;
    public static final Integer price1To50 = 1;
    public static final Integer price50To100 = 2;
    public static final Integer price100To300 = 3;
    public static final Integer price300Up = 4;

    public static final Integer businessAll =null;
    /**
     * business6s and businessCheck equal 3 and 4, the same as two price codes, so a code is read
     * only with its field.
     */
    public static final Integer business6s = price100To300;
    public static final Integer businessCheck = price300Up;
    public static final Integer business4s = 5;
    public static final Integer businessBeauty = 6;
    public static final Integer businessNormalMake =7;
    public static final Integer businessQuickMake = 8;
    public static final Integer businessCommunity = 9;
    public Integer priceType = priceAll;
    public Integer businessType = businessAll;

}
