/*
 * Holds the home-screen payload that fastjson fills from a reply whose keys portal, banner, menus,
 * roll, title and advertisement map onto public fields, with one nested type per kind of entry.
 * Banner, Menu, Advertisement and Portal each carry jump_type, jump_android_url, parameter and
 * appid, so screens read a target from each entry the same way. destory walks every list, calls
 * each entry's own destory, then sets the list to null, so those fields read null afterwards.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspHomeBanners implements Serializable {

    @JSONField(name = "portal")
    public List<Portal> portals;

    @JSONField(name = "banner")
    public List<Banner> banners;

    @JSONField(name = "menus")
    public List<Menu> menus;

    @JSONField(name = "roll")
    public List<Roll> rolls;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "advertisement")
    public Advertisement advertisement;

    /**
     * Clears in the order banners, menus, rolls, advertisement, portals, and leaves title as it
     * is. The null checks cover keys absent from the reply, but list elements must be non-null
     * because each one is dereferenced.
     */
    public void destory() {
        if (banners != null) {
            for (Banner info : banners) {
                info.destory();
            }
            banners = null;
        }

        if (menus != null) {
            for (Menu info : menus) {
                info.destory();
            }
            menus = null;
        }

        if (rolls != null) {
            for (Roll info : rolls) {
                info.destory();
            }
            rolls = null;
        }

        if (advertisement != null) {
            advertisement.destory();
            advertisement = null;
        }

        if (portals != null) {
            for (Portal info : portals) {
                info.destory();
            }
            portals = null;
        }

    }

    public static class Banner implements Serializable {

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "pic")
        public String picUrl;

        @JSONField(name = "sort")
        public String sort;

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "status")
        public int status;

        @JSONField(name = "jump_type")
        public int jump_type;

        /**
         * The JSON key jump_android_url is read into jump_url, and the same mapping recurs in
         * Menu, Advertisement and Portal.
         */
        @JSONField(name = "jump_android_url")
        public String jump_url;

        @JSONField(name = "parameter")
        public String parameter;

        @JSONField(name = "appid")
        public String appletId;

        /**
         * Empty, so for banners the outer destory only drops the list reference while the entries
         * keep their values.
         */
        public void destory() {

        }
    }

    public static class Menu implements Serializable {

        @JSONField(name = "id")
        public int id;

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "pic")
        public String picUrl;

        @JSONField(name = "sort")
        public String sort;

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "status")
        public int status;

        @JSONField(name = "jump_type")
        public int jump_type;

        @JSONField(name = "jump_android_url")
        public String jump_url;

        @JSONField(name = "parameter")
        public String parameter;

        @JSONField(name = "appid")
        public String appletId;


        /**
         * Nulls only the String fields; id, status and jump_type are primitives and keep their
         * values.
         */
        public void destory() {
            name = null;
            picUrl = null;
            sort = null;
            url = null;
            jump_url = null;
            parameter = null;
            appletId = null;
        }
    }

    /**
     * Roll keeps uniapp_url and wxapp_url next to url and, unlike the other entry types, has no
     * jump_type.
     */
    public static class Roll implements Serializable {

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "info")
        public String info;

        @JSONField(name = "uniapp_url")
        public String uniapp_url;

        @JSONField(name = "wxapp_url")
        public String wxapp_url;


        /**
         * Empty like Banner's, so Roll entries are left unchanged.
         */
        public void destory() {

        }
    }

    public static class Advertisement implements Serializable {

        /**
         * The JSON key pic lands in image here, while Banner and Menu map the same key to picUrl.
         */
        @JSONField(name = "pic")
        public String image;

        @JSONField(name = "jump_type")
        public int jump_type;

        @JSONField(name = "jump_android_url")
        public String jump_url;

        @JSONField(name = "parameter")
        public String parameter;

        @JSONField(name = "appid")
        public String appletId;


        public void destory() {
            image = null;
            jump_url = null;
            appletId = null;
            parameter = null;
        }
    }

    public static class Portal implements Serializable {

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "sub_title")
        public String sub_title;

        @JSONField(name = "pic")
        public String image;

        @JSONField(name = "brief")
        public String brief;

        @JSONField(name = "jump_type")
        public int jump_type;

        @JSONField(name = "jump_android_url")
        public String jump_url;

        @JSONField(name = "parameter")
        public String parameter;

        @JSONField(name = "appid")
        public String appletId;


        /**
         * Clears all seven String fields; jump_type stays.
         */
        public void destory() {
            title = null;
            image = null;
            sub_title = null;
            brief = null;
            jump_url = null;
            parameter = null;
            appletId = null;
        }
    }
}
