/*
 * Stores string triples in fastd_often_t02, matching rows on t02001 and t02002, and on t02000 as
 * well for exact duplicates. One triple keyed by "AdjustTextSize" in both key columns holds a text
 * scale factor.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Often_Data_02 {
	Context context;
	private DataHelper dbOpenHelper;
	public Often_Data_02(Context context) {
		dbOpenHelper= new DataHelper(context);
		this.context=context;
	}
	/**
	 * Inserts the triple t02[0..2] only when the same exact row is absent. There is no try block,
	 * so errors reach the caller.
	 */
	public void t02_01_00(String[] t02) {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t02 where t02000=? AND t02001=? AND t02002=?",
					new String[] { t02[0],t02[1],t02[2] });
			boolean exists = cursor.moveToFirst();
			cursor.close();
			if (exists == false) {
				db.execSQL("INSERT INTO fastd_often_t02(t02000,t02001,t02002)values(?,?,?)",new Object[] { t02[0],t02[1],t02[2]}); 
			}
	}

	public void t02_02_00(String[] t02) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		db.execSQL("DELETE FROM fastd_often_t02 WHERE t02000=? AND t02001=? AND t02002=?",new Object[] { t02[0],t02[1],t02[2]});	
	}
	
	/**
	 * Here t02[0] and t02[1] bind to t02001 and t02002, unlike the three-element methods where
	 * index 0 is t02000. Every t02000 stored under that pair is removed.
	 */
	public void t02_02_01(String[] t02) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		db.execSQL("DELETE FROM fastd_often_t02 WHERE t02001=? AND t02002=?",new Object[] { t02[0],t02[1]});	
	}

	/**
	 * Uses the same shifted indexing and returns the t02000 values stored under t02001=t02[0] and
	 * t02002=t02[1], with NULL read as "".
	 */
	public List<String> t02_04_00(String[] t02) {
		List<String> persons = new ArrayList<String>();
		try {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t02 WHERE t02001=? AND t02002=?",
					new String[] { t02[0],t02[1] });
			while (cursor.moveToNext()){
				String t02000="";
				if (cursor.getString(cursor.getColumnIndex("t02000"))!=null){
					t02000=cursor.getString(cursor.getColumnIndex("t02000"));
				}
				persons.add(t02000);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();	
		}
		return persons;	
	}
	/**
	 * Returns the stored scale, or 1 when no row exists or the text fails to parse; a parse
	 * failure also shows a Toast.
	 */
	public float GetAdjustTextSize(){
		float CurrentTextSize=1;
		try {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t02 WHERE t02001=? AND t02002=?",
					new String[] { "AdjustTextSize","AdjustTextSize" });
			if(cursor.moveToFirst()==true){
				if (cursor.getString(cursor.getColumnIndex("t02000"))!=null){
					CurrentTextSize=Float.parseFloat(cursor.getString(cursor.getColumnIndex("t02000")));
				}
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();	
			CurrentTextSize=1;
		}
		return CurrentTextSize;	
	}
	public void SetAdjustTextSize(float TextSize){
		// Values outside 0.5 to 2 are replaced with 1, so 2.5 is stored as the text "1.0" through
		// String.valueOf.
		if(TextSize<0.5||TextSize>2){
			TextSize=1;
		}
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t02 where t02001=? AND t02002=?",
					new String[] { "AdjustTextSize","AdjustTextSize" });
			boolean exists = cursor.moveToFirst();
			cursor.close();
			if (exists == false) {
				db.execSQL("INSERT INTO fastd_often_t02(t02000,t02001,t02002)values(?,?,?)",new Object[] { String.valueOf(TextSize),"AdjustTextSize","AdjustTextSize"}); 
			}else{
				db.execSQL("UPDATE fastd_often_t02 SET t02000=? WHERE t02001=? AND t02002=?",
						new Object[] {String.valueOf(TextSize),"AdjustTextSize","AdjustTextSize"});
						
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();	
		}
		
	}
}
