/*
 * Activity that fetches a list of users through MySwitch and shows them in a ListView. Each row
 * either opens manage_user_01 for that user or, when CallModule is "选择用户", returns the user's id
 * and name to the caller. onCreate reads the intent extras and chooses a layout: plain, or a
 * teaching-mode frame that wraps the same list layout. It then calls Initialization, which binds
 * the views and calls GetList; GetList replaces PublicPerson and rebuilds the adapter. The adapter
 * and CreateControl00 both read the shared PublicPerson field. The teaching-mode Next button
 * drives Steps_Select, and the Stepsing flag blocks re-entry while an animation runs.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.Mycolor;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_User;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_user_00 extends ActionBarActivity {

	ViewGroup rootView;
	/**
	 * Scale factor for text; 1 means no scaling. It is read in Initialization and applied again to
	 * each list row as it is bound.
	 */
	float adjustTextSize = 1;

	/**
	 * Stays empty unless the caller passes a CallModule extra; its value becomes the title and
	 * selects picker behaviour in the row click handler.
	 */
	String CallModule = "";
	String appname = "null";
	
	Often_Data_02 TagData;
	TextView manage_user_00_title;
	ListView manage_user_00_ListView;
	LinearLayout manage_user_00_Add;
	TextView manage_user_00_NullData;
	/**
	 * Replaced as a whole on every successful fetch rather than edited in place.
	 */
	List<Machine_User> PublicPerson = new ArrayList<Machine_User>();// 员工信息是list列表形式
	private Myadapter_mainlist mbaseAdapter;

	LinearLayout.LayoutParams params00 = new LinearLayout.LayoutParams(0, 0);
	Intent Intent00;
	String[] UserInfo;
	String[] SystemInfo;
	Machine_perm permission;

	/**
	 * Steps indexes the teaching switch; Stepsing is set on entry and cleared only by the
	 * animation callback, so presses in between do nothing.
	 */
	int Steps = 0;
	boolean Stepsing = false;
	Machine_Teach machine_teach;
	int TeachingModeId = 0;

	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		TeachingModeId = Intent00.getIntExtra("TeachingModeId",
				Machine_Teach_ID.Normal);
		// Any mode other than Normal inflates manage_user_00 inside the teaching frame, so the
		// later findViewById calls still find the list views.
		if (TeachingModeId != Machine_Teach_ID.Normal) {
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
					Steps_manage();
				}
			});
			teachingmode_include.removeAllViews();
			teachingmode_include
					.addView(getLayoutInflater().inflate(
							R.layout.manage_user_00, teachingmode_include,
							false));

			machine_teach = new Machine_Teach(this, teachingmode_hand,
					teachingmode_Next, teachingmode_msg);

		} else {
			setContentView(R.layout.manage_user_00);
		}
		// Must follow setContentView, because Initialization looks up views that only exist once a
		// layout is set.
		Initialization();
	}

	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			// Using the content root means text scaling covers whichever layout was chosen,
			// including the teaching overlay.
			rootView = (ViewGroup) this.findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			if (adjustTextSize != 1) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}

			appname = getString(R.string.app_name);

			manage_user_00_title = (TextView) this
					.findViewById(R.id.manage_user_00_title);
			manage_user_00_ListView = (ListView) this
					.findViewById(R.id.manage_user_00_ListView);
			manage_user_00_NullData = (TextView) this
					.findViewById(R.id.manage_user_00_NullData);
			manage_user_00_Add = (LinearLayout) this
					.findViewById(R.id.manage_user_00_Add);

			// The title is replaced only when the extra is present; otherwise the layout's own
			// text stays.
			if (Intent00.getStringExtra("CallModule") != null) {
				CallModule = Intent00.getStringExtra("CallModule");
				manage_user_00_title.setText(CallModule);
			}

			manage_user_00_Add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_user_00.this,
							manage_user_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The child's reply is handled in onActivityResult, which refreshes only on
					// result code Man_User_01.
					startActivityForResult(Intent00,
							Machine_Teach_ID.Man_User_00);
				}
			});

			// Add stays visible only when the permission entry at index 9 has NewAdd equal to 1
			// and UserInfo[4] is the literal string "null". INVISIBLE still reserves the button's
			// space.
			if (permission.getPermdetails().get(9).getNewAdd() != 1
					|| !UserInfo[4].equals("null")) {
				manage_user_00_Add.setVisibility(View.INVISIBLE);
			}

			GetList();
		} catch (Exception e) {
			// A null permission or a UserInfo array that is too short ends up here. The toast is
			// shown, GetList is skipped and the activity stays open with an empty list.
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data)
	{
		super.onActivityResult(RequestCode, Resultcode, data);
		// The list is refetched only when the child returned data, set Change to true, and used
		// result code Man_User_01.
		if (data != null && data.getBooleanExtra("Change", false) == true
				&& Resultcode == Machine_Teach_ID.Man_User_01) {
			GetList();
		}
	}

	private void GetList() {
		manage_user_00_ListView.setVisibility(View.VISIBLE);
		// Index 0 is empty, index 1 carries UserInfo[0], and index 2 is left null.
		String[] queryValue = new String[3];
		queryValue[0] = "";
		queryValue[1] = UserInfo[0];
		MySwitch client = new MySwitch();
		client.SetSwitch(this, queryValue,
				0, SystemInfo, UserInfo,
				permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// The content is cast to ArrayList<Machine_User> without a check. An empty
						// result shows the NullData placeholder, and any non-empty result hides
						// it.
						PublicPerson = ((ArrayList<Machine_User>) content);
						if (PublicPerson.size() > 0) {
							manage_user_00_NullData
									.setVisibility(View.INVISIBLE);
						} else {
							manage_user_00_NullData
									.setVisibility(View.VISIBLE);
						}
						// A fresh adapter is built for each fetch, so the list is redrawn from
						// PublicPerson.
						mbaseAdapter = new Myadapter_mainlist(
								manage_user_00.this, PublicPerson);
						manage_user_00_ListView.setAdapter(mbaseAdapter);
					}

					@Override
					public void onFailure(Object content) {
						// On failure the previous list, adapter and placeholder state stay as they
						// were.
						super.onFailure(content);
					}
				});
	}

	private class Myadapter_mainlist extends BaseAdapter// 继承BaseAdapter
	{
		private LayoutInflater inflater; // 定义一个布局文件转化器

		public Myadapter_mainlist(Context context, List<Machine_User> data) {
			this.inflater = LayoutInflater.from(context);
		}

		/**
		 * Count and items come from the activity's PublicPerson field, so they follow its current
		 * contents.
		 */
		public int getCount() {
			return PublicPerson.size();
		}

		public Object getItem(int position) {
			return PublicPerson.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View View00 = CreateControl00(this.inflater, convertView, position,
					parent);
			return View00;
		}
	}

	/**
	 * Rows are recycled: a new view is inflated only when convertView is null, and its ViewHolder
	 * travels in the view's tag.
	 */
	public View CreateControl00(LayoutInflater inflater, View convertView,
			int position, ViewGroup parent) {
		final Machine_User person02 = PublicPerson.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.manage_user_00_mode, parent,
					false);
			holder = new ViewHolder();
			holder.manage_user_00_mode_id = (TextView) convertView
					.findViewById(R.id.manage_user_00_mode_id);
			holder.manage_user_00_mode_01 = (TextView) convertView
					.findViewById(R.id.manage_user_00_mode_01);

			// Base sizes are captured once at inflation, so scaling always multiplies the layout's
			// own size and never an already scaled one.
			holder.manage_user_00_mode_id_Size = holder.manage_user_00_mode_id
					.getTextSize();
			holder.manage_user_00_mode_01_Size = holder.manage_user_00_mode_01
					.getTextSize();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Numbering is 1-based and padded with spaces: position 0 shows " 1 ".
		holder.manage_user_00_mode_id.setText(" " + (position + 1) + " ");
		holder.manage_user_00_mode_01.setText(person02.getUserName());
		// The row colour depends on the user id, which must parse as an integer; otherwise a
		// NumberFormatException is thrown while the row is bound.
		holder.manage_user_00_mode_01.setBackgroundColor(Color
				.parseColor(Mycolor.getcolor(Integer.parseInt(person02
						.getUserId()))));

		// The per-holder flag makes sure a recycled row is scaled only once. For example, a 30px
		// base with a factor of 1.5 becomes 45px and stays 45px on reuse.
		if (holder.isTextSizeAdjusted == false && adjustTextSize != 1) {
			holder.isTextSizeAdjusted = true;

			holder.manage_user_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					holder.manage_user_00_mode_id_Size * adjustTextSize);
			holder.manage_user_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					holder.manage_user_00_mode_01_Size * adjustTextSize);
		}

		// The listener is reassigned on each bind, so a recycled view acts on the person now at
		// this position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In picker mode the id and name are returned with result code Man_User_00, and
				// the activity closes.
				if (CallModule.equals("选择用户")) {
					String[] ResultArray = { person02.getUserId(),
							person02.getUserName() };
					Intent Intent00 = new Intent();
					Intent00.putExtra("ResultArray", ResultArray);
					setResult(Machine_Teach_ID.Man_User_00, Intent00);
					finish();
				} else {
					// Otherwise manage_user_01 opens for this user, with the user id passed as
					// MaterialId.
					Intent Intent00 = new Intent(manage_user_00.this,
							manage_user_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("MaterialId", person02.getUserId());
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00,
							Machine_Teach_ID.Man_User_00);
				}
			}
		});
		return convertView;
	}

	private class ViewHolder// 元件容器
	{
		boolean isTextSizeAdjusted = false;
		TextView manage_user_00_mode_id;
		TextView manage_user_00_mode_01;
		float manage_user_00_mode_id_Size;
		float manage_user_00_mode_01_Size;
	}

	/**
	 * Called by the teaching-mode Next button.
	 */
	public void Steps_manage() {
		Steps_Select();
	}

	public void Steps_Select() {
		if (Stepsing == false) {
			Stepsing = true;
			switch (Steps) {
			case 0:
				teachingmode_msg.setText("选择员工");
				// getChildCount counts row views the list has created, not adapter items, so it is
				// still zero if the fetch has not yet filled the list.
				if (manage_user_00_ListView.getChildCount() == 0) {
					Toast.makeText(this, "没有员工信息，请先添加员工",
							Toast.LENGTH_LONG).show();
					finish();
					break;
				}
				// The hint animates the first visible row, and Stepsing is released only when the
				// animation reports success.
				machine_teach.setViewAnimation(
						manage_user_00_ListView.getChildAt(0), 1, true, 0, 50,
						true, new Machine_Teach_Handler() {
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Stepsing = false;
							}
						});
				break;
			case 1:

				break;
			}
		}
	}
}
