/*
 * Shows a searchable list of Machine_06 records loaded through MySwitch; a row tap either returns
 * that record to the caller or opens manage_05_01 for it. onCreate reads the user info, system
 * info, permission object and teaching mode id from the launching Intent, then calls
 * Initialization. Initialization looks up the views, wires the buttons and starts the first
 * GetList. GetList replaces the shared PublicPerson list, which the adapter reads on every call.
 * In teaching mode the same layout is placed inside a tutorial frame, and its Next button moves
 * through Steps_manage while Steps_MediaPlayer plays the spoken prompts.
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
import android.view.View.OnClickListener;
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
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_05_00 extends ActionBarActivity {

    // 获取传递过来的值
    Intent Intent00;
    /**
     * Element 0 is sent as the second search argument in GetList, so the array must have at least
     * one entry.
     */
    String UserInfo[];
    /**
     * Passed unchanged to MySwitch and to every manage_05_01 launch.
     */
    String SystemInfo[];
    /**
     * Created only in teaching mode; the Steps_ methods that use it are reached through the Next
     * button, which exists only in that mode.
     */
    Machine_Teach machine_teach;
    // 数据操作
    ViewGroup rootView;
    Often_Data_02 TagData;
    /**
     * Entry 2 of its permdetails list decides whether the Add button is shown; the object is also
     * forwarded to MySwitch and to child screens.
     */
    Machine_perm permission;


    // 页面控件定义
    TextView manage_05_00_title;
    LinearLayout manage_05_00_Search;
    EditText manage_05_00_KeyWord;
    ListView manage_05_00_ListView;
    TextView manage_05_00_NullData;
    LinearLayout manage_05_00_Add;
    private Myadapter_mainlist mbaseAdapter;

    // 字体缩放比例
	float adjustTextSize = 1.0f;

    /**
     * Caller-supplied title; when it equals "选择仓位" a row tap returns the record instead of opening
     * it. The empty default keeps the equals call from meeting null.
     */
    String CallModule = "";
    /**
     * Third search argument in GetList; stays empty when the caller sends none.
     */
    String t06001 = "";

    // 缓存类
    List<Machine_06> PublicPerson = new ArrayList<Machine_06>();
	
	/*TeachingMode*/
	// 音频
    MediaPlayer mediaPlayer;
    // 模块交互界面
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    FrameLayout teachingmode_main;
    /**
     * Steps_Add and Steps_Select act only when this is 0.
     */
    int Steps = 0;
    /**
     * Set while a tutorial animation runs, so repeated Next taps are ignored until the animation's
     * success callback clears it.
     */
    boolean Stepsing = false;// 是否再进行操作 操作完开放
    /**
     * Machine_Teach_ID.Normal selects the plain screen; any other value selects the tutorial
     * wrapper.
     */
    int TeachingModeId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 传递过来的值
		Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        // If this extra is absent, Initialization reads null at the permission check, and the
        // resulting exception is caught and shown as a toast.
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");

        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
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
            // The list layout is inflated into the tutorial container, so Initialization finds the
            // same view ids in both modes.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_05_00, teachingmode_include, false));
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            /*添加第一段音频*/
            if (TeachingModeId == Machine_Teach_ID.TeachMan_05_00) {
                // The add tutorial plays its own clip and prompt; every other tutorial mode plays
                // the selection clip.
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            } else {
                Steps_MediaPlayer(R.raw.teachman_05_00_00);
            }
        } else {
            setContentView(R.layout.manage_05_00);
        }
		// 初始化数据
		Initialization();
	}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native player; Steps_MediaPlayer may have left one alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Must run after setContentView, because every lookup here searches the current content view.
     */
    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);

            rootView = (ViewGroup) findViewById(android.R.id.content);
            // Scaling the root view once covers the static views; list rows are scaled separately
            // in CreateControl00 because they are inflated later.
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1.0) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            manage_05_00_title = (TextView) findViewById(R.id.manage_05_00_title);
            manage_05_00_Search = (LinearLayout) findViewById(R.id.manage_05_00_Search);
            manage_05_00_KeyWord = (EditText) findViewById(R.id.manage_05_00_KeyWord);
            manage_05_00_ListView = (ListView) findViewById(R.id.manage_05_00_ListView);
            manage_05_00_NullData = (TextView) findViewById(R.id.manage_05_00_NullData);
            manage_05_00_Add = (LinearLayout) findViewById(R.id.manage_05_00_Add);

            // 和上个页面通讯
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_05_00_title.setText(CallModule);
            }
            if (Intent00.getStringExtra("t06001") != null) {
                t06001 = Intent00.getStringExtra("t06001");
            }

            // 绑定列表适配器 并加载数据
            mbaseAdapter = new Myadapter_mainlist(this, PublicPerson);
            manage_05_00_ListView.setAdapter(mbaseAdapter);

            manage_05_00_Add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike a row tap, this launch sends no MaterialId, so manage_05_01 receives
                    // no record id.
                    Intent Intent00 = new Intent(manage_05_00.this, manage_05_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    // 数据序列化传递
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // The result comes back in onActivityResult, which reloads the list.
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_01_00);
                }
            });
            // The search button reruns GetList with the current keyword text.
            manage_05_00_Search.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetList();
                }
            });

            GetList();

            // 权限判断
            Machine_permdetails permdetails = permission.getPermdetails().get(2);
            // When NewAdd is not 1 the button is hidden. INVISIBLE alone would keep its space, so
            // the zero-size layout parameters also remove its room.
            if (permdetails.getNewAdd() != 1) {
                manage_05_00_Add.setVisibility(View.INVISIBLE);
                manage_05_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
        } catch (Exception e) {
            // Any failure during setup leaves the screen partly initialized and shows only the
            // exception message.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null)// 有数据
        {
            // Reloads only when the child both reports a change and returns result code Man_01_01;
            // any other outcome keeps the current rows.
            if (data.getBooleanExtra("Change", false)) {
                if (Resultcode == Machine_Teach_ID.Man_01_01) {
                    GetList();
                }
            }
        }
    }




	// 获取仓位列表
	private void GetList() {
		// Builds the arguments as {keyword, UserInfo[0], t06001} and sends them with request code
		// 20481. The rows arrive later in onSuccess, not when this method returns.
		manage_05_00_ListView.setVisibility(View.VISIBLE);
		String[] t06 = { manage_05_00_KeyWord.getText().toString(),
				UserInfo[0], t06001 };
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t06, 20481, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Replaces the field itself rather than the adapter's copy. The adapter reads
                // PublicPerson on each call, so the new rows appear after notifyDataSetChanged.
                PublicPerson = (ArrayList<Machine_06>) content;
                // The "no data" label is shown only for an empty result.
                if (PublicPerson.size() > 0) {
                    manage_05_00_NullData.setVisibility(View.INVISIBLE);
                } else {
                    manage_05_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object content) {
                // A failure leaves the previously shown rows untouched.
                super.onFailure(content);
            }
        });
	}
	// 创建列表项View
	public View CreateControl00(LayoutInflater inflater, View convertView,
			int position, ViewGroup parent) {
		// Binds one row; PublicPerson must still hold the position the ListView asks for.
		ViewHolder holder;
		final Machine_06 person02 = PublicPerson.get(position);
		if (convertView == null) {
			// 加载布局
			convertView = inflater.inflate(R.layout.manage_05_00_mode, parent,
					false);
			holder = new ViewHolder();
			// 获取到控件
			holder.manage_05_00_mode_id = (TextView) convertView
					.findViewById(R.id.manage_05_00_mode_id);
			holder.manage_05_00_mode_01 = (TextView) convertView
					.findViewById(R.id.manage_05_00_mode_01);
			// The base sizes are captured once, at inflation, so later scaling always starts from
			// the unscaled layout size.
			holder.manage_05_00_mode_id_Size = holder.manage_05_00_mode_id
					.getTextSize();
			holder.manage_05_00_mode_01_Size = holder.manage_05_00_mode_01
					.getTextSize();

			// 设置参数
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Numbers rows from 1: position 0 shows " 1 ".
		holder.manage_05_00_mode_id.setText(" " + (position+1) + " ");
		holder.manage_05_00_mode_01.setText(person02.gett06002().toString());
		// The background drawable is produced from the row's t06002 value.
		holder.manage_05_00_mode_01.setBackground(FlieSever.GetDrawable(
				manage_05_00.this, person02.gett06002(), 2, "", null));

		// The flag keeps recycled rows from being scaled twice. Without it, a 30px label at 1.2
		// would go to 36px and then to 43.2px on reuse.
		if (!holder.isTextSizeAdjusted && adjustTextSize != 1) {
			holder.isTextSizeAdjusted = true;
			holder.manage_05_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					holder.manage_05_00_mode_id_Size * adjustTextSize);
			holder.manage_05_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					holder.manage_05_00_mode_01_Size * adjustTextSize);
		}

		// A new listener is attached on each bind, so a recycled view acts on the record it
		// currently shows.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 如果この界面是选择模式的就 绑定数据返回
				if (CallModule.equals("选择仓位")) {
					// Returns {t06000, t06002} with result code Man_05_00 and closes this screen.
					String[] ResultArray = { person02.gett06000().toString(),
							person02.gett06002().toString() };
					Intent Intent00 = new Intent();
					Intent00.putExtra("ResultArray", ResultArray);
					// 设置结果
					setResult(Machine_Teach_ID.Man_05_00, Intent00);
					finish();
				} else {
					Intent Intent00 = new Intent(manage_05_00.this,
							manage_05_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					// The trimmed t06000 value tells manage_05_01 which record to open.
					Intent00.putExtra("MaterialId", person02.gett06000().toString().trim());
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					// 数据序列化传递
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_01_00);
				}
			}
		});
		return convertView;
	}
	// 适配器1
	private class Myadapter_mainlist extends BaseAdapter {
		/**
		 * Created once from the activity context and reused for every row.
		 */
		private LayoutInflater inflater;

		public Myadapter_mainlist(Context context, List<Machine_06> data) {
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Counts the activity's current PublicPerson rather than the list passed to the
		 * constructor, so it follows each GetList replacement.
		 */
		public int getCount() {
			return PublicPerson.size();
		}

		public Object getItem(int position) {
			return PublicPerson.get(position);
		}

		public long getItemId(int position) {
			// Uses the row position as the id; the adapter does not declare stable ids.
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// All row building happens in the activity's CreateControl00.
			View View00 = CreateControl00(inflater, convertView, position,
					parent);
			return View00;
		}
	}
	// 列表项控件缓存
	private class ViewHolder {
		// 标签1
		TextView manage_05_00_mode_id;
		TextView manage_05_00_mode_01;
		/**
		 * Unscaled text sizes recorded at inflation time.
		 */
		float manage_05_00_mode_id_Size;
		float manage_05_00_mode_01_Size;
		/**
		 * Becomes true once the row has been scaled, so later binds skip scaling.
		 */
		boolean isTextSizeAdjusted = false;
	}

    /*TeachingMode*/
    public void Steps_manage() {
        // The add tutorial highlights the Add button; every other mode highlights a list row.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_05_00) {
            Steps_Add();
        } else {
            Steps_Select();
        }
    }

    public void Steps_Add() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    // The success callback clears Stepsing, which opens the Next button again.
                    machine_teach.setViewAnimation(findViewById(R.id.manage_05_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing = false;
                        }
                    });
                    break;
            }
        }
    }

    public void Steps_Select() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择仓位");
                    // getChildCount counts row views currently laid out, so 0 means no row is on
                    // screen yet, whether the list is empty or still loading; the tutorial then
                    // ends.
                    if (manage_05_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有仓位信息，请先添加", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        // Points at the first visible row view, which need not be data position 0
                        // if the list has scrolled.
                        machine_teach.setViewAnimation(manage_05_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Plays a raw audio resource.
     */
    public void Steps_MediaPlayer(int rawfile) {
        // A player that is still playing is stopped and released before the new clip is created.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        // The new player replaces the reference; onDestroy releases whichever player this field
        // holds at that time.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

}
