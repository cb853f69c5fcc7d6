/*
 * Shows a sales dashboard of up to three bar charts (sales amount, sales profit and profit-rate
 * percentage), each filled from its own MySwitch request with request codes 143361, 143362 and
 * 143363. onCreate reads user, system and permission data from the launching Intent and picks a
 * plain or teaching-mode layout. Initialization then binds the views, builds the charts and wires
 * the date-filter panel. Submitting the filter panel re-runs all three queries with the start and
 * end dates the pickers wrote into the text fields. Each successful non-empty response is turned
 * into chart entries by GetBarData or GetBarData3.
 */
package com.lantaza.fast;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.Mycolor;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class manage_23_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {

	/**
	 * Stays empty unless the Intent carries a non-null "CallModule" extra.
	 */
	String CallModule = "";

	Intent Intent00;
	String[] UserInfo;
	String[] SystemInfo;

	TextView manage_23_00_NullData;
	LinearLayout manage_23_00_ChartsData;

	LinearLayout manage_23_00_FilterMain;
	TextView manage_23_00_FilterStartDate;
	TextView manage_23_00_FilterEndDate;
	TextView manage_23_00_StateCandFilter;
	LinearLayout manage_23_00_FilterMainSubmit;
	LinearLayout manage_23_00_FilterMainClose;

	BarChart lv1;
	BarChart lv2;
	BarChart lv3;
	Typeface mTf;

	Machine_perm permission;

	/**
	 * Selects which filter field onDateSet writes into: 0 for the start date, 1 for the end date;
	 * set by the matching click listener just before its picker opens.
	 */
	int DateStype = 0;

	Machine_Teach machine_teach;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	int Steps = 0;
	boolean Stepsing = false;
	int TeachingModeId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");

		// Any id other than Machine_Teach_ID.Normal wraps the normal screen inside the
		// teaching-mode frame.
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			// 加载教学模式界面
			setContentView(R.layout.teachingmode);

			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);

			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

			teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			// The normal manage_23_00 layout is inflated into teachingmode_include, so the
			// findViewById calls in Initialization still find its views in either mode.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(
					getLayoutInflater().inflate(R.layout.manage_23_00, teachingmode_include, false));
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

			// Only the TeachMan_22_00 mode sets a prompt text here.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_22_00) {
				teachingmode_msg.setText("点击新建按钮");
			}

		} else {
			// 加载指定界面
			setContentView(R.layout.manage_23_00);
		}

		if (Intent00.getStringExtra("CallModule") != null) {
			CallModule = Intent00.getStringExtra("CallModule");
		}

		// Runs after setContentView in both branches, because Initialization looks up views from
		// whichever hierarchy was installed.
		Initialization();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		try {
			// DatePicker months are zero-based, so one is added. Formatting the parsed date with
			// the same pattern pads single digits, e.g. month index 2 and day 5 become "-3-5" and
			// then "-03-05".
			String desc = String.format("%d-%d-%d", year, month + 1, day);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = sdf.parse(desc);
			String str = sdf.format(date);

			// Any other DateStype value leaves both fields unchanged.
			if (DateStype == 0) {
				manage_23_00_FilterStartDate.setText(str);
			} else if (DateStype == 1) {
				manage_23_00_FilterEndDate.setText(str);
			}

		} catch (ParseException e) {

		}
	}

	public void Initialization() {
		try {
			manage_23_00_NullData = (TextView) findViewById(R.id.manage_23_00_NullData);
			manage_23_00_ChartsData = (LinearLayout) findViewById(R.id.manage_23_00_ChartsData);

			manage_23_00_FilterMain = (LinearLayout) findViewById(R.id.manage_23_00_FilterMain);
			manage_23_00_FilterStartDate = (TextView) findViewById(R.id.manage_23_00_FilterStartDate);
			manage_23_00_FilterEndDate = (TextView) findViewById(R.id.manage_23_00_FilterEndDate);
			manage_23_00_StateCandFilter = (TextView) findViewById(R.id.manage_23_00_StateCandFilter);
			manage_23_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_23_00_FilterMainSubmit);
			manage_23_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_23_00_FilterMainClose);

			// Must come before CreateBarChart, which applies mTf to each chart's x axis.
			mTf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

			lv1 = CreateBarChart();
			lv2 = CreateBarChart();
			lv3 = CreateBarChart();

			// The amount chart is always shown; the profit and rate charts are added only when
			// permission detail index 9 has visibility 1.
			manage_23_00_ChartsData.addView(lv1);

			// Throws if the permission list has fewer than ten entries; the catch below turns that
			// into a toast.
			if (permission.getPermdetails().get(9).getVisibility() == 1) {
				manage_23_00_ChartsData.addView(lv2);
				manage_23_00_ChartsData.addView(lv3);
			}

			manage_23_00_FilterStartDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DateStype = 0;

					final Calendar calendar = Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(manage_23_00.this, manage_23_00.this,
							calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dialog.show();

				}
			});

			manage_23_00_FilterEndDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DateStype = 1;

					final Calendar calendar = Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(manage_23_00.this, manage_23_00.this,
							calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dialog.show();
				}
			});

			manage_23_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 显示或隐藏筛选总图层
					if (manage_23_00_FilterMain.getVisibility() == View.INVISIBLE) {
						manage_23_00_FilterMain.setVisibility(View.VISIBLE);
					} else {
						manage_23_00_FilterMain.setVisibility(View.INVISIBLE);
					}
				}
			});

			manage_23_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 过滤总图层关闭
					manage_23_00_FilterMain.setVisibility(View.INVISIBLE);

					// 开始查询数据
					GetList1();
					GetList2();
					GetList3();
				}
			});

			manage_23_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 过滤总图层关闭
					manage_23_00_FilterMain.setVisibility(View.INVISIBLE);
				}
			});

			// The first load uses whatever text the date fields already hold from the layout.
			GetList1();
			GetList2();
			GetList3();

		} catch (Exception e) {
			// Reports any setup failure as a toast; views bound before the failure stay bound.
			Toast.makeText(manage_23_00.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	private void GetList1() {
		// Hides the chart and shows the shared no-data label until a response with rows arrives;
		// an empty or failed response leaves it that way.
		lv1.setVisibility(BarChart.INVISIBLE);
		manage_23_00_NullData.setVisibility(TextView.VISIBLE);

		String[] DetailsInfo = new String[]{
				manage_23_00_FilterStartDate.getText().toString(),
				manage_23_00_FilterEndDate.getText().toString(),
				((permission.getPermdetails().get(9).getVisibility() != 1) ? UserInfo[0] : "")
		};
		MySwitch client = new MySwitch();
		client.SetSwitch(this, DetailsInfo, 143361, SystemInfo, UserInfo, permission, new MyHandler() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);

				List<String[]> ThisMyDetailsList = (ArrayList<String[]>) content;

				if (ThisMyDetailsList.size() > 0) {
					lv1.setVisibility(BarChart.VISIBLE);
					// The no-data label is shared by all three charts, so any one chart receiving
					// rows hides it.
					manage_23_00_NullData.setVisibility(TextView.INVISIBLE);

					// Clears the previous data before the new data set is built.
					lv1.setData(null);
					GetBarData(ThisMyDetailsList, lv1, "销售金额");
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}

	private void GetList2() {
		// Skips the request entirely when the profit charts are not permitted, so lv2 is never
		// shown in that case.
		if (permission.getPermdetails().get(9).getVisibility() == 1) {
			lv2.setVisibility(BarChart.INVISIBLE);
			manage_23_00_NullData.setVisibility(TextView.VISIBLE);

			String[] DetailsInfo = new String[]{
					manage_23_00_FilterStartDate.getText().toString(),
					manage_23_00_FilterEndDate.getText().toString(),
					((permission.getPermdetails().get(9).getVisibility() != 1) ? UserInfo[0] : "")
			};
			MySwitch client = new MySwitch();
			client.SetSwitch(this, DetailsInfo, 143362, SystemInfo, UserInfo, permission, new MyHandler() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);

					List<String[]> ThisMyDetailsList = (ArrayList<String[]>) content;

					if (ThisMyDetailsList.size() > 0) {
						lv2.setVisibility(BarChart.VISIBLE);
						manage_23_00_NullData.setVisibility(TextView.INVISIBLE);

						lv2.setData(null);
						GetBarData(ThisMyDetailsList, lv2, "销售利润");
					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
			});
		}
	}

	private void GetList3() {
		// Same permission gate as GetList2.
		if (permission.getPermdetails().get(9).getVisibility() == 1) {
			lv3.setVisibility(BarChart.INVISIBLE);
			manage_23_00_NullData.setVisibility(TextView.VISIBLE);

			String[] DetailsInfo = new String[]{
					manage_23_00_FilterStartDate.getText().toString(),
					manage_23_00_FilterEndDate.getText().toString(),
					((permission.getPermdetails().get(9).getVisibility() != 1) ? UserInfo[0] : "")
			};
			MySwitch client = new MySwitch();
			client.SetSwitch(this, DetailsInfo, 143363, SystemInfo, UserInfo, permission, new MyHandler() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);

					List<String[]> ThisMyDetailsList = (ArrayList<String[]>) content;

					if (ThisMyDetailsList.size() > 0) {
						lv3.setVisibility(BarChart.VISIBLE);
						manage_23_00_NullData.setVisibility(TextView.INVISIBLE);

						lv3.setData(null);
						// Uses GetBarData3 because a summed total makes no sense for a percentage.
						GetBarData3(ThisMyDetailsList, lv3, "销售利润率(%)");
					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
			});
		}
	}

	/**
	 * Each row supplies Details[0] as the x label and Details[1] as the value; the row's position
	 * in the list becomes the x index. A non-numeric Details[1] makes Float.parseFloat throw
	 * NumberFormatException.
	 */
	private void GetBarData(List<String[]> ThisMyDetailsList, BarChart lv, String Name) {
		ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
		ArrayList<String> month = new ArrayList<String>();

		int i0 = 0;
		double Count00 = 0D;
		for (String[] Details : ThisMyDetailsList) {
			entries.add(new BarEntry(Float.parseFloat(FlieSever.GetSplit(Details[1], 4)), i0));
			month.add(Details[0]);
			// The total sums the raw values, not the GetSplit-formatted ones. Example: rows
			// {"1","2.5"} and {"2","3.5"} give entries (2.5, 0) and (3.5, 1) and a total of 6.0
			// shown in the legend label.
			Count00 = Count00 + Float.parseFloat(Details[1]);
			i0++;
		}

		BarDataSet d = new BarDataSet(entries, Name + "(" + FlieSever.GetSplit(Count00, 4) + "万元)");
		d.setBarSpacePercent(20f); // 两个bar之间的距离

		// 颜色交替显示
		d.setColors(Mycolor.MyColor);

		// Full opacity for the highlight drawn over a tapped bar.
		d.setHighLightAlpha(255);

		// The labels and entries lists are built in the same loop, so their indices line up.
		BarData cd = new BarData(month, d);

		lv.setData(cd);
		lv.invalidate();
		// Replays the one-second rise animation each time new data arrives.
		lv.animateY(1000);
	}

	/**
	 * Same construction as GetBarData, but without the running total; the legend is the plain
	 * name.
	 */
	private void GetBarData3(List<String[]> ThisMyDetailsList, BarChart lv, String Name) {
		ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
		ArrayList<String> month = new ArrayList<String>();

		int i0 = 0;
		for (String[] Details : ThisMyDetailsList) {
			entries.add(new BarEntry(Float.parseFloat(FlieSever.GetSplit(Details[1], 4)), i0));
			month.add(Details[0]);
			i0++;
		}

		BarDataSet d = new BarDataSet(entries, Name);
		d.setBarSpacePercent(20f); // 两个bar之间的距离

		// 颜色交替显示
		d.setColors(Mycolor.MyColor);

		d.setHighLightAlpha(255);

		BarData cd = new BarData(month, d);

		lv.setData(cd);
		lv.invalidate();
		lv.animateY(1000);
	}

	public BarChart CreateBarChart() {
		// This local lv1 shadows the field of the same name; callers assign the returned chart to
		// a field.
		BarChart lv1 = new BarChart(this);
		LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
		paramsly_00_00.width = LinearLayout.LayoutParams.FILL_PARENT;
		// Converts 200dp to pixels for the current density, so each chart has a fixed height while
		// the width fills the parent.
		paramsly_00_00.height = FlieSever.dip2px(manage_23_00.this, 200);
		paramsly_00_00.leftMargin = FlieSever.dip2px(manage_23_00.this, 2);
		paramsly_00_00.rightMargin = FlieSever.dip2px(manage_23_00.this, 2);
		paramsly_00_00.topMargin = FlieSever.dip2px(manage_23_00.this, 10);
		lv1.setLayoutParams(paramsly_00_00);

		// 表格内部样式 start
		XAxis x1 = lv1.getXAxis();
		x1.setPosition(XAxis.XAxisPosition.BOTTOM);
		x1.setTypeface(mTf);

		// x轴
		x1.setDrawAxisLine(true);
		// 垂直内部线段
		x1.setDrawGridLines(true);
		x1.setGridLineWidth(0.3f);

		lv1.animateY(1000);
		// 表格内部样式 end

		// 表格名称
		lv1.setDescription("");

		return lv1;
	}
}
