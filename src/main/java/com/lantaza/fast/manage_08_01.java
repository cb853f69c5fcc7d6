/*
 * Shows a form for one Machine_09 record, with a text field and a checkbox, for creating, editing
 * or deleting it. If the launching Intent carries a MaterialId, the record is loaded with MySwitch
 * request 32785. Saving sends the record with 32786, and deleting sends its id with 32787. The
 * Save and Delete buttons are attached only when entry 5 of the permission details allows it. In
 * teaching mode the form is wrapped in a guided overlay: each Next tap animates one control and
 * plays a clip. The "Change" result extra tells the caller whether anything was saved or deleted.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_08_01 extends  ActionBarActivity{
   
	ViewGroup rootView;
	
	String[] UserInfo;
	String[] SystemInfo;
	/**
	 * Scale factor read from Often_Data_02 in Initialization, where 1 means no scaling; it is also
	 * applied to each button built later by CreateButtonContro.
	 */
	float adjustTextSize = 1;
	
	EditText manage_08_01_01;
    CheckBox manage_08_01_02;
	
	LinearLayout ButtonSave,ButtonDelete,manage_08_01_ButtonMian;
	Machine_perm permission;
	Often_Data_02 TagData;
	Machine_Teach machine_teach;
	/**
	 * Becomes true after any successful save response and is returned under "Change" on back,
	 * after delete, and at the last teaching step.
	 */
	boolean Change = false;

	Machine_09 t09;
	/**
	 * Index of the next teaching step, 0 to 3; it advances only inside animation callbacks, so an
	 * animation that never completes leaves the tour on the same step.
	 */
	int Steps = 0;
	
	MediaPlayer mediaPlayer ;
	LinearLayout teachingmode_include,teachingmode_Next;
	FrameLayout teachingmode_main;
	TextView teachingmode_Next_Txt,teachingmode_msg,teachingmode_hand;
	
	/**
	 * Set while a teaching step's animation runs so extra Next taps are ignored; each step's
	 * completion callback clears it again.
	 */
	boolean Stepsing = false;
	
	/**
	 * Defaults to Machine_Teach_ID.Normal when the Intent has no TeachingModeId, which selects the
	 * plain layout.
	 */
	int TeachingModeId = 0;
	
	   @Override  
	    public boolean onKeyDown(int keyCode, KeyEvent event){
		       // On back, a result is set only when Change is true, so a caller that sees no
		       // result can treat nothing as saved; the method returns false for every key.
		       switch (keyCode){
		       		case KeyEvent.KEYCODE_BACK:
		           	{
		           		if(Change){
		           		   Intent Intent00 = new Intent();
		           		   Intent00.putExtra("Change", Change);
				           setResult(Machine_Teach_ID.Man_08_01, Intent00);
		           		}
		           		finish();
		       		}break;
		       
		       }
			return false;
	    }
		
	    @Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);
	        t09 = new Machine_09();
	        Intent Intent00 = getIntent();
	        UserInfo = Intent00.getStringArrayExtra("UserInfo");
	        SystemInfo= Intent00.getStringArrayExtra("SystemInfo");
	        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
	     
	        // Without a MaterialId the record keeps the id from its constructor; Initialization
	        // treats an empty id as a new record.
	        if(Intent00.getStringExtra("MaterialId")!=null)
	        {
	        	t09.sett09000(Intent00.getStringExtra("MaterialId"));
	        }
	        

	        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
	        // Teaching mode inflates the normal form inside teachingmode_include, so the same view
	        // ids resolve through findViewById for Initialization and for the step animations.
	        if(TeachingModeId !=Machine_Teach_ID.Normal){
	        	setContentView(R.layout.teachingmode);
	        	teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);

	        	teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
	        	teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
	        	teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
	        	teachingmode_msg= (TextView) findViewById(R.id.teachingmode_msg);
	        	teachingmode_hand= (TextView) findViewById(R.id.teachingmode_hand);
	        	teachingmode_Next.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						Steps_manage();
					}
	        	});
	        	teachingmode_include.removeAllViews();
	        	teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_08_01, teachingmode_include, false));   
	        	machine_teach = new Machine_Teach(manage_08_01.this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
	        	if(TeachingModeId == Machine_Teach_ID.TeachMan_08_00){
		        	teachingmode_msg.setText("输入品牌名称");
		  	        Steps_MediaPlayer(R.raw.teachman_08_01_00);
	        	}
	        }
			else{
				setContentView(R.layout.manage_08_01);
			}
			// Must run after setContentView, because it looks up form views and scales the whole
			// content tree.
			Initialization();
	    }  
	    
	    
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if(mediaPlayer!=null){
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
		
		
		
		
	    public void Initialization()
	    {
	    	try 
	    	{
	    		TagData = new Often_Data_02(this);;
		    	rootView =((ViewGroup) this.findViewById(android.R.id.content));
		     	adjustTextSize = TagData.GetAdjustTextSize();
				if(adjustTextSize !=1)FlieSever.adjustTextSize(rootView,adjustTextSize);

	    		manage_08_01_01= (EditText)findViewById(R.id.manage_08_01_01);
	    		manage_08_01_02= (CheckBox)findViewById(R.id.manage_08_01_02);

	    		manage_08_01_ButtonMian = (LinearLayout)findViewById(R.id.manage_08_01_ButtonMian);
	    		   
	     		
	    		// The buttons are built here but not attached; the permission checks below and in
	    		// GetList decide which ones appear in manage_08_01_ButtonMian.
	    		ButtonSave =CreateButtonContro("保存",R.drawable.wms_33_110);
	    		ButtonDelete =CreateButtonContro("删除",R.drawable.wms_33_111);
	    		
	    			ButtonSave.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							Submit();
						}
	    			});
	    			
	    			ButtonDelete.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v){
		                       AlertDialog.Builder builder = new AlertDialog.Builder(manage_08_01.this);
		                       builder.setTitle("提示信息");
		                       builder.setMessage("确定删除吗？");
		                          builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
		                              @Override
		                              public void onClick(DialogInterface dialog,int which){
		                            	  Delete();
		                              }
		                        });
		                          builder.setNegativeButton("取消", null);
		                          builder.create().show();
						}
	    			});

	    			// For an existing record the buttons are added in GetList's success callback.
	    			// A new record gets only Save, and only if entry 5 allows NewAdd; a permission
	    			// list shorter than six entries throws here and ends in the toast below.
	    			if(!t09.gett09000().equals(""))
	    			{
	    				GetList();
	    			}
	    			else
	    			{
						if(permission.getPermdetails().get(5).getNewAdd()==1)
						{
							manage_08_01_ButtonMian.addView(ButtonSave);
						}
	    			}  
	    	}
	    	catch (Exception e) 
	    	{
				Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
			}
	    }
	   
	    /**
	     * Loads the record by id and user id, then replaces t09 with the returned object. The
	     * checkbox comes from t09002 via Boolean.parseBoolean, so only "true" in any letter case
	     * checks it. The button bar is rebuilt from the Modify and Delete permissions.
	     */
	    private  void GetList()
	    {
	    	MySwitch client = new MySwitch();
	    	client.SetSwitch(manage_08_01.this,new String[]{t09.getdt09000(),UserInfo[0]},32785,SystemInfo,UserInfo,permission,new MyHandler()
	    	{
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					 t09 = (Machine_09)content;
					 if(t09!=null)
					 {
						 manage_08_01_01.setText(t09.gett09001());

						 if(Boolean.parseBoolean(t09.gett09002()))
						 {
							 manage_08_01_02.setChecked(true);
						 }
						 else
						 {
							 manage_08_01_02.setChecked(false);
						 }
						 // Clears earlier buttons so a reload after a first save does not add Save
						 // twice or keep the NewAdd layout.
						 manage_08_01_ButtonMian.removeAllViews();
						 if(permission.getPermdetails().get(5).getModify()==1)
						 {
							 manage_08_01_ButtonMian.addView(ButtonSave);
						 }
						 if(permission.getPermdetails().get(5).getDelete()==1)
						 {
							 manage_08_01_ButtonMian.addView(ButtonDelete);
						 }
					 }
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
	    		
	    	});
		}  

	    
	    /**
	     * Copies the form into t09 and stores the checkbox as the string "true" or "false", with
	     * UserInfo[0] as t09003; the same request serves both new and existing records.
	     */
	    public void Submit()
	    {
	    	t09.sett09001(manage_08_01_01.getText().toString());
	    	t09.sett09002(manage_08_01_02.isChecked()+"");
	    	t09.sett09003(UserInfo[0]);
	    	MySwitch client = new MySwitch();
	    	client.SetSwitch(manage_08_01.this,t09,32786,SystemInfo,UserInfo,permission,new MyHandler()
	    	{
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					Change = true ;
					String Str = (String)content;
					// anything other than the success text is the id of a newly created record
					if(!Str.equals("成功"))
					{
						// Example: a new record is saved, the reply is its new id, the id is
						// stored and GetList reloads, and the bar switches to the Save and Delete
						// buttons that Modify and Delete permit.
						t09.sett09000(Str);
						GetList();
					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
	    		
	    	});
	    }
	    
	    /**
	     * Sends a delete only when the record has an id. On success it returns Change true and
	     * closes the screen; on failure the screen stays open, and exceptions are swallowed
	     * without a message.
	     */
	    public void Delete()
	    {
	    	try
	    	{
	    		 if(!t09.gett09000().equals(""))
				 {
			    	MySwitch client = new MySwitch();
			    	client.SetSwitch(manage_08_01.this,new String[]{t09.getdt09000(),UserInfo[0]},32787,SystemInfo,UserInfo,permission,new MyHandler()
			    	{
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							   Intent Intent00 = new Intent();
							   Intent00.putExtra("Change", true);
					           setResult(Machine_Teach_ID.Man_08_01, Intent00);
							   finish();
						}
	
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
						}
			    		
			    	});
				 }
			 }
			 catch (Exception e) 
			 {
			 }
	     }
	
       /**
        * Builds a button from the button_mode layout with the given label; passing -1 as Ico
        * leaves the icon background unset.
        */
       public LinearLayout CreateButtonContro(String Name,int Ico)
       {
    	   LinearLayout View00 =(LinearLayout)View.inflate(this, R.layout.button_mode, null);
    	   LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico);
    	   TextView Button_txt = (TextView)View00.findViewById(R.id.Button_txt);
    	   if(Ico!=-1)
    	   {
    		   Button_Ico.setBackgroundResource(Ico);
    	   }
    	   Button_txt.setText(Name);
    	   FlieSever.adjustTextSize(View00,adjustTextSize);// 按钮在整屏缩放之后创建
    	   return View00;
       }
       
       /**
        * Only the TeachMan_08_00 tour has steps on this screen; any other teaching id makes Next
        * do nothing.
        */
       public void Steps_manage()
       {
    	   if(TeachingModeId == Machine_Teach_ID.TeachMan_08_00){
    		   Steps_Add();
    	   }
       }
       
       /**
        * Runs one step per Next tap: 0 highlights the name field and fills sample text, 1
        * highlights the checkbox, 2 highlights Save, and 3 returns the result and finishes. Steps
        * 0 to 2 resume only from their animation callbacks.
        */
       public void Steps_Add()
       {
    	   try{
	    		if(!Stepsing){
	        		Stepsing = true ;
	    			switch (Steps) {
	    			case 0:
	    		  	        teachingmode_msg.setText("输入品牌名称");
				        	 machine_teach.setViewAnimation(findViewById(R.id.manage_08_01_01),1, true, 0,0,false,new Machine_Teach_Handler(){
				 				@Override
				 				public void onSuccess(Object content) {
				 					super.onSuccess(content);
				 					manage_08_01_01.setText("品牌A");
				 					Stepsing = false ;
				 					Steps ++;
				 				}
				        	 });
	    				break;
	    			case 1:
		       			 Steps_MediaPlayer(R.raw.teachman_04_01_04);
	    		  	        teachingmode_msg.setText("启用审核状态");
					        	 machine_teach.setViewAnimation(findViewById(R.id.manage_08_01_02),1, true, 0,0,false,new Machine_Teach_Handler(){
				 				@Override
				 				public void onSuccess(Object content) {
				 					super.onSuccess(content);
				 					Stepsing = false ;
				 					Steps ++;
				 				}
					        	 });
	    				break;
	    			case 2:
				       	Steps_MediaPlayer(R.raw.teachman_save);
				       	teachingmode_msg.setText("点击保存按钮");
				        	 machine_teach.setViewAnimation(ButtonSave, -1,true, 0,0,false,new Machine_Teach_Handler(){
				 				@Override
				 				public void onSuccess(Object content) {
				 					super.onSuccess(content);
				 					Steps_MediaPlayer(R.raw.teachman_addfinsh);
		 				 			Stepsing = false ;
		 				 			Steps ++;
				 				}
					        	 });
	    				break;
	    			case 3:
						   // Change is true here only if a save response arrived during the tour.
						   Intent Intent00 = new Intent();
						   Intent00.putExtra("Change", Change);
				           setResult(Machine_Teach_ID.Man_08_01, Intent00);
				           finish();
	    				break;
	    			}
	    		}
			}catch (Exception e) {
				Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
			}
       }
       
       /**
        * Stops and releases any earlier clip before creating the new one, so only one clip plays
        * at a time; the last player is released in onDestroy.
        */
       public void Steps_MediaPlayer(int rawfile)
       {
			if(mediaPlayer!=null){
				if(mediaPlayer.isPlaying())mediaPlayer.stop();
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(manage_08_01.this,rawfile);
			if(!mediaPlayer.isPlaying()){
				mediaPlayer.start();
			}
       }

}
