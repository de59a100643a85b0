/*
 * Carries a login event code, one of the four constants, and optional nickname, avatar URL and key
 * values that only the four-argument constructor fills.
 */
package cn.com.dk.module.bean;

/**
 * 通知登录相关事件
 */
public class DKLoginEvent {

    public static final int MW_EVENT_LOGIN          = 1; // 登录成功
    public static final int MW_EVENT_LOGOUT         = 2; // 退出登录
    public static final int MW_EVENT_BINDING_NUMBER = 3; // 绑定接口--登录成功
    public static final int MW_EVENT_BINDING_SUCCESS = 4; // 绑定接口,用户绑定成功

    /**
     * Set only by the constructors, so the code cannot change after creation.
     */
    private int event;

    public String nickname;
    public String headerUrl;
    public String key;

    public DKLoginEvent(int event){
        this.event = event;
    }

    /**
     * Parameter order puts headerUrl before nickname.
     */
    public DKLoginEvent(int event, String headerUrl,String nickname,String key){
        this.event = event;
        this.nickname = nickname;
        this.headerUrl = headerUrl;
        this.key = key;
    }

    public int getEvent() {
        return event;
    }

}
