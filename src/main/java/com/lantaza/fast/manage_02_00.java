/*
 * Lists records loaded through MySwitch request 8193, filtered by the search keyword and the
 * current user ID, and opens manage_02_01 to add or edit one. When the CallModule extra equals
 * "选择片区", tapping a row instead returns that row's two fields to the caller. onCreate chooses the
 * plain layout or a teaching-mode shell that wraps the same layout, then Initialization binds
 * views, attaches the adapter over the shared PublicPerson field and loads data. GetList replaces
 * PublicPerson on success and notifies the adapter, and child screens trigger a reload through
 * onActivityResult.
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
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_02_00 extends ActionBarActivity{

	Intent Intent00;
	
	String[] UserInfo;		/*[0]=UserId,[1]=UserName,[2]=可为空，UserType,[3]=可为空，所属机构编号，[4]=可为空，所属机构名*/
	String[] SystemInfo;	/*[0]=系统Id,[1]=本地或线上,[2]=分布式主机IP，[3]=分布式端口，[4]=主机IP，[5]=端口*/
	Machine_perm permission;//权限对象
	
	/**
	 * A value of 1 means no scaling; Initialization reads the real value from TagData, and row
	 * text sizes are multiplied by it.
	 */
	float adjustTextSize=1;
	
	Often_Data_02 TagData;
	
	ViewGroup rootView;
	
	/**
	 * Stays empty in normal management mode; only an exact match with "选择片区" switches row clicks
	 * to select-and-return.
	 */
	String CallModule="";//调用者模块名称
	
	TextView manage_02_00_title;//标题
	LinearLayout manage_02_00_Search;//搜索按钮
	EditText manage_02_00_KeyWord;//搜索条件输入框
	ListView manage_02_00_ListView;//主列表
	TextView manage_02_00_NullData;//列表没有数据时的提示
	LinearLayout manage_02_00_Add;//新增
	
	
	/**
	 * GetList reassigns this field on each successful load, so the adapter reads the field at call
	 * time and sees the new list.
	 */
	List<Machine_02> PublicPerson = new ArrayList<Machine_02>();
	
	private Myadapter_mainlist mbaseAdapter;//设置自定义适配器
	
	/*教导模式*/
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	TextView teachingmode_hand;
	TextView teachingmode_msg;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	MediaPlayer mediaPlayer;		//音频播放对象
	Machine_Teach machine_teach;	//教导模式公共类
	/**
	 * Selects the case in Steps_Add and Steps_Select, where only case 0 has an action.
	 */
	int Steps=0;					//步骤
	/**
	 * Set true when a step starts and cleared in the animation callback, so Next taps during an
	 * animation are ignored.
	 */
	boolean Stepsing=false;			//步骤是否在操作中
	int TeachingModeId=0;			//屏蔽效果对应ID
	
	@Override
    protected void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    Intent00=getIntent();
	    
	    UserInfo=Intent00.getStringArrayExtra("UserInfo");
	    SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
	    permission=(Machine_perm)Intent00.getSerializableExtra("permission");
	    // Defaults to Machine_Teach_ID.Normal when the extra is absent; any other value turns on
	    // the teaching shell and is forwarded to manage_02_01.
	    TeachingModeId=Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
	    
	    if(TeachingModeId!=Machine_Teach_ID.Normal){//属于教导模式
	    	setContentView(R.layout.teachingmode);
	    	
	    	teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
		    teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
		    teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
		    teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
		    teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
		    teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
		    
		    teachingmode_Next.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					Steps_manage();
				}
			});
		     
		    // The screen layout is inflated with attachToRoot false and then added, so the
		    // container's layout params apply; its views then sit in the activity tree for
		    // Initialization to find by the same ids as in normal mode.
		    teachingmode_include.removeAllViews();
		    teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_02_00,teachingmode_include,false));
		    
		    machine_teach=new Machine_Teach(
	    			this,
	    			teachingmode_hand,
	    			teachingmode_Next,
	    			teachingmode_msg);
		    
		    // TeachMan_02_00 runs the add walkthrough; every other non-normal id runs the
		    // selection walkthrough, matching the branch in Steps_manage.
		    if(TeachingModeId==Machine_Teach_ID.TeachMan_02_00){
		    	Steps_MediaPlayer(R.raw.teachman_add);
		    	teachingmode_msg.setText("点击新建按钮");
		    }else{
		    	Steps_MediaPlayer(R.raw.teachman_02_00_00);
		    }
		    
	    }else{
	    	setContentView(R.layout.manage_02_00);
	    }
	    
	    Initialization();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases the player started by Steps_MediaPlayer and clears the reference, so a later
		// null check sees it as gone.
		if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
	
	/**
	 * Everything runs inside one try block. Any exception while binding, loading or reading the
	 * permission is shown as a long toast with its message, and the steps after it are skipped.
	 */
	public void Initialization(){
		try{
	    	TagData=new Often_Data_02(this);
	    	
	    	rootView=(ViewGroup)findViewById(android.R.id.content);
	    	
		    adjustTextSize=TagData.GetAdjustTextSize();
		    // Only a factor other than 1 rescales the whole content tree.
		    if(adjustTextSize!=1){
		    	FlieSever.adjustTextSize(rootView,adjustTextSize);
		    }
	    	
	    	manage_02_00_title=(TextView)findViewById(R.id.manage_02_00_title);
	    	manage_02_00_Search=(LinearLayout)findViewById(R.id.manage_02_00_Search);
	    	manage_02_00_KeyWord=(EditText)findViewById(R.id.manage_02_00_KeyWord);
	    	manage_02_00_ListView=(ListView)findViewById(R.id.manage_02_00_ListView);
	    	manage_02_00_NullData=(TextView)findViewById(R.id.manage_02_00_NullData);
	    	manage_02_00_Add=(LinearLayout)findViewById(R.id.manage_02_00_Add);
	    	
	    	if(Intent00.getStringExtra("CallModule")!=null){//接收参数，确定为选择调用状态
	    		CallModule=Intent00.getStringExtra("CallModule");
	    		
	    		// In select mode, the header shows the CallModule text instead of the layout's
	    		// title.
	    		manage_02_00_title.setText(CallModule);//修改标题
	    	}
	    	
	        mbaseAdapter =new Myadapter_mainlist(this,PublicPerson);//初始化适配器
	        manage_02_00_ListView.setAdapter(mbaseAdapter);//添加适配器
	    	
	        manage_02_00_Add.setOnClickListener(new View.OnClickListener(){//点击新建按钮
				@Override
				public void onClick(View v){
					Intent Intent00=new Intent(manage_02_00.this,manage_02_01.class);
					Intent00.putExtra("UserInfo",UserInfo);
					Intent00.putExtra("SystemInfo",SystemInfo);
					Intent00.putExtra("TeachingModeId",TeachingModeId);
					
					Bundle bundleObject=new Bundle();//增加共享
					bundleObject.putSerializable("permission",permission);
					Intent00.putExtras(bundleObject);
					// onActivityResult does not check this request code; it only checks the result
					// code and the Change extra.
					startActivityForResult(Intent00,Machine_Teach_ID.Man_02_00);
				}
			});

	        manage_02_00_Search.setOnClickListener(new View.OnClickListener(){//搜索按钮
				@Override
			    public void onClick(View v){
					GetList();
				}
			});
	        
	        // Runs once at creation; later reloads come from the search button or a child
	        // reporting a change.
	        GetList();
	        
	    	// Permission detail index 1 governs this screen. INVISIBLE alone keeps the button's
	    	// space, so zero-size params collapse it as well.
	    	if(permission.getPermdetails().get(1).getNewAdd()!=1){//没有新增权限
	    		manage_02_00_Add.setVisibility(View.INVISIBLE);//把新建按钮隐藏
	    		manage_02_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0,0));
	    	}
		}catch(Exception e){
			Toast.makeText(manage_02_00.this,"异常:"+ e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onActivityResult(int RequestCode,int Resultcode,Intent data){
		super.onActivityResult(RequestCode,Resultcode,data);
    	
    	// A reload needs all three checks to pass: data present, Change true and result code
    	// Man_02_01. A back press that returns no data skips it.
    	if(data!=null){
    		if(data.getBooleanExtra("Change",false)==true){
    			if(Resultcode==Machine_Teach_ID.Man_02_01){//子页面提示需要刷新
    				GetList();
    			}
    		}
    	}
	}
	
	/**
	 * The call is asynchronous. The list and the empty-data hint change only in the handler
	 * callback.
	 */
	private void GetList(){//查询列表数据
		manage_02_00_ListView.setVisibility(View.VISIBLE);//把列表显示出来
		
		// Slot 0 is the keyword from the search box; slot 1 is the current user ID; slot 2 is
		// empty.
		String[] request1={manage_02_00_KeyWord.getText().toString(),//T02_000，以业务ID为条件
						UserInfo[0],//T02_004,搜索
						""};
		
		MySwitch client=new MySwitch();
        client.SetSwitch(manage_02_00.this,request1,8193,SystemInfo,UserInfo,permission,new MyHandler(){
        	@Override
            public void onSuccess(Object content){
                super.onSuccess(content);
                
                // An unchecked cast: the success content must be an ArrayList of Machine_02, or a
                // ClassCastException is thrown here.
                PublicPerson=(ArrayList<Machine_02>)content;
                
                // Shows the empty-data hint only when the new list has no items, for example after
                // a search that matches nothing.
                if(PublicPerson.size()>0){
                	manage_02_00_NullData.setVisibility(View.INVISIBLE);
                }else{
                	manage_02_00_NullData.setVisibility(View.VISIBLE);
                }
                
                mbaseAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Object content){
            	super.onFailure(content);
            }
        });
	}
	
	private class Myadapter_mainlist extends BaseAdapter{//自定义适配器

        private LayoutInflater inflater;//动态布局映射
        
        public Myadapter_mainlist(Context context,List<Machine_02> data){//构造函数
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount(){
            return PublicPerson.size();
        }
        @Override
        public Object getItem(int position){
            return PublicPerson.get(position);
        }
        @Override
        public long getItemId(int position){
            // The row position doubles as the item id.
            return position;
        }
        @Override
        public View getView(int position,View convertView,ViewGroup parent){
            View View00=CreateControl00(inflater,convertView,position,parent);
            return View00;
        }
	}
	
	/**
	 * Uses the holder pattern: a new row is inflated and its views cached in a tag only when
	 * convertView is null, and recycled rows reuse that tag.
	 */
	public View CreateControl00(LayoutInflater inflater,View convertView,int position,ViewGroup parent){//构造自定义动态布局
		
		ViewHolder holder;//初始化控件容器
		final Machine_02 person02=PublicPerson.get(position);
		
		if(convertView==null){
			convertView=inflater.inflate(R.layout.manage_02_00_mode,parent,false);
			
			holder=new ViewHolder();
			holder.manage_02_00_mode_id=(TextView)convertView.findViewById(R.id.manage_02_00_mode_id);
			holder.manage_02_00_mode_01=(TextView)convertView.findViewById(R.id.manage_02_00_mode_01);
			
			// Base sizes are captured once, at inflation and before any scaling, so scaling always
			// starts from the layout's original size.
			holder.manage_02_00_mode_id_Size=holder.manage_02_00_mode_id.getTextSize();
			holder.manage_02_00_mode_01_Size=holder.manage_02_00_mode_01.getTextSize();
			
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		// Shows a 1-based index padded with spaces; position 0 displays " 1 ".
		holder.manage_02_00_mode_id.setText(" "+(position+1)+" ");
		
		holder.manage_02_00_mode_01.setText(person02.gett02001().toString());
		holder.manage_02_00_mode_01.setBackground(FlieSever.GetDrawable(this,person02.gett02001(),2,"",null));
		
		// The per-holder flag stops a recycled row from being scaled again. For example, a 20px
		// base with factor 1.5 becomes 30px once and stays 30px on reuse.
		if(holder.isTextSizeAdjusted==false&&adjustTextSize!=1){
			holder.manage_02_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_02_00_mode_id_Size*adjustTextSize);
			holder.manage_02_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_02_00_mode_01_Size*adjustTextSize);
	        holder.isTextSizeAdjusted=true;
		}
		
		// The listener is replaced on every bind, so it captures the record now shown rather than
		// the one first bound to this view.
		convertView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v){
            	 // In select mode, returns [gett02000, gett02001] under result code Man_02_00 and
            	 // closes this screen.
            	 if(CallModule.equals("选择片区")){//传递选择的ID
            		 String[] ResultArray={person02.gett02000().toString(),
 							person02.gett02001().toString()};
            		 Intent Intent00=new Intent();
            		 Intent00.putExtra("ResultArray",ResultArray);
            		 
            		 setResult(Machine_Teach_ID.Man_02_00,Intent00);
            		 finish();
            	 }else{
            		 Intent Intent00=new Intent(manage_02_00.this,manage_02_01.class);
            		 Intent00.putExtra("UserInfo",UserInfo);
					 Intent00.putExtra("SystemInfo",SystemInfo);
            		 // The trimmed gett02000 value is passed as MaterialId; the new-button path
            		 // sends no MaterialId.
            		 Intent00.putExtra("MaterialId",person02.gett02000().toString().trim());//传主键ID过去
             		
            		 Intent00.putExtra("TeachingModeId",TeachingModeId);
            		 
            		 Bundle bundleObject=new Bundle();//增加共享
            		 bundleObject.putSerializable("permission",permission);
            		 Intent00.putExtras(bundleObject);
            		 startActivityForResult(Intent00,Machine_Teach_ID.Man_02_00);
            	 }
             }
        });
		
		return convertView;
	}
	/**
	 * Caches a row's two text views, their original pixel sizes and whether scaling has been
	 * applied.
	 */
	private class ViewHolder{
		TextView manage_02_00_mode_id;
		TextView manage_02_00_mode_01;
		
		float manage_02_00_mode_id_Size;
		float manage_02_00_mode_01_Size;
		
		boolean isTextSizeAdjusted=false;//字体缩放标识
	}
	
	/*教导模式使用*/
	public void Steps_manage(){
		// Uses the same test as onCreate, so the walkthrough matches the audio and message chosen
		// there.
		if(TeachingModeId==Machine_Teach_ID.TeachMan_02_00){
			Steps_Add();
		}else{
			Steps_Select();
		}
	}
	
	public void Steps_Add(){
		// A tap while a step is running does nothing until the animation callback clears Stepsing.
		if(Stepsing==false){
			Stepsing=true;
			switch (Steps){
			case 0:
				teachingmode_msg.setText("点击新建按钮");
				machine_teach.setViewAnimation(
						findViewById(R.id.manage_02_00_Add),
						-1,
						true,
						0,
						-50,
						true,
						new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content){
								// Clearing the flag here, after the animation reports success,
								// re-enables the Next button handling.
								super.onSuccess(content);
								Stepsing=false;
							}
						}
					);
				break;
			default:
				break;
			}
		}
	}
	
	public void Steps_Select(){
		if(Stepsing==false){
			Stepsing=true;
			switch (Steps){
			case 0:
				teachingmode_msg.setText("选择片区");
				// Counts row views currently laid out, not PublicPerson entries. With none, the
				// walkthrough cannot point at a row, so it shows a toast and leaves the screen.
				if(manage_02_00_ListView.getChildCount()==0){
					Toast.makeText(this,"没有片区信息，请先添加",Toast.LENGTH_LONG).show();	
					finish();
				}else{
					// The animation targets the first visible row.
					machine_teach.setViewAnimation(
							manage_02_00_ListView.getChildAt(0),
							1,
							true,
							0,
							50,
							true,
							new Machine_Teach_Handler(){
								@Override
								public void onSuccess(Object content){
									super.onSuccess(content);
									Stepsing=false;
								}
							}
						);
				}
				break;
			default:
				break;
			}
		}
	}
	
	public void Steps_MediaPlayer(int rawfile){
        // A player that is still playing is stopped and released before being replaced.
        if (mediaPlayer != null){//判断是否正在播放而停止播放并重置
            if(mediaPlayer.isPlaying()==true){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        // A new player is created for the given raw resource on every call and started at once.
        mediaPlayer=MediaPlayer.create(this,rawfile);
        if(mediaPlayer.isPlaying()==false){
            mediaPlayer.start();
        }
	}
}
