/*
 * A sign's detail: its title, price text, amount bought, and lists of description pictures, banner
 * videos and banner images.
 */
package com.privitor.thllibrary.bean.sign;

import java.util.List;

public class SignDetailModel implements Cloneable {
    private String title;
    private String show_price;
    private int buy_amount;
    private List<String> des_pic;
    public List<String> banner_video;
    public List<String> banner_img;

    public String getTitle() {
        return title;
    }

    public String getShow_price() {
        return show_price;
    }

    public int getBuy_amount() {
        return buy_amount;
    }

    public List<String> getDes_pic() {
        return des_pic;
    }

    @Override
    public SignDetailModel clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares its lists with the original.
            // The class implements Cloneable, so the catch cannot run.
            return (SignDetailModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
