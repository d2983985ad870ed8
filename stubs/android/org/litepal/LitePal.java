// Stands in for LitePal 1.x's org.litepal.LitePal: opens the database named in assets/litepal.xml and makes a table per listed model.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.DataSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase database;

    /**
     * Builds the database and its tables at once and ignores any version in litepal.xml, so no
     * upgrade runs; LitePal itself keeps only the context and creates or upgrades the database on
     * first use.
     */
    public static void initialize(Context context) {
        String dbName = null;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value") + ".db";
                } else if (event == XmlPullParser.START_TAG && "mapping".equals(parser.getName())) {
                    classNames.add(parser.getAttributeValue(null, "class"));
                }
            }
            if (database != null && database.getPath().equals(context.getDatabasePath(dbName).getPath())) {
                return;
            }
            if (database != null) database.close();
            database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            for (String className : classNames) {
                Class<?> modelClass = Class.forName(className);
                StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName()
                        + " (id integer primary key autoincrement");
                for (Field field : getColumns(modelClass)) {
                    if (!"id".equals(getColumnName(field))) {
                        sql.append(", ").append(getColumnName(field)).append(field.getType() == String.class ? " text" : " integer");
                    }
                }
                database.execSQL(sql.append(")").toString());
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot set up the database from litepal.xml", e);
        }
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Only String, int and long fields become columns here, while LitePal also maps booleans,
     * floats, doubles and dates.
     */
    public static List<Field> getColumns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && (type == String.class || type == int.class || type == long.class)) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }

    public static String getColumnName(Field field) {
        return field.getName().toLowerCase();
    }
}
