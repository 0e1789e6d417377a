/*
 * Stores favourite stories in a local SQLite table keyed by story id, together with the section
 * name each was saved under. open must run before any insert, delete or read, since those use the
 * database it sets. close releases it through the helper.
 */
package com.obbevan.kathegalu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obbevan.kathegalu.module.kathegalu.KatheObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite stories saved on the device, each with the section it was saved from.
 */
public class DBQuery {

    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    public DBQuery(Context context) {
        helper = new SQLiteOpenHelper(context, "kathegalu.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE kathe (id INTEGER PRIMARY KEY, title TEXT, kathe TEXT, type TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public void insertKathe(KatheObj katheObj, String type) {
        ContentValues values = new ContentValues();
        values.put("id", katheObj.getId());
        values.put("title", katheObj.getTitle());
        values.put("kathe", katheObj.getKathe());
        values.put("type", type);
        // Replace on conflict means saving an id that is already present overwrites that row
        // instead of failing.
        database.insertWithOnConflict("kathe", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteFav(String id) {
        database.delete("kathe", "id = ?", new String[]{id});
    }

    public List<KatheObj> getKathegalu() {
        List<KatheObj> kathegalu = new ArrayList<>();
        // Rows come back ordered by id. With no column list, the cursor follows the CREATE order,
        // which the indexes 0 to 3 below rely on.
        Cursor cursor = database.query("kathe", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            // Every stored story is a favourite, so each is rebuilt with fav set to true.
            kathegalu.add(new KatheObj(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), true));
        }
        cursor.close();
        return kathegalu;
    }
}
