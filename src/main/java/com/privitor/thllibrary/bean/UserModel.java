/*
 * The user that BaseApplication keeps; OrderActivity fetches orders by this user's phone.
 */
package com.privitor.thllibrary.bean;

public class UserModel {
    private String phone;
    private String nickname;
    private String avatar;

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
