/*
 * Sort choice event with display text; sortType is 1 for price, 2 for distance, or null for
 * default.
 */
package cn.com.telraro.mod.mid.service.event;

/**
 * @Description 排序选择
 */
public class ChooseSortTypeEvent extends FilterChooseEvent {

    public static final Integer sortByDefault =null;
    public static final Integer sortByPrice = 1;
    public static final Integer sortByDistance = 2;
    public Integer sortType = sortByDefault;

    public String text;

}
