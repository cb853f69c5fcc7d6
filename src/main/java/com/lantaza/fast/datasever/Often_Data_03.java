/*
 * Keeps one token per user id in fastd_often_t03: t03_01_00 inserts or replaces it, and t03_04_00
 * reads it back.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

public class Often_Data_03 {
	Context context;
	private DataHelper dbOpenHelper;
	public Often_Data_03(Context context) {
		dbOpenHelper= new DataHelper(context);
		this.context=context;
	}
	/**
	 * An existing t03000 row has its t03001 replaced, otherwise a new row is inserted. There is no
	 * try block, so errors reach the caller.
	 */
	public void t03_01_00(String UserId,String Token){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t03 where t03000=?",
				new String[] { UserId });
		boolean found = cursor.moveToFirst();
		cursor.close();
		if (found == false) {
			db.execSQL("INSERT INTO fastd_often_t03(t03000,t03001)values(?,?)",
					new Object[] { UserId,Token});
		}else{
			db.execSQL("UPDATE fastd_often_t03 SET t03001=? WHERE t03000=?",
					new Object[] { Token,UserId});	
		}
	}
	/**
	 * Returns "" when no row matches or the stored token is NULL. Failures show a Toast and also
	 * return "".
	 */
	public String t03_04_00(String UserId){
		String Token="";
		try {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t03 WHERE t03000=?",
					new String[] { UserId });
			if(cursor.moveToFirst()==true){
				if (cursor.getString(cursor.getColumnIndex("t03001"))!=null){
					Token=cursor.getString(cursor.getColumnIndex("t03001"));
				}
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();	
		}
		return Token;
	}
}
