/*
 * Filter event with display text and a distance code, 1 to 3, or null as noKm by default.
 */
package cn.com.telraro.mod.mid.service.event;

public class ChooseDistanceEvent extends FilterChooseEvent {
    public static final Integer noKm =null;
    public static final Integer km1 = 1;
    public static final Integer km2 = 2;
    public static final Integer km3 = 3;
    public String text;
    public Integer distance = noKm;
}
