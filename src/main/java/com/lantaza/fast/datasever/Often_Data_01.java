/*
 * Persists records of table fastd_often_t01, each carried as a Machine_01, through a DataHelper
 * that each instance opens for itself. Saving goes through t01_01_00, which inserts a new key or
 * hands an existing key to t01_03_00 for an update. t01_01_00, t01_03_00 and t01_03_01 stamp
 * column t01014 with the current time, and both list readers order rows by that column descending,
 * so the latest-stamped records come first. Columns t01000 to t01016 map to the Machine_01
 * constructor in order, while t01017 and t01018 travel through the t05000 and t05002 accessors.
 * Failures surface in three ways: some methods show a Toast, the t01_03 pair return the exception
 * message, and t01_04_01 lets exceptions reach the caller.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_01;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Often_Data_01 {
	/**
	 * The field is read only to show error Toasts.
	 */
	Context context;
	/**
	 * Each instance builds its own DataHelper, and every method asks it for a database handle on
	 * each call instead of keeping one.
	 */
	private DataHelper dbOpenHelper;
	public Often_Data_01(Context context) {
		dbOpenHelper= new DataHelper(context);
		this.context=context;
	}
	/**
	 * Saves t01 keyed by its t01000 value and returns that key when a new row was inserted. The
	 * key is compared with the four-letter text "null", not with a Java null. A key of "null"
	 * skips the database entirely and is returned as is, while a real null makes equals throw,
	 * which the catch turns into a Toast and an empty result. A key that already exists is routed
	 * to t01_03_00, and this method returns "" and drops that method's status string.
	 */
	public String t01_01_00(Machine_01 t01){
		String RetutnValue="";
		try {
			if (t01.getdt01000().equals("null")==false) {
				SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
				Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t01 where t01000=?",
						new String[] { t01.getdt01000() });
				// The cursor is closed before the write on both branches, so it is not left open
				// behind the update or insert.
				if (cursor.moveToFirst() == true) {
					cursor.close();
					// Existing record: update it instead of inserting
					t01_03_00(t01);
					return "";
				} else {
					cursor.close();
					// The fixed-width fields run from most to least significant, so these strings
					// sort in time order as plain text, which the order by t01014 desc queries
					// depend on.
					SimpleDateFormat dfTime = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String NowTime = dfTime.format(new Date());
					// The stamp goes through the object's setter before the insert reads t01's
					// getters for its bound values.
					t01.sett01014(NowTime);
					// Nineteen placeholders in column order: t01000 to t01016 come from the
					// matching getters, then t01017 and t01018 come from getdt05000 and
					// getdt05002. The readers reverse this pairing with sett05000 and sett05002.
					db.execSQL("INSERT INTO fastd_often_t01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,t01010,t01011,t01012,t01013,t01014,t01015,t01016,t01017,t01018)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
									new Object[] { t01.getdt01000(),
											t01.getdt01001(),
											t01.getdt01002(),
											t01.getdt01003(),
											t01.getdt01004(),
											t01.getdt01005(),
											t01.getdt01006(),
											t01.getdt01007(),
											t01.getdt01008(),
											t01.getdt01009(),
											t01.getdt01010(),
											t01.getdt01011(),
											t01.getdt01012(),
											t01.getdt01013(),
											t01.getdt01014(),
											t01.getdt01015(),
											t01.getdt01016(),
											t01.getdt05000(),
											t01.getdt05002()});
				}
			}
			// This is reached after an insert and for the "null" key; the existing-record branch
			// has already returned.
			RetutnValue=t01.getdt01000();
		} catch (Exception e) {
			// Any failure, including a null key or a failed insert, is shown as a Toast and
			// reported as "".
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			RetutnValue="";
		}
		return RetutnValue;
	}

	/**
	 * Deletes the row keyed by t01000. A key with no row is not an error and changes nothing, and
	 * failures are only shown as a Toast.
	 */
	public void t01_02_00(String t01000) {
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			
			db.execSQL("DELETE FROM fastd_often_t01 WHERE t01000=?",new Object[] { t01000});
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

		}
	}
	/**
	 * Overwrites a stored record from t01 and returns "成功" on success or the exception message on
	 * failure, without a Toast. The row must match both t01000 and t01016, so a row found by
	 * t01000 alone but holding another t01016 stays as it is. SQLite treats zero matched rows as
	 * success, so "成功" comes back in that case too. t01010 and t01016 are not changed, and t01014
	 * takes the current time instead of t01's value.
	 */
	public String t01_03_00(Machine_01 t01) {
		String RetutnValue;
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String NowTime = dfTime.format(new Date());
			// The bind order must follow the placeholders: the 16 SET values first, then t01000
			// and t01016 for the WHERE clause.
			db.execSQL(
				"UPDATE fastd_often_t01 SET t01001=?,t01002=?,t01003=?,t01004=?,t01005=?,t01006=?,t01007=?,t01008=?,t01009=?,t01011=?,t01012=?,t01013=?,t01014=?,t01015=?,t01017=?,t01018=? WHERE t01000=? AND t01016=?",
					new Object[] { t01.getdt01001(),t01.getdt01002(),t01.getdt01003(),t01.getdt01004(),
									t01.getdt01005(),t01.getdt01006(),t01.getdt01007(),t01.getdt01008(),
									t01.getdt01009(),t01.getdt01011(),t01.getdt01012(),t01.getdt01013(),
									NowTime,t01.getdt01015(),t01.getdt05000(),t01.getdt05002(),
									t01.getdt01000(),t01.getdt01016()
						   });
			RetutnValue="成功";
		} catch (Exception e) {
			RetutnValue=e.getMessage();
		}
		return RetutnValue;
	}
	/**
	 * Stamps t01014 with the current time for one key, which moves that record to the front of
	 * both t01014-descending listings. Returns "成功" or the exception message.
	 */
	public String t01_03_01(String t01000) {
		String RetutnValue;
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String NowTime = dfTime.format(new Date());
			db.execSQL( "UPDATE fastd_often_t01 SET t01014=? WHERE t01000=?",
					new Object[] { NowTime,t01000});
			RetutnValue="成功";
		} catch (Exception e) {
			RetutnValue=e.getMessage();
		}
		return RetutnValue;
	}

	/**
	 * Returns all rows, newest t01014 first, as Machine_01 objects. If an exception stops the
	 * loop, the Toast is shown and the rows added before it are still returned.
	 */
	public List<Machine_01> t01_04_00(String[] t01) {
		List<Machine_01> persons = new ArrayList<Machine_01>();
		try {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t01 order by t01014 desc", null);
			// Each column is looked up by name, so the column order in the table does not matter
			// to this mapping.
			while (cursor.moveToNext()) {
				String t01000="";
				// SQL NULL comes back from getString as null, so it is replaced with "" and no
				// null reaches Machine_01 from this mapping.
				if (cursor.getString(cursor.getColumnIndex("t01000"))!=null){
					t01000=cursor.getString(cursor.getColumnIndex("t01000"));
				}
				String t01001="";
				if (cursor.getString(cursor.getColumnIndex("t01001"))!=null){
					t01001=cursor.getString(cursor.getColumnIndex("t01001"));
				}
				String t01002="";
				if (cursor.getString(cursor.getColumnIndex("t01002"))!=null){
					t01002=cursor.getString(cursor.getColumnIndex("t01002"));
				}
				String t01003="";
				if (cursor.getString(cursor.getColumnIndex("t01003"))!=null){
					t01003=cursor.getString(cursor.getColumnIndex("t01003"));
				}
				String t01004="";
				if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){
					t01004=cursor.getString(cursor.getColumnIndex("t01004"));
				}
				String t01005="";
				if (cursor.getString(cursor.getColumnIndex("t01005"))!=null){
					t01005=cursor.getString(cursor.getColumnIndex("t01005"));
				}
				String t01006="";
				if (cursor.getString(cursor.getColumnIndex("t01006"))!=null){
					t01006=cursor.getString(cursor.getColumnIndex("t01006"));
				}
				String t01007="";
				if (cursor.getString(cursor.getColumnIndex("t01007"))!=null){
					t01007=cursor.getString(cursor.getColumnIndex("t01007"));
				}
				String t01008="";
				if (cursor.getString(cursor.getColumnIndex("t01008"))!=null){
					t01008=cursor.getString(cursor.getColumnIndex("t01008"));
				}
				String t01009="";
				if (cursor.getString(cursor.getColumnIndex("t01009"))!=null){
					t01009=cursor.getString(cursor.getColumnIndex("t01009"));
				}
				String t01010="";
				if (cursor.getString(cursor.getColumnIndex("t01010"))!=null){
					t01010=cursor.getString(cursor.getColumnIndex("t01010"));
				}
				String t01011="";
				if (cursor.getString(cursor.getColumnIndex("t01011"))!=null){
					t01011=cursor.getString(cursor.getColumnIndex("t01011"));
				}
				String t01012="";
				if (cursor.getString(cursor.getColumnIndex("t01012"))!=null){
					t01012=cursor.getString(cursor.getColumnIndex("t01012"));
				}
				String t01013="";
				if (cursor.getString(cursor.getColumnIndex("t01013"))!=null){
					t01013=cursor.getString(cursor.getColumnIndex("t01013"));
				}
				String t01014="";
				if (cursor.getString(cursor.getColumnIndex("t01014"))!=null){
					t01014=cursor.getString(cursor.getColumnIndex("t01014"));
				}
				String t01015="";
				if (cursor.getString(cursor.getColumnIndex("t01015"))!=null){
					t01015=cursor.getString(cursor.getColumnIndex("t01015"));
				}
				String t01016="";
				if (cursor.getString(cursor.getColumnIndex("t01016"))!=null){
					t01016=cursor.getString(cursor.getColumnIndex("t01016"));
				}
				String t01017="";
				if (cursor.getString(cursor.getColumnIndex("t01017"))!=null){
					t01017=cursor.getString(cursor.getColumnIndex("t01017"));
				}
				String t01018="";
				if (cursor.getString(cursor.getColumnIndex("t01018"))!=null){
					t01018=cursor.getString(cursor.getColumnIndex("t01018"));
				}
				// The constructor takes t01000 to t01016 in column order, and t01017 and t01018 go
				// through the t05 setters, mirroring the insert.
				Machine_01 details = new Machine_01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,
						t01010,t01011,t01012,t01013,t01014,t01015,t01016);
				details.sett05000(t01017);
				details.sett05002(t01018);

				persons.add(details);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	/**
	 * Loads the record whose t01000 equals Int01000, or returns null when none matches. If several
	 * rows matched, only the first is read. There is no try block, so database errors reach the
	 * caller.
	 */
	public Machine_01 t01_04_01(String Int01000){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_often_t01 WHERE t01000=?",
				new String[] { Int01000});
		Machine_01 machine_01 =null;
		if(cursor.moveToFirst()==true){
			String t01000="";
			if (cursor.getString(cursor.getColumnIndex("t01000"))!=null){
				t01000=cursor.getString(cursor.getColumnIndex("t01000"));
			}
			String t01001="";
			if (cursor.getString(cursor.getColumnIndex("t01001"))!=null){
				t01001=cursor.getString(cursor.getColumnIndex("t01001"));
			}
			String t01002="";
			if (cursor.getString(cursor.getColumnIndex("t01002"))!=null){
				t01002=cursor.getString(cursor.getColumnIndex("t01002"));
			}
			String t01003="";
			if (cursor.getString(cursor.getColumnIndex("t01003"))!=null){
				t01003=cursor.getString(cursor.getColumnIndex("t01003"));
			}
			String t01004="";
			if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){
				t01004=cursor.getString(cursor.getColumnIndex("t01004"));
			}
			String t01005="";
			if (cursor.getString(cursor.getColumnIndex("t01005"))!=null){
				t01005=cursor.getString(cursor.getColumnIndex("t01005"));
			}
			String t01006="";
			if (cursor.getString(cursor.getColumnIndex("t01006"))!=null){
				t01006=cursor.getString(cursor.getColumnIndex("t01006"));
			}
			String t01007="";
			if (cursor.getString(cursor.getColumnIndex("t01007"))!=null){
				t01007=cursor.getString(cursor.getColumnIndex("t01007"));
			}
			String t01008="";
			if (cursor.getString(cursor.getColumnIndex("t01008"))!=null){
				t01008=cursor.getString(cursor.getColumnIndex("t01008"));
			}
			String t01009="";
			if (cursor.getString(cursor.getColumnIndex("t01009"))!=null){
				t01009=cursor.getString(cursor.getColumnIndex("t01009"));
			}
			String t01010="";
			if (cursor.getString(cursor.getColumnIndex("t01010"))!=null){
				t01010=cursor.getString(cursor.getColumnIndex("t01010"));
			}
			String t01011="";
			if (cursor.getString(cursor.getColumnIndex("t01011"))!=null){
				t01011=cursor.getString(cursor.getColumnIndex("t01011"));
			}
			String t01012="";
			if (cursor.getString(cursor.getColumnIndex("t01012"))!=null){
				t01012=cursor.getString(cursor.getColumnIndex("t01012"));
			}
			String t01013="";
			if (cursor.getString(cursor.getColumnIndex("t01013"))!=null){
				t01013=cursor.getString(cursor.getColumnIndex("t01013"));
			}
			String t01014="";
			if (cursor.getString(cursor.getColumnIndex("t01014"))!=null){
				t01014=cursor.getString(cursor.getColumnIndex("t01014"));
			}
			String t01015="";
			if (cursor.getString(cursor.getColumnIndex("t01015"))!=null){
				t01015=cursor.getString(cursor.getColumnIndex("t01015"));
			}
			String t01016="";
			if (cursor.getString(cursor.getColumnIndex("t01016"))!=null){
				t01016=cursor.getString(cursor.getColumnIndex("t01016"));
			}
			String t01017="";
			if (cursor.getString(cursor.getColumnIndex("t01017"))!=null){
				t01017=cursor.getString(cursor.getColumnIndex("t01017"));
			}
			String t01018="";
			if (cursor.getString(cursor.getColumnIndex("t01018"))!=null){
				t01018=cursor.getString(cursor.getColumnIndex("t01018"));
			}
			machine_01 = new Machine_01(t01000,
					t01001, t01002, t01003, t01004, t01005,
					t01006, t01007, t01008, t01009, t01010,
					t01011, t01012, t01013, t01014, t01015,
					t01016);
			machine_01.sett05000(t01017);
			machine_01.sett05002(t01018);
			cursor.close();
		}else{
			// On no match, the cursor is closed, the t01014 stamp update still runs for this key,
			// and the method then returns null.
			cursor.close();

			SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String NowTime=dfTime.format(new Date());
			db.execSQL("UPDATE fastd_often_t01 SET t01014=? WHERE t01000=?",
					new Object[] { NowTime,Int01000});
		}
		return machine_01;
	}

	/**
	 * Reads one page of rows, newest t01014 first. t01[2] holds the 1-based page number as text,
	 * so t01 needs at least three elements. The offset is PageCount × (page − 1), so with a
	 * PageCount of 20, page 3 gives offset 40 and rows 41 to 60. A non-numeric page number or a
	 * short array is caught, shows a Toast and yields an empty list.
	 */
	public List<Machine_01> t01_04_02(String[] t01){
		// The database is opened outside the try, so a failure to open it is thrown instead of
		// shown as a Toast.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_01> persons = new ArrayList<Machine_01>();
		try {
			int PageNo = Integer.parseInt(t01[2]);
			int offset = dbOpenHelper.PageCount * (PageNo - 1);
			// With LIMIT ?,? SQLite reads the first bound value as the number of rows to skip and
			// the second as the page size.
			Cursor cursor = db
				.rawQuery(
					"SELECT * FROM fastd_often_t01 order by t01014 desc limit ?,?",
					new String[] {String.valueOf(offset),
							String.valueOf(dbOpenHelper.PageCount) });
			while (cursor.moveToNext()) {
				String t01000="";
				if (cursor.getString(cursor.getColumnIndex("t01000"))!=null){
					t01000=cursor.getString(cursor.getColumnIndex("t01000"));
				}
				String t01001="";
				if (cursor.getString(cursor.getColumnIndex("t01001"))!=null){
					t01001=cursor.getString(cursor.getColumnIndex("t01001"));
				}
				String t01002="";
				if (cursor.getString(cursor.getColumnIndex("t01002"))!=null){
					t01002=cursor.getString(cursor.getColumnIndex("t01002"));
				}
				String t01003="";
				if (cursor.getString(cursor.getColumnIndex("t01003"))!=null){
					t01003=cursor.getString(cursor.getColumnIndex("t01003"));
				}
				String t01004="";
				if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){
					t01004=cursor.getString(cursor.getColumnIndex("t01004"));
				}
				String t01005="";
				if (cursor.getString(cursor.getColumnIndex("t01005"))!=null){
					t01005=cursor.getString(cursor.getColumnIndex("t01005"));
				}
				String t01006="";
				if (cursor.getString(cursor.getColumnIndex("t01006"))!=null){
					t01006=cursor.getString(cursor.getColumnIndex("t01006"));
				}
				String t01007="";
				if (cursor.getString(cursor.getColumnIndex("t01007"))!=null){
					t01007=cursor.getString(cursor.getColumnIndex("t01007"));
				}
				String t01008="";
				if (cursor.getString(cursor.getColumnIndex("t01008"))!=null){
					t01008=cursor.getString(cursor.getColumnIndex("t01008"));
				}
				String t01009="";
				if (cursor.getString(cursor.getColumnIndex("t01009"))!=null){
					t01009=cursor.getString(cursor.getColumnIndex("t01009"));
				}
				String t01010="";
				if (cursor.getString(cursor.getColumnIndex("t01010"))!=null){
					t01010=cursor.getString(cursor.getColumnIndex("t01010"));
				}
				String t01011="";
				if (cursor.getString(cursor.getColumnIndex("t01011"))!=null){
					t01011=cursor.getString(cursor.getColumnIndex("t01011"));
				}
				String t01012="";
				if (cursor.getString(cursor.getColumnIndex("t01012"))!=null){
					t01012=cursor.getString(cursor.getColumnIndex("t01012"));
				}
				String t01013="";
				if (cursor.getString(cursor.getColumnIndex("t01013"))!=null){
					t01013=cursor.getString(cursor.getColumnIndex("t01013"));
				}
				String t01014="";
				if (cursor.getString(cursor.getColumnIndex("t01014"))!=null){
					t01014=cursor.getString(cursor.getColumnIndex("t01014"));
				}
				String t01015="";
				if (cursor.getString(cursor.getColumnIndex("t01015"))!=null){
					t01015=cursor.getString(cursor.getColumnIndex("t01015"));
				}
				String t01016="";
				if (cursor.getString(cursor.getColumnIndex("t01016"))!=null){
					t01016=cursor.getString(cursor.getColumnIndex("t01016"));
				}
				String t01017="";
				if (cursor.getString(cursor.getColumnIndex("t01017"))!=null){
					t01017=cursor.getString(cursor.getColumnIndex("t01017"));
				}
				String t01018="";
				if (cursor.getString(cursor.getColumnIndex("t01018"))!=null){
					t01018=cursor.getString(cursor.getColumnIndex("t01018"));
				}
				Machine_01 details = new Machine_01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,
						t01010,t01011,t01012,t01013,t01014,t01015,t01016);
				details.sett05000(t01017);
				details.sett05002(t01018);
				persons.add(details);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}

}
