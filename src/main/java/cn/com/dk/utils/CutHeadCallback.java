/*
 * Reports a resize job's start, and its success or error with a result object.
 */
package cn.com.dk.utils;

public interface CutHeadCallback {

    void reSizeStart();

    void reSizeSuccess(Object object);

    void reSizeError(Object object);
}
