package cn.com.dk.lib.http;

/**
 * Marker interface with no methods; implementing it only tags a type.
 */
public interface IHttpNode {
}
