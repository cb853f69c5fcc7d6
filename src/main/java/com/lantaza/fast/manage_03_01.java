/*
 * An Android screen for creating and handling one transfer or reimbursement document whose
 * counterparty is either a user or a customer. onCreate reads UserInfo, SystemInfo, permission and
 * an optional document ID from the launching intent. It picks the plain layout or a teaching-mode
 * wrapper, then Initialization wires the widgets and builds the action buttons. Server work goes
 * through MySwitch with numeric request codes: 12305 to load, 12306 to save, 12307 to delete,
 * 12308 for the balance and 12310 to change state. Each MyHandler callback updates the shared t03
 * record, the Change flag and the button row. In teaching mode the Next button advances a step
 * counter through Steps_Add, while Steps_MediaPlayer plays each step's clip.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_03;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_03_01   extends ActionBarActivity {

    /**
     * Forwarded unchanged to every MySwitch call and, inside a Bundle, to both picker activities.
     */
    Machine_perm permission; //操作权限
    Machine_Teach machine_teach;
    /**
     * The default 1 means no scaling; the value read in Initialization is applied both to the
     * content tree and to each button built in CreateButtonContro.
     */
    float adjustTextSize=1;   //字体大小系数

    //界面主控制区（动态）
    LinearLayout manage_03_01_ButtonMian;
    /**
     * The six button views are built once and never destroyed; they are shown or hidden by adding
     * them to, or clearing, manage_03_01_ButtonMian.
     */
    LinearLayout ButtonSign;// 签收
    LinearLayout ButtonRevoke; // 撤销
    LinearLayout ButtonSave;// 保存按钮
    LinearLayout ButtonDelete;// 删除按钮
    LinearLayout ButtontExamine;// 审核按钮
    LinearLayout ButtonSubmit;// 提交按钮

    TextView manage_03_01_01;//创建日期栏
    TextView manage_03_01_05;//对方账号栏控件
    RadioButton manage_03_01_06_00;
    RadioButton manage_03_01_06_01;
    RadioButton manage_03_01_09_00;
    RadioButton manage_03_01_09_01;
    TextView manage_03_01_value;
    EditText manage_03_01_03;
    EditText manage_03_01_02;
    TextView manage_03_01_10;//单据状态栏控件
    ViewGroup rootView;

    /**
     * Index 0 is the current user's ID, which is sent as t03007 and t03011 and compared with
     * record fields to choose buttons; index 2 is sent as t03008.
     */
    String[] UserInfo;//用户信息栏
    String[] SystemInfo;//系统信息栏
    Often_Data_02 TagData;// 保存标签
    /**
     * Set true after any successful save or state change, and when a Man_19_02 child reports a
     * change; it is returned to the caller on back, delete and the end of the tutorial.
     */
    boolean Change = false;// 是否有改变
    /**
     * The working record, which GetList replaces with the object the server returns, so anything
     * set on the old instance before a refresh is lost.
     */
    Machine_03 t03;
	
	//教导模式定义
	LinearLayout teachingmode_Next;
	LinearLayout teachingmode_include;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	FrameLayout teachingmode_main;
	/**
	 * Index of the next tutorial step (0 to 5), advanced only from each step's animation callback.
	 */
	int Steps = 0;
	/**
	 * True while a step animation is pending, so extra Next taps are ignored until the callback
	 * clears it.
	 */
	boolean Stepsing = false;
	/**
	 * At most one player is alive at a time; it is released before the next clip and in onDestroy.
	 */
	MediaPlayer mediaPlayer;
    /**
     * Machine_Teach_ID.Normal means no tutorial; the value is also passed on to the picker
     * activities.
     */
    int TeachingModeId = 0;
	
    // 初始返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A result is set only when something changed; otherwise the activity finishes without a
        // result. The method returns false for every key, so the event is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change == true) {
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(Machine_Teach_ID.Man_03_01, Intent00);
            }
            finish();
        }
        return false;
    }

    // 初始化系统
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        t03 = new Machine_03();

        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");// 权限类
        // Without this extra the record ID keeps Machine_03's default, and Initialization treats
        // an empty ID as a new document.
        if (Intent00.getStringExtra("MaterialId") != null) {
            t03.sett03000(Intent00.getStringExtra("MaterialId"));// 初始化ID
        }
		
		//教导模式
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal layout is inflated into the wrapper's include area, so the
        // view IDs that Initialization looks up later still resolve.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);
			
			//找控件
			teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
			
			//初始化控件
			teachingmode_Next.setOnClickListener(new OnClickListener(){
				@Override		
				public void onClick(View v){
					Steps_manage();
				}
			});
		
			//添加主体模块
			teachingmode_include.removeAllViews();
			// Inflating with the parent but attachToRoot false gives the child the parent's layout
			// params; addView then attaches it.
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_03_01,teachingmode_include,false));
			
			// The hand, Next and message views are handed to the tutorial driver that Steps_Add
			// animates through.
			machine_teach=new Machine_Teach(manage_03_01.this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
			
			//播放音频
			if(TeachingModeId==Machine_Teach_ID.TeachMan_03_00){
				Steps_MediaPlayer(R.raw.teachman_03_01_00);
				teachingmode_msg.setText("选择账户类别");
			}
		}else{
			setContentView(R.layout.manage_03_01);
		} 
        // Runs after either setContentView, so every findViewById in Initialization sees the
        // inflated layout.
        Initialization();
    }
	
	//界面销毁时释放音频
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
		  mediaPlayer.release();
		  mediaPlayer=null;
		}
    }

    // 返回操作结果
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        // The customer picker is recognised by its result code Man_01_00 and the user picker by
        // its request code Man_19_01_Salesman. In ResultArray, index 0 is the counterparty ID and
        // index 1 is its name.
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            if (Resultcode == Machine_Teach_ID.Man_01_00) {  //客户
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                this.t03.sett03004( ResultArray[0]);//设置对方账号ID
					 this.t03.sett03005( ResultArray[1]);//设置对方账号名称
					 this.t03.sett03006("客户");//设置种类
                manage_03_01_05.setText(ResultArray[1]);//界面，设置对方账号名称
                // An existing document is saved at once so the new counterparty persists; a new
                // document waits for the Save button.
                if(!this.t03.gett03000().equals("")){   //单据ID不为空则提交
                    Submit();
                }
            }
            if (RequestCode == Machine_Teach_ID.Man_19_01_Salesman) {  //用户
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                this.manage_03_01_05.setText( ResultArray[1]);//界面，设置对方账号名称
					 this.t03.sett03004(ResultArray[0]);//设置对方账号ID
					this.t03.sett03005(ResultArray[1]);//设置对方账号名称
					 this.t03.sett03006("用户");//设置种类
					if(!this.t03.gett03000().equals("")){   //单据ID不为空则提交
                    Submit();
                }
            }
            //保存改变
            if (data.getBooleanExtra("Change", false) == true) {
                if (Resultcode == Machine_Teach_ID.Man_19_02) {
                    GetList();// 刷新
                    Change = true;
                }
            }
        }
    }

    //获取控件值
    public void Initialization() {
        // The whole setup runs in one try; an exception shows its message in a toast and skips the
        // remaining steps, such as wiring listeners or adding buttons.
        try {
            TagData = new Often_Data_02(this);// 载入数据通用类

            //屏幕缩放功能代码块
            rootView = (ViewGroup) findViewById(android.R.id.content); //主屏幕
            adjustTextSize = TagData.GetAdjustTextSize();//从本地获取缩放参数
            // The content tree is scaled only when the factor differs from 1. The buttons are not
            // yet attached at this point, so they are scaled one by one as they are built.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);//缩放屏幕控件
            }
            //屏幕缩放功能代码块

            // 获取下方自定义按钮
            manage_03_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_03_01_ButtonMian);

            // 获取自定义控件值
            manage_03_01_01 = (TextView) findViewById(R.id.manage_03_01_01);
            manage_03_01_05 = (TextView) findViewById(R.id.manage_03_01_05);
            manage_03_01_06_00 = (RadioButton) findViewById(R.id.manage_03_01_06_00);//用户
            manage_03_01_06_01 = (RadioButton) findViewById(R.id.manage_03_01_06_01);//客户
            manage_03_01_09_00 = (RadioButton) findViewById(R.id.manage_03_01_09_00);//转出
            manage_03_01_09_01 = (RadioButton) findViewById(R.id.manage_03_01_09_01);//报销
            manage_03_01_value = (TextView) findViewById(R.id.manage_03_01_value);//余额
            manage_03_01_03 = (EditText) findViewById(R.id.manage_03_01_03);//金额
            manage_03_01_02 = (EditText) findViewById(R.id.manage_03_01_02);//备注
            manage_03_01_10 = (TextView) findViewById(R.id.manage_03_01_10);//单据状态
            // 自定义控件事件
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
            ButtonSign = CreateButtonContro("签收", R.drawable.wms_33_117);
            ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
            ButtontExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
            //式样和事件
            manage_03_01_05.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   
                    if(manage_03_01_06_00.isChecked()){
                        Intent Intent00 = new Intent(manage_03_01.this, manage_user_00.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("CallModule", "选择用户");
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01_Salesman);
                    }else{
						Intent Intent00 = new Intent(manage_03_01.this, manage_01_00.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("CallModule", "选择客户");
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
					}
                }
            });
            
            // Choosing the user type clears the previous counterparty ID, name and text before
            // opening the user picker. A counterparty picked under the other type therefore cannot
            // be saved under this one.
            manage_03_01_06_00.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(manage_03_01_06_00.isChecked()){
							 t03.sett03004("");//设置记录ID
							 t03.sett03005("");//设置用户名称
							 manage_03_01_05.setText("");//界面，设置用户名称
                        Intent Intent00 = new Intent(manage_03_01.this, manage_user_00.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("CallModule", "选择用户");
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01_Salesman);
                    }
                }
            });
            manage_03_01_06_01.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(manage_03_01_06_01.isChecked()){
							 t03.sett03004("");//设置记录ID
							 t03.sett03005("");//设置用户名称
							 manage_03_01_05.setText("");//界面，设置用户名称
                        Intent Intent00 = new Intent(manage_03_01.this, manage_01_00.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("CallModule", "选择客户");
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
                    }
                }
            });
            // t03009 is written only from these two taps; Submit does not read these radios, and
            // GetList does not set them.
            manage_03_01_09_00.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(manage_03_01_09_00.isChecked()){
							t03.sett03009("转出");//设置类型
                    }
                }
            });
			manage_03_01_09_01.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(manage_03_01_09_01.isChecked()){
						    t03.sett03009("报销");//设置类型
                    }
                }
            });

            //式样和事件
            ButtonSave.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Submit();
                }
            });
            ButtonDelete.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_03_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Delete();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonSubmit.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_03_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定提交吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Submit, Sign and Revoke all call Review, which sends the whole t03
                            // with code 12310, so the request-method string set here is what tells
                            // the actions apart.
                            t03.setRequestMethod("提交");//设置请求方式
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonSign.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_03_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定签收吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            t03.setRequestMethod("签收");//设置请求方式
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonRevoke.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_03_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定撤销吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            t03.setRequestMethod("撤销");//设置请求方式
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            // An existing document is loaded, and GetList picks the buttons and fetches the
            // balance. A new document only fetches the balance and offers Save.
            if (!t03.gett03000().equals("")) {   //单据ID不为空则读取刷新
                GetList();
            } else {
                GetValue();// 获取余额
                manage_03_01_ButtonMian.addView(ButtonSave);// 添加保存按钮
            }

        } catch (Exception e) {
			Toast.makeText(manage_03_01.this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //获取余额
    private void GetValue() {
        // Sends the current user's ID with code 12308. A successful String[] reply shows its index
        // 2 in the balance field; a null reply leaves the field unchanged.
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_03_01.this, new String[]{UserInfo[0]},
                12308, SystemInfo, UserInfo, permission,
                new MyHandler() {
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        String[] t06 = (String[]) content;
                        if (t06 != null) {
                            manage_03_01_value.setText(t06[2]);
                        }
                    }

                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
    }

    //获取历史单据
    private void GetList() {
        // Loads the document by getdt03000 for the current user with code 12305. The balance is
        // refreshed first, then every widget is refilled from the returned record.
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_03_01.this, new String[]{t03.getdt03000(), UserInfo[0]},
                12305, SystemInfo, UserInfo, permission,
                new MyHandler() {
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        GetValue();
								// The server copy replaces t03, discarding unsaved edits held in
								// the old object.
								t03 = (Machine_03) content;
								if (t03 != null) {
									manage_03_01_01.setText(t03.getdatet03001());
									manage_03_01_05.setText(t03.gett03005());
									manage_03_01_06_00.setChecked(t03.gett03006().equals("用户"));
									manage_03_01_06_01.setChecked(t03.gett03006().equals("客户"));
									manage_03_01_03.setText(t03.gett03003());
									manage_03_01_02.setText(t03.gett03002());
									manage_03_01_10.setText(t03.gett03010());
									// The button row is cleared and rebuilt from the status text.
									// Any status other than the three handled here leaves no
									// buttons and keeps each field's current enabled state.
									manage_03_01_ButtonMian.removeAllViews();
									if(t03.gett03010().equals("暂存")){
										manage_03_01_05.setEnabled(true);
										manage_03_01_06_00.setEnabled(true);
										manage_03_01_06_01.setEnabled(true);
										manage_03_01_02.setEnabled(true);
										manage_03_01_03.setEnabled(true);
										// In a draft, only the creator can submit, save or delete.
										// For example, if UserInfo[0] is "U1" and getdt03007 is
										// "U2", the fields stay editable but the row stays empty.
										if (UserInfo[0].equals(t03.getdt03007())) {
											manage_03_01_ButtonMian.addView(ButtonSubmit);// 添加提交按钮
											manage_03_01_ButtonMian.addView(ButtonSave);// 添加保存按钮
											manage_03_01_ButtonMian.addView(ButtonDelete);// 添加删除按钮
										}
									}else if(t03.gett03010().equals("待签收")){
										manage_03_01_05.setEnabled(false);
										manage_03_01_06_00.setEnabled(false);
										manage_03_01_06_01.setEnabled(false);
										manage_03_01_02.setEnabled(false);
										manage_03_01_03.setEnabled(false);
										// Sign appears when the current user is the receiving
										// party or the counterparty type is customer, and Revoke
										// is always offered. For example, a user counterparty "U2"
										// viewed by "U1" shows only Revoke.
										if (UserInfo[0].equals(t03.getdt03004()) || t03.getdt03006().equals("客户")) {
											manage_03_01_ButtonMian.addView(ButtonSign);// 添加签收按钮
										}
										manage_03_01_ButtonMian.addView(ButtonRevoke);// 添加撤销按钮
									}else if(t03.gett03010().equals("已签收")){
										// A signed document is read-only and gets no buttons,
										// because the row was already cleared above.
										manage_03_01_05.setEnabled(false);
										manage_03_01_06_00.setEnabled(false);
										manage_03_01_06_01.setEnabled(false);
										manage_03_01_02.setEnabled(false);
										manage_03_01_03.setEnabled(false);
									}
								}
                    }

                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
    }

    //提交方法
    public void Submit() {
           // Amount, note, creator fields and counterparty type are copied from the widgets and
           // UserInfo on every call, so the record always reflects the screen before it is sent.
           t03.sett03003( manage_03_01_03.getText().toString());
			  t03.sett03002( manage_03_01_02.getText().toString());
			  t03.sett03007( UserInfo[0]);
			  t03.sett03008( UserInfo[2]);
			  t03.sett03006(manage_03_01_06_00.isChecked() ? "用户" : "客户");
			  t03.sett03011(UserInfo[0]);

        // Both the counterparty ID and its name must be non-empty; they are filled only by a
        // picker result or by a loaded record.
        if (t03.gett03004().equals("") || t03.gett03005().equals("")) {
            Toast.makeText(manage_03_01.this, "请选择对方账号", Toast.LENGTH_LONG).show();
        } else {
            MySwitch client = new MySwitch();
            client.SetSwitch(this, t03, 12306,
                    SystemInfo, UserInfo, permission, new MyHandler() {
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Change = true;
                            // The reply "成功" means an existing record was updated. Any other
                            // string is taken as the new document's ID. For example, a reply of
                            // "ABC" sets t03000 to "ABC", and GetList then switches the screen to
                            // the loaded view.
                            String Str = (String) content;
                            if (!Str.equals("成功")) {
                                t03.sett03000( Str);//设置单据ID
                                GetList();// 刷新
                            }
                        }

                        public void onFailure(Object content) {
                            super.onFailure(content);
                        }
                    });
        }
    }

    //删除方法
    public void Delete() {
        try {
            // Nothing is sent for an unsaved document. On success Change=true is returned with
            // Man_03_01 and the screen closes; exceptions are swallowed without a message.
            if (!t03.gett03000().equals("")) {
                MySwitch client = new MySwitch();
                client.SetSwitch(this, new String[]{t03.getdt03000(), UserInfo[0]},
                        12307, SystemInfo, UserInfo, permission,
                        new MyHandler() {
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Intent Intent00 = new Intent();
                                Intent00.putExtra("Change", true);
                                setResult(Machine_Teach_ID.Man_03_01, Intent00);
                                finish();
                            }
                            public void onFailure(Object content) {
                                super.onFailure(content);
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    //审核方法
    public void Review() {
		  // State changes need a saved document ID; otherwise the user is asked to save first.
		  if (t03.gett03000().equals("")) {
				Toast.makeText(this, "请先保存", Toast.LENGTH_LONG).show();
		  }else{
			MySwitch client = new MySwitch();
			client.SetSwitch(this, t03, 12310,
					SystemInfo, UserInfo, permission, new MyHandler() {
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Change = true;
							String Str = (String) content;
							// Only a "成功" reply reloads the record, but the toast always shows the
							// method and the reply joined, for example "提交成功".
							if (Str.equals("成功")) {
								GetList();// 刷新
							}
							Toast.makeText(manage_03_01.this, t03.getRequestMethod() + Str, Toast.LENGTH_LONG).show();
						}

						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		  }
    }

    // 创建按钮控件
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        // Inflated without a parent and returned unattached. Passing -1 as Ico keeps the layout's
        // own background.
        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }
	
	//安卓小助手调用事件
	public void Steps_manage(){
		
		// Only TeachMan_03_00 has steps; other tutorial IDs make the Next button do nothing.
		if(TeachingModeId==Machine_Teach_ID.TeachMan_03_00){
			Steps_Add();
		}
    }
	
	//调用新增单据功能
	public void Steps_Add(){
		try{
			  // Each case plays a clip, sets the hint and animates one target view. The animation
			  // callback clears Stepsing and increments Steps, so one tap advances exactly one
			  // step.
			  if (!Stepsing) {
				  Stepsing = true;
				  switch (Steps) {
					  // No clip is played here because onCreate already played the first clip and
					  // set its hint.
					  case 0://步骤1
						  machine_teach.setViewAnimation(findViewById(R.id.manage_03_01_06_00), 1, true, 0, 0, false,
								  new Machine_Teach_Handler() {
									  public void onSuccess(Object content) {
										  super.onSuccess(content);
										  Stepsing = false;
										  Steps++;
									  }
								  });
						  break;
					  case 1://步骤2
						  Steps_MediaPlayer(R.raw.teachman_03_01_02);
						  teachingmode_msg.setText("输入金额");
						  machine_teach.setViewAnimation(findViewById(R.id.manage_03_01_03), 1, true, 0, 0, false,
								  new Machine_Teach_Handler() {
									  public void onSuccess(Object content) {
										  super.onSuccess(content);
										  // The tutorial fills the amount with "1" once the amount
										  // field's animation ends.
										  manage_03_01_03.setText("1");
										  Stepsing = false;
										  Steps++;
									  }
								  });
						  break;
					  case 2://步骤3
						  Steps_MediaPlayer(R.raw.teachman_03_01_03);
						  teachingmode_msg.setText("输入备注");
						  machine_teach.setViewAnimation(findViewById(R.id.manage_03_01_02), 1, false, 0, 0, false,
								  new Machine_Teach_Handler() {
									  public void onSuccess(Object content) {
										  super.onSuccess(content);
										  Stepsing = false;
										  Steps++;
									  }
								  });
						  break;
					  case 3://步骤4
						  Steps_MediaPlayer(R.raw.teachman_save);
						  teachingmode_msg.setText("点击保存");
						  machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false,
								  new Machine_Teach_Handler() {
									  public void onSuccess(Object content) {
										  super.onSuccess(content);
										  Stepsing = false;
										  Steps++;
									  }
								  });
						  break;
					  case 4://步骤5
						  Steps_MediaPlayer(R.raw.teachman_submite);
						  teachingmode_msg.setText("点击提交");
						  machine_teach.setViewAnimation(ButtonSubmit, -1, true, 0, 0, false,
								  new Machine_Teach_Handler() {
									  public void onSuccess(Object content) {
										  super.onSuccess(content);
										  Stepsing = false;
										  Steps++;
										  // The closing clip and hint are set in the callback,
										  // after the Submit animation finishes.
										  Steps_MediaPlayer(R.raw.teachman_03_01_04);
										  teachingmode_msg.setText("等待收款方点击签收");
									  }
								  });
						  break;
					  case 5://教导结束
						  // The last step has no animation: it returns Change with Man_03_01 and
						  // closes the screen.
						  Intent Intent00 = new Intent();
						  Intent00.putExtra("Change", Change);
						  setResult(Machine_Teach_ID.Man_03_01, Intent00);
						  finish();
						  break;
				  }
			  }
		}catch(Exception e){
			Toast.makeText(manage_03_01.this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
	}
	
	//安卓小助手语音播放
	public void Steps_MediaPlayer(int rawfile){
		 // Any earlier clip is stopped and released first, so clips never overlap and only one
		 // player is held. MediaPlayer.create returns a player that is already prepared and ready
		 // to start.
		 if(mediaPlayer!=null){
			  if(mediaPlayer.isPlaying()){
				  mediaPlayer.stop();
			  }
			  mediaPlayer.release();
			}
			mediaPlayer=MediaPlayer.create(manage_03_01.this,rawfile);
			if(!mediaPlayer.isPlaying()) {
				mediaPlayer.start(); 
			}
	}
}
