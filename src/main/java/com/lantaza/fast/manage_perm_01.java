/*
 * Edits one permission record, held in PersonPerm, against a backend reached through MySwitch:
 * request 86033 loads it, 86034 saves it and 86035 deletes it. onCreate seeds the record id
 * (t19000) from the MaterialId extra, picks the plain or teaching-mode layout, then Initialization
 * wires the views and calls GetList. GetList replaces PersonPerm on success and rebuilds the list,
 * whose adapter and CreateControl00 read rows straight from PersonPerm, so every screen path
 * shares that one object. Submit turns the edited flags into a string and reloads afterwards,
 * setting Change, which the back key then reports to the caller.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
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
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import com.lantaza.fast.service.MySwitch;

import java.util.List;

public class manage_perm_01 extends ActionBarActivity{
	
	/**
	 * Content root that FlieSever.adjustTextSize walks to rescale text.
	 */
	ViewGroup rootView;
	/**
	 * Text scale read from Often_Data_02; 1 means no scaling is applied.
	 */
	float adjustTextSize=1f;
	/**
	 * Passed through unchanged to every MySwitch request; UserInfo[0] is also sent as the second
	 * request argument and stored as t19005 on save.
	 */
	String[] UserInfo,SystemInfo;
	Often_Data_02 TagData;
	/**
	 * Only created in teaching mode; stays null otherwise.
	 */
	Machine_Teach machine_teach;
	/**
	 * Current user's permission set from the launching Intent; its entry at index 15 decides
	 * whether Save and Delete stay visible.
	 */
	Machine_perm permission;
	/**
	 * Set to true only after a successful save; read by onKeyDown to decide whether to return a
	 * result.
	 */
	boolean Change=false;
	String manage_perm_01_03="";
    int Steps=0;
    boolean Stepsing=false;
    /**
     * Defaults to Machine_Teach_ID.Normal when the extra is absent, which selects the plain
     * layout.
     */
    int TeachingModeId=0;
    ListView manage_perm_01_ListView;
	TextView  manage_perm_01_NullData;
	LinearLayout manage_perm_01_mode_04,manage_perm_01_Delete,manage_perm_01_Save,manage_perm_01_mode_04_ico;
	EditText manage_perm_01_01;
	private Myadapter_mainlist mbaseAdapter;
	/**
	 * Record being edited; replaced wholesale by AddList and by each successful GetList, so never
	 * cache its detail list elsewhere.
	 */
	Machine_perm PersonPerm;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include, teachingmode_Next;
	TextView teachingmode_Next_Txt, teachingmode_msg, teachingmode_hand;
	
	/**
	 * Returns false for every key, so the event is reported as not consumed even after the back
	 * key has finished the activity.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机上的返回键
          switch(keyCode){
	         case KeyEvent.KEYCODE_BACK:
          		if(Change){
							Intent resultIntent = new Intent();
							resultIntent.putExtra("Change", Change);
							// Man_Perm_01 is passed as the result code, so the caller must test
							// that code and read the Change extra.
							setResult(Machine_Teach_ID.Man_Perm_01, resultIntent);
                		    }
          		finish();
                 break;
                }
         return false;
          }

	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        PersonPerm=new Machine_perm();   
	        Intent intent = this.getIntent();
	        UserInfo=intent.getStringArrayExtra("UserInfo");
		    SystemInfo=intent.getStringArrayExtra("SystemInfo");
	        permission=(Machine_perm) intent.getSerializableExtra("permission");
	        if(intent.getStringExtra("MaterialId")!=null)PersonPerm.sett19000(intent.getStringExtra("MaterialId"));
		    TeachingModeId=intent.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		    if(TeachingModeId!=Machine_Teach_ID.Normal){
		        setContentView(R.layout.teachingmode);
		        teachingmode_main=(FrameLayout) findViewById(R.id.teachingmode_main);
		        teachingmode_include=(LinearLayout) findViewById(R.id.teachingmode_include);
		        teachingmode_Next=(LinearLayout) findViewById(R.id.teachingmode_Next);
		        teachingmode_Next_Txt=(TextView) findViewById(R.id.teachingmode_Next_Txt);
		        teachingmode_msg=(TextView) findViewById(R.id.teachingmode_msg);
		        teachingmode_hand=(TextView) findViewById(R.id.teachingmode_hand);
		        teachingmode_Next.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
					}
				});
						       
						       // Clears the container first so it holds only the form; the inflate
						       // call does not attach (false), and addView does the one attach.
						       teachingmode_include.removeAllViews();
						       teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_perm_01, teachingmode_include, false));
						       
				       
						       machine_teach=new Machine_Teach(manage_perm_01.this,
								teachingmode_hand, teachingmode_Next, teachingmode_msg);
		        }else{
		        setContentView(R.layout.manage_perm_01);
		        }
	  
	        // Must run after setContentView, since it finds views by id and would otherwise get
	        // nulls.
	        Initialization();

	    }
	 
	 public void Initialization(){
		 // Any exception during setup is caught and shown as a long Toast prefixed with 异常:,
		 // leaving the screen partly wired.
		 try{
		    TagData=new Often_Data_02(this);
			rootView=(ViewGroup)findViewById(android.R.id.content);
			adjustTextSize=TagData.GetAdjustTextSize();
		    // Skips the tree walk when the scale is exactly 1.
		    if(adjustTextSize!=1)FlieSever.adjustTextSize(rootView, adjustTextSize);
		    manage_perm_01_ListView=(ListView) findViewById(R.id.manage_perm_01_ListView);
		    manage_perm_01_NullData=(TextView) findViewById(R.id.manage_perm_01_NullData);
		    manage_perm_01_Save=(LinearLayout) findViewById(R.id.manage_perm_01_Save);
		    manage_perm_01_Delete=(LinearLayout) findViewById(R.id.manage_perm_01_Delete);
		    manage_perm_01_01=(EditText) findViewById(R.id.manage_perm_01_01);
		    manage_perm_01_mode_04=(LinearLayout) findViewById(R.id.manage_perm_01_mode_04);
		    manage_perm_01_mode_04_ico=(LinearLayout) findViewById(R.id.manage_perm_01_mode_04_ico);
		    manage_perm_01_Save.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Submit();
				}
            });
		    manage_perm_01_Delete.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_perm_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {					
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Delete();
						}
					});
					builder.setNegativeButton("取消", null);
					AlertDialog alert = builder.create();
					alert.show();
					
				}
            });
		    // Flips t19004 and its icon together; true shows wms_38_00 and false wms_38_01, the
		    // same mapping AddList and GetList use.
		    manage_perm_01_mode_04.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if(PersonPerm.gett19004()){
    					manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_01);
    					PersonPerm.sett19004(false);
					}else{
    					manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_00);
    					PersonPerm.sett19004(true);
					}
				}
            });
		    // An id equal to the string "null" marks a new record: show an empty one and collapse
		    // Delete to 0x0 so it takes no space; GetList still runs afterwards with that id.
		    if(PersonPerm.gett19000().equals("null")){
		    	AddList();
		    	manage_perm_01_Delete.setVisibility(View.INVISIBLE);
		        manage_perm_01_Delete.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
		    }
		    GetList();
		 }catch(Exception ex){
		     Toast.makeText(manage_perm_01.this, "异常:"+ex.getMessage(), Toast.LENGTH_LONG).show();
		 }
	 }
	    /**
	     * Replaces PersonPerm with a fresh instance and fills the screen from it, mirroring the
	     * success path of GetList but without the permission gating.
	     */
	    private void AddList(){
	    	PersonPerm=new Machine_perm();
			manage_perm_01_ListView.setVisibility(View.VISIBLE);
			manage_perm_01_01.setText(PersonPerm.gett19001());
			if(PersonPerm.gett19004()){
    			manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_00);
			}else{
    			manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_01);
			}
			//如果有记录显示
			if(PersonPerm.getPermdetails().size()>0){
				manage_perm_01_NullData.setVisibility(View.INVISIBLE);
			}else{
				manage_perm_01_NullData.setVisibility(View.VISIBLE);
			}
			// The list argument is ignored by the adapter, which reads PersonPerm directly on
			// every call.
			mbaseAdapter = new Myadapter_mainlist(this,PersonPerm.getPermdetails());
			manage_perm_01_ListView.setAdapter(mbaseAdapter);//设置
		}
		/**
		 * Sends {t19000, UserInfo[0]} with code 86033; the handler receives the record as a
		 * Machine_perm.
		 */
		private void GetList(){
			MySwitch TagSwitch = new MySwitch();
			TagSwitch.SetSwitch(this, new String[]{PersonPerm.gett19000(),UserInfo[0]},
					86033, SystemInfo, UserInfo, permission, new MyHandler() {
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					PersonPerm=(Machine_perm) content;
					// A null result leaves the current screen and PersonPerm's previous contents
					// on display only in the views; PersonPerm itself is already null here.
					if(PersonPerm!=null){
						manage_perm_01_ListView.setVisibility(View.VISIBLE);
						manage_perm_01_01.setText(PersonPerm.gett19001());
						if(PersonPerm.gett19004()){
		        			manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_00);
						}else{
		        			manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_01);
						}
						//如果有记录显示
						if(PersonPerm.getPermdetails().size()>0){
							manage_perm_01_NullData.setVisibility(View.INVISIBLE);
						}else{
							manage_perm_01_NullData.setVisibility(View.VISIBLE);
						}
						mbaseAdapter = new Myadapter_mainlist(manage_perm_01.this,PersonPerm.getPermdetails());
						manage_perm_01_ListView.setAdapter(mbaseAdapter);//设置
						
						//判断是否有修改权限
						if(permission.getPermdetails().get(15).getVisibility()!=1 || permission.getPermdetails().get(15).getModify()!=1){
							manage_perm_01_Save.setVisibility(View.INVISIBLE);
					        manage_perm_01_Save.setLayoutParams(new LinearLayout.LayoutParams(0, 0));							
						}
						//判断是否有删除权限
						if(permission.getPermdetails().get(15).getVisibility()!=1 || permission.getPermdetails().get(15).getDelete()!=1){
							manage_perm_01_Delete.setVisibility(View.INVISIBLE);
							manage_perm_01_Delete.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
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
		 * MyListView的适配器类	
		 */
	private class Myadapter_mainlist extends BaseAdapter{
		/**
		 * Created once per adapter from the activity context and reused for every row.
		 */
		private LayoutInflater inflater;
	    /**
	     * putList is not stored; counts and items come from PersonPerm at call time.
	     */
	    public Myadapter_mainlist(Context context,List<Machine_permdetails> putList){
			inflater=LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return PersonPerm.getPermdetails().size();
		}
		@Override
		public Object getItem(int position) {
			return PersonPerm.getPermdetails().get(position);
		}
		@Override
		public long getItemId(int position) {
			// Row position doubles as the id since detail rows carry no id used here.
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		    View tempView=CreateControl00(inflater,convertView,position,parent);
			return tempView;
		}
	}		
		/**
		 * Uses the ViewHolder pattern: a new row is inflated and its views cached in a tag, a
		 * recycled row reuses the tag. Every bind re-attaches the five listeners, so a recycled
		 * row edits the detail for its current position rather than the one it was first built
		 * for.
		 */
		public View CreateControl00(LayoutInflater inflater,View convertView,final int position,ViewGroup parent) {
			ViewHolder holder;	
			// Read before the recycle check so the listeners below capture this position's detail.
			final Machine_permdetails permDetail=PersonPerm.getPermdetails().get(position);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.manage_perm_01_mode, parent, false);
				holder = new ViewHolder();
		        holder.manage_perm_01_mode_id=(TextView) convertView.findViewById(R.id.manage_perm_01_mode_id);
		        holder.manage_perm_01_mode_name=(TextView) convertView.findViewById(R.id.manage_perm_01_mode_name);
		        holder.manage_perm_01_mode_00=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_00);
		        holder.manage_perm_01_mode_01=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_01);
		        holder.manage_perm_01_mode_02=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_02);
		        holder.manage_perm_01_mode_03=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_03);
		        holder.manage_perm_01_mode_04=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_04);
		        holder.manage_perm_01_mode_00_ico=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_00_ico);
		        holder.manage_perm_01_mode_01_ico=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_01_ico);
		        holder.manage_perm_01_mode_02_ico=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_02_ico);
		        holder.manage_perm_01_mode_03_ico=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_03_ico);
		        holder.manage_perm_01_mode_04_ico=(LinearLayout) convertView.findViewById(R.id.manage_perm_01_mode_04_ico);
		        convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			 // Numbers rows from 1 with surrounding spaces, e.g. position 0 shows " 1 ".
			 holder.manage_perm_01_mode_id.setText(" "+(position+1)+" ");
			 holder.manage_perm_01_mode_name.setText(permDetail.getUseName());
			 // Each of the five flags is tri-state for display: 1 shows wms_38_00, 0 shows
			 // wms_38_01, any other value wms_38_02.
			 if(permDetail.getVisibility()==1){
				 holder.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_00);
			 }else if(permDetail.getVisibility()==0){
				 holder.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_01);
			 }else{
				 holder.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_02);
			 }
			 if(permDetail.getNewAdd()==1){
				 holder.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_00);
			 }else if(permDetail.getNewAdd()==0){
				 holder.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_01);
			 }else{
				 holder.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_02);
			 }
			 if(permDetail.getModify()==1){
				 holder.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_00);
			 }else if(permDetail.getModify()==0){
				 holder.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_01);
			 }else{
				 holder.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_02);
			 }
			 if(permDetail.getDelete()==1){
				 holder.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_00);
			 }else if(permDetail.getDelete()==0){
				 holder.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_01);
			 }else{
				 holder.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_02);
			 }
			 if(permDetail.getExamine()==1){
				 holder.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_00);
			 }else if(permDetail.getExamine()==0){
				 holder.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_01);
			 }else{
				 holder.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_02);
			 }
			 // Final copy so the anonymous listeners can reach this row's icons.
			 final ViewHolder holder1=holder;	
			 holder.manage_perm_01_mode_00.setOnClickListener(new View.OnClickListener(){//可见
						@Override
						public void onClick(View v) {
							// Toggles between 1 and 0 and updates the icon in step; any other
							// value is left unchanged and keeps the wms_38_02 icon, and the four
							// listeners below follow the same rule.
							if(permDetail.getVisibility()==1){
								permDetail.setVisibility(0);
								holder1.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_01);
							}else if(permDetail.getVisibility()==0){
								permDetail.setVisibility(1);
								holder1.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_00);
							}else{
								holder1.manage_perm_01_mode_00_ico.setBackgroundResource(R.drawable.wms_38_02);
							}
						}
		             });
			 holder.manage_perm_01_mode_01.setOnClickListener(new View.OnClickListener(){//新增
						@Override
						public void onClick(View v) {
							if(permDetail.getNewAdd()==1){
								permDetail.setNewAdd(0);
								holder1.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_01);
							}else if(permDetail.getNewAdd()==0){
								permDetail.setNewAdd(1);
								holder1.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_00);
							}else{
								holder1.manage_perm_01_mode_01_ico.setBackgroundResource(R.drawable.wms_38_02);
							}
						}
		             });
			 holder.manage_perm_01_mode_02.setOnClickListener(new View.OnClickListener(){//变更
						@Override
						public void onClick(View v) {
							if(permDetail.getModify()==1){
								permDetail.setModify(0);
								holder1.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_01);
							}else if(permDetail.getModify()==0){
								permDetail.setModify(1);
								holder1.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_00);
							}else{
								holder1.manage_perm_01_mode_02_ico.setBackgroundResource(R.drawable.wms_38_02);
							}
							
						}
		             });
			 holder.manage_perm_01_mode_03.setOnClickListener(new View.OnClickListener(){//删除
						@Override
						public void onClick(View v) {
							if(permDetail.getDelete()==1){
								permDetail.setDelete(0);
								holder1.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_01);
							}else if(permDetail.getDelete()==0){
								permDetail.setDelete(1);
								holder1.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_00);
							}else{
								holder1.manage_perm_01_mode_03_ico.setBackgroundResource(R.drawable.wms_38_02);
							}
						}
		             });
			 holder.manage_perm_01_mode_04.setOnClickListener(new View.OnClickListener(){//审核
						@Override
						public void onClick(View v) {
							if(permDetail.getExamine()==1){
								permDetail.setExamine(0);
								holder1.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_01);
							}else if(permDetail.getExamine()==0){
								permDetail.setExamine(1);
								holder1.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_00);
							}else{
								holder1.manage_perm_01_mode_04_ico.setBackgroundResource(R.drawable.wms_38_02);
							}
						}
		             });
			
			return convertView;
		}
		/**
		 * Caches the row's views so findViewById runs only when a row is first inflated.
		 */
		private class ViewHolder {
			TextView manage_perm_01_mode_id,manage_perm_01_mode_name;
			LinearLayout manage_perm_01_mode_00,manage_perm_01_mode_01,manage_perm_01_mode_02,manage_perm_01_mode_03,manage_perm_01_mode_04,
			manage_perm_01_mode_00_ico,manage_perm_01_mode_01_ico,manage_perm_01_mode_02_ico,manage_perm_01_mode_03_ico,manage_perm_01_mode_04_ico;
		}				
		

		/**
		 * Builds the outgoing record from the screen, then sends PersonPerm itself with code
		 * 86034.
		 */
		public void Submit(){
			 PersonPerm.sett19001(manage_perm_01_01.getText().toString());
			 PersonPerm.sett19002("null");
			 // Cleared first so the loop's first row goes in without a leading separator and a
			 // previous submit's string is not appended to.
			 PersonPerm.sett19003("");
			 PersonPerm.sett19005(UserInfo[0]);
	   		// Each detail becomes visibility[newAdd[modify[delete[examine and rows are joined with
	   		// ]; e.g. rows (1,1,0,0,1) and (0,0,0,0,0) give "1[1[0[0[1]0[0[0[0[0". Rows are
	   		// identified only by their order in getPermdetails.
	   		for (Machine_permdetails de : PersonPerm.getPermdetails()) {
	    		String tempStr=de.getVisibility()+"["+de.getNewAdd()+"["+de.getModify()+
	    				"["+de.getDelete()+"["+de.getExamine();
	    		if(PersonPerm.gett19003().equals("")){
	    			PersonPerm.sett19003(tempStr);
	    		}else{
	    			PersonPerm.sett19003(PersonPerm.gett19003()+"]"+tempStr);
	    		}
	    		
	    	}
		 
			 MySwitch Switch=new MySwitch();
			 Switch.SetSwitch(this, PersonPerm, 86034, SystemInfo, UserInfo, permission, new MyHandler(){
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// The reply is a String; anything other than 成功 is taken as the record's
						// new id and stored in t19000, so the reload and a later Delete target the
						// saved record.
						String tempStr=(String)content;
						if(!tempStr.equals("成功")){
         					PersonPerm.sett19000(tempStr);
						}
        				Change=true;
						// Reloads from the backend so the screen shows what was stored and the
						// permission gating is applied again.
						GetList();
					}
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
			 });
		 
		 
		 
	}
		
		/**
		 * Does nothing for an unsaved record, whose id is "" or the string "null"; otherwise sends
		 * {t19000, UserInfo[0]} with code 86035.
		 */
		public void Delete(){
			if(!(PersonPerm.gett19000()).equals("") && !(PersonPerm.gett19000()).equals("null")){
				 MySwitch Switch=new MySwitch();
				 Switch.SetSwitch(this, new String[]{PersonPerm.gett19000(),UserInfo[0]}, 86035, SystemInfo, UserInfo, permission, new MyHandler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
		    				// On success returns Change=true under the same result code as the
		    				// back key and closes the screen; on failure the screen stays open.
		    				Intent intent = new Intent();
		    				intent.putExtra("Change", true);
		    				setResult(Machine_Teach_ID.Man_Perm_01, intent);
		    				finish();
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
						}
				 });
			}
		}
 
}
