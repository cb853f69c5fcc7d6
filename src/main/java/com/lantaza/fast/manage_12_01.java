/*
 * Edits one record held in t13, loading it through GetList when an id arrives in the intent and
 * saving it through Submit. Edit controls are enabled only when the permission entry at index 7
 * allows modify. Picker fields open other screens with startActivityForResult, and
 * onActivityResult copies the returned id and name into t13, then saves at once when t13 already
 * has a non-empty id. Chosen gallery files go through SubmitFile and, with a server address,
 * SetWebFile; PicListContainerChildCount counts the replies down until GetFileList rebuilds the
 * thumbnail strip and the full-size ViewFlipper. The Change flag marks any successful save, upload
 * or delete and is handed back to the caller on close, while a teaching mode wraps the same layout
 * in a guided tour driven by Steps_Add.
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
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

import code.activity.CaptureActivity;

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
import com.lantaza.fast.myclass.Machine_13;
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

public class manage_12_01 extends ActionBarActivity{
	
	FrameLayout ShowPic;
	/**
	 * Full-size viewer; each decoded picture adds a child here, a TemBitmap entry and a thumbnail
	 * in the same handler call, so one displayed-child index addresses both ShowPicView and
	 * TemBitmap.
	 */
	private ViewFlipper ShowPicView;
	/**
	 * Shows the viewer position as "n/total", for example "2/5" when the second of five pictures
	 * is displayed.
	 */
	TextView ShowPicViewNo;
	/**
	 * Shows gett14000 of the displayed picture, the same value used as the thumbnail's view id and
	 * sent by DeletePic.
	 */
	TextView ShowPicViewTxt;
	/**
	 * Made visible only when the permission entry at index 7 allows modify; a tap runs DeletePic
	 * on the displayed picture.
	 */
	LinearLayout ShowPicDelete;
	TextView ShowPicViewClose;
	
	LinearLayout manage_12_01_ScanCode;
	
	/**
	 * Fields 01, 02, 03, 07 and 09 are pickers whose text is the name returned by another screen;
	 * the EditTexts and the check box are read back into t13 by Submit.
	 */
	TextView manage_12_01_01;
	TextView manage_12_01_02;
	TextView manage_12_01_03;
	EditText manage_12_01_04;
	EditText manage_12_01_05;
	EditText manage_12_01_06;
	TextView manage_12_01_07;
	EditText manage_12_01_08;
	TextView manage_12_01_09;
	EditText manage_12_01_10;
	EditText manage_12_01_11;
	EditText manage_12_01_12;
	CheckBox manage_12_01_13;
	
	/**
	 * Built in code by CreateButtonContro and attached to manage_12_01_ButtonMian only when the
	 * permission entry allows modify (save) or delete (delete, added after GetList succeeds).
	 */
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;
	
	/**
	 * Shown at 50dp tall while the attachment list is empty and collapsed to 0x0 as soon as
	 * GetFileList finds any entry.
	 */
	TextView manage_12_01_AddFristPic;
	LinearLayout manage_12_01_AddPic;
	/**
	 * Holds the thumbnail cells from CreateFileContro; each cell's id is the attachment id parsed
	 * as an int and its tag is its position in TemBitmap.
	 */
	LinearLayout manage_12_01_PicListContainer;
	
	/**
	 * One player for the teaching voice clips; Steps_MediaPlayer releases the old one before
	 * creating the next, and onDestroy releases the last.
	 */
	MediaPlayer mediaPlayer; 
	
	LinearLayout manage_12_01_ButtonMian;
	/**
	 * Its visibility doubles as the viewer state: INVISIBLE means the full-size pictures are in
	 * front, which the back key and the fling handler both test.
	 */
	LinearLayout manage_12_01_main;

	/**
	 * SystemInfo[1] is the server base address, and the text "null" there means files are not
	 * uploaded; UserInfo[0] goes into requests as the user, and UserInfo[4] equal to "null"
	 * selects the local picture folder.
	 */
	String[] SystemInfo;
    String[] UserInfo;
    
    Often_Data_02 TagData;
	
	/**
	 * 1.0 means no scaling; it is read before the buttons are created so CreateButtonContro can
	 * scale them with the same factor.
	 */
	float adjustTextSize = 1.0f;
	
	/**
	 * Read from the intent; the entry at index 7 of its details decides modify and delete rights
	 * on this screen.
	 */
	Machine_perm permission;
    
    /**
     * Asked for camera permission before the scanner is opened.
     */
    PermissionList permissionList = new	PermissionList(this);
    
	/* 定义一个手势 */  
	private GestureDetector Detector;
	
	/**
	 * Every touch goes to Detector because a fling is recognised only from the full down, move and
	 * up sequence; its onFling acts only while the viewer is in front.
	 */
	@Override  
	public boolean onTouchEvent(MotionEvent event) {  
	//当屏幕被触摸时，一定要将触摸事件让手势处理器检测，否则不会有效果,因为它需要检测一系列复杂的事件  
	return Detector.onTouchEvent(event); 
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { //捕获返回键
			// While the viewer is in front the back key only brings the form back, leaving the
			// screen open.
			if (manage_12_01_main.getVisibility() == View.INVISIBLE) {
				manage_12_01_main.setVisibility(View.VISIBLE);
			}else {
				// Without any change no result is set, so the caller gets RESULT_CANCELED with no
				// data.
				if (Change) {
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_12_01, Intent00);
				}				
				finish();//finish：关闭程序，销毁资源
			}
		}	
			
		return false;
	}
	
	TextView teachingmode_msg;
	
	Machine_Teach machine_teach;
	
	TextView teachingmode_Next_Txt;
	
	/**
	 * Normal means no guide; TeachMan_10_00 is the only value that plays the intro clip and makes
	 * Steps_manage advance the tour.
	 */
	int TeachingModeId = 0;
	TextView teachingmode_hand;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	
	ViewGroup rootView;
	
	/**
	 * The record being edited; GetList replaces the whole object with the server's reply, so
	 * values set on the old object are not kept.
	 */
	Machine_13 t13;

	/**
	 * PicList is the raw server list, while TemBitmap gets a copy of an entry only when its
	 * picture has decoded, so TemBitmap follows arrival order.
	 */
	List<Machine_14> PicList = new ArrayList<Machine_14>();
	List<Machine_14> TemBitmap = new ArrayList<Machine_14>();
	
	/**
	 * Number of SubmitFile or SetWebFile replies still awaited; the reply that brings it to zero
	 * calls GetFileList once for the whole batch.
	 */
	int PicListContainerChildCount = 0;
	PermissionList permissionlist = new PermissionList(this);
		
	/**
	 * ShowPicCount indexes the displayed picture in ShowPicView and TemBitmap; Count00 is the tag
	 * for the next thumbnail and is reset to 0 by GetFileList.
	 */
	int ShowPicCount = 0;
	int Count00 = 0;
	
	/**
	 * Cache folder for pictures downloaded from the server; GetFileList reads a cached copy here
	 * before trying the network.
	 */
	String PicTempPath = "";
	
	/**
	 * Extras are read before a layout is chosen; in teaching mode the form is inflated into
	 * teachingmode_include, so the findViewById calls in Initialization resolve in both layouts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent Intent00 = getIntent();
		t13 = new Machine_13();

		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm)Intent00.getSerializableExtra("permission");
		// Without the extra the screen runs in Normal mode.
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);
			teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView)findViewById(R.id.teachingmode_hand);
			teachingmode_Next.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Steps_manage();					
				}
			});
			// Clears the include container so only the inflated form sits in it.
			teachingmode_include.removeAllViews();
			// Inflated with attachToRoot false and then added, so the container's layout params
			// apply to the form.
			teachingmode_include.addView(this.getLayoutInflater().inflate(R.layout.manage_12_01, teachingmode_include, false));
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
			
			if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
		    	teachingmode_msg.setText("选择单位");
		    	Steps_MediaPlayer(R.raw.teachman_12_01_00);
			}
		}else {
			setContentView(R.layout.manage_12_01);
		}
		
		// Runs after setContentView because every view lookup in Initialization needs the chosen
		// layout.
		Initialization();
	}
	
	@Override
	protected void onDestroy() {  
		super.onDestroy(); 
		if (mediaPlayer!= null) {
			mediaPlayer.release(); 
			mediaPlayer = null;
		}
	}
	

	/**
	 * Set by a successful save, upload or delete and also as soon as a file is picked; returned
	 * under key "Change" when the screen closes.
	 */
	boolean Change = false;
	@Override  
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {  
	super.onActivityResult(RequestCode, Resultcode, data); 		
    	// A result without data, such as a cancelled picker, is ignored.
    	if (data != null) {  
    		try {
				if (Resultcode == Machine_Teach_ID.Man_10_00) {
					//选择产品
					String[] ResultArray = data.getStringArrayExtra("ResultArray");	

					// Each picker returns its chosen id at index 0 and its display name at index
					// 1; the name goes to the field and both go into t13.
					t13.sett13001(ResultArray[0]);
					t13.sett11001(ResultArray[1]);
					manage_12_01_01.setText(ResultArray[1]);
					
	                // Only a record that already has a non-empty id is saved straight away; a new
	                // record waits for the save button.
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }
				}else if (Resultcode == Machine_Teach_ID.Man_11_00) {
					//选择规格
					String[] ResultArray = data.getStringArrayExtra("ResultArray");	

					t13.sett13002(ResultArray[0]);
					t13.sett12002(ResultArray[1]);
					manage_12_01_02.setText(ResultArray[1]);
					
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }
				}
				
				else if (RequestCode == Machine_Teach_ID.Man_12_01_00) {
					//选择单位
					String[] ResultArray = data.getStringArrayExtra("ResultArray");	
					
					t13.sett13003(ResultArray[0]);
					t13.sett08001_00(ResultArray[1]);
					manage_12_01_03.setText(ResultArray[1]);
					
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }
				}
				
				else if (RequestCode == Machine_Teach_ID.Man_12_01_01) {
					//选择上级单位
					String[] ResultArray = data.getStringArrayExtra("ResultArray");	
					
					t13.sett13007(ResultArray[0]);
					t13.sett08001_01(ResultArray[1]);
					manage_12_01_07.setText(ResultArray[1]);
					
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }
				}
				
				else if (RequestCode == Machine_Teach_ID.Man_12_01_02) {
					//选择下级单位
					String[] ResultArray = data.getStringArrayExtra("ResultArray");	
					
					t13.sett13009(ResultArray[0]);
					t13.sett08001_02(ResultArray[1]);
					manage_12_01_09.setText(ResultArray[1]);
					
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }
				}
				
				else if (Resultcode == Machine_Teach_ID.Man_12_01_QRCode){
					//扫描到条形码
					String ResultQRCode = data.getStringExtra("ResultQRCode");	
					// The scanned code goes into field 12 only; Submit reads it back from there
					// into t13012.
					manage_12_01_12.setText(ResultQRCode);
	                if (!t13.gett13000().equals("")) {
	                	Submit(); //保存
	                }					
				}
				// A separate if rather than another else-if, so the gallery result is handled
				// whatever the result code is.
				if (RequestCode == Machine_Teach_ID.Man_10_01_ACTION_PICK) {
					// With several items chosen the gallery returns them in ClipData; a single
					// choice comes back through getData instead.
					ClipData clipData = data.getClipData();
					
					if (clipData != null){
						// Sets how many SubmitFile replies (or their uploads) must come back before
						// GetFileList reloads the thumbnails.
						PicListContainerChildCount = clipData.getItemCount();
						for (int i = 0; i < clipData.getItemCount(); i++) {
							Uri uri = clipData.getItemAt(i).getUri();
							String mimeType  = getContentResolver() .getType(uri);
							// A null type passes without a warning; for any other type outside
							// image/ and video/mp4 only a toast is shown and the item goes through
							// the same steps.
							if (mimeType != null && !mimeType.startsWith("image/") && !mimeType.startsWith("video/mp4")) {
								Toast.makeText(this, "请选择图片或者MP4文件", Toast.LENGTH_SHORT).show();
							}
							
							Change = true;
							// The id starts as "null" and is replaced by the server reply in
							// SubmitFile; name and suffix placeholders stay unless the file name
							// has a dot.
							Machine_14 machine_14 = new Machine_14("null", t13.getdt13000(), "图片名称", "附件大小", "附件后缀", UserInfo[0], UserInfo[2], "创建时间", "true", UserInfo[0]);
								
					    	String fileNameAll = FlieSever.getFileNameFromUri(this, uri);
							// 使用 "." 进行分割
				            String[] fileNameArray = fileNameAll.split("\\.");
				            // For "a.b.JPG" the split gives three parts, so the suffix is "JPG",
				            // lowered to "jpg", and the name is "a.b"; a name without a dot gives
				            // one part and keeps the placeholders.
				            int Count00 = fileNameArray.length;
				            if (Count00 >= 2 ) {
				            	String fileNameType = fileNameArray[Count00 - 1];
				            	// Cutting at the last "." plus suffix keeps dots inside the name
				            	// itself.
				            	String fileNameStr = fileNameAll.substring(0, fileNameAll.lastIndexOf("." + fileNameType));
				            	fileNameType = fileNameType.toLowerCase();	
				            	machine_14.sett14002(fileNameStr); //文件名称
				            	machine_14.sett14004(fileNameType);//附件后缀
				            }
				            machine_14.setUri(uri);
				            // The size is stored as text in t14003, the field GetWebFile uses as
				            // the local download name.
				            long FileSize = FlieSever.getFileSizeFromUri(this, uri);
				            machine_14.sett14003(FileSize + "");//附件大小
				            
				            // Each item is sent on its own request; the counter set above decides
				            // when the list reloads.
				            SubmitFile(machine_14);						
						}

					}else {

						Uri uri = data.getData();
						// A single pick waits for exactly one reply before GetFileList runs.
						PicListContainerChildCount = 1;
						
						Change = true;
						Machine_14 machine_14 = new Machine_14("null", t13.getdt13000(), "图片名称", "附件大小", "附件后缀", UserInfo[0], UserInfo[2], "创建时间", "true", UserInfo[0]);
						
				    	String fileNameAll = FlieSever.getFileNameFromUri(this, uri);
						// 使用 "." 进行分割
			            String[] fileNameArray = fileNameAll.split("\\.");
			            int Count00 = fileNameArray.length;
			            if (Count00 >= 2 ) {
			            	String fileNameType = fileNameArray[Count00 - 1];
			            	String fileNameStr = fileNameAll.substring(0, fileNameAll.lastIndexOf("." + fileNameType));
			            	fileNameType = fileNameType.toLowerCase();	
			            	machine_14.sett14002(fileNameStr); //文件名称
			            	machine_14.sett14004(fileNameType);//附件后缀
			            }
			            machine_14.setUri(uri);
			            long FileSize = FlieSever.getFileSizeFromUri(this, uri);
			            machine_14.sett14003(FileSize + "");//附件大小
			            
			            SubmitFile(machine_14);		                    
					}
				}
			
			}catch(Exception e) {
				// Any exception in the branches above, such as a short ResultArray, ends handling
				// with this toast.
				Toast.makeText(this, "异常" + "\n" + "位置:M1001x13 " + "原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/** 
     * 获取视频的缩略图 
     * @param selectedVideoUri 视频的Uri 
     * @return 视频缩略图，获取失败时返回null 
     */  
    public Bitmap getVideoThumbnail(Uri selectedVideoUri) {  

        // Looks up the video's MediaStore _ID through the content resolver and asks for its
        // MINI_KIND thumbnail; an empty cursor gives null, and an exception shows a toast and
        // returns null.
        try {
            Bitmap bitmap = null;

            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(selectedVideoUri, new String[] { MediaStore.Video.Media._ID }, null, null, null);
         
            // The cursor is closed on both paths before the thumbnail lookup, so it is not left
            // open.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                cursor.close();
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, id, MediaStore.Video.Thumbnails.MINI_KIND, null);
            } else if (cursor != null) {
                cursor.close();
            }

            return bitmap;
        } catch (Exception ex) {
            Toast.makeText(this, "异常" + "\n" + "位置:M1001x14 " + "原因:" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return null;

    }

	//初始化
    @SuppressWarnings("deprecation")
	public void Initialization() {
    	try {

			TagData = new Often_Data_02(this);
			// android.R.id.content is the activity's content frame, so the whole layout, teaching
			// overlay included, is rescaled.
			rootView = (ViewGroup)findViewById(android.R.id.content); 
	    	
	    	
			//适应字体大小
			adjustTextSize = TagData.GetAdjustTextSize();
			
			if (adjustTextSize != 1.0f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
	    	
	    	//初始化
	    	manage_12_01_01 = (TextView) findViewById(R.id.manage_12_01_01);
	    	manage_12_01_02 = (TextView) findViewById(R.id.manage_12_01_02);
	    	manage_12_01_03 = (TextView) findViewById(R.id.manage_12_01_03);
	    	manage_12_01_04 = (EditText) findViewById(R.id.manage_12_01_04);
	    	manage_12_01_05 = (EditText) findViewById(R.id.manage_12_01_05);
	    	manage_12_01_06 = (EditText) findViewById(R.id.manage_12_01_06);
	    	manage_12_01_07 = (TextView) findViewById(R.id.manage_12_01_07);
	    	manage_12_01_08 = (EditText) findViewById(R.id.manage_12_01_08);
	    	manage_12_01_09 = (TextView) findViewById(R.id.manage_12_01_09);
	    	manage_12_01_10 = (EditText) findViewById(R.id.manage_12_01_10);
	    	manage_12_01_11 = (EditText) findViewById(R.id.manage_12_01_11);
	    	manage_12_01_12 = (EditText) findViewById(R.id.manage_12_01_12);
	    	
	    	manage_12_01_ScanCode = (LinearLayout) findViewById(R.id.manage_12_01_ScanCode);
	    	
	    	manage_12_01_13 = (CheckBox) findViewById(R.id.manage_12_01_13);
	    	
	    	manage_12_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_12_01_ButtonMian);
	    	
	    	// The buttons are created here but attached later according to permissions.
	    	ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			
			manage_12_01_AddPic = (LinearLayout) findViewById(R.id.manage_12_01_AddPic);
			manage_12_01_PicListContainer = (LinearLayout) findViewById(R.id.manage_12_01_PicListContainer);
			manage_12_01_AddFristPic = (TextView) findViewById(R.id.manage_12_01_AddFristPic);
			
			manage_12_01_main = (LinearLayout) findViewById(R.id.manage_12_01_main);
			
			ShowPicView = (ViewFlipper)findViewById(R.id.ShowPicView);
			ShowPic = (FrameLayout)findViewById(R.id.ShowPic);
			ShowPicViewClose = (TextView)findViewById(R.id.ShowPicViewClose);
			
			ShowPicViewNo = (TextView)findViewById(R.id.ShowPicViewNo);
			ShowPicViewTxt = (TextView)findViewById(R.id.ShowPicViewTxt);
			ShowPicDelete = (LinearLayout)findViewById(R.id.ShowPicDelete);
			
			PicTempPath = FlieSever.GetMyCachesPath(this);//Cache临时文件夹

			
			
			// Needs storage permission and a saved record; EXTRA_ALLOW_MULTIPLE lets the gallery
			// return several items in ClipData.
			manage_12_01_AddPic.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//添加图片
					if (permissionlist.GET_EXTERNAL_STORAGE()) {
						
						// Both an empty id and the text "null" count as not saved.
						if (!t13.gett13000().equals("") && !t13.gett13000().equals("null") ) {
															
							Intent Intent00 = new Intent();
							Intent00.setAction(Intent.ACTION_PICK); //调用android自带的图库  
							Intent00.setType("image/*"); //设置Intent的类型为图片格式 
							Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
							startActivityForResult(Intent00,  Machine_Teach_ID.Man_10_01_ACTION_PICK); //转到到下一个Activity 使用startActivityForResult  
						} else {
							Toast.makeText(manage_12_01.this, "请先保存产品", Toast.LENGTH_SHORT).show();
						}
													
					}
				}
			});
			
			// Same behaviour as manage_12_01_AddPic, for the label shown when no picture exists
			// yet.
			manage_12_01_AddFristPic.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//添加图片
					if (permissionlist.GET_EXTERNAL_STORAGE()) {
						
						if (!t13.gett13000().equals("") && !t13.gett13000().equals("null")) {
															
							Intent Intent00 = new Intent();
							Intent00.setAction(Intent.ACTION_PICK); //调用android自带的图库  
							Intent00.setType("image/*"); //设置Intent的类型为图片格式 
							Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
							startActivityForResult(Intent00,  Machine_Teach_ID.Man_10_01_ACTION_PICK); //转到到下一个Activity 使用startActivityForResult 
													
						}else {
							Toast.makeText(manage_12_01.this, "请先保存产品", Toast.LENGTH_SHORT).show();
						}													
					}
				}
			});
				
			
					
			// Only horizontal distance decides the swipe and velocity is ignored: a fling from x
			// 500 to x 300 moves 200 px left, past the 120 px threshold, and shows the next
			// picture.
			Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						float velocityY) {
					if (manage_12_01_main.getVisibility() != View.VISIBLE) {
					if (e1.getX() - e2.getX() > 120 ) {
				            //向左滑
						ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_left_in)); 
						ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_left_out)); 
						ShowPicView.showNext(); // 滑向下张  
						
						// ViewFlipper wraps around, so a left swipe on picture 5 of 5 shows
						// picture 1 and the counter reads "1/5".
						ShowPicCount = ShowPicView.getDisplayedChild();
								
						ShowPicViewNo.setText((ShowPicCount+1) + "/" + TemBitmap.size());
						ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
						
						manage_12_01_main.setVisibility(View.INVISIBLE);
						ShowPicView.setVisibility(View.VISIBLE);
						
					}else if (e1.getX() - e2.getX() < -120) {
					    //右滑
						ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_right_in)); 
						
						ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_right_out)); 
					    
						ShowPicView.showPrevious(); // 滑向上张  
						
						ShowPicCount = ShowPicView.getDisplayedChild();
						
						ShowPicViewNo.setText((ShowPicCount+1) + "/" + TemBitmap.size());
						ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
						
						manage_12_01_main.setVisibility(View.INVISIBLE);
						ShowPicView.setVisibility(View.VISIBLE);
						
					}
					}
					
					// The fling is reported as consumed in every case, even when the viewer is
					// hidden.
					return true;
				}

				});
				
			// Only manage_12_01_main is made visible again; ShowPicView keeps its own visibility.
			ShowPicViewClose.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					manage_12_01_main.setVisibility(View.VISIBLE);
				}
			});
			
			ShowPicDelete.setOnClickListener(new OnClickListener() {
							
				@Override
				public void onClick(View v) {
					DeletePic();
				}
			});	
	    
	    	// Each picker gets the user and system arrays, a CallModule label, the teaching mode
	    	// and the permission object, so it can run in the same mode.
	    	manage_12_01_01.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_12_01.this, manage_10_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择产品");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();  
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The reply is recognised in onActivityResult by result code Man_10_00, not by
					// this request code.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01);
				}
			});
	    
			manage_12_01_02.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_12_01.this, manage_11_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择规格");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();  
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// Shares request code Man_12_01 with the product picker; its reply is
					// recognised by result code Man_11_00.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01);
				}
			});
		
			// manage_07_00 serves all three unit fields, so a distinct request code per field
			// routes the reply to the right one.
			manage_12_01_03.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_12_01.this, manage_07_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择单位");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();  
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01_00);
				}
			});
			
			manage_12_01_07.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_12_01.this, manage_07_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择单位");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();  
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01_01);
				}
			});
			
			manage_12_01_09.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_12_01.this, manage_07_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择单位");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();  
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01_02);
				}
			});
			
			
			// Opens the scanner only with camera permission; the ScanCode extra carries
			// Man_12_01_QRCode, which onActivityResult matches as a result code.
			manage_12_01_ScanCode.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					if (permissionList.GET_CALL_CAMERA()) {
						Intent Intent00 = new Intent(manage_12_01.this, 
								CaptureActivity.class);
		                Intent00.putExtra("UserInfo", UserInfo);
		                Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("ScanCode", Machine_Teach_ID.Man_12_01_QRCode);
						startActivityForResult(Intent00, Machine_Teach_ID.Man_12_01);
					}
				}
			});
	    
			ButtonSave.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Submit();
			}
		});
	    
			// Deletion runs only after the dialog's confirm button; the cancel button has a null
			// listener, so it just dismisses the dialog.
			ButtonDelete.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(manage_12_01.this); 
				builder.setTitle("提示信息"); 
				builder.setMessage("确定删除吗？"); 
				builder.setPositiveButton("确定",new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface dialog, int which) { 
						Delete();
	                } 
				}); 
				builder.setNegativeButton("取消",null); 
				builder.create().show(); 
			}
		});
	    
	    	// MaterialId is the record to load; MaterialId1 and MaterialId2 preset product and
	    	// spec with their names for a new record.
	    	Intent Intent00 = getIntent();
	    	if (Intent00.getStringExtra("MaterialId") != null) {
	    		t13.sett13000(Intent00.getStringExtra("MaterialId"));
	    	}	    	

	    	if (Intent00.getStringExtra("MaterialId1") != null) {
	    		t13.sett13001(Intent00.getStringExtra("MaterialId1"));
	    	}
	    	if (Intent00.getStringExtra("MaterialId1Name") != null) {
	    		t13.sett11001(Intent00.getStringExtra("MaterialId1Name"));
	    		manage_12_01_01.setText(t13.gett11001());
            }
	    	if (Intent00.getStringExtra("MaterialId2") != null) {
	    		t13.sett13002(Intent00.getStringExtra("MaterialId2"));
	    	}
	    	if (Intent00.getStringExtra("MaterialId2Name") != null) {
	    		t13.sett12002(Intent00.getStringExtra("MaterialId2Name"));
	    		manage_12_01_02.setText(t13.gett12002());
            }
			
	    	// A non-empty record id triggers a load, which also fills every field and the picture
	    	// list.
	    	if (!t13.gett13000().equals("")) {
	    		GetList();
	    	}
	    	
			// Everything editable starts disabled or hidden, so without modify rights the form
			// stays read-only.
			manage_12_01_01.setEnabled(false);
	    	manage_12_01_02.setEnabled(false);
	    	manage_12_01_03.setEnabled(false);
	    	manage_12_01_07.setEnabled(false);
	    	manage_12_01_09.setEnabled(false);			
	    	
	    	manage_12_01_AddFristPic.setVisibility(View.INVISIBLE);
	    	manage_12_01_AddPic.setVisibility(View.INVISIBLE);	    			
		    manage_12_01_ScanCode.setVisibility(View.INVISIBLE);	    	
		    ShowPicDelete.setVisibility(View.INVISIBLE);
	    	
			// Emptied first so only the buttons the permissions allow appear.
			manage_12_01_ButtonMian.removeAllViews();
			if (permission.getPermdetails().get(7).getModify() == 1) {
				manage_12_01_01.setEnabled(true);
		    	manage_12_01_02.setEnabled(true);
		    	manage_12_01_03.setEnabled(true);
		    	manage_12_01_07.setEnabled(true);
		    	manage_12_01_09.setEnabled(true);				
		    	
		    	manage_12_01_AddFristPic.setVisibility(View.VISIBLE);
		    	manage_12_01_AddPic.setVisibility(View.VISIBLE);	    			
			    manage_12_01_ScanCode.setVisibility(View.VISIBLE);
			    
			    ShowPicDelete.setVisibility(View.VISIBLE);
			    
		    	manage_12_01_ButtonMian.addView(ButtonSave);							
			}
		    	
    	}catch(Exception ex) {
    		Toast.makeText(this,  "异常:" + ex.getMessage(), Toast.LENGTH_LONG).show();
		}
    }
    
    /**
     * Sends operation code 73745 with the record id and user; the reply replaces t13, refills
     * every field and then starts GetFileList.
     */
    private void GetList() {
    	MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] {t13.getdt13000(), UserInfo[0]}, 73745, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);            			
				t13 = (Machine_13)content;
				
				if (t13 != null) {
					manage_12_01_01.setText(t13.gett11001());
					manage_12_01_02.setText(t13.gett12002());
					manage_12_01_03.setText(t13.gett08001_00());
					manage_12_01_04.setText(t13.gett13004());
					manage_12_01_05.setText(t13.gett13005());
					manage_12_01_06.setText(t13.gett13006());					
					manage_12_01_07.setText(t13.gett08001_01());
					manage_12_01_08.setText(t13.gett13008());					
					manage_12_01_09.setText(t13.gett08001_02());
					manage_12_01_10.setText(t13.gett13010());
					manage_12_01_11.setText(t13.gett13011());
					manage_12_01_12.setText(t13.gett13012());
					// parseBoolean returns true only for "true" in any case, so "null" or empty
					// leaves the box unchecked.
					if (Boolean.parseBoolean(t13.gett13013())) {
						manage_12_01_13.setChecked(true);
					}else {
						manage_12_01_13.setChecked(false);
					}
					
					// The delete button is added only after a record has loaded, because Delete
					// needs its id.
					if (permission.getPermdetails().get(7).getDelete() == 1) {
						manage_12_01_ButtonMian.addView(ButtonDelete);							
					}
					
					// Pictures are requested only now because GetFileList uses the id of the
					// freshly loaded record.
					GetFileList();//获取图片链接
				}            			
			}
			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});    	
    }
    
    /**
     * Copies the form into t13, checks that product, spec and unit ids are neither empty nor
     * "null", and sends operation code 73746.
     */
    public void Submit() {
    	
    	t13.sett13004(manage_12_01_04.getText().toString());
    	t13.sett13005(manage_12_01_05.getText().toString());
    	t13.sett13006(manage_12_01_06.getText().toString());
    	t13.sett13008(manage_12_01_08.getText().toString());
    	t13.sett13010(manage_12_01_10.getText().toString());
    	t13.sett13011(manage_12_01_11.getText().toString());
    	t13.sett13012(manage_12_01_12.getText().toString());
    	
    	// Stored as "true" or "false", which GetList turns back into the check state with
    	// parseBoolean.
    	t13.sett13013(manage_12_01_13.isChecked() + "");//审核状态
    	
    	t13.sett13014(UserInfo[0]);
    	
		// The checks run in order and the first failure shows its toast; nothing is sent until all
		// three pass.
		if (t13.gett13001().equals("") || t13.gett13001().equals("null")) {
			Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
		}else if (t13.gett13002().equals("") || t13.gett13002().equals("null")) {
			Toast.makeText(this, "请选择先规格", Toast.LENGTH_SHORT).show();
		}else if (t13.gett13003().equals("") || t13.gett13003().equals("null")) {
			Toast.makeText(this, "请选择单位", Toast.LENGTH_SHORT).show();
		}else {
			
			// A price text that FlieSever.isNumeric rejects is replaced by "1" before sending.
			if (!FlieSever.isNumeric(t13.gett13004())) {
				t13.sett13004(1 + "");
			}
			if (!FlieSever.isNumeric(t13.gett13005())) {
				t13.sett13005(1 + "");
			}
			if (!FlieSever.isNumeric(t13.gett13006())) {
				t13.sett13006(1 + "");
			}	
			
			MySwitch client = new MySwitch();
				client.SetSwitch(this, t13, 73746, SystemInfo, UserInfo, permission, new MyHandler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Change = true;
						String Str = (String)content;
						// A reply other than "成功" is the new record's id; it is stored and
						// reloaded so the form shows the server's values.
						if (!Str.equals("成功")){
							t13.sett13000(Str);
							GetList();
						}
					}
					
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
		}
    }
    
    /**
     * Sends operation code 73747 only for a record with a non-empty id; on success it returns
     * Change true under Man_12_01 and closes the screen.
     */
    public void Delete() {
    	try {
    		if (!t13.gett13000().equals("")) {
    			
    			MySwitch client = new MySwitch();
    			client.SetSwitch(this, new String[] {t13.getdt13000(), UserInfo[0]}, 73747, 
    					SystemInfo, UserInfo,permission, new MyHandler() {
					
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Intent Intent00 = new Intent();
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_12_01, Intent00);
						finish();//finish：关闭程序，销毁资源							
					}
				
    			@Override
 				public void onFailure(Object content) {
     				super.onFailure(content);
     			}
				});	
    		}
    	}catch(Exception ex) {}
    }
    
    /**
     * Sends operation code 77825, clears both picture views, then loads each entry on its own
     * thread from the local folder, the cache or the server, and posts the bitmap to a handler
     * that builds the viewer page and thumbnail.
     */
    private void GetFileList() {
    	MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] {t13.getdt13000(), UserInfo[0]}, 77825, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				
				//清空列表
				TemBitmap.clear();
				// Restarting the counters makes thumbnail tags start again at 0, matching the
				// emptied TemBitmap.
				Count00 = 0;
				ShowPicCount = 0;
				ShowPicView.removeAllViews();
				manage_12_01_PicListContainer.removeAllViews();
								
				// The first-picture label is shown before the reply is read; the loop below
				// collapses it when any entry exists.
				if (permission.getPermdetails().get(7).getModify() == 1) {
					LinearLayout.LayoutParams AddFristPicParams = new LinearLayout.LayoutParams(0, 0);
					AddFristPicParams.width = LayoutParams.WRAP_CONTENT;
					AddFristPicParams.height = FlieSever.dip2px(manage_12_01.this, 50);
					manage_12_01_AddFristPic.setLayoutParams(AddFristPicParams);
					manage_12_01_AddFristPic.setVisibility(View.VISIBLE);
				}
				
				PicList = (ArrayList<Machine_14>)content;
				
				if (PicList.size() > 0) {
					for (Machine_14 details : PicList) {
						
						manage_12_01_AddFristPic.setLayoutParams(new LinearLayout.LayoutParams(0, 0));				
						manage_12_01_AddFristPic.setVisibility(View.INVISIBLE);

						// A handler per entry captures that entry's details, so each decoded
						// bitmap is paired with its own record even when threads finish out of
						// order.
						@SuppressLint("HandlerLeak") 
						
						Handler DetailsHandler = new Handler() {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								// Messages with what 0 carry error text and make no view change.
								if (msg.what == 1 || msg.what == 2 ) { //1:网络图片 2:本地图片
									try {
										Bitmap bitmap00 = (Bitmap) msg.obj;
										
										// Scales a wide picture down to 1024 px: 4096 px gives
										// 0.25, while 800 px gives 1.28 and is left as it is.
										float icoScale = (float)1024 / bitmap00.getWidth();
										if (icoScale < 1) {
											bitmap00 = BitmapCut.BigSmall(bitmap00, icoScale);
										};
										// The full-size page is added before cropping, so the
										// viewer gets the uncropped bitmap.
										ShowPicView.addView(addImageView(bitmap00));
										
										bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
								
										Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(),
												details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), 
												details.getdt14007(), details.getdt14008(), details.getdt14009());

										TemBitmap.add(detailspic);//图像
										// Count00 equals the thumbnail's position in TemBitmap,
										// and CreateFileContro uses it as the tag the click
										// handler reads.
										manage_12_01_PicListContainer.addView(CreateFileContro(Count00, detailspic, bitmap00));
	
										Count00 ++;
									}catch(Exception ex) {
										Toast.makeText(manage_12_01.this, "异常" + "\n" + "位置:M1001x02 " + "原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
									}
								}
							}
						};
						
						// With UserInfo[4] equal to "null" pictures come only from the app's
						// picture folder; a missing file gets no view at all.
						if (UserInfo[4].equals("null")) {
							//如果是本地图片文件夹
							String path = FlieSever.GetMyPicsPath(manage_12_01.this) + details.gett14000() + "." + details.gett14004();	
							File file00 = new File(path); //生成文件
							if (file00.exists()) { //已存在？
								new Thread(){
									
									public void run() {
										try {
											Bitmap bitmap00 = BitmapFactory.decodeFile(path);
											
											Message msg = new Message();												
											msg.what = 2;
											msg.obj = bitmap00;
											DetailsHandler.sendMessage(msg);
										}catch(Exception ex) {
											Message msg = new Message();												
											msg.what = 0;
											msg.obj = ex.getMessage();
											DetailsHandler.sendMessage(msg);
										}
									}
								}.start();	
							}							
						}else {
							// If the cache folder is missing and cannot be created, this entry is
							// skipped.
							File filepath = new File(PicTempPath);
							
							if (!filepath.exists()) { //已存在？		
								if (!filepath.mkdirs()) {
									continue;
								}//创建
							}//创建

							String path = PicTempPath + details.gett14000() + "." + details.gett14004();	
							File file00 = new File(path); //生成文件
							
							// A cached copy is decoded from disk; otherwise the picture is
							// downloaded and then written to this path.
							if (!file00.exists()) { //已存在？
								//如果是临时文件夹
								new Thread(){
									
									public void run() {
										
										try {

											// For id 15 with suffix jpg the request goes to
											// SystemInfo[1] + "files/img/15.jpg".
											String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
												
											URL url = new URL(path);
											
											HttpURLConnection conn = (HttpURLConnection)url.openConnection();
											
											conn.setRequestMethod("GET");
											// Connecting and reading are each limited to 5000 ms;
											// a timeout goes to the outer catch and is reported
											// with what 0.
											conn.setConnectTimeout(5000);
											conn.setReadTimeout(5000);
											
											conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
											
											// Only a 200 response is decoded; any other status
											// disconnects and reports "没有图片".
											if (conn.getResponseCode() == 200) {
												 
												InputStream is = conn.getInputStream();
												Bitmap bitmap00;
												try {
												
													bitmap00 = BitmapFactory.decodeStream(is);
												} finally {
													is.close();
													conn.disconnect();
												}
												
												Message msg = new Message();												
												msg.what = 1;
												msg.obj = bitmap00;
												// The bitmap is posted before the cache write, so
												// showing it does not wait on disk.
												DetailsHandler.sendMessage(msg);
												
												//写入缓存文件夹						
												FileOutputStream out = null;
												
												try {
													if (bitmap00 != null) {
														out = new FileOutputStream(file00);
														// The cache copy is re-encoded as JPEG at quality
														// 100 under the original suffix; a null decode
														// writes nothing.
														bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
														out.flush();
													}
												}catch(Exception e) {
													Message msg00 = new Message();
													msg00.what = 0;
													msg00.obj = e.getMessage();
													DetailsHandler.sendMessage(msg00);
												}finally {
													if (out != null) {
														try {
															out.close();
														}catch(Exception ex) {
															Message msg00 = new Message();
															msg00.what = 0;
															msg00.obj = ex.getMessage();
															DetailsHandler.sendMessage(msg00);
														}
												    }
												}
											}//加载图片
											else {
												conn.disconnect();
												Message msg = new Message();
												msg.what = 0;
												msg.obj = "没有图片";
												DetailsHandler.sendMessage(msg);
											}
										}catch(Exception ex) {
											Message msg = new Message();
											msg.what = 0;
											msg.obj = ex.getMessage();
											DetailsHandler.sendMessage(msg);
										}
										
										return;
									}
								}.start();
								
							}else {				
								new Thread(){
									
									public void run() {
										try {
											Bitmap bitmap00 = BitmapFactory.decodeFile(path);
											
											Message msg = new Message();												
											msg.what = 2;
											msg.obj = bitmap00;
											DetailsHandler.sendMessage(msg);
										}catch(Exception ex) {
											Message msg = new Message();												
											msg.what = 0;
											msg.obj = ex.getMessage();
											DetailsHandler.sendMessage(msg);
										}
									}
								}.start();	
							}
						}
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
     * Sends operation code 77843 with the displayed picture's id; on success it removes the viewer
     * page, the matching thumbnail and the TemBitmap entry, and renumbers the remaining tags.
     */
    public void DeletePic() {
    	try {
    		MySwitch client = new MySwitch();
    		client.SetSwitch(this, new String[] {TemBitmap.get(ShowPicCount).gett14000(), UserInfo[0]}, 77843, 
    				SystemInfo, UserInfo,permission, new MyHandler() {
				
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					ShowPicView.removeViewAt(ShowPicCount);
					
					for (int i = 0; i< manage_12_01_PicListContainer.getChildCount(); i++) {
						 LinearLayout ly_00 = (LinearLayout)manage_12_01_PicListContainer.getChildAt(i);
						 // Thumbnails are matched by view id, which CreateFileContro set from the
						 // same parsed attachment id.
						 if (ly_00.getId() 
								 == Integer.parseInt(TemBitmap.get(ShowPicCount).gett14000())) {
							 manage_12_01_PicListContainer.removeView(ly_00);
						 }
					}
					
					// Tags above the removed index drop by one: removing index 1 from tags 0,1,2,3
					// leaves 0,2,3, renumbered to 0,1,2.
					for (int i = 0; i< manage_12_01_PicListContainer.getChildCount(); i++) {
						LinearLayout ly_00 = (LinearLayout)manage_12_01_PicListContainer.getChildAt(i);
  					    int MyTag = (int)ly_00.getTag();
  					    if (MyTag > ShowPicCount) {
  					    	ly_00.setTag(MyTag - 1);
  					    }
					}
					
					// Removed only after both loops, because they read TemBitmap at ShowPicCount.
					TemBitmap.remove(ShowPicCount);
					
					if (TemBitmap.size() > 0) {
						// The index is read back from the flipper after its child was removed.
						ShowPicCount = ShowPicView.getDisplayedChild();
						ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
						ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
					}else {
						// With the last picture gone the form comes back and the first-picture
						// label is shown again.
						if (manage_12_01_main.getVisibility() == View.INVISIBLE) {
							manage_12_01_main.setVisibility(View.VISIBLE);
						}
						
						LinearLayout.LayoutParams AddFristPicParams = new LinearLayout.LayoutParams(0, 0);
						AddFristPicParams.width = LayoutParams.WRAP_CONTENT;
						AddFristPicParams.height = FlieSever.dip2px(manage_12_01.this, 50);
						manage_12_01_AddFristPic.setLayoutParams(AddFristPicParams);
						manage_12_01_AddFristPic.setVisibility(View.VISIBLE);
					}
					
					Change = true;
				}
				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
			});		
		}catch(Exception ex) {}			
    }
    
    /**
     * Builds one thumbnail cell whose id is the attachment id and whose tag is its TemBitmap
     * index; a tap opens the viewer on that picture.
     */
    public LinearLayout CreateFileContro(int PicID, Machine_14 machine_14, Bitmap TemPic) {
    	LinearLayout ly_00;
    	ly_00 = new LinearLayout(this);
    	LinearLayout.LayoutParams paramsly_00 = new LinearLayout.LayoutParams(0, 0);
    	paramsly_00.width = LayoutParams.WRAP_CONTENT;
    	paramsly_00.height = LayoutParams.WRAP_CONTENT;
    	paramsly_00.leftMargin = FlieSever.dip2px(this, 2);
    	paramsly_00.rightMargin = FlieSever.dip2px(this, 8);    			    			
    	// parseInt throws for a non-numeric id; the exception reaches the handler's catch, which
    	// shows the M1001x02 toast.
    	ly_00.setId(Integer.parseInt(machine_14.gett14000()));
    	ly_00.setTag(PicID);
    	ly_00.setGravity(6);
    	ly_00.setOrientation(LinearLayout.HORIZONTAL);
    	ly_00.setLayoutParams(paramsly_00);
    	ly_00.setOnClickListener(new OnClickListener() {			 
			@Override
			public void onClick(View v) {
				manage_12_01_main.setVisibility(View.INVISIBLE);
				ShowPicView.setVisibility(View.VISIBLE);
				// The tag is read at tap time so renumbering by DeletePic is respected.
				ShowPicCount = (int)ly_00.getTag();
				// 先定位到前一张，再通过showNext带动画切换到所点击的图片
				ShowPicView.setDisplayedChild(ShowPicCount == 0 ? (TemBitmap.size() - 1) : (ShowPicCount - 1));
				
				ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_left_in)); 
				ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_12_01.this, R.layout.push_left_out)); 
				// For tag 0 of 3 pictures the flipper is first set to child 2, and showNext wraps
				// to child 0 with the slide animation.
				ShowPicView.showNext(); // 滑向下张  
				
				ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
				ShowPicViewTxt.setText(TemBitmap.get(ShowPicCount).gett14000());
			}
		});
    	
		ImageView tx_00_00 = new ImageView(this);
		LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
		paramsly_00_00.width = FlieSever.dip2px(this, 40);
		paramsly_00_00.height = FlieSever.dip2px(this, 40);
		tx_00_00.setLayoutParams(paramsly_00_00);		    		
    	
    	// Only these image suffixes show the decoded bitmap; mp4 and every other suffix show the
    	// wms_47_17 drawable.
    	if (machine_14.gett14004().equals("jpg") || machine_14.gett14004().equals("jpeg") || machine_14.gett14004().equals("png")
    			|| machine_14.gett14004().equals("gif") || machine_14.gett14004().equals("bmp") || machine_14.gett14004().equals("tiff")) {
    		tx_00_00.setImageBitmap(TemPic);  
    	}else if (machine_14.gett14004().equals("mp4")) {
    		tx_00_00.setBackgroundResource(R.drawable.wms_47_17);
    	}else {
    		tx_00_00.setBackgroundResource(R.drawable.wms_47_17);
    	}
    	ly_00.addView(tx_00_00);
    	return ly_00;		
    }
    
    /**
     * Sends operation code 77842 with the attachment record and the current user stored in t14009.
     */
    public void SubmitFile(Machine_14 machine_14) {
    	
    	machine_14.sett14009(UserInfo[0]);
    	
    	MySwitch client = new MySwitch();
    	client.SetSwitch(this, machine_14, 77842, SystemInfo, UserInfo, permission, new MyHandler() {

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
			
				String Result = (String)content;
				Change = true;
				
				// A reply other than "成功" is the new attachment id. The file content is uploaded
				// only when a server address is configured in SystemInfo[1]; then the upload's
				// reply counts down instead, so the list downloads the file only once it is there.
				if (!SystemInfo[1].equals("null") &&  !Result.equals("成功")) {
					machine_14.sett14000(Result);
					SetWebFile(machine_14);
					return;
				}
				// Example: three picked files without a server address set the counter to 3, and
				// the third reply reaches 0 and reloads the list.
				PicListContainerChildCount -- ;
				if (PicListContainerChildCount == 0) {
					GetFileList();
				}
			}
			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});   	
    }
      
    /**
     * Posts the picked file to SystemInfo[1] + "FastPicUpload.ashx" with its new id and suffix;
     * success and failure both count down, so a failed upload still lets the list reload.
     */
    public void SetWebFile(Machine_14 machine_14) {
    	try {	    	
			
	    	String urlStr = SystemInfo[1] + "FastPicUpload.ashx";
	    	
	    	AsynhttpFileUpload client = new AsynhttpFileUpload();
	    	client.FileUpload(this, urlStr, machine_14.gett14000(), machine_14.gett14004(), machine_14.getUri(), new MyHandler() {
				
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					PicListContainerChildCount -- ;
					if (PicListContainerChildCount == 0) {
						GetFileList();
					}
				}
				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(manage_12_01.this, "上传失败:" + content, Toast.LENGTH_LONG).show();
					PicListContainerChildCount -- ;
					if (PicListContainerChildCount == 0) {
						GetFileList();
					}
				}
			});
    	}catch(Exception ex) {}
    }
    
    /**
     * Downloads id.suffix from SystemInfo[1] + "FastPicDownload.ashx" under the local name
     * t14003.suffix; its callbacks only pass on to MyHandler.
     */
    public void GetWebFile(Machine_14 machine_14) {
    	AsynhttpFileDown DownFile = new AsynhttpFileDown(); //下载图片
    	DownFile.DownloadFile(this, SystemInfo[1] + "FastPicDownload.ashx",
				machine_14.gett14000() + "." + machine_14.gett14004(),
				machine_14.gett14003() + "." + machine_14.gett14004(), new MyHandler() {
					
					@Override
					public void DownloadSuccess(Object content) {
						super.DownloadSuccess(content);
					}
					@Override
					public void DownloadFailure(Object content) {
						super.DownloadFailure(content);
					}
					@Override
					public void DownloadProgress(Object content) {
						super.DownloadProgress(content);
					}
				});
    }
    
	
    private View addImageView(Bitmap img) {
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(img);
		return iv;
	}

    /**
     * Inflates button_mode, sets the text and, unless Ico is -1, the icon background, then applies
     * the screen's text scale.
     */
    public LinearLayout CreateButtonContro(String Name, int Ico) {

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
    
    /**
     * Advances the tour only in TeachMan_10_00 mode; other teaching ids make the Next button do
     * nothing.
     */
    public void Steps_manage() {

		if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
			Steps_Add();
		}
	}
    /**
     * Steps is the next step to run, 0 through 12; Stepsing blocks Next taps until the running
     * step's animation reports success.
     */
    int Steps = 0;
    boolean Stepsing = false;
    /**
     * Each step sets the hint, plays its clip and animates one view; the callback clears Stepsing
     * and moves Steps on, so a tap during an animation is ignored.
     */
    public void Steps_Add() {

		
		try {
			if (!Stepsing) {
				Stepsing = true;

				switch(Steps) {
				case 0:	//选择单位
					teachingmode_msg.setText("选择单位");
					// No clip here because onCreate already played the intro for this step.
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_03), 1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 1:	//输入采购单价
					Steps_MediaPlayer(R.raw.teachman_12_01_01);
					teachingmode_msg.setText("输入采购单价");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_04), 1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							// Fills a sample price so the later save passes the numeric check.
							manage_12_01_04.setText("11.15");							
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 2:	//输入销售单价
					Steps_MediaPlayer(R.raw.teachman_12_01_02);
					teachingmode_msg.setText("输入销售单价");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_05), 1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							manage_12_01_05.setText("12.15");							
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 3:	//输入零售单价
					Steps_MediaPlayer(R.raw.teachman_12_01_03);
					teachingmode_msg.setText("输入零售单价");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_06), 1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							manage_12_01_06.setText("13.15");							
							Stepsing = false;
							Steps ++;
						}
					});	
					break;							
				case 4:	//选择上级单位
					Steps_MediaPlayer(R.raw.teachman_12_01_04);
					teachingmode_msg.setText("选择上级单位(选填)");
					// From here to step 9 the hint text is marked optional and this argument is
					// false; steps 0 to 3, 10 and 11 pass true.
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_07), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 5:	//输入装箱数量
					Steps_MediaPlayer(R.raw.teachman_12_01_05);
					teachingmode_msg.setText("输入装箱数量(选填)");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_08), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;				
				case 6:	//选择下级单位
					Steps_MediaPlayer(R.raw.teachman_12_01_06);
					teachingmode_msg.setText("选择下级单位(选填)");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_09), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 7:	//输入拆箱数量
					Steps_MediaPlayer(R.raw.teachman_12_01_07);
					teachingmode_msg.setText("输入拆箱数量(选填)");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_10), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;		
				case 8:	//输入最低库存
					Steps_MediaPlayer(R.raw.teachman_12_01_08);
					teachingmode_msg.setText("输入最低库存(选填)");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_11), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;							
				case 9:	//输入条形编码
					Steps_MediaPlayer(R.raw.teachman_12_01_09);
					teachingmode_msg.setText("输入条形编码(选填)");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_12), 1, false, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 10:	//启用审核状态
					Steps_MediaPlayer(R.raw.teachman_04_01_04);
					teachingmode_msg.setText("启用审核状态");
					machine_teach.setViewAnimation(findViewById(R.id.manage_12_01_13), 1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;				
				case 11:	//点击保存按钮
					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存按钮");
					// The save button is a code-built view, so it is passed directly with -1 in
					// place of 1.
					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							// The completion clip plays once the save step's animation ends; the
							// next tap closes the screen.
							Steps_MediaPlayer(R.raw.teachman_addfinsh);
							Stepsing = false;
							Steps ++;
						}
					});	
					break;
				case 12:	//完成产品录入
					// The last tap returns the Change flag under Man_12_01 and closes the screen.
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_12_01, Intent00);
					finish();//finish：关闭程序，销毁资源
					break;						
				}
			}
			
		}catch(Exception e) {
			Toast.makeText(this,  "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();			
		}
	}

    
	public void Steps_MediaPlayer(int rawfile) {
		
		// A previous player is stopped if it is still playing and then released, before a new
		// one is created for this clip.
		if (mediaPlayer != null) {
			if(mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release(); 
		}	
		// MediaPlayer.create returns a player already prepared for the raw clip, so it can start
		// without a prepare call.
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start(); 
		}		
	}
}
