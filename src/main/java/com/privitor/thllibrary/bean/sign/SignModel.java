/*
 * One sign item. SignDataHolder shows its title and picture, and passes its series and font ids to
 * GoodsDetailActivity.
 */
package com.privitor.thllibrary.bean.sign;

public class SignModel {
    private String title;
    private String pic;
    private String series_id;
    private String font_id;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getFont_id() {
        return font_id;
    }
}
