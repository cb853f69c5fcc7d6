/*
 * Android screen for showing, creating, editing and deleting one user record through MySwitch
 * calls with operation codes 1 (load), 2 (save) and 3 (delete). The calling screen supplies the
 * user and system info arrays, a permission object and an optional user id as Intent extras.
 * Initialization wires the widgets. When an id is present, GetList loads the record and then
 * enables the fields and buttons according to permission entry 9; otherwise only a save button may
 * appear. Saving and deleting both report a change back to the caller under the result code
 * Man_User_01.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_User;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_user_01 extends ActionBarActivity {
	
    /**
     * Index 0 is sent along with the user id on load and delete. Index 4 equal to "null" hides the
     * role picker and blocks it from opening.
     */
    String[] UserInfo;
    String[] SystemInfo;
    Often_Data_02 TagData;
    Machine_perm  permission;
    ViewGroup rootView;
    /**
     * A value of 1 means no scaling, so the whole-screen scaling pass is skipped.
     */
    float adjustTextSize = 1;
    /**
     * Set to true after a successful save. On back, the flag is returned to the caller only when
     * it is true.
     */
    boolean Change=false;
    
	TextView manage_user_01_01_code; //代码
	EditText manage_user_01_01;//姓名
	EditText manage_user_01_02;//邮箱
	TextView manage_user_01_03_name;//角色名称
	LinearLayout manage_user_01_03_Container;//角色选择区域
	/**
	 * Role code shown in the picker row. It holds "null" until a role is chosen or a record is
	 * loaded.
	 */
	String manage_user_01_03_code="null";
	/**
	 * Replaced entirely by the object returned from GetList. Handlers that read it at click time
	 * see the latest record.
	 */
	Machine_User PublicPerson=new Machine_User();
	
	LinearLayout manage_user_01_ButtonMian;
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;
	
	int Steps=0;
	boolean Stepsing=false;
	int TeachingModeId=0;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	LinearLayout teachingmode_include;
	FrameLayout teachingmode_main;
	Machine_Teach machine_teach;
	TextView teachingmode_msg;//提示信息
	TextView teachingmode_hand;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sets a result only if something was saved. Otherwise the screen finishes
		// without setting a result. The method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		      if(Change){
		            Intent Intent01 =new Intent();
		            Intent01.putExtra("Change",Change);
		            setResult(Machine_Teach_ID.Man_User_01,Intent01);
		        }
		      finish();
		    }
		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Intent Intent00=getIntent();
		this.UserInfo=Intent00.getStringArrayExtra("UserInfo");
		this.SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
		this.permission=(Machine_perm) Intent00.getSerializableExtra("permission");
		// Without this extra, the user id keeps whatever Machine_User starts with. Initialization
		// compares it to "null" to decide between new and existing.
		if(Intent00.getStringExtra("MaterialId")!=null){
		PublicPerson.setUserId(Intent00.getStringExtra("MaterialId"));
		}
		
	    TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
         
		
        // In teaching mode, the form layout is placed inside the teaching-mode frame instead of
        // being the content view.
        if(TeachingModeId!=Machine_Teach_ID.Normal){
         this.setContentView(R.layout.teachingmode);
         
         teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
         teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
         teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
         teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
         teachingmode_msg= (TextView) findViewById(R.id.teachingmode_msg);
         teachingmode_hand= (TextView) findViewById(R.id.teachingmode_hand);
         teachingmode_Next.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				Steps_manage();
 			}
 		}); 
         teachingmode_include.removeAllViews();
         // Inflating with attachToRoot false uses the container for layout params only. The
         // explicit addView then attaches the form once.
         teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_user_01,teachingmode_include,false));
         machine_teach= new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
       
        }else{
        this.setContentView(R.layout.manage_user_01);	
        }
				
		
		Initialization();
	}
	
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		//选择返回码
		super.onActivityResult(RequestCode, Resultcode, data);
		// A null data Intent, such as when the picker closes without a result, leaves the role
		// unchanged.
		if (data==null) return;
		// The result code, not the request code, identifies a role choice. Element 0 of the array
		// is the role code and element 1 is its display name.
		if(Resultcode==Machine_Teach_ID.Man_Perm_00){
			String[] ResultArray=data.getStringArrayExtra("ResultArray");
			PublicPerson.setPremCode(ResultArray[0]);
			PublicPerson.setPremName(ResultArray[1]);
			manage_user_01_03_code=ResultArray[0];
			manage_user_01_03_name.setText(ResultArray[1]);
		}	}
	
	
  public void Initialization(){
	  
		 // Any exception during setup is shown as a toast, and the remaining setup steps are
		 // skipped.
		 try {
		this.TagData=new Often_Data_02(this);
		rootView = (ViewGroup) this.findViewById(android.R.id.content);
		adjustTextSize = TagData.GetAdjustTextSize();
		// Scaling runs once over the content tree here. Buttons from CreateButtonContro are
		// inflated afterwards without a parent and scaled there.
		if (adjustTextSize!=1) {
			FlieSever.adjustTextSize(rootView, adjustTextSize);
		}
		
		manage_user_01_01_code=(TextView) findViewById(R.id.manage_user_01_01_code);
		manage_user_01_01=(EditText) findViewById(R.id.manage_user_01_01);
		manage_user_01_02=(EditText) findViewById(R.id.manage_user_01_02);
		manage_user_01_03_name=(TextView) findViewById(R.id.manage_user_01_03_name);
		manage_user_01_03_Container=(LinearLayout) findViewById(R.id.manage_user_01_03_Container);
		manage_user_01_ButtonMian=(LinearLayout) findViewById(R.id.manage_user_01_ButtonMian);
		// Both buttons are created detached. They are added to the button bar later, only when the
		// permission flags allow it.
		ButtonSave=CreateButtonContro("保存",R.drawable.wms_33_110);
		ButtonDelete=CreateButtonContro("删除",R.drawable.wms_33_111);
		
		ButtonSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Submit();
			}
		});
		ButtonDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(manage_user_01.this);
				builder.setTitle("提示信息");
				builder.setMessage("确定删除吗？");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Delete();
					}
				});
				builder.setNegativeButton("取消", null);
				builder.create().show();
			}
		});
		
		manage_user_01_03_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker is opened with request code Man_User_01 and receives the teaching
				// mode and permissions so it can apply the same rules.
				if(!UserInfo[4].equals("null")){
				Intent Intent00=new Intent(manage_user_01.this,manage_perm_00.class);
				Intent00.putExtra("UserInfo",UserInfo);
				Intent00.putExtra("SystemInfo",SystemInfo);
				Intent00.putExtra("CallModule","选择角色");
				Intent00.putExtra("TeachingModeId",TeachingModeId);
				Bundle bundleObject=new Bundle();
				bundleObject.putSerializable("permission",permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00,Machine_Teach_ID.Man_User_01);
				}
			}
		});
		
		// An existing record is loaded and its buttons are decided in GetList. A new record gets
		// only Save, and only if the new-add flag of permission entry 9 is 1.
		if(!PublicPerson.getUserId().equals("null")){
			GetList();
		}else{
			if(permission.getPermdetails().get(9).getNewAdd()==1){
				manage_user_01_ButtonMian.addView(ButtonSave);
			}
		}
		// INVISIBLE hides the role row but keeps its space in the layout.
		if(UserInfo[4].equals("null")){
			manage_user_01_03_Container.setVisibility(View.INVISIBLE);
		}
		 } catch (Exception e) {
				Toast.makeText(manage_user_01.this, "异常:"+e.getMessage() , Toast.LENGTH_LONG).show();
			}
	  }
	
	//请求接口
	private void GetList() {
		MySwitch client = new MySwitch(); 
		// Operation 1 sends the user id and UserInfo[0]. On success, content is expected to be a
		// Machine_User.
		client.SetSwitch(manage_user_01.this,new String[]{PublicPerson.getUserId(),UserInfo[0]}, 1, SystemInfo,UserInfo,permission, new MyHandler(){
		public void onSuccess(Object content) { super.onSuccess(content); 
		PublicPerson=(Machine_User)content;
		
		// A null result leaves the form exactly as it was before the call.
		if(PublicPerson!=null){	
		manage_user_01_01.setText(PublicPerson.getUserName());
		manage_user_01_02.setText(PublicPerson.getUserEmail());
		manage_user_01_03_name.setText(PublicPerson.getPremName());
		manage_user_01_03_code=PublicPerson.getPremCode();
		
		manage_user_01_01_code.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
 				// The id is read at click time, so after a save creates a record, the new id is
 				// copied.
 				cm.setText(PublicPerson.getUserId());
 				Toast.makeText(manage_user_01.this, "已复制", Toast.LENGTH_SHORT).show();
 			}
 		}); 
		// The bar is cleared first because Save may already be attached from the new-record path
		// or an earlier load. Adding a view that already has a parent throws
		// IllegalStateException.
		manage_user_01_ButtonMian.removeAllViews();
		// Everything is disabled first and re-enabled only when the modify flag is 1, so without
		// that flag the record is read-only.
		manage_user_01_03_name.setEnabled(false);
		manage_user_01_01.setEnabled(false);
		manage_user_01_02.setEnabled(false);
		if(permission.getPermdetails().get(9).getModify()==1){ 
			manage_user_01_01.setEnabled(true);
			manage_user_01_02.setEnabled(true);
			manage_user_01_03_name.setEnabled(true);
			manage_user_01_ButtonMian.addView(ButtonSave);
		}
		if(permission.getPermdetails().get(9).getDelete()==1){
			manage_user_01_ButtonMian.addView(ButtonDelete);
		}
		
		}
		}  public void onFailure(Object content) { super.onFailure(content); } }); }
	
	/**
	 *	创建按钮
	 */
	public LinearLayout CreateButtonContro(String Name, int Ico) {
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
		// Passing -1 keeps the layout's own icon background.
		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;}
	//保存按钮操作
	public void Submit() {
		// The role code and name are already on PublicPerson from onActivityResult or the load.
		// Only the name and email are copied from the fields.
		PublicPerson.setUserName(manage_user_01_01.getText().toString());
		PublicPerson.setUserEmail(manage_user_01_02.getText().toString());
		   MySwitch client = new MySwitch();
		   // Operation 2 sends the whole Machine_User object, and the reply is expected to be a
		   // String.
		   client.SetSwitch(manage_user_01.this, PublicPerson, 2, SystemInfo,UserInfo,permission,new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str=(String)content;
				// A reply of "成功" means an existing record was updated. Any other string is taken
				// as the new id: for example, a reply of "42" sets the id to "42", and GetList
				// then reloads that record and applies the modify and delete permissions.
				if(!Str.equals("成功")){
				PublicPerson.setUserId(Str);
				}
				Change=true;
				GetList();
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
			});	}
	
	//删除按钮操作
	public void Delete(){
		
		try {
		// An empty id skips the request, and no message is shown.
		if(!PublicPerson.getUserId().equals("")){
	    MySwitch client = new MySwitch();
	    // Operation 3 sends the same pair as a load. On success, Change is returned as true and
	    // the screen closes, so the caller learns of the deletion without the back key.
	    client.SetSwitch(manage_user_01.this, new String[]{PublicPerson.getUserId(),UserInfo[0]}, 3, SystemInfo,UserInfo,permission,new MyHandler() {
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					Intent   Intent00 =new Intent();
					Intent00.putExtra("Change",true);
		            setResult(Machine_Teach_ID.Man_User_01,Intent00);
		            finish();
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
				}); 
		}
		} catch (Exception e) {
			
		}
	}
	
	public void Steps_manage(){
		
	}

	}
