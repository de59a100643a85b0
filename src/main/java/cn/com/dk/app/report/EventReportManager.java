/*
 * Turns a submitted event bean into its JSON form and places it in a new one-element array.
 */
package cn.com.dk.app.report;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReportManager {

    public static void submitEvent(EventReportBean eventBean) {
        addToEventList(eventBean.getJsonStr());
    }

    private static void addToEventList(JSONObject jsonStr) {
        JSONArray eventJsonList = new JSONArray();
        eventJsonList.put(jsonStr);
        eventJsonList.toString();
    }
}
