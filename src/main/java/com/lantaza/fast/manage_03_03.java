/*
 * Activity that shows a searchable list of rows fetched page by page through MySwitch, using
 * request code 12309. Intent extras from onCreate feed Initialization, which wires up the views.
 * Pressing search resets paging, and scrolling to the bottom moves to the next page; both paths
 * call GetList. GetList appends each fresh response to MyDetailsList, and the adapter draws rows
 * from that list through CreateControl00. A RequestNo counter makes sure only the newest response
 * is applied. Steps_MediaPlayer plays a raw sound, and onDestroy releases the player.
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
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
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
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_03_03 extends ActionBarActivity {
	
	Intent Intent00;
	String[] UserInfo;
	String[] SystemInfo;
	Machine_perm permission;

	ViewGroup rootView;
	Often_Data_02 TagData;
	/**
	 * Text scale factor read from Often_Data_02; 1.0 means no scaling, and it is applied to the
	 * layout and to each row.
	 */
	float adjustTextSize = 1.0f;
	String CallModule = "";
	
	TextView manage_03_03_title;
	LinearLayout manage_03_03_Search;
	EditText manage_03_03_KeyWord;
	ListView manage_03_03_ListView;
	TextView manage_03_03_NullData;
	private Myadapter_mainlist mbaseAdapter;
	/**
	 * List shared between GetList, which appends to it, and the adapter, which reads it directly.
	 */
	List<String[]> MyDetailsList = new ArrayList<String[]>();
	/**
	 * Page number sent with each request; -1 is a marker meaning an empty later page has been seen
	 * and scrolling should fetch no more.
	 */
	int PageNo = 1;
	/**
	 * Set while a scroll-triggered page is loading, so repeated onScroll calls do not request the
	 * same page twice.
	 */
	boolean Refreshing = false;
	boolean Pageimg = true;
	boolean isUserScrolling = false;
	/**
	 * Incremented once per request; a response is applied only if its captured number still equals
	 * this value.
	 */
	int RequestNo = 0;
	
	LinearLayout teachingmode_include;
	FrameLayout teachingmode_main;

	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	
	MediaPlayer mediaPlayer;
	int Steps = 0;
	boolean Stepsing = false;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	
	int TeachingModeId = 0;
	Machine_Teach machine_teach;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		Intent00 = this.getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		
		setContentView(R.layout.manage_03_03);	
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release the player so it does not hold its resources after the activity ends.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	public void Initialization()
	{		
		try {
			TagData = new Often_Data_02(manage_03_03.this);
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			// Scaling is skipped at the default factor to avoid walking the whole view tree for
			// nothing.
			if (adjustTextSize != 1.0f)
			{
				FlieSever.adjustTextSize(rootView, adjustTextSize);			
			}			
			
			manage_03_03_Search = (LinearLayout)findViewById(R.id.manage_03_03_Search);
			manage_03_03_KeyWord = (EditText)findViewById(R.id.manage_03_03_KeyWord);
			manage_03_03_ListView = (ListView)findViewById(R.id.manage_03_03_ListView);
			manage_03_03_NullData = (TextView) findViewById(R.id.manage_03_03_NullData);
			
			mbaseAdapter = new Myadapter_mainlist(manage_03_03.this, MyDetailsList);
			manage_03_03_ListView.setAdapter(mbaseAdapter);
			
			manage_03_03_Search.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new search starts from page 1 and an empty list, which also clears a -1
					// end marker left by an earlier search.
					PageNo = 1;
					Refreshing = false;
					MyDetailsList.clear();
					mbaseAdapter.notifyDataSetChanged();
					GetList();					
				}
			});
			
			manage_03_03_ListView.setOnScrollListener(new OnScrollListener() {
		        @Override
		        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		            switch (scrollState) {
		            case OnScrollListener.SCROLL_STATE_IDLE:
		                    Pageimg = true;
		                    isUserScrolling = false;
		                break;
		            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
		                    Pageimg = false;
		                    isUserScrolling = true;
		                break;
		            case OnScrollListener.SCROLL_STATE_FLING:
		                    Pageimg = false;
		                    isUserScrolling = true;
		                break;
		            }
		        }
		        @Override
		        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		            // Load the next page once the last row is fully shown; PageNo -1 means no more pages
		            if(firstVisibleItem + visibleItemCount == totalItemCount){
		                View last_view = manage_03_03_ListView.getChildAt(manage_03_03_ListView.getChildCount() - 1);
		                // The last child's bottom must equal the list height, so the last row is
		                // fully visible before the next page loads.
		                if(last_view != null && last_view.getBottom() == manage_03_03_ListView.getHeight()){
		                    if(PageNo != -1)
		                    {
		                    	if (!Refreshing)
			                    {
			                    	Refreshing = true;
				                    PageNo++;
				                    GetList();
			                    }
		                    }
		                }
		            }
		        }
		    });
			
			GetList();
		} catch (Exception ex) {
			Toast.makeText(manage_03_03.this, "异常:" + ex.getMessage(),
					Toast.LENGTH_LONG).show();
		}		
	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode,
			Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			boolean change = data.getBooleanExtra("Change", false);
			if (change) {
				// A reload runs only when the result carries Change=true and the result code is
				// Machine_Teach_ID.Man_01_01; it uses the current PageNo and keyword and appends
				// to the rows already shown.
				if (Resultcode == Machine_Teach_ID.Man_01_01) {
					GetList();
				}
			}
		}
	}
	
	private void GetList() {
		manage_03_03_ListView.setVisibility(View.VISIBLE);
		// Example: search pressed twice gives requests 1 and 2; if the reply to 1 arrives after 2
		// was sent, 1 != 2 and that reply is dropped.
		final int ThisRequestNo = ++RequestNo;
		// Request values in order: keyword text, UserInfo[0], and the page number as a string.
		String[] values = new String[] {
				manage_03_03_KeyWord.getText().toString(),
				UserInfo[0], String.valueOf(PageNo) };
		MySwitch client = new MySwitch();
		client.SetSwitch(this, values, 12309, SystemInfo, UserInfo, permission,
				new MyHandler() {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						if (ThisRequestNo != RequestNo) {
							return;
						}
						// Refreshing is cleared only here, when a current response succeeds.
						Refreshing = false;
						List<String[]> ThisMyDetailsList = (ArrayList<String[]>) content;
						if (ThisMyDetailsList.size() > 0) {
							manage_03_03_NullData.setVisibility(View.INVISIBLE);
							manage_03_03_ListView.setVisibility(View.VISIBLE);
							MyDetailsList.addAll(ThisMyDetailsList);
						} else {
							// An empty first page shows the no-data view. An empty later page sets
							// PageNo to -1 instead. Example: pages 1 and 2 return rows, page 3 is
							// empty, so PageNo becomes -1 and scrolling stops fetching.
							if (PageNo == 1) {
								manage_03_03_NullData
										.setVisibility(View.VISIBLE);
								manage_03_03_ListView
										.setVisibility(View.INVISIBLE);
							} else {
								PageNo = -1;
							}
						}
						mbaseAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
	}
	
	private class Myadapter_mainlist extends BaseAdapter {

		private LayoutInflater inflater;

		/**
		 * The data argument is not stored; count and items come from the activity's MyDetailsList
		 * field.
		 */
		public Myadapter_mainlist(Context context, List<String[]> data) {
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return MyDetailsList.size();
		}

		public Object getItem(int position) {
			return MyDetailsList.get(position);
		}

		public long getItemId(int position) {
			// Row id is simply the position.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = CreateControl00(inflater, convertView, position, parent);
			return view;
		}	
	}
	
	/**
	 * Per-row cache of the three text views, plus their text sizes as first inflated, so recycled
	 * rows skip findViewById.
	 */
	private class ViewHolder {
		TextView manage_03_03_mode_id;
		TextView manage_03_03_mode_01;
		TextView manage_03_03_mode_02;
		
		boolean isTextSizeAdjusted = false;
		float manage_03_03_mode_id_Size;
		float manage_03_03_mode_01_Size;
		float manage_03_03_mode_02_Size;
	}
	
	public View CreateControl00(LayoutInflater inflater, View convertView,
			int position, ViewGroup parent) {
		
		ViewHolder holder;
		String[] person = MyDetailsList.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.manage_03_03_mode, parent,
					false);
			holder = new ViewHolder();
			holder.manage_03_03_mode_id = (TextView) convertView.findViewById(R.id.manage_03_03_mode_id);
			holder.manage_03_03_mode_01 = (TextView) convertView.findViewById(R.id.manage_03_03_mode_01);
			holder.manage_03_03_mode_02 = (TextView) convertView.findViewById(R.id.manage_03_03_mode_02);
							
			// Base pixel sizes are saved at inflate time, so scaling multiplies the original size
			// and never an already scaled one.
			holder.manage_03_03_mode_id_Size = holder.manage_03_03_mode_id.getTextSize();
			holder.manage_03_03_mode_01_Size = holder.manage_03_03_mode_01.getTextSize();
			holder.manage_03_03_mode_02_Size = holder.manage_03_03_mode_02.getTextSize();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Rows are numbered from 1 and padded with spaces; position 0 shows " 1 ".
		holder.manage_03_03_mode_id.setText(" " + (position + 1) + " ");
		holder.manage_03_03_mode_01.setText(person[1]);
		holder.manage_03_03_mode_02.setText(person[2]);
		
		// person[2] must parse as a number or parseDouble throws. Example: "3.5" is shown in
		// semi-transparent red, while "0" or "-2" is shown in semi-transparent green.
		if (Double.parseDouble(person[2]) > 0)
		{			
			holder.manage_03_03_mode_02.setTextColor(0x99FF0000);  
		}
		else
		{
			holder.manage_03_03_mode_02.setTextColor(0x99009500);  
		}
		
		// Scaling is applied once per holder, so recycled views are not enlarged again. Example: a
		// 30px base with factor 1.2 becomes 36px.
		if (!holder.isTextSizeAdjusted) {
			if (adjustTextSize != 1.0f) {			
				holder.isTextSizeAdjusted = true;
				holder.manage_03_03_mode_id.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, holder.manage_03_03_mode_id_Size * adjustTextSize);
				holder.manage_03_03_mode_01.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, holder.manage_03_03_mode_01_Size * adjustTextSize);
				holder.manage_03_03_mode_02.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, holder.manage_03_03_mode_02_Size * adjustTextSize);
			}
		}
		
		return convertView;
	}	
	
	/**
	 * Stops and releases the current player only while it is playing, then creates a new player
	 * for the raw resource id and starts it.
	 */
	public void Steps_MediaPlayer(int rawfile) {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.release();
			}
		}
		mediaPlayer = MediaPlayer.create(manage_03_03.this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
