/*
 * Typed access to the private shared preferences file "config", reached through
 * BaseApplication.appContext. It works only after the application's onCreate has set that field.
 */
package com.privitor.thllibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.privitor.thllibrary.BaseApplication;

public class PreferenceConfig {
    private static SharedPreferences preferences() {
        return BaseApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * An unset key gives 0 for numbers, false for booleans and null otherwise.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getKeyValue(String key, Class<T> type) {
        // getAll gives the value as it was stored. The cast is unchecked, so reading a key with a
        // type other than the one it was stored with fails at the caller's assignment, not here.
        Object value = preferences().getAll().get(key);
        if (value == null && (type == Integer.class || type == int.class)) {
            value = 0;
        } else if (value == null && (type == Boolean.class || type == boolean.class)) {
            value = false;
        }
        return (T) value;
    }

    /**
     * Stores an int, a boolean or text; null removes the key.
     */
    public static void setKeyValue(String key, Object value) {
        // A Long 5, for example, is neither Integer nor Boolean, so it is stored as the text "5".
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // next read already sees the change.
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
