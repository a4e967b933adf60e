// Stand-in for LitePal (not served here).
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Only findFirst is offered and every column is set as text, while LitePal's FluentQuery also
 * chains order, limit and other finders and converts columns to field types.
 */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The first model whose row matches the where clause and its arguments, or null.
     */
    public <T> T findFirst(Class<T> modelClass) {
        List<Field> fields = LitePal.columns(modelClass);
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        try (Cursor cursor = LitePal.getDatabase().query(modelClass.getSimpleName(), null, conditions[0], args,
                null, null, "id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelClass.newInstance();
            for (Field field : fields) {
                field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
