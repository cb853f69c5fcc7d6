/*
 * Shows the category list for the current user. GetList sends the search keyword and UserInfo[0]
 * through MySwitch with request code 36865, and stores the returned Machine_10 rows in
 * PublicPerson, which the adapter reads. The add button and each row open manage_09_01 for result.
 * A row can instead return its values to the caller when the intent's CallModule is "选择分类". When a
 * TeachingModeId other than Normal is passed, the page is wrapped in the teaching layout, a voice
 * prompt plays, and the Next button drives Steps_manage.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

/**  分类管理
 * 
 * 类描述：获取服务器数据，获取分类信息
 */
public class manage_09_00 extends ActionBarActivity {

	// 各种控件
	TextView manage_09_00_title;
	LinearLayout manage_09_00_Search;
	EditText manage_09_00_KeyWord;
	ListView manage_09_00_ListView;

	TextView manage_09_00_NullData;

	LinearLayout manage_09_00_Add;

	// 自适应字体大小
	float adjustTextSize = 1.0f;

	// 作用类型，为额调用模块提供支持功能使用
	String CallModule = "";
	// 公用的
	Intent Intent00;
	/**
	 * Both arrays are forwarded unchanged to manage_09_01 and to MySwitch; UserInfo[0] is also the
	 * second search condition in GetList.
	 */
	String[] UserInfo;
	String[] SystemInfo;

	/**
	 * Only element 6 of its permdetails list is checked here: a getNewAdd value other than 1 hides
	 * the add button.
	 */
	Machine_perm permission;
	// 全局变量缓存文件
	Often_Data_02 TagData;

	// 集合数据类
	List<Machine_10> PublicPerson = new ArrayList<>();
	/**
	 * The adapter reads the outer PublicPerson field on every call rather than a list it holds, so
	 * GetList can replace the list and just call notifyDataSetChanged.
	 */
	private Myadapter_mainlist mbaseAdapter;

	/***************************** 教导模式控件 *****************************/
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;

	/**
	 * Only step 0 has an action in Steps_Add and Steps_Select; nothing in this class changes
	 * Steps.
	 */
	int Steps = 0; // 步骤
	/**
	 * Set when a step starts and cleared only in the animation's success callback, so taps on Next
	 * while an animation runs are ignored.
	 */
	boolean Stepsing = false; // 是否在执行步骤操作
	int TeachingModeId = 0; // 教程Id
	ViewGroup rootView;
	MediaPlayer mediaPlayer;

	// 公司教导层
	Machine_Teach machine_teach;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");

		/*********************************** 教导模式 ***********************************/

		// 获取教导模式的Id
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		// Any id other than Normal swaps the plain layout for the teaching layout; both branches
		// leave the manage_09_00 views findable for Initialization.
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			// 公司的
			setContentView(R.layout.teachingmode);
			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);

			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

			// 事件
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Steps_manage();
				};

			});

			// 填充主体区
			teachingmode_include.removeAllViews(); // 不可少
			// removeAllViews runs first so the include holds only this page; passing the parent
			// with attach false keeps the page's layout params without attaching it twice.
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_09_00, teachingmode_include, false));

			// 教导层对象
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

			// TeachMan_09_00 is the "create a category" tutorial and plays the add prompt; every
			// other id is treated as the "choose a category" tutorial.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_09_00) {

				// 提示信息
				Steps_MediaPlayer(R.raw.teachman_add);
				teachingmode_msg.setText("点击新建按钮");
			} else {

				// 选择
				// 提示信息
				Steps_MediaPlayer(R.raw.teachman_09_00_00);
			}

		} else {

			// 普通的
			setContentView(R.layout.manage_09_00);
		}

		// 初始化控件
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * 初始化控件
	 */
	public void Initialization() {
		// Any exception here, such as a missing UserInfo or permission extra, ends setup with a
		// long toast showing its message, and the steps after the failing one are skipped.
		try {
			TagData = new Often_Data_02(this);

			// 自动调整文字
			rootView = (ViewGroup) findViewById(android.R.id.content);
			// Text is rescaled only when the stored factor differs from 1.0. List rows inflated
			// later are not in the tree yet, so CreateControl00 scales them itself.
			adjustTextSize = TagData.GetAdjustTextSize();
			if (adjustTextSize != 1.0f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}

			// 各类控件
			manage_09_00_title = (TextView) findViewById(R.id.manage_09_00_title);
			manage_09_00_Search = (LinearLayout) findViewById(R.id.manage_09_00_Search);
			manage_09_00_KeyWord = (EditText) findViewById(R.id.manage_09_00_KeyWord);
			manage_09_00_ListView = (ListView) findViewById(R.id.manage_09_00_ListView);
			manage_09_00_NullData = (TextView) findViewById(R.id.manage_09_00_NullData);
			manage_09_00_Add = (LinearLayout) findViewById(R.id.manage_09_00_Add);

			// Without a CallModule extra, CallModule stays "" and row taps open the editor instead
			// of returning a selection.
			if (Intent00.getStringExtra("CallModule") != null) {
				// 实现可选功能，功能分类，选择一行数据
				CallModule = Intent00.getStringExtra("CallModule");
				manage_09_00_title.setText(CallModule);
			}

			// 数据绑定
			mbaseAdapter = new Myadapter_mainlist(this, PublicPerson);
			// The list starts empty; rows appear once the first GetList reply arrives.
			manage_09_00_ListView.setAdapter(mbaseAdapter);

			// 事件
			manage_09_00_Add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_09_00.this, manage_09_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The editor is started with request code Man_09_00; onActivityResult does not
					// check the request code, only the result code and the Change extra.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_09_00);

				}

			});
			manage_09_00_Search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GetList();
				}

			});

			// 获取数据
			GetList();

			// 权限判断(新建按钮)
			if (permission.getPermdetails().get(6).getNewAdd() != 1) {
				// Setting the size to 0×0 as well keeps the invisible button from taking up room.
				manage_09_00_Add.setVisibility(View.INVISIBLE);     // INVISIBLE 隐藏后仍然影响布局，GONE 不影响布局
				manage_09_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
			}

		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			// The list reloads only when the editor reports Change as true and returns result code
			// Man_09_01; any other result leaves it unchanged.
			boolean Change = data.getBooleanExtra("Change", false);
			if (Change) {
				// 发生了改变
				if (Resultcode == Machine_Teach_ID.Man_09_01) {
					// 提交了修改
					GetList();
				}

			}

		}

	}

	// 获取分类列表
	private void GetList() {

		manage_09_00_ListView.setVisibility(View.VISIBLE);
		// The third condition is always empty. An empty keyword is still sent, so a search with a
		// blank box reloads the whole list.
		String[] WhereArray = { manage_09_00_KeyWord.getText().toString(), UserInfo[0], "" };
		MySwitch client = new MySwitch();
		// The reply comes back through the handler; this method returns before the list is filled.
		client.SetSwitch(this, WhereArray, 36865, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// Replacing the field, rather than copying into the list, is enough because the
				// adapter indexes PublicPerson directly. The empty-data label is shown only when
				// zero rows come back.
				PublicPerson = (ArrayList<Machine_10>) content;
				if (PublicPerson.size() > 0) {
					manage_09_00_NullData.setVisibility(View.INVISIBLE);
				} else {
					manage_09_00_NullData.setVisibility(View.VISIBLE);
				}
				// 刷新页面
				mbaseAdapter.notifyDataSetChanged();
				
			};

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				
			}

		});

	}

	// 数据绑定
	private class Myadapter_mainlist extends BaseAdapter {

		/**
		 * The data argument is not stored; only the inflater is kept, and row views are built by
		 * CreateControl00.
		 */
		public Myadapter_mainlist(Context context, List<Machine_10> data) {
			inflater = LayoutInflater.from(context);
		}

		private LayoutInflater inflater;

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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View View00 = CreateControl00(inflater, convertView, position, parent);
			return View00;
		}

	}

	/**
	 * The holder caches a row's two TextViews and their sizes as inflated. Scaling always starts
	 * from these sizes, and the flag stops a recycled row from being scaled again and again.
	 */
	private class ViewHolder {

		TextView manage_09_00_mode_id;
		TextView manage_09_00_mode_01;

		// 字体
		float manage_09_00_mode_id_Size;
		float manage_09_00_mode_01_Size;

		// 是否字体大小适应过
		boolean isTextSizeAdjusted = false;
	}

	// 创建相应的控件
	public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {

		final Machine_10 person02 = PublicPerson.get(position);

		ViewHolder holder;

		// A new row is inflated only when the list has no view to recycle; a recycled view gets
		// its holder back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.manage_09_00_mode, parent, false);

			holder = new ViewHolder();

			holder.manage_09_00_mode_id = (TextView) convertView.findViewById(R.id.manage_09_00_mode_id);
			holder.manage_09_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_09_00_mode_01);

			// 获取字体大小
			holder.manage_09_00_mode_id_Size = holder.manage_09_00_mode_id.getTextSize();
			holder.manage_09_00_mode_01_Size = holder.manage_09_00_mode_01.getTextSize();

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置属性
		holder.manage_09_00_mode_id.setText(" " + (position + 1) + " ");
		// The row number is 1-based and padded with spaces, so position 0 shows " 1 ".
		holder.manage_09_00_mode_01.setText(person02.gett10001().toString());
		holder.manage_09_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett10001(),
				2.0f, "", null));

		// 自适应字体
		if (!holder.isTextSizeAdjusted && adjustTextSize != 1.0f) {
			// Scaling uses the stored base size. With a factor of 1.2 and a 30 px base, the text
			// is set to 36 px once, not 36 then 43.2 on reuse.
			holder.isTextSizeAdjusted = true;
			holder.manage_09_00_mode_id.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, holder.manage_09_00_mode_id_Size * adjustTextSize);
			holder.manage_09_00_mode_01.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, holder.manage_09_00_mode_01_Size * adjustTextSize);
		}

		// 添加事件
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In selection mode, the gett10000 and gett10001 values are returned as
				// ResultArray with result code Man_09_00, and the page closes.
				if (CallModule.equals("选择分类")) {
					String[] ResultArray = new String[] { person02.gett10000().toString(), person02.gett10001().toString() };
					Intent Intent00 = new Intent();
					Intent00.putExtra("ResultArray", ResultArray);
					setResult(Machine_Teach_ID.Man_09_00, Intent00);
					finish();
				} else {

					Intent Intent00 = new Intent(manage_09_00.this, manage_09_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("MaterialId", person02.gett10000().toString().trim());
					Intent00.putExtra("TeachingModeId", TeachingModeId);

					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);

					startActivityForResult(Intent00, Machine_Teach_ID.Man_09_00);
				}

			}

		});

		return convertView;

	}

	/**
	 * Uses the same id test as onCreate, so the step sequence always matches the prompt that was
	 * played.
	 */
	public void Steps_manage() {
		if (TeachingModeId == Machine_Teach_ID.TeachMan_09_00) {
			Steps_Add();
		} else {
			Steps_Select();
		}

	}

	/**
	 * 功能：教导面板 新建，步骤操作
	 */
	public void Steps_Add() {
		// A tap made while a step is still running does nothing.
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
				case 0:
					// 点击添加
					teachingmode_msg.setText("点击新建按钮");

					// 动画显示
					machine_teach.setViewAnimation(findViewById(R.id.manage_09_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
						public void onSuccess(Object content) {
							super.onSuccess(content);

							Stepsing = false;
							
						};

					});

					break;
				default:


			}

		}

	}

	/**
	 * 功能：教导面板 选择分类，步骤操作
	 */
	public void Steps_Select() {
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {

				case 0:
					// 选择分类
					teachingmode_msg.setText("选择分类");

					// getChildCount counts the row views on screen, not the adapter's rows, so a
					// tap made before the first reply arrives also ends the tutorial here.
					if (manage_09_00_ListView.getChildCount() == 0) {
						Toast.makeText(this, "没有分类信息，请先添加", Toast.LENGTH_LONG).show();
						finish();
						return;
					}

					// 动画显示
					machine_teach.setViewAnimation(manage_09_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
						public void onSuccess(Object content) {
							super.onSuccess(content);

							Stepsing = false;
						};

					});

					break;

				default:

			}

		}

	}

	// 播放语音提示
	public void Steps_MediaPlayer(int raw) {
		// A prompt that is still playing is stopped and released before a new one is created, so a
		// new prompt cuts off the old one.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {

			mediaPlayer.stop();
			mediaPlayer.release();

		}
		// 加载声音文件
		mediaPlayer = MediaPlayer.create(this, raw);
		// MediaPlayer.create returns a prepared player, so start can be called at once.
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}

	}

}
