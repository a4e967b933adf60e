/*
 * A read-only config entry that can be saved as JSON under the preference key ConfigModel and
 * loaded back into an existing instance.
 */
package com.privitor.thllibrary.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.privitor.thllibrary.config.PreferenceConfig;

public class ConfigModel {
    private int is_switch;
    private String show_name;
    private String icon;
    private String select_icon;
    private String option;
    private String file_md5;
    private String url;

    public int getIs_switch() {
        return is_switch;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelect_icon() {
        return select_icon;
    }

    public String getOption() {
        return option;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public String getUrl() {
        return url;
    }

    public void saveObject() {
        PreferenceConfig.setKeyValue("ConfigModel", new Gson().toJson(this));
    }

    /**
     * Loads the saved config into this object; with none saved it stays as it is.
     */
    public void getObject() {
        // The InstanceCreator hands Gson this object instead of a new one, and Gson sets only the
        // fields present in the JSON. Saved text {"is_switch":1} sets is_switch to 1 and leaves
        // the other fields as they were. The returned value is this object, so it is not kept.
        new GsonBuilder().registerTypeAdapter(ConfigModel.class, (InstanceCreator<ConfigModel>) type -> this).create()
                .fromJson(PreferenceConfig.getKeyValue("ConfigModel", String.class), ConfigModel.class);
    }
}
