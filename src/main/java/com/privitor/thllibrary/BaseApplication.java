/*
 * Keeps the single application instance in appContext for static helpers. Keeps the current user
 * in mUser, mirrored as Gson JSON under the preference key "user".
 */
package com.privitor.thllibrary;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.privitor.thllibrary.bean.UserModel;
import com.privitor.thllibrary.config.PreferenceConfig;
import com.privitor.thllibrary.helper.FragmentContainerHelper;

import org.litepal.LitePal;

/**
 * The application base: keeps the logged-in user across starts and sets up LitePal.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication appContext;
    public UserModel mUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, because PreferenceConfig and AppFileConfig reach the app through
        // appContext, starting with the read below.
        appContext = this;
        LitePal.initialize(this);
        // With no saved user the stored text is null, Gson returns null, and isLogin reports
        // false.
        mUser = new Gson().fromJson(PreferenceConfig.getKeyValue("user", String.class), UserModel.class);
    }

    public boolean isLogin() {
        return mUser != null;
    }

    public void setUserLogin(UserModel user) {
        mUser = user;
        // The user is saved at once, so the next start restores it in onCreate.
        PreferenceConfig.setKeyValue("user", new Gson().toJson(user));
    }

    /**
     * Clears and forgets the user, then opens the login screen.
     */
    public void setUserLogout() {
        mUser = null;
        PreferenceConfig.setKeyValue("user", null);
        FragmentContainerHelper.startFragment(this, 1);
    }

    public abstract void openHomeActivity(Activity context);
}
