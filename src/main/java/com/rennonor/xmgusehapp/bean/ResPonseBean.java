/*
 * Plain bean holding an open flag and a URL string, each exposed through a getter and setter.
 */
package com.rennonor.xmgusehapp.bean;

public class ResPonseBean {
    private boolean openFlag;
    private String url;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
