// Stand-in for LitePal (not served here).
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        // Unlike LitePal, this stub never records the new row id.
        return LitePal.getDatabase().insert(getClass().getSimpleName(), null, values) != -1;
    }
}
