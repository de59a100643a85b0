/*
 * Carries one public boolean, toHomePage, taken from the constructor argument.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventFinishActivity {

    public boolean toHomePage;

    public EventFinishActivity(boolean toHomePage) {
        this.toHomePage = toHomePage;
    }
}
