package cn.com.dk.lib.even.util;

/**
 * Implemented by objects that carry an execution scope. The scope is typed as Object, so any value
 * can be stored.
 */
public interface HasExecutionScope {

    /**
     * 获取执行范围
     */
    Object getExecutionScope();

    /**
     * 设置执行范围
     *
     * @param executionScope 执行范围
     */
    void setExecutionScope(Object executionScope);
}
