// Stand-in for the JPush SDK (not served here): only the members this app calls.
// The app reads nothing from a message, so it carries no fields.
package cn.jpush.android.api;

public class NotificationMessage {
}
