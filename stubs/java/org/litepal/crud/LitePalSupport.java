// Stand-in for LitePal (not served here).
package org.litepal.crud;

import android.content.ContentValues;
import java.lang.reflect.Field;
import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                String k = f.getName();
                Object v = f.get(this);
                if (v instanceof Boolean) values.put(k, (Boolean) v);
                else if (!k.equals("id")) values.put(k, v == null ? null : v.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        return LitePal.getDatabase().insert(getClass().getSimpleName(), null, values) != -1;
    }
}
