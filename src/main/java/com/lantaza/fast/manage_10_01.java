/*
 * Edits one record held in t11: it loads the record and its attachment and spec lists through
 * MySwitch requests, writes form edits back with Submit, and deletes either the whole record or a
 * single attachment. Picked images and videos are first registered with SubmitFile and then
 * uploaded by SetWebFile, and a shared countdown reloads the attachment list when it reaches zero.
 * Attachment images are decoded on worker threads and posted to per-entry Handlers, which append
 * to TemBitmap, the ViewFlipper and the thumbnail strip in one step so the three stay
 * index-aligned. Child screens answer through onActivityResult, dispatched mostly by result code,
 * and the Change flag tells the caller on exit whether anything was altered. A guide-mode id wraps
 * the form in an overlay whose Next button walks through Steps_Add.
 */
package com.lantaza.fast;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.AsynhttpFileDown;
import com.lantaza.fast.backstage.web.AsynhttpFileUpload;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class manage_10_01  extends ActionBarActivity
{
	/**
	 * Font scale factor read from Often_Data_02 in Initialization; 1 means no scaling. The
	 * screen-wide pass runs once, so views built later, such as spec rows and buttons, apply this
	 * factor themselves.
	 */
	float adjustTextSize=1;
	Often_Data_02 TagData;
	ViewGroup rootView;
	String[] UserInfo;
	String[] SystemInfo;
	Machine_11 t11;
	Machine_perm permission;
	/**
	 * Checked before opening the media picker; when GET_EXTERNAL_STORAGE returns false the tap has
	 * no further effect here.
	 */
	PermissionList permissionlist=new PermissionList(this);
	EditText manage_10_01_01;
	TextView manage_10_01_02;
	TextView manage_10_01_03;
	EditText manage_10_01_04;
	EditText manage_10_01_05;
	CheckBox manage_10_01_06;
	LinearLayout manage_10_01_ButtonMian;
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;
	LinearLayout manage_10_01_AddPic;
	LinearLayout manage_10_01_PicListContainer;
	TextView manage_10_01_AddFristPic;
	LinearLayout manage_10_01_main;
	private ViewFlipper ShowPicView;
	FrameLayout ShowPic;
	TextView ShowPicViewClose;
	TextView ShowPicViewNo;
	TextView ShowPicViewTxt;
	LinearLayout ShowPicDelete;
	/**
	 * Attachment list as the server returned it, in server order, including entries whose image
	 * never loads.
	 */
	List<Machine_14> PicList=new ArrayList<Machine_14>();
	/**
	 * Holds only the entries whose image decoded, in the order decoding finished. It is
	 * index-aligned with the ViewFlipper children and the thumbnail tags, and the viewer and
	 * DeletePic read it by ShowPicCount.
	 */
	List<Machine_14> TemBitmap=new ArrayList<Machine_14>();
	LinearLayout manage_10_01_Add;
	LinearLayout manage_10_01_ListView;
	TextView manage_10_01_NullData;
	List<Machine_12> SpecList=new ArrayList<Machine_12>();
	/**
	 * Set whenever the record, a spec or an attachment may have changed. It is sent back as the
	 * "Change" extra on exit so the caller can decide whether to reload.
	 */
	boolean Change=false;
	/**
	 * Replies still pending for the current pick batch. onActivityResult sets it, SubmitFile or
	 * SetWebFile callbacks lower it, and GetFileList runs when it reaches zero.
	 */
	int PicListContainerChildCount=0;
	private GestureDetector Detector;
	
	/*==========
	 * 定义新手指导模式
	 *========== */
	int Steps=0;
	/**
	 * True while a guide step is running, so extra Next taps are ignored until the step's callback
	 * clears it; the step index only advances in those callbacks.
	 */
	boolean Stepsing=false;
	int TeachingModeId=0;
	LinearLayout teachingmode_Next;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	MediaPlayer mediaPlayer;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	Machine_Teach machine_teach;
	/**
	 * Index of the attachment shown in the viewer, shared by the fling handler, thumbnail clicks
	 * and DeletePic.
	 */
	int ShowPicCount=0;
	/**
	 * Position given to the next decoded attachment. It becomes that thumbnail's tag and is reset
	 * on each list reload.
	 */
	int Count00=0;
	/**
	 * Cache directory for downloaded attachments, set in Initialization and used when UserInfo[4]
	 * is not the string "null".
	 */
	String PicTempPath="";
	
	/**
	 * Back first closes the image viewer if it covers the form; the form is hidden, not removed,
	 * while viewing. Only a Back with the form visible leaves the screen, and the Change extra is
	 * attached only when the flag is set, so an unchanged exit returns no data.
	 */
	@Override
	public boolean onKeyDown(int KeyCode,KeyEvent event)
	{
		if(KeyCode==KeyEvent.KEYCODE_BACK)
		{
			if(manage_10_01_main.getVisibility()==View.INVISIBLE)
			{
				manage_10_01_main.setVisibility(View.VISIBLE);	
			}
			else
			{
				if(Change)
				{
					Intent Intent00= new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_10_01, Intent00);
				}
				finish();
			}
		}
		return false;
	}

	/**
	 * Reads the caller's user, system and permission data and an optional record id. Without a
	 * MaterialId extra, Initialization loads nothing. A guide-mode id swaps in the guide overlay
	 * and inflates the form inside it before Initialization, so findViewById finds the same ids in
	 * both modes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent Intent00 = this.getIntent();
		t11=new Machine_11();
		UserInfo=Intent00.getStringArrayExtra("UserInfo");
		SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm)Intent00.getSerializableExtra("permission");
		if(Intent00.getStringExtra("MaterialId")!=null)
		{
			t11.sett11000(Intent00.getStringExtra("MaterialId"));
		}
		
		TeachingModeId=Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if(TeachingModeId!=Machine_Teach_ID.Normal)
		{
		   setContentView(R.layout.teachingmode);  
		   teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
		   teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
		   teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
		   teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
		   teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
		   teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
		   
		   teachingmode_Next.setOnClickListener(new OnClickListener()
		   {
			  @Override
			  public void onClick(View v)
			  {
				  Steps_manage();
			  }
		   });
		   
		   // The overlay's placeholder container is cleared and the form inflated into it, so the
		   // guide's message and pointer views sit in the same layout as the real controls.
		   teachingmode_include.removeAllViews();
		   teachingmode_include.addView(this.getLayoutInflater().inflate(R.layout.manage_10_01,teachingmode_include,false));
		   
		   machine_teach=new Machine_Teach
		   (
			this,
			teachingmode_hand,
			teachingmode_Next,
			teachingmode_msg
		   );

		   // For this guide the first prompt and its voice clip start at once; the Next button
		   // then runs step 0 of Steps_Add, which repeats the same prompt and targets the name
		   // field.
		   if(TeachingModeId==Machine_Teach_ID.TeachMan_10_00)
			{
			    teachingmode_msg.setText("输入产品名称");
			    Steps_MediaPlayer(R.raw.teachman_10_01_00);
			}
		}
		else
		{
		  setContentView(R.layout.manage_10_01);  
		}
		Initialization();
	}
	/**
	 * Releases any guide clip still held, so the player's resources don't outlive the activity.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(mediaPlayer!=null)
		{
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}
	/**
	 * Both chooser screens are started with request code Man_10_01, so the result code tells which
	 * one answered. The first array element goes into t11 and the second is shown as the label. If
	 * the record already has an id, the change is saved at once with Submit. Null result data is
	 * ignored entirely.
	 */
	@Override
	protected void onActivityResult(int RequestCode,int Resultcode,Intent data)
	{
		super.onActivityResult(RequestCode, Resultcode, data);
		if(data!=null)
		{
		  try
		  {
			if(Resultcode==Machine_Teach_ID.Man_08_00)
			{
				String[] ResultArray=data.getStringArrayExtra("ResultArray");
				t11.sett11003(ResultArray[0]);
				t11.sett09001(ResultArray[1]);
				manage_10_01_03.setText(ResultArray[1]);
				if(!t11.gett11000().equals(""))
				{Submit();}
			}
			else if(Resultcode==Machine_Teach_ID.Man_09_00)
			{
				String[] ResultArray=data.getStringArrayExtra("ResultArray");
				t11.sett11002(ResultArray[0]);
				t11.sett10001(ResultArray[1]);
				manage_10_01_02.setText(ResultArray[1]);
				if(!t11.gett11000().equals(""))
				{Submit();}
			}
			// A spec editor reports a change with result code Man_11_01 and a true Change extra;
			// only then is the spec list reloaded and the flag raised.
			if(data.getBooleanExtra("Change", false))
			{
			   if(Resultcode==Machine_Teach_ID.Man_11_01)
			   {
				   GetSpecList();
				   Change=true;
			   }
			}
			// Media picks are matched by request code instead. With multiple selection the items
			// come in ClipData; a single pick arrives only through getData. Both paths build the
			// same Machine_14 and call SubmitFile.
			if(RequestCode==Machine_Teach_ID.Man_10_01_ACTION_PICK)
			{
				ClipData clipData = data.getClipData();
				if(clipData!=null)
				{
				  // Number of SubmitFile replies (or their uploads) still pending for this pick. The
				  // file list is reloaded once, when the last reply arrives.
				  PicListContainerChildCount=clipData.getItemCount();
				  for(int i=0;i<clipData.getItemCount(); i++)
				  {
                    Uri uri= clipData.getItemAt(i).getUri();
                    String mimeType = getContentResolver().getType(uri);
                    if (mimeType != null && !mimeType.startsWith("image/")&&!mimeType.startsWith("video/mp4"))
		            {
                      Toast.makeText(this, "请选择图片或者MP4文件", Toast.LENGTH_SHORT).show();
		            }
                    Change=true;
                    // Fields given fixed strings here are overwritten below with the file's name,
                    // extension and size where they can be read. The record id comes from t11 and
                    // the user fields from UserInfo; the first field is replaced later by the id
                    // the server returns.
                    Machine_14 M14=new Machine_14
    				(
					 "null",
					 t11.getdt11000(),
					 "图片名称",
					 "附件大小",
					 "附件后缀",
					 UserInfo[0],
					 UserInfo[2],
					 "创建时间",
					 "true",
					 UserInfo[0]
    				);
    		        String FileNameAll=FlieSever.getFileNameFromUri(this, uri);
    		        // The name is split on dots and the last piece is the extension:
    		        // "Photo.Final.JPG" gives extension "jpg" and base name "Photo.Final". A name
    		        // with no dot keeps the constructor's strings.
    		        String[] Namearr=FileNameAll.split("\\.");
    		        int Count00=Namearr.length;
    		        if(Count00>=2)
    		        {
    			       String FileNameType=Namearr[Count00-1];
    			       String FileNameStr=FileNameAll.substring(0, FileNameAll.lastIndexOf("."+FileNameType));
    			       FileNameType=FileNameType.toLowerCase();
    			       M14.sett14002(FileNameStr);
    			       M14.sett14004(FileNameType);
    		        }
    	            M14.setUri(uri);
    	            long Size=FlieSever.getFileSizeFromUri(this,uri);
    				M14.sett14003(Size+"");
    			    SubmitFile(M14);
				  }
				}
				else
				{
                  Uri uri= data.getData();
                  // A single pick counts as a batch of one, so the same countdown triggers the
                  // reload.
                  PicListContainerChildCount=1;
                  Change=true;
				  Machine_14 M14=new Machine_14
				  (
					 "null",
					 t11.getdt11000(),
					 "图片名称",
					 "附件大小",
					 "附件后缀",
					 UserInfo[0],
					 UserInfo[2],
					 "创建时间",
					 "true",
					 UserInfo[0]
				  );
		          String FileNameAll=FlieSever.getFileNameFromUri(this, uri);
		          String[] Namearr=FileNameAll.split("\\.");
		          int Count00=Namearr.length;
		          if(Count00>=2)
		          {
			         String FileNameType=Namearr[Count00-1];
			         String FileNameStr=FileNameAll.substring(0, FileNameAll.lastIndexOf("."+FileNameType));
			         FileNameType=FileNameType.toLowerCase();
			         M14.sett14002(FileNameStr);
			         M14.sett14004(FileNameType);
		          }
	              M14.setUri(uri);
	              long Size=FlieSever.getFileSizeFromUri(this,uri);
	              M14.sett14003(Size+"");
			      SubmitFile(M14);
				}
			}
		  }
		  catch(Exception ex)
		  {
		   	// Any failure in this handler, such as a short result array, ends in a toast tagged
		   	// M1001x13; files submitted before the failure have already been sent.
		   	Toast.makeText(this, "异常"+"\n位置:M1001x13 原因:"+ex.getMessage(), Toast.LENGTH_SHORT).show();
		  }
		}
	}
	/**
	 * Looks up the video's MediaStore _ID through the content resolver and asks MediaStore for its
	 * MINI_KIND thumbnail. It returns null when the query yields no row or any step throws; the
	 * thrown case also shows a toast. The cursor is closed on both the row and the no-row path.
	 */
	public Bitmap getVideoThumbnail(Uri selectedVideoUri)
	{
	    Bitmap bitmap=null;
		try
		{
          ContentResolver contentResolver = getContentResolver();
          Cursor cursor = contentResolver.query(selectedVideoUri, new String[]{MediaStore.Video.Media._ID}, null, null, null);
          String videoId=null;
          if(cursor!=null&&cursor.moveToFirst())
          {
              videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))+"";
              cursor.close();
              bitmap=MediaStore.Video.Thumbnails.getThumbnail(contentResolver, Long.parseLong(videoId), MediaStore.Video.Thumbnails.MINI_KIND, null);
          }
          else if(cursor!=null)
          {
              cursor.close();
          }
		}
		catch(Exception ex)
		{
		  Toast.makeText(this, "异常"+"\n位置:M1001x14 原因:"+ex.getMessage(), Toast.LENGTH_SHORT).show();
		}
        return bitmap;
	}
	/**
	 * Binds every view, wires the listeners and then applies permissions; it relies on
	 * setContentView having run, which both onCreate branches do first. Text scaling is applied
	 * once to the whole content view here, so anything created afterwards must be scaled
	 * separately.
	 */
	public void Initialization()
	{
		   try
	       {
		      TagData=new Often_Data_02(this);
			  rootView=(ViewGroup)this.findViewById(android.R.id.content);
			  adjustTextSize=TagData.GetAdjustTextSize();
			  if(adjustTextSize!=1.0f)
			  {
				  FlieSever.adjustTextSize(rootView, adjustTextSize);
			  }
			  
			  manage_10_01_01=(EditText)findViewById(R.id.manage_10_01_01);
			  manage_10_01_02=(TextView)findViewById(R.id.manage_10_01_02);
			  manage_10_01_03=(TextView)findViewById(R.id.manage_10_01_03);
			  manage_10_01_04=(EditText)findViewById(R.id.manage_10_01_04);
			  manage_10_01_05=(EditText)findViewById(R.id.manage_10_01_05);
			  manage_10_01_06=(CheckBox)findViewById(R.id.manage_10_01_06);
			  manage_10_01_ButtonMian=(LinearLayout)findViewById(R.id.manage_10_01_ButtonMian);
			  // The action buttons are built but not attached. Save is added below only with
			  // modify permission; Delete is added by GetList once a record loads and delete
			  // permission is set.
			  ButtonSave=CreateButtonContro("保存",R.drawable.wms_33_110);
			  ButtonDelete=CreateButtonContro("删除",R.drawable.wms_33_111);
			  manage_10_01_AddPic=(LinearLayout)findViewById(R.id.manage_10_01_AddPic);
			  manage_10_01_PicListContainer=(LinearLayout)findViewById(R.id.manage_10_01_PicListContainer);
			  manage_10_01_AddFristPic=(TextView)findViewById(R.id.manage_10_01_AddFristPic);
			  manage_10_01_main=(LinearLayout)findViewById(R.id.manage_10_01_main);
			  ShowPicView=(ViewFlipper)findViewById(R.id.ShowPicView);
			  ShowPic=(FrameLayout)findViewById(R.id.ShowPic);
			  ShowPicViewClose=(TextView)findViewById(R.id.ShowPicViewClose);
			  ShowPicViewNo=(TextView)findViewById(R.id.ShowPicViewNo);
			  ShowPicViewTxt=(TextView)findViewById(R.id.ShowPicViewTxt);
			  ShowPicDelete=(LinearLayout)findViewById(R.id.ShowPicDelete);
			  PicTempPath=FlieSever.GetMyCachesPath(this);
			  
			  manage_10_01_Add=(LinearLayout)findViewById(R.id.manage_10_01_Add);
			  manage_10_01_ListView=(LinearLayout)findViewById(R.id.manage_10_01_ListView);
			  manage_10_01_NullData=(TextView)findViewById(R.id.manage_10_01_NullData);
			  
			  // Both chooser rows open a list screen for a result and pass along the user, system
			  // and permission data and the guide id; the choice comes back through
			  // onActivityResult.
			  manage_10_01_02.setOnClickListener(new OnClickListener()  
              {
				@Override
				public void onClick(View v)
				{
					Intent Intent00 = new Intent(manage_10_01.this,manage_09_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择分类");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00,Machine_Teach_ID.Man_10_01);
				}
			  });
			  manage_10_01_03.setOnClickListener(new OnClickListener()  
              {
				@Override
				public void onClick(View v)
				{
					Intent Intent00 = new Intent(manage_10_01.this,manage_08_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择品牌");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00,Machine_Teach_ID.Man_10_01);
				}
			  });
			  // Adding media needs storage permission and a saved record, because each attachment
			  // is filed under the record id. A record id of "" or "null" stops here with a toast.
			  manage_10_01_AddPic.setOnClickListener(new OnClickListener()
              {
		        @Override
		        public void onClick(View v)
		        {
		        	if(permissionlist.GET_EXTERNAL_STORAGE())
		        	{
		        		if(t11.gett11000().equals("")||t11.gett11000().equals("null"))
		        		{Toast.makeText(manage_10_01.this, "请先保存产品", Toast.LENGTH_SHORT).show();}
		        		else
		        		{
		                  Intent Intent00 = new Intent();
	                      Intent00.setAction(Intent.ACTION_PICK);
	                      Intent00.setType("image/*");
	                      Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
	                      startActivityForResult(Intent00,Machine_Teach_ID.Man_10_01_ACTION_PICK);
		        		}
		        	}
		        }
              });
			  // Same picker as the add row. This text link is shown at 50 dp while the record has
			  // no attachments and is collapsed once one exists.
			  manage_10_01_AddFristPic.setOnClickListener(new OnClickListener()
              {
		        @Override
		        public void onClick(View v)
		        {
		        	if(permissionlist.GET_EXTERNAL_STORAGE())
		        	{
		        		if(t11.gett11000().equals("")||t11.gett11000().equals("null"))
		        		{Toast.makeText(manage_10_01.this, "请先保存产品", Toast.LENGTH_SHORT).show();}
		        		else
		        		{
		                  Intent Intent00 = new Intent();
	                      Intent00.setAction(Intent.ACTION_PICK);
	                      Intent00.setType("image/*");
	                      Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
	                      startActivityForResult(Intent00,Machine_Teach_ID.Man_10_01_ACTION_PICK);
		        		}
		        	}
		        }
              });
			  
			  // A fling only acts while the viewer covers the form. More than 120 px of leftward
			  // travel shows the next image and more than 120 px rightward shows the previous one;
			  // the flipper wraps at both ends. The counter and caption are read back from the
			  // displayed child, so they follow the wrap.
			  Detector=new GestureDetector(this,new SimpleOnGestureListener()
              {
            	 public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
                 {
            		 if(manage_10_01_main.getVisibility()!=View.VISIBLE)
                     {
                      if(e1.getX()-e2.getX()>120)//向左甩图片切换到下一张
	                  {
	                	 ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_left_in));
	                	 ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_left_out));
	                	 ShowPicView.showNext();
	                	 ShowPicCount=ShowPicView.getDisplayedChild();
	                	 ShowPicViewNo.setText((ShowPicCount+1)+"/"+TemBitmap.size());
	                	 ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
	                	 manage_10_01_main.setVisibility(View.INVISIBLE);
	                	 ShowPicView.setVisibility(View.VISIBLE);
	                  }
                      else if(e1.getX()-e2.getX()<-120)//向右甩图片切换到上一张
	                  {
	                	 ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_right_in));
	                	 ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_right_out));	
	                	 ShowPicView.showPrevious();
	                	 ShowPicCount=ShowPicView.getDisplayedChild();
	                	 ShowPicViewNo.setText((ShowPicCount+1)+"/"+TemBitmap.size());
	                	 ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
	                	 manage_10_01_main.setVisibility(View.INVISIBLE);
	                	 ShowPicView.setVisibility(View.VISIBLE);
	                  }
                     }
                     return true;
                  }
              });
			  
			  // Closing only makes the form visible again and leaves the flipper's own visibility
			  // as it is. The form's visibility is the state that onKeyDown and the fling handler
			  // test.
			  ShowPicViewClose.setOnClickListener(new OnClickListener()
              {
				@Override
				public void onClick(View v)
				{
					manage_10_01_main.setVisibility(View.VISIBLE);
				}
              });
			  ShowPicDelete.setOnClickListener(new OnClickListener()
              {
				@Override
				public void onClick(View v)
				{
					DeletePic();
				}
              });
			  
			  // Adding a spec needs a saved record. The spec editor gets the record id and name
			  // and is started with request code Man_10_00, while onActivityResult reacts to its
			  // Man_11_01 result code.
			  manage_10_01_Add.setOnClickListener(new OnClickListener()
              {
		        @Override
		        public void onClick(View v)
		        {
		        	if(t11.gett11000().equals("")||t11.gett11000().equals("null"))
		        	{Toast.makeText(manage_10_01.this, "请先保存产品信息", Toast.LENGTH_LONG).show();}
		        	else
		        	{
                      Intent Intent00 = new Intent(manage_10_01.this,manage_11_01.class);
                      Intent00.putExtra("UserInfo", UserInfo);
                      Intent00.putExtra("SystemInfo", SystemInfo);
                      Intent00.putExtra("TeachingModeId", TeachingModeId);
                      Intent00.putExtra("MaterialId1", t11.getdt11000());
                      Intent00.putExtra("MaterialId1Name", t11.getdt11001());
                      Bundle bundleObject = new Bundle(); 
					  bundleObject.putSerializable("permission", permission);
					  Intent00.putExtras(bundleObject);
                      startActivityForResult(Intent00,Machine_Teach_ID.Man_10_00);
		        	}
		        }
              });
			  ButtonSave.setOnClickListener(new OnClickListener()
              {
				@Override
				public void onClick(View v)
				{
					Submit();
				}
              });
			  // Deletion asks for confirmation first; the negative button has a null listener, so
			  // it only dismisses the dialog.
			  ButtonDelete.setOnClickListener(new OnClickListener()
              {
				@Override
				public void onClick(View v)
				{
				    AlertDialog.Builder builder = new AlertDialog.Builder(manage_10_01.this);
				    builder.setTitle("提示信息");
				    builder.setMessage("确定删除吗？");
				    builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
				    {
					  @Override
					  public void onClick(DialogInterface dialog, int which)
					  {
						 Delete();
					  }
				    });
				    builder.setNegativeButton("取消", null);
				    builder.create().show();
				}
              });
			  
			  // A non-empty record id, from the intent, triggers loading the record and, after it,
			  // its attachments and specs.
			  if(!t11.gett11000().equals(""))
			  {
				 GetList();
			  }
			  // Editing starts locked and is unlocked only when entry 7 of the permission details
			  // grants modify. The button row is cleared first, so only the buttons granted here
			  // appear.
			  manage_10_01_02.setEnabled(false);
			  manage_10_01_03.setEnabled(false);
			  manage_10_01_Add.setVisibility(View.INVISIBLE);
			  manage_10_01_AddFristPic.setVisibility(View.INVISIBLE);
			  manage_10_01_AddPic.setVisibility(View.INVISIBLE);
			  ShowPicDelete.setVisibility(View.INVISIBLE);
			  manage_10_01_ButtonMian.removeAllViews();
			  if(permission.getPermdetails().get(7).getModify()==1)
		      {
				manage_10_01_02.setEnabled(true);
				manage_10_01_03.setEnabled(true);
				manage_10_01_Add.setVisibility(View.VISIBLE);
				manage_10_01_AddFristPic.setVisibility(View.VISIBLE);
				manage_10_01_AddPic.setVisibility(View.VISIBLE);
				ShowPicDelete.setVisibility(View.VISIBLE);
				manage_10_01_ButtonMian.addView(ButtonSave);
		      }   
	       }
		   catch(Exception ext)
		   {
			 Toast.makeText(this,"异常:"+ext.getMessage(), Toast.LENGTH_LONG).show();
		   }
	}
	
	/**
	 * Fetches the record by id and user and replaces t11 with the returned object, so the form
	 * shows server values. The stored flag string goes through Boolean.parseBoolean, so anything
	 * but "true" in any case unchecks the box. Attachments and specs load only after the record
	 * arrives, since both requests read the id from the new t11.
	 */
	private void GetList()
	{
		MySwitch client = new MySwitch();
		client.SetSwitch
		(
		 this, 
		 new String[]{t11.getdt11000(),UserInfo[0]},
		 65553,
		 SystemInfo,
		 UserInfo, 
		 permission,
		 new MyHandler()
		 {
		   @Override
		   public void onSuccess(Object content)
		   {    
		        super.onSuccess(content);
		        t11=(Machine_11) content;
		        if(t11!=null)
		        {
		          manage_10_01_01.setText(t11.gett11001()); 
		          manage_10_01_02.setText(t11.gett10001());
		          manage_10_01_03.setText(t11.gett09001());
		          manage_10_01_04.setText(t11.gett11004()); 
		          manage_10_01_05.setText(t11.gett11005()); 
		          if(Boolean.parseBoolean(t11.gett11006()))
		          {
		        	  manage_10_01_06.setChecked(true); 
		          }
		          else{manage_10_01_06.setChecked(false); }
		          if(permission.getPermdetails().get(7).getDelete()==1)
		          {manage_10_01_ButtonMian.addView(ButtonDelete);}
		          GetFileList();
		          GetSpecList();
		        }
		   }
		   @Override
		   public void onFailure(Object content)
		   {
			  super.onFailure(content);
		   }
		 }
		);
	}
	/**
	 * Rebuilds the viewer and the thumbnail strip from scratch. After a reset, each listed
	 * attachment is loaded on its own thread from local storage, the cache or the server, and the
	 * decoded image is posted to a Handler made for that entry. Entries are appended as their
	 * images finish, so positions follow completion order, not list order.
	 */
	private void GetFileList()
	{
		MySwitch client = new MySwitch();
		client.SetSwitch
		(
		 this, 
		 new String[]{t11.getdt11000(),UserInfo[0]},
		 77825,
		 SystemInfo,
		 UserInfo, 
		 permission,
		 new MyHandler()
		 {
		   @SuppressLint("HandlerLeak")
		   @SuppressWarnings("unchecked")
		   @Override
		   public void onSuccess(Object content)
		   {    
		        super.onSuccess(content);
		        TemBitmap.clear();
		        Count00=0;
		        ShowPicCount=0;
		        ShowPicView.removeAllViews();
		        manage_10_01_PicListContainer.removeAllViews();
		        // With modify permission the add-first link gets a 50 dp height before the list is
		        // read, and is collapsed to zero size as soon as the list has an entry.
		        if(permission.getPermdetails().get(7).getModify()==1)
		        {
		          LinearLayout.LayoutParams AddFristPicParams=new LinearLayout.LayoutParams(0,0);
		          AddFristPicParams.width=LayoutParams.WRAP_CONTENT;
		          AddFristPicParams.height=FlieSever.dip2px(manage_10_01.this,50);
		          manage_10_01_AddFristPic.setLayoutParams(AddFristPicParams);
		          manage_10_01_AddFristPic.setVisibility(View.VISIBLE);
		        }
		        PicList=(ArrayList<Machine_14>)content;
		        for(Machine_14 details:PicList)
		        {
		          if(PicList.size()>0)
			      {
		        	manage_10_01_AddFristPic.setLayoutParams(new LinearLayout.LayoutParams(0,0));
		            manage_10_01_AddFristPic.setVisibility(View.INVISIBLE);
				  }
		          // Messages with what 1 (downloaded) and 2 (read from a file) are handled alike.
		          // Messages with what 0 carry error text and match no case, so they show nothing.
		          Handler DetailsHandler=new Handler()
		            {
						@Override
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							switch(msg.what)
							{
							case 1:
							case 2:
							 try
							 {
					           Bitmap bitmap00=(Bitmap)msg.obj;
							   // Wide images are scaled to 1024 px across: a 2048 px bitmap gives
							   // sizef 0.5, while an 800 px one gives 1.28 and is left as it is. A
							   // null bitmap throws here and is reported by the toast below.
							   float sizef=(float)1024/bitmap00.getWidth();
							   if(sizef<1.0f)
							   {
							 	 bitmap00 = BitmapCut.BigSmall(bitmap00, sizef);
							   }
							   // The flipper gets the scaled image and the strip gets a crop made
							   // from it. The copied Machine_14, the flipper child and the
							   // thumbnail tagged Count00 are added together, so their indexes
							   // agree.
							   ShowPicView.addView(addImageView(bitmap00));
							   bitmap00=BitmapCut.ImageCrop01(bitmap00, 4, 4);
							   Machine_14 M14=new Machine_14
							   (
								details.getdt14000(),
								details.getdt14001(),
								details.getdt14002(),
								details.getdt14003(),
								details.getdt14004(),
								details.getdt14005(),
								details.getdt14006(),
								details.getdt14007(),
								details.getdt14008(),
								details.getdt14009()
							   );
							   TemBitmap.add(M14);
							   manage_10_01_PicListContainer.addView(CreateFileContro(Count00,M14,bitmap00));
							   Count00++;
							 }
						     catch(Exception ex)
							 {	
							  Toast.makeText(manage_10_01.this, "异常\n位置:M1001x02 原因:"+ex.getMessage(), Toast.LENGTH_LONG).show();
							 }
							break;
							}
						}
		            };
		            // UserInfo[4] equal to the string "null" selects files under the app's picture
		            // path, which are used only when present; otherwise the entry is skipped. In
		            // the other mode the cache is tried first and the server after it.
		            if(UserInfo[4].equals("null"))
		            {
		              final String path=FlieSever.GetMyPicsPath(manage_10_01.this)+details.gett14000()+"."+details.gett14004();
		              File file00=new File(path);
		              if(file00.exists())
		              {
		                new Thread()
		                {
		                 public void run()
		           	     {
		                   try
				           {
						     Bitmap bitmap00 =BitmapFactory.decodeFile(path);
						     Message msg=new Message();
						     msg.what=2;
						     msg.obj=bitmap00;
						     DetailsHandler.sendMessage(msg);
				           }
				           catch(Exception ex)
				           {
					         Message msg=new Message();
			                 msg.what=0;
			                 msg.obj=ex.getMessage();
			                 DetailsHandler.sendMessage(msg);
				           }
		           	     }
		                }.start();
		              }
		            }
		            else
		            {
		             // If the cache directory is missing and can't be created, this entry is
		             // skipped.
		             File filepath=new File(PicTempPath);
					 if(!filepath.exists()&&!filepath.mkdirs())
					 {
						continue;
					 }
					 String path=PicTempPath+details.gett14000()+"."+details.gett14004();
					 File file00=new File(path);
					 if(file00.exists())
		             {
		               new Thread()
		               {
		                public void run()
		           	    {
		                  try
				          {
						    Bitmap bitmap00 =BitmapFactory.decodeFile(path);
						    Message msg=new Message();
						    msg.what=2;
						    msg.obj=bitmap00;
						    DetailsHandler.sendMessage(msg);
				          }
				          catch(Exception ex)
				          {
					         Message msg=new Message();
			                 msg.what=0;
			                 msg.obj=ex.getMessage();
			                 DetailsHandler.sendMessage(msg);
				          }
				        }
		               }.start();
		             }
					 else
					 {
					   new Thread()
				       {
				        public void run()
					    {
                          try
						  {
               	            // The image is fetched from SystemInfo[1] followed by
               	            // files/img/<id>.<ext>, with 5-second connect and read timeouts.
               	            HttpURLConnection conn;
							String path = SystemInfo[1]+"files/img/"+details.gett14000()+"."+details.gett14004(); 
							URL url = new URL(path);
							conn = (HttpURLConnection) url.openConnection();
							conn.setRequestMethod("GET");// 默认GET
							conn.setConnectTimeout(5000);// 等待5秒
							conn.setReadTimeout(5000);    
							conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
							if(conn.getResponseCode()==HttpURLConnection.HTTP_OK)
						    {
								InputStream is=conn.getInputStream(); // 拿到网络流
								Bitmap bitmap00=BitmapFactory.decodeStream(is);// 读取流生成可缓存的图片
								is.close();
								conn.disconnect();
								Message msg=new Message();
								msg.what=1;
							    msg.obj=bitmap00;
								// The image is posted for display before it is written to the
								// cache, so a write failure only sends an error message and
								// doesn't stop the image from showing. It is re-encoded as JPEG at
								// quality 100 whatever the original extension, under the same file
								// name that later cache lookups use.
								DetailsHandler.sendMessage(msg);
								
								FileOutputStream out = null;
								try
								{
								  if(bitmap00!=null)
								  {
								    out = new FileOutputStream(file00);
								    bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
								    out.flush();
								  }
						        }
								catch (Exception e)
						        {
							      Message msg1=new Message();
							      msg1.what=0;
							      msg1.obj=e.getMessage();
							      DetailsHandler.sendMessage(msg1);	
						        }
						        finally
						        {
							      if (out != null)
							      {
							        try 
							        {
								      out.close();
							        } 
							        catch (Exception e)
							        {
								      Message msg1=new Message();
								      msg1.what=0;
								      msg1.obj=e.getMessage();
								      DetailsHandler.sendMessage(msg1);
							        }
							      }
						        }
							
					         }
						     else
						     {
							    // Any status other than 200 closes the connection and sends an
							    // error message, so nothing is shown or cached for this entry.
							    conn.disconnect();
							    Message msg=new Message();
							    msg.what=0;
							    msg.obj="没有图片";
							    DetailsHandler.sendMessage(msg);
						     }
					      }
						  catch (Exception e)
						  {
							Message msg=new Message();
							msg.what=0;
							msg.obj=e.getMessage();
							DetailsHandler.sendMessage(msg);
						  }
					    }
				      }.start();
					 }	
		            }
		        }
		   }
		   @Override
		   public void onFailure(Object content)
		   {
			  super.onFailure(content);
		   }
		 }
		);
	}
	/**
	 * Replaces SpecList with the server's list and rebuilds one row per entry; an empty list hides
	 * the list and shows the no-data text. It runs after a record loads and again when a spec
	 * editor reports a change.
	 */
	private void GetSpecList()
	{
		MySwitch client = new MySwitch();
		client.SetSwitch
		(
		 this, 
		 new String[]{t11.getdt11000(),UserInfo[0]},
		 65556,
		 SystemInfo,
		 UserInfo, 
		 permission,
		 new MyHandler()
		 {
		   @Override
		   @SuppressWarnings("unchecked")
		   public void onSuccess(Object content)
		   {    
		        super.onSuccess(content);
		        SpecList=(ArrayList<Machine_12>)content;
		        if(SpecList.size()>0)
		        {
		          manage_10_01_NullData.setVisibility(View.INVISIBLE);
		          manage_10_01_ListView.setVisibility(View.VISIBLE);
		        }
		        else
		        {
		          manage_10_01_NullData.setVisibility(View.VISIBLE);
		          manage_10_01_ListView.setVisibility(View.INVISIBLE);
		        }
		        manage_10_01_ListView.removeAllViews();
		        for(final Machine_12 machine_12:SpecList)
		        {
		          manage_10_01_ListView.addView(CreateSpecsContro(machine_12));
		        }
		   }
		   @Override
		   public void onFailure(Object content)
		   {
			  super.onFailure(content);
		   }
		 }
		);
	}
	/**
	 * Builds a white row holding one label with the text from gett12002. Its size is 12 scaled by
	 * adjustTextSize, because the row is created after the screen-wide scaling. Tapping the row
	 * opens the spec editor for that entry's id, trimmed of spaces.
	 */
	public LinearLayout CreateSpecsContro(final Machine_12 machine_12)
	{
		LinearLayout ly_00=new LinearLayout(this);
		LinearLayout.LayoutParams paramsly_00=new LinearLayout.LayoutParams(0,0);
		paramsly_00.width=LayoutParams.MATCH_PARENT;
		paramsly_00.height=LayoutParams.WRAP_CONTENT;
		paramsly_00.topMargin=FlieSever.dip2px(this, 5);
		paramsly_00.bottomMargin=FlieSever.dip2px(this, 5);
		ly_00.setBackgroundColor(Color.parseColor("#FFFFFF"));
		ly_00.setGravity(Gravity.TOP);
		ly_00.setOrientation(LinearLayout.HORIZONTAL);
		ly_00.setLayoutParams(paramsly_00);

		TextView tx_00_00=new TextView(this);
		LinearLayout.LayoutParams paramsly_00_00=new LinearLayout.LayoutParams(0,0);
		paramsly_00_00.width=LayoutParams.WRAP_CONTENT;
		paramsly_00_00.height=LayoutParams.WRAP_CONTENT;
		paramsly_00_00.leftMargin=FlieSever.dip2px(this, 2);
		paramsly_00_00.rightMargin=FlieSever.dip2px(this, 2);
		tx_00_00.setLayoutParams(paramsly_00_00);
		tx_00_00.setText(" "+machine_12.gett12002()+" ");
		tx_00_00.setTextSize(12*adjustTextSize);
		tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
		tx_00_00.setBackground(FlieSever.GetDrawable(this, machine_12.gett12002(), 2, "",null));
		ly_00.addView(tx_00_00);
		
		ly_00.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
              Intent Intent00 = new Intent(manage_10_01.this,manage_11_01.class);
              Intent00.putExtra("UserInfo", UserInfo);
              Intent00.putExtra("SystemInfo", SystemInfo);
              Intent00.putExtra("MaterialId", machine_12.gett12000().toString().trim());
              Intent00.putExtra("TeachingModeId", TeachingModeId);
              Bundle bundleObject = new Bundle(); 
			  bundleObject.putSerializable("permission", permission);
			  Intent00.putExtras(bundleObject);
              startActivityForResult(Intent00,Machine_Teach_ID.Man_10_01);
			}
		});

		return ly_00;
	}
	/**
	 * Copies the form into t11, stamps the current user and sends the whole object. The check box
	 * is stored as "true" or "false", which GetList reads back with parseBoolean. A reply other
	 * than "成功" is taken as the new record's id: it is stored in t11 and the record reloaded, so
	 * later attachment and spec actions find an id.
	 */
	public void Submit()
	{ 
	   t11.sett11001(manage_10_01_01.getText().toString());
	   t11.sett11004(manage_10_01_04.getText().toString());
	   t11.sett11005(manage_10_01_05.getText().toString());
	   t11.sett11006(manage_10_01_06.isChecked()+"");
	   t11.sett11007(UserInfo[0]);
	   MySwitch client = new MySwitch();
	   client.SetSwitch
	   (
		 this, 
		 t11, 
		 65554, 
		 SystemInfo,
		 UserInfo,
		 permission, 
		 new MyHandler()
		 {
		  @Override
		  public void onSuccess(Object content)
		  {
		     super.onSuccess(content);
		     Change=true;
		     String Str=(String)content;
		     if(!Str.equals("成功"))
		     {
		       t11.sett11000(Str);
		       GetList();
		     }
		  }
		  @Override
		  public void onFailure(Object content)
		  {
		     super.onFailure(content);
		  }
		 }
	   );
	}
	/**
	 * Does nothing without a record id. On success it reports Change true to the caller and closes
	 * the screen; otherwise the screen stays open. Exceptions while sending are swallowed.
	 */
	public void Delete()
	{
		try
		{
		  if(!t11.gett11000().equals(""))
		  {
		    MySwitch client = new MySwitch();

		    client.SetSwitch
		    (
			 this, 
			 new String[]{t11.getdt11000(),UserInfo[0]},
			 65555,
			 SystemInfo,
			 UserInfo, 
			 permission,
			 new MyHandler()
			 {
			   @Override
			   public void onSuccess(Object content)
			   {
				 super.onSuccess(content); 	
				 Intent Intent00 = new Intent();
				 Intent00.putExtra("Change", true);
				 setResult(Machine_Teach_ID.Man_10_01, Intent00);
				 finish();
			   }
			   @Override
			   public void onFailure(Object content)
			   {
				 super.onFailure(content);
			   }
			 }
		    );
		  }
		}
		catch (Exception e)
		{}
	}
	/**
	 * Deletes the attachment shown in the viewer and then repairs the three index-aligned
	 * structures. The strip item is found by its view id, which is the attachment id. Later
	 * thumbnails have their tags lowered by one so they keep matching flipper positions: with tags
	 * 0, 1 and 2, deleting image 1 leaves tags 0 and 1.
	 */
	public void DeletePic()
	{
		try
		{
			MySwitch client = new MySwitch();
			client.SetSwitch
			(
			  this, 
	          new String[]{TemBitmap.get(ShowPicCount).gett14000(),UserInfo[0]}, 
	       	  77843,
	       	  SystemInfo,
	       	  UserInfo, 
	       	  permission,
	       	  new MyHandler()
	          {
			    @Override
			    public void onSuccess(Object content)
			    {
				   super.onSuccess(content);
				   ShowPicView.removeViewAt(ShowPicCount);
				   for(int i=0;i<manage_10_01_PicListContainer.getChildCount();i++)
				   {
					   LinearLayout ly_00=(LinearLayout)manage_10_01_PicListContainer.getChildAt(i);
					   if(ly_00.getId()==Integer.parseInt(TemBitmap.get(ShowPicCount).gett14000()))
					   {
						   manage_10_01_PicListContainer.removeView(ly_00);
					   }
				   }
				   for(int i=0;i<manage_10_01_PicListContainer.getChildCount();i++)
				   {
					   LinearLayout ly_00=(LinearLayout)manage_10_01_PicListContainer.getChildAt(i);
					   int MyTag=(int) ly_00.getTag();
					   if(MyTag>ShowPicCount)
					   {
						   ly_00.setTag(MyTag-1);
					   }
				   }
				   // TemBitmap is trimmed last, because the id lookup above still reads the
				   // deleted entry.
				   TemBitmap.remove(ShowPicCount);
				   if(TemBitmap.size()>0)
				   {
				     // After the removal the flipper shows a neighbouring child, so the index,
				     // counter and caption are re-read from it.
				     ShowPicCount=ShowPicView.getDisplayedChild();
				     ShowPicViewNo.setText((ShowPicCount+1)+"/"+TemBitmap.size());
				     ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
				   }
				   else
				   {
					 // With nothing left, the form is shown again and the add-first link is
					 // restored at 50 dp.
					 if(manage_10_01_main.getVisibility()==View.INVISIBLE)
					 {
					   manage_10_01_main.setVisibility(View.VISIBLE);
					 }
					 LinearLayout.LayoutParams AddFristPicParams=new LinearLayout.LayoutParams(0,0);
			         AddFristPicParams.width=LayoutParams.WRAP_CONTENT;
			         AddFristPicParams.height=FlieSever.dip2px(manage_10_01.this,50);
					 manage_10_01_AddFristPic.setLayoutParams(AddFristPicParams);
					 manage_10_01_AddFristPic.setVisibility(View.VISIBLE);
				   }
			     }
			     @Override
				 public void onFailure(Object content)
				 {
				   super.onFailure(content);
				 }
		      }
			);
		}
		catch(Exception ex)
		{}
	}
	/**
	 * Builds one thumbnail for the strip. Its view id is the attachment id parsed as an int, which
	 * DeletePic searches for, and its tag is its position in TemBitmap and the flipper. A
	 * non-numeric id throws here, and the calling handler catches and reports it. Image extensions
	 * show the cropped bitmap; mp4 and anything else show a fixed drawable.
	 */
	@SuppressWarnings("deprecation")
	public LinearLayout CreateFileContro(final int PicID,Machine_14 machine_14,Bitmap TemPic)
	{	
		final LinearLayout ly_00=new LinearLayout(this);
		LinearLayout.LayoutParams paramsly_00=new LinearLayout.LayoutParams(0,0);
		paramsly_00.width=LayoutParams.WRAP_CONTENT;
		paramsly_00.height=LayoutParams.WRAP_CONTENT;
		paramsly_00.leftMargin=FlieSever.dip2px(this, 2);
		paramsly_00.rightMargin=FlieSever.dip2px(this, 8);
		ly_00.setId(Integer.parseInt(machine_14.gett14000()));
		ly_00.setTag(PicID);
		ly_00.setGravity(6);
		ly_00.setOrientation(LinearLayout.HORIZONTAL);
		ly_00.setLayoutParams(paramsly_00);
		ly_00.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				manage_10_01_main.setVisibility(View.INVISIBLE);
				ShowPicView.setVisibility(View.VISIBLE);					
				// The flipper is moved to the child before the target, wrapping to the last child
				// when the target is 0, so that showNext lands on the target with the left-push
				// animation. With 3 images and tag 0 it jumps to child 2, and showNext wraps to 0.
				// The tag is read at click time, so it reflects any renumbering by DeletePic.
				ShowPicCount=(int) ly_00.getTag();
				ShowPicView.setDisplayedChild(ShowPicCount==0?TemBitmap.size()-1:ShowPicCount-1);	
				ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_left_in));
				ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_01.this,R.layout.push_left_out));
				ShowPicView.showNext();
				ShowPicView.setDisplayedChild(ShowPicCount);
				ShowPicViewNo.setText((ShowPicCount+1)+"/"+TemBitmap.size());
				ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
			}
		});
			
		ImageView tx_00_00=new ImageView(this);
		LinearLayout.LayoutParams paramsly_00_00=new LinearLayout.LayoutParams(0,0);
		paramsly_00_00.width=FlieSever.dip2px(this, 30);
		paramsly_00_00.height=FlieSever.dip2px(this, 40);
		tx_00_00.setLayoutParams(paramsly_00_00);
		if
		(
		  machine_14.gett14004().equals("jpg")
		||machine_14.gett14004().equals("jpeg")
		||machine_14.gett14004().equals("png")
		||machine_14.gett14004().equals("gif")
		||machine_14.gett14004().equals("bmp")
		||machine_14.gett14004().equals("tiff")
		)
		{
		   tx_00_00.setImageBitmap(TemPic);
		}
		else
		{
		  if(machine_14.gett14004().equals("mp4"))
		  {
		    tx_00_00.setBackgroundResource(R.drawable.wms_47_17);
		  }
		  else
		  { 
			tx_00_00.setBackgroundResource(R.drawable.wms_47_17);
		  }
		}
		
	    ly_00.addView(tx_00_00);
			
		return ly_00;
	}
	/**
	 * Registers one picked file with the server before any content is sent; the URI set in
	 * onActivityResult travels inside machine_14 to SetWebFile. Only a successful reply lowers the
	 * countdown here.
	 */
	public void SubmitFile(final Machine_14 machine_14)
	{
		machine_14.sett14009(UserInfo[0]);
		MySwitch client = new MySwitch();
		client.SetSwitch
		(
		 this, 
		 machine_14,
		 77842,
		 SystemInfo,
		 UserInfo, 
		 permission,
		 new MyHandler()
		 {
		   @Override
		   public void onSuccess(Object content)
		   {    
		        super.onSuccess(content);
		        String Result=(String)content;
		        Change=true;
		        // The server replies "成功" or the new attachment id. When a server base is set and
		        // an id comes back, the file content is uploaded under that id, and the upload's
		        // reply counts down instead, so the list downloads the file only once it is there.
		        if(!SystemInfo[1].equals("null")&&!Result.equals("成功"))
		        {
		          machine_14.sett14000(Result);
		          SetWebFile(machine_14);    
		          return;
		        }
		        // Reached when SystemInfo[1] is the string "null" or the reply is "成功"; this
		        // file's share of the countdown ends here.
		        PicListContainerChildCount--;
		        if(PicListContainerChildCount==0)
		        {
		         GetFileList();
		        }
		   }
		   @Override
		   public void onFailure(Object content)
		   {
			  super.onFailure(content);
		   }
		 }
	    );
	}
	/**
	 * Uploads the picked content to the server's FastPicUpload.ashx under the new id and
	 * extension. Success and failure both lower the shared countdown, so one failed upload still
	 * lets the list reload, and a failure also shows its reason. An exception thrown while
	 * starting the upload is swallowed and leaves the countdown unchanged.
	 */
	public void SetWebFile(final Machine_14 machine_14)
	{
		try
		{
		    final String urlStr=SystemInfo[1]+"FastPicUpload.ashx";
		    AsynhttpFileUpload client  =new AsynhttpFileUpload();
		    client.FileUpload(this,urlStr,machine_14.gett14000(),machine_14.gett14004(),machine_14.getUri(),new MyHandler()
		    {
			  @Override
			  public void onSuccess(Object content)
			  {
				super.onSuccess(content);
				PicListContainerChildCount--;
				if(PicListContainerChildCount==0)
				{
				 GetFileList();
				}
			  }
			
			  @Override
			  public void onFailure(Object content)
			  {
				super.onFailure(content);
				Toast.makeText(manage_10_01.this,"上传失败:"+content, Toast.LENGTH_LONG).show();
				PicListContainerChildCount--;
				if(PicListContainerChildCount==0)
				{
				 GetFileList();
				}
			  }
			});
		}
		catch(Exception ex)
		{}
	}
	/**
	 * Requests <id>.<ext> from the server's FastFileDownload.ashx and saves it under a name built
	 * from gett14003 and the extension; each callback only passes its result on to MyHandler's
	 * default.
	 */
	public void GetWebFile(final Machine_14 machine_14)
	{
	    AsynhttpFileDown DownFile=new AsynhttpFileDown();
	    String urlStr=SystemInfo[1]+"FastFileDownload.ashx";
	    String FileName=machine_14.gett14000()+"."+machine_14.gett14004();
	    String SavePath=machine_14.gett14003()+"."+machine_14.gett14004();
	    DownFile.DownloadFile(this, urlStr, FileName, SavePath, new MyHandler()
	    {
		   @Override
		   public void DownloadSuccess(Object content)
		   {
			  super.DownloadSuccess(content);
		   }
		
		   @Override
		   public void DownloadFailure(Object content)
		   {
			   super.DownloadFailure(content);
		   }
		   @Override
		   public void DownloadProgress(Object content)
		   {
				super.DownloadProgress(content);
		   }
	    });
	}
	/**
	 * Wraps a bitmap in a bare ImageView for the flipper; it is added without layout params of its
	 * own.
	 */
	private View addImageView(Bitmap img)
	{
	  ImageView iv = new ImageView(this);
	  iv.setImageBitmap(img);
	  return iv;
	}
	/**
	 * Touches that no child view consumes reach the gesture detector, which is how flings in the
	 * viewer are seen.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return Detector.onTouchEvent(event);
	}
	
	/**
	 * Inflates the shared button layout with a label and an optional icon; -1 leaves the icon
	 * area's background untouched.
	 */
	public LinearLayout CreateButtonContro(String Name,int Ico)
	{
	  LinearLayout View00 = (LinearLayout)View.inflate(this, R.layout.button_mode, null);
	  LinearLayout Button_Ico=(LinearLayout)View00.findViewById(R.id.Button_Ico);
	  TextView Button_txt=(TextView)View00.findViewById(R.id.Button_txt);
	  if(Ico!=-1)
	  {
	    Button_Ico.setBackgroundResource(Ico);
	  }
	  Button_txt.setText(Name);
	  FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
	  return View00;
	}
	
	/**
	 * Only the TeachMan_10_00 guide has steps on this screen; with any other guide id the Next
	 * button does nothing.
	 */
	public void Steps_manage()
	{
		if(TeachingModeId==Machine_Teach_ID.TeachMan_10_00)
		{
		   Steps_Add();
		}
	}
	/**
	 * Runs the guide step at index Steps. Each step sets the prompt, plays its clip and passes one
	 * target control to machine_teach.setViewAnimation, and the callback clears Stepsing and
	 * advances. Step 0 fills in a sample name, steps 1 and 2 target the choosers, 3 and 4 the
	 * optional fields, 5 the check box and 6 Save. Step 7 needs a saved id, and step 8 returns to
	 * the caller.
	 */
	public void Steps_Add()
	{
		try
		{
		  // A tap while a step is running is ignored, so Steps can't skip ahead.
		  if(!Stepsing)
		  {
		   Stepsing=true;
	      switch(Steps)
		  {
	       case 0:
		   {
	          teachingmode_msg.setText("输入产品名称");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_01),1,true,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      manage_10_01_01.setText("产品A");
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
		   break;
	       case 1:
		   {
		      Steps_MediaPlayer(R.raw.teachman_10_01_01);
	          teachingmode_msg.setText("选择产品分类");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_02),1,true,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
	       break;
	       case 2:
		   {
	          Steps_MediaPlayer(R.raw.teachman_10_01_02);
	          teachingmode_msg.setText("选择品牌");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_03),1,true,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
	       break;
	       case 3:
		   {
	          Steps_MediaPlayer(R.raw.teachman_10_01_03);
	          teachingmode_msg.setText("输入保质期(选填)");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_04),1,false,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
	       break;
	       case 4:
		   {
	          Steps_MediaPlayer(R.raw.teachman_10_01_04);
	          teachingmode_msg.setText("输入使用寿命(选填)");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_05),1,false,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
	       break;
	       case 5:
		   {
	          Steps_MediaPlayer(R.raw.teachman_04_01_04);
	          teachingmode_msg.setText("启用审核状态");
	          machine_teach.setViewAnimation(findViewById(R.id.manage_10_01_06),1,true,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
		   }
	       break;
	       case 6:
		   {
	          Steps_MediaPlayer(R.raw.teachman_save);
	          teachingmode_msg.setText("点击保存按钮");
	          // ButtonSave is passed directly because it is built in code and has no layout id.
	          machine_teach.setViewAnimation(ButtonSave,-1,true,0,0,false, new Machine_Teach_Handler()
		      {
			    @Override
			    public void onSuccess(Object content)
				{
			      super.onSuccess(content);
			      Stepsing=false;
			      Steps++;
				}
			  });
	       }
	       break;
	       case 7:
	       {
	    	 // Without a saved id the step clears Stepsing but doesn't advance, so the next tap
	    	 // retries it after the save reply has set the id.
	    	 if(!t11.gett11000().equals(""))
		     {
	    	   Steps_MediaPlayer(R.raw.teachman_10_01_05);
	           teachingmode_msg.setText("点击新建按钮添加规格");
	           machine_teach.setViewAnimation
	           (
	            findViewById(R.id.manage_10_01_Add),
	            -1,
	            false,
	            0,
	            -50,
	            false,
	            new Machine_Teach_Handler()
		        {
			      @Override
			      public void onSuccess(Object content)
				  {
			        super.onSuccess(content);
				  }
			    }
	           );
	           // The second setViewAnimation call, the one that advances, waits for the clip
	           // started just above to finish; it relies on mediaPlayer being the player
	           // Steps_MediaPlayer has just created.
	           mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
	           {
                 @Override
		         public void onCompletion(MediaPlayer mp)
		         {
		           machine_teach.setViewAnimation
		           (
			        findViewById(R.id.manage_10_01_Add),
			        -1,
			        true,
			        0,
			        -50,
			        true,
			        new Machine_Teach_Handler()
			        {
					 @Override
					 public void onSuccess(Object content)
				     {
					   super.onSuccess(content);
					   Stepsing=false;
					   Steps++;
				     }
			        }
		           );     
		         }
	           });
		     }
		     else
		     {
		       Stepsing=false;
		     }
	       }
	       break;
	       case 8:
	       {
	    	 // The last step leaves the screen and always sends the Change extra as the result,
	    	 // even when it is false.
	    	 Intent Intent00= new Intent();
	    	 Intent00.putExtra("Change", Change);
		     setResult(Machine_Teach_ID.Man_10_01, Intent00);
	    	 finish();
	       }
	       break;
		}
		}
		}
		catch(Exception ex)
		{
		  Toast.makeText(this, "异常:"+ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	public void Steps_MediaPlayer(int rawfile)
	{
		// A clip still playing is stopped, and the old player released, before the next one is
		// created, so guide clips don't overlap.
		if(mediaPlayer!=null)
		{
		  if(mediaPlayer.isPlaying())
		  {
			mediaPlayer.stop();
		  }
		  mediaPlayer.release();
		}
		// MediaPlayer.create returns a player that is already prepared, so start can follow it
		// directly.
		mediaPlayer=MediaPlayer.create(this, rawfile);
		if(!mediaPlayer.isPlaying())
		{
		  mediaPlayer.start();
		}
	}
}
