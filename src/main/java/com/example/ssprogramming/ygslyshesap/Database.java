/*
 * Owns the local SQLite database "YGSLYSPoints" through SQLiteOpenHelper, with two tables: Points,
 * which gathers one row per saved set of results, and TextSave, which holds a single row of saved
 * text entries. Callers add a Points row with pointAdd, remove rows by their HEADER with
 * pointDelete, and write the TextSave row with textAdd. Each of these opens its own writable
 * connection and closes it before returning, so no connection stays open between calls.
 */
package com.example.ssprogramming.ygslyshesap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public class Database extends SQLiteOpenHelper {

    /**
     * Passed to the helper; raising it makes existing installs go through onUpgrade instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    public Database(Context context) {
        super(context, "YGSLYSPoints", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every data column is TEXT, so values are stored exactly as the caller's strings; id is a
        // plain primary key that textAdd sets to 1 itself.
        db.execSQL("Create Table TextSave(id INTEGER PRIMARY KEY,Diploma TEXT,YYGS1D TEXT,YYGS2D TEXT,YYGS3D TEXT,YYGS4D TEXT,YYGS5D TEXT,YYGS6D TEXT,YYGS1Y TEXT,YYGS2Y TEXT)");
        // id is AUTOINCREMENT, so deleting rows never lets a new row reuse an old id; myDate is
        // declared date but receives whatever string pointAdd is given.
        db.execSQL("Create Table Points(id INTEGER PRIMARY KEY AUTOINCREMENT,HEADER TEXT,YYGS1 TEXT,YYGS2 TEXT,YYGS3 TEXT,YYGS4 TEXT,YYGS5 TEXT,YYGS6 TEXT,YMF1 TEXT,YMF2 TEXT,YMF3 TEXT,YMF4 TEXT,YTM1 TEXT,YTM2 TEXT,YTM3 TEXT,YTS1 TEXT,YTS2 TEXT,YDIL1 TEXT,YDIL2 TEXT,YDIL3 TEXT,YGSNET TEXT,LYSNET TEXT,DIPLOMANOTU TEXT,myDate date)");
    }

    /**
     * Runs only when DATABASE_VERSION rises above the stored version; with an empty body the
     * tables made in onCreate stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Matches on HEADER, so every row sharing that header is removed, and a header with no match
     * deletes nothing.
     */
    public void pointDelete(String Name) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Points", "HEADER = ?", new String[]{Name});
        db.close();
    }

    public void pointAdd(String YYGS1, String YYGS2,
                         String YYGS3, String YYGS4,
                         String YYGS5, String YYGS6,
                         String YMF1, String YMF2, String YMF3, String YMF4,
                         String YTM1, String YTM2, String YTM3,
                         String YTS1, String YTS2,
                         String YDIL1, String YDIL2, String YDIL3,
                         String YGSNET, String LYSNET, String HEADER, String DIPLOMANOTU,
                         String Date) {
        // Each argument goes into the column of the same name, with Date stored in myDate; id is
        // left out so SQLite assigns the next one.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("YYGS1", YYGS1);
        values.put("YYGS2", YYGS2);
        values.put("YYGS3", YYGS3);
        values.put("YYGS4", YYGS4);
        values.put("YYGS5", YYGS5);
        values.put("YYGS6", YYGS6);
        values.put("YMF1", YMF1);
        values.put("YMF2", YMF2);
        values.put("YMF3", YMF3);
        values.put("YMF4", YMF4);
        values.put("YTM1", YTM1);
        values.put("YTM2", YTM2);
        values.put("YTM3", YTM3);
        values.put("YTS1", YTS1);
        values.put("YTS2", YTS2);
        values.put("YDIL1", YDIL1);
        values.put("YDIL2", YDIL2);
        values.put("YDIL3", YDIL3);
        values.put("YGSNET", YGSNET);
        values.put("LYSNET", LYSNET);
        values.put("HEADER", HEADER);
        values.put("DIPLOMANOTU", DIPLOMANOTU);
        values.put("myDate", Date);
        db.insert("Points", null, values);
        db.close(); // Closing database connection
    }

    public void textAdd(final String Diploma,
                        final String YYGS1D, final String YYGS2D,
                        final String YYGS3D, final String YYGS4D,
                        final String YYGS5D, final String YYGS6D,
                        final String YYGS1Y, final String YYGS2Y, View layoutView) {

        // A second helper on the same database file, built from the view's context, is used only
        // to read the current row count.
        Database db1 = new Database(layoutView.getContext());

        Cursor cur = db1.getReadableDatabase().rawQuery("SELECT * FROM TextSave", null);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("Diploma", Diploma);
        values.put("YYGS1D", YYGS1D);
        values.put("YYGS2D", YYGS2D);
        values.put("YYGS3D", YYGS3D);
        values.put("YYGS4D", YYGS4D);
        values.put("YYGS5D", YYGS5D);
        values.put("YYGS6D", YYGS6D);
        values.put("YYGS1Y", YYGS1Y);
        values.put("YYGS2Y", YYGS2Y);

        // An empty table gets a fresh row with id 1; otherwise the row with id 1 is overwritten.
        // Because the values always carry id 1, this method never writes any other row.
        if (cur.getCount() == 0)
            db.insert("TextSave", null, values);
        else
            db.update("TextSave", values, "id=1", null);

        // The cursor and the extra helper are closed before the writable connection, so nothing
        // from the count query stays open.
        cur.close();
        db1.close();
        db.close(); //Closing database connection

    }
}
