/*
 * Three user states: not logged in, offline and online.
 */
package cn.com.dk.module;

public enum eUserStatus {
    NOLOGIN,
    OFFLINE,
    ONLINE
}
