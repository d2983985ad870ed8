// Stands in for LitePal 1.x's org.litepal.crud.DataSupport: a model's row in its own table (no instance fields, so Gson sees only the model's).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no instance delete or update, no associations and no aggregate queries, all of which
 * LitePal's DataSupport provides.
 */
public abstract class DataSupport {

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static ClusterQuery order(String column) {
        ClusterQuery query = new ClusterQuery();
        query.orderBy = column;
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.getDatabase().delete(modelClass.getSimpleName(), selection(conditions), selectionArgs(conditions));
    }

    public boolean save() {
        long id = LitePal.getDatabase().insert(getClass().getSimpleName(), null, values());
        if (id == -1) {
            return false;
        }
        try {
            for (Field field : LitePal.getColumns(getClass())) {
                if ("id".equals(LitePal.getColumnName(field))) {
                    if (field.getType() == int.class) {
                        field.setInt(this, (int) id);
                    } else {
                        field.setLong(this, id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    public boolean saveOrUpdate(String... conditions) {
        int updated = LitePal.getDatabase().update(getClass().getSimpleName(), values(),
                selection(conditions), selectionArgs(conditions));
        return updated > 0 || save();
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.getColumns(getClass())) {
                String column = LitePal.getColumnName(field);
                if ("id".equals(column)) {
                    continue;
                }
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(modelClass.getSimpleName(), null, selection(conditions),
                selectionArgs(conditions), null, null, orderBy, limit)) {
            List<Field> columns = LitePal.getColumns(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(LitePal.getColumnName(field));
                    if (field.getType() == String.class) {
                        field.set(model, cursor.getString(index));
                    } else if (field.getType() == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else {
                        field.setLong(model, cursor.getLong(index));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return models;
    }

    private static String selection(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] selectionArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
