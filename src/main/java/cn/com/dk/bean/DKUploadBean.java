package cn.com.dk.bean;

import java.io.Serializable;

/**
 * What DKUploadActivity is asked to pick and crop: the crop size in pixels, the largest file size
 * in bytes and the name of the image file. Passed in the Intent, so Serializable.
 */
public class DKUploadBean implements Serializable {

    private int width;
    private int height;
    private long maxSize;
    private String name;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
