/*
 * Pairs a local path with an int index through getters and setters. Unlike the other beans in this
 * package, it does not implement IHttpNode.
 */
package cn.com.dk.bean.eventbus;

public class DKEbUlSuggestAddBean {
    private String localPath;
    private int index;

    public void setLocalPath(String localPath){
        this.localPath = localPath;
    }

    public DKEbUlSuggestAddBean(String localPath,int index) {
        this.localPath = localPath;
        this.index = index;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
