package com.solratec.notification4u.DatabaseUtil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solratec.notification4u.ModelUtil.AlertSettings;
import com.solratec.notification4u.ModelUtil.QueryRequest;

import java.util.ArrayList;

public class AppDataStore extends SQLiteOpenHelper {

    public AppDataStore(Context context) {
        super(context, "notification4u.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Object> query(QueryRequest request) {
        return new ArrayList<>();
    }

    // skeleton aliases, joined to query later
    public ArrayList<Object> execute(QueryRequest request) { return query(request); }
    public ArrayList<Object> executeQuery(QueryRequest request) { return query(request); }

    public AlertSettings getAlertSettings(AlertSettings defaults) {
        return defaults;
    }

    public AlertSettings loadAlertSettings(AlertSettings defaults) { return getAlertSettings(defaults); }

    public void updateAlertSettings(AlertSettings settings) {
    }
}
