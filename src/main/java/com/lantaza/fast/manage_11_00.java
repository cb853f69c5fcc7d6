/*
 * Shows a searchable list of records fetched through MySwitch and opens manage_11_01 to add or
 * edit one, or, in selection mode, returns the tapped row to the caller. onCreate reads the user,
 * system, permission and teaching-mode extras, then Initialization wires the views and runs the
 * first GetList. GetList replaces PublicPerson, and Myadapter_mainlist reads that field on every
 * call, so the list always shows the latest result. In teaching mode the normal layout is nested
 * inside a tutorial overlay, and the Next button drives the Steps_ methods, which animate a
 * pointer at a target view.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_11_00 extends ActionBarActivity {
	Intent Intent00;
	/**
	 * Both arrays come from the launching intent and are forwarded unchanged to manage_11_01;
	 * UserInfo[0] is also sent as the second query parameter, so UserInfo must have at least one
	 * element before GetList runs.
	 */
	String[] UserInfo,SystemInfo;
	MediaPlayer mediaPlayer;
	Machine_perm permission;
	float adjustTextSize = 1f;		//调整字体大小	1 为不变

	TextView manage_11_00_title;
	LinearLayout manage_11_00_Search;
	EditText manage_11_00_KeyWord;
	ListView manage_11_00_ListView;
	TextView manage_11_00_NullData;
	LinearLayout manage_11_00_Add;
	Often_Data_02 TagData;
	ViewGroup rootView;
	/**
	 * Stays empty unless the caller passes a CallModule extra; when it equals "选择规格", tapping a
	 * row returns that row to the caller instead of opening the editor.
	 */
	String CallModule = "";

	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include, teachingmode_Next;
	TextView teachingmode_Next_Txt,teachingmode_msg,teachingmode_hand;

	/**
	 * The adapter indexes this field directly, so GetList can assign a new list here and a notify
	 * is enough to show it.
	 */
	List<Machine_12> PublicPerson = new ArrayList<Machine_12>();
	private Myadapter_mainlist mbaseAdapter;
	Machine_Teach machine_teach;
	/**
	 * Steps selects the tutorial step and Stepsing blocks a second animation until the current one
	 * reports success.
	 */
	int Steps = 0, TeachingModeId = 0;
	boolean Stepsing = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent00=getIntent();
		UserInfo=Intent00.getStringArrayExtra("UserInfo");
		SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		// In teaching mode the list layout is inflated into teachingmode_include, so the
		// findViewById calls in Initialization still find the same ids as in normal mode.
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
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_11_00, teachingmode_include, false));
			machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
			// Only this tutorial id plays narration and sets the first prompt; other non-normal
			// ids show the overlay with no message.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
				Steps_MediaPlayer(R.raw.teachman_add);
				teachingmode_msg.setText("点击新建按钮");
			}
		} else setContentView(R.layout.manage_11_00);
		// Must run after setContentView in either branch, because it looks up views that only
		// exist once a layout is set.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the narration player so audio stops with the screen and no native resources leak.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			// The content root lets FlieSever scale every text view in the layout, the overlay
			// included in teaching mode.
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();	//调整字体大小
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			manage_11_00_title = (TextView)findViewById(R.id.manage_11_00_title);
			manage_11_00_Search=(LinearLayout)findViewById(R.id.manage_11_00_Search);
			manage_11_00_KeyWord=(EditText)findViewById(R.id.manage_11_00_KeyWord);
			manage_11_00_ListView=(ListView)findViewById(R.id.manage_11_00_ListView);
			manage_11_00_NullData=(TextView)findViewById(R.id.manage_11_00_NullData);
			manage_11_00_Add=(LinearLayout)findViewById(R.id.manage_11_00_Add);

			if (Intent00.getStringExtra("CallModule") !=null) {
				CallModule = Intent00.getStringExtra("CallModule");
				manage_11_00_title.setText(CallModule);
			}

			// The adapter is built before the first GetList, so the success callback can always
			// notify it.
			mbaseAdapter = new Myadapter_mainlist(this, PublicPerson);
			manage_11_00_ListView.setAdapter(mbaseAdapter);
			//新建
			manage_11_00_Add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a MaterialId extra, manage_11_01 is opened to create a new record;
					// the request code is Man_11_00.
					Intent Intent00 = new Intent(manage_11_00.this, manage_11_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject =new Bundle();//必须序列化，否则Intent不支持对象传递
					bundleObject.putSerializable("permission",permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_11_00);
				}
			});
			//查询
			manage_11_00_Search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GetList();
				}
			});
			// The first load uses whatever the keyword box holds at start-up, which is normally
			// empty.
			GetList();
			// If entry 7 of the permission details has NewAdd other than 1, the add button is
			// hidden and shrunk to 0×0 so it takes no space; any exception during setup is shown
			// as a toast instead.
			if (permission.getPermdetails().get(7).getNewAdd() != 1) {
				manage_11_00_Add.setVisibility(View.INVISIBLE);
				manage_11_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		// data is null when the child closes without setting a result, for example on Back; the
		// list reloads only when the child reports Change=true with result code Man_11_01.
		if (data==null) return;
		if (data.getBooleanExtra("Change", false)) {
			if (Resultcode == Machine_Teach_ID.Man_11_01) GetList();
		}
	}

	//获取列表
	private void GetList() {
		manage_11_00_ListView.setVisibility(View.VISIBLE);
		// The query sends the trimmed-free keyword, the first UserInfo entry and an empty third
		// parameter.
		String[] Parameters={manage_11_00_KeyWord.getText().toString(),UserInfo[0],""};
		MySwitch client = new MySwitch();
		client.SetSwitch(this, Parameters, 69633, SystemInfo, UserInfo, permission, new MyHandler()
		{
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// The handler is expected to deliver an ArrayList of Machine_12; an empty list
				// shows the no-data label while the list stays visible.
				PublicPerson = (ArrayList<Machine_12>) content;
				if (PublicPerson.size() > 0) manage_11_00_NullData.setVisibility(View.INVISIBLE);
				else manage_11_00_NullData.setVisibility(View.VISIBLE);
				mbaseAdapter.notifyDataSetChanged();
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}
	/**
	 * The original text sizes are kept so scaling always multiplies the inflated size, never an
	 * already scaled one; the flag makes scaling happen once per recycled row view.
	 */
	private class ViewHolder {
		TextView manage_11_00_mode_id, manage_11_00_mode_01;
		float manage_11_00_mode_id_Size, manage_11_00_mode_01_Size;
		boolean isTextSizeAdjusted = false;
	}
	private class Myadapter_mainlist extends BaseAdapter {
		private LayoutInflater inflater;
		/**
		 * The data argument is not stored; getCount and getItem read PublicPerson from the
		 * activity, so reassigning that field in GetList takes effect.
		 */
		public Myadapter_mainlist(Context context, List<Machine_12> data) {
			inflater = LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return PublicPerson.size();
		}
		@Override
		public Object getItem(int position) {
			return PublicPerson.get(position);
		}
		@Override
		public long getItemId(int position) {
			// The row position doubles as its id, since the records carry no id the adapter uses.
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return CreateControl00(inflater, convertView, position, parent);
		}
	}
	public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
		final Machine_12 person02 = PublicPerson.get(position);
		ViewHolder holder = null;
		// A new row is inflated only when ListView has no recycled view to hand back; otherwise
		// its holder is reused from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.manage_11_00_mode, parent, false);
			holder = new ViewHolder();
			holder.manage_11_00_mode_id = (TextView) convertView.findViewById(R.id.manage_11_00_mode_id);
			holder.manage_11_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_11_00_mode_01);
			holder.manage_11_00_mode_id_Size = holder.manage_11_00_mode_id.getTextSize();
			holder.manage_11_00_mode_01_Size = holder.manage_11_00_mode_01.getTextSize();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Rows are numbered from 1 with padding spaces, so position 0 shows " 1 ".
		holder.manage_11_00_mode_id.setText(" " + (position + 1) + " ");
		holder.manage_11_00_mode_01.setText(person02.gett12002().toString());
		holder.manage_11_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett12002(), 2f, "", null));
		//调整字体大小
		if (!holder.isTextSizeAdjusted && adjustTextSize != 1f) {
			holder.isTextSizeAdjusted = true;
			holder.manage_11_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_11_00_mode_id_Size * adjustTextSize);
			holder.manage_11_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_11_00_mode_01_Size * adjustTextSize);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In selection mode the result is {gett12000, gett12002} sent with result code
				// Man_11_00, and the screen closes.
				if (CallModule.equals("选择规格")){
					String[] ResultArray = {person02.gett12000().toString(),person02.gett12002().toString()};
					Intent Intent00=new Intent();
					Intent00.putExtra("ResultArray",ResultArray);
					setResult(Machine_Teach_ID.Man_11_00, Intent00);
					finish();
				} else {
					Intent Intent00 = new Intent(manage_11_00.this, manage_11_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					// The trimmed gett12000 value tells manage_11_01 which record to open for
					// editing.
					Intent00.putExtra("MaterialId", person02.gett12000().toString().trim());
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();//必须序列化，否则Intent不支持对象传递
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_11_00);
				}
			}
		});
		return convertView;
	}
	/**
	 * Called by the tutorial Next button; tutorial ids other than TeachMan_10_00 do nothing here.
	 */
	public void Steps_manage() {
		if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) Steps_01();
	}
	public void Steps_01() {
		// Stepsing is cleared only in the animation's success callback, so repeated taps during an
		// animation are ignored.
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
				case 0:
					teachingmode_msg.setText("点击新建按钮");
					// The pointer targets the add button so the user is shown where to start
					// creating a record.
					machine_teach.setViewAnimation(findViewById(R.id.manage_11_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
						}
					});
					break;
				default:
					break;
			}
		}
	}
	public void Steps_02() {
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
				case 0:
					teachingmode_msg.setText("选择设备");
					// getChildCount counts the rows currently drawn, so an empty or not yet loaded
					// list ends the tutorial with a toast and closes the screen.
					if (manage_11_00_ListView.getChildCount() == 0) {
						Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
						finish();
					} else machine_teach.setViewAnimation(manage_11_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
						}
					});
					break;
				default:
					break;
			}
		}
	}
	public void Steps_03() {
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
				case 0:
					teachingmode_msg.setText("选择设备");
					if (manage_11_00_ListView.getChildCount() == 0) {
						Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
						finish();
					} else machine_teach.setViewAnimation(manage_11_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
						}
					});
					break;
				default:
					break;
			}
		}
	}
	public void Steps_MediaPlayer(int rawfile) {
		// A player that is still playing is stopped and released before a new clip replaces it.
		if (mediaPlayer!= null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		// MediaPlayer.create prepares the raw resource, so start can be called right away.
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) mediaPlayer.start();
	}
}
