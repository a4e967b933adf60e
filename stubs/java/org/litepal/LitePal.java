// Stand-in for LitePal (not served here).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.*;
import java.util.*;

public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> made = new HashSet<>();

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        made.clear();
    }

    public static SQLiteDatabase getDatabase() { return db; }

    public static FluentQuery where(String... conditions) { return new FluentQuery(conditions); }

    public static List<Field> columns(Class<?> c) {
        List<Field> out = new ArrayList<>();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : c.getDeclaredFields()) {
            Class<?> t = f.getType();
            String type = t == String.class ? "TEXT" : t == double.class || t == Double.class ? "REAL"
                    : t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == boolean.class ? "INTEGER" : null;
            if (type == null || Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            out.add(f);
            if (!f.getName().equals("id")) sql.append(", ").append(f.getName()).append(' ').append(type);
        }
        if (made.add(c)) db.execSQL(sql + ")");
        return out;
    }
}
