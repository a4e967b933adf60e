/*
 * A LitePal record with a path and a name. LitePalSupport adds the storage methods, and LitePal is
 * set up in BaseApplication.
 */
package com.privitor.thllibrary.bean;

import org.litepal.crud.LitePalSupport;

public class TypeFaceModel extends LitePalSupport {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
