// Stand-in for LitePal (not served here).
package org.litepal;

import android.database.Cursor;
import java.lang.reflect.*;
import java.util.*;

public class FluentQuery {
    private final String[] cond;

    FluentQuery(String[] conditions) { cond = conditions; }

    public <T> T findFirst(Class<T> modelClass) {
        List<Field> cols = LitePal.columns(modelClass);
        int n = cond.length;
        try (Cursor c = LitePal.getDatabase().query(modelClass.getSimpleName(), null, n > 0 ? cond[0] : null,
                n > 1 ? Arrays.copyOfRange(cond, 1, n) : null, null, null, "id", "1")) {
            if (!c.moveToFirst()) return null;
            Constructor<T> k = modelClass.getDeclaredConstructor();
            k.setAccessible(true);
            T o = k.newInstance();
            for (Field f : cols) {
                int i = c.getColumnIndex(f.getName());
                Class<?> t = f.getType();
                if (i < 0 || c.isNull(i)) continue;
                f.set(o, t == String.class ? c.getString(i) : t == boolean.class ? (Object) (c.getInt(i) != 0)
                        : t == double.class || t == Double.class ? (Object) c.getDouble(i)
                        : t == long.class || t == Long.class ? (Object) c.getLong(i) : (Object) c.getInt(i));
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
