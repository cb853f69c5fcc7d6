package com.lantaza.fast.backstage.web;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import java.lang.reflect.Field;
import java.util.Calendar;

public class CustomDatePickerDialog00 extends DatePickerDialog {

    private int minYear;

    /**
     * @param context
     * @param themeResId the resourceId of the theme to apply to this dialog
     * @param callBack how parent is notified.
     * @param year the initially selected year
     * @param monthOfYear the initially selected month of the year
     * @param dayOfMonth the initially selected day of month
     */
	public CustomDatePickerDialog00(Context context, int themeResId, OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth,int minYear) {
		super(context,themeResId,callBack,year,monthOfYear,dayOfMonth);
        this.minYear= minYear;

	}

    public CustomDatePickerDialog00(Context context,OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth,int minYear) {
        super(context,callBack,year,monthOfYear,dayOfMonth);
        this.minYear= minYear;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Field mDatePickerField = getField(DatePickerDialog.class, "mDatePicker");
            DatePicker mDatePicker = (DatePicker) mDatePickerField.get(this);
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.clear();
            minCalendar.set(minYear, Calendar.JANUARY, 1);
            mDatePicker.setMinDate(minCalendar.getTimeInMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static Field getField(Class<?> clazz, String fieldName) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        return null;
    }
}
