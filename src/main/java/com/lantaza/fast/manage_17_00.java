/*
 * Shows a paged list of Machine_18 records in an activity, fetched through MySwitch and appended
 * page by page to MyDetailsList, which the inner adapter reads directly. Scrolling to the very
 * bottom increments PageNo and calls GetList. An empty later page sets PageNo to -1, which stops
 * further loading. The export button writes the loaded rows to a CSV through FlieSever. The clear
 * button confirms, then calls Delete, whose success resets paging and reloads from page 1. In
 * teaching mode the same page layout is nested inside a teaching frame.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_18;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_17_00 extends ActionBarActivity {
	TextView manage_17_00_StateCand_Out;
	TextView manage_17_00_StateCand_Clear;
	ListView manage_17_00_ListView;
	LinearLayout manage_17_00_Add;
	MediaPlayer mediaPlayer;
	/**
	 * Defaults to an empty string, so it stays non-null when the intent carries no CallModule
	 * extra.
	 */
	String CallModule = "";
	Machine_perm permission;
	TextView manage_17_00_NullData;
	private Myadapter_mainlist mbaseAdapter;
	String[] UserInfo, SystemInfo;
	Intent intent;
	/**
	 * 1-based number of the page to request next; -1 marks that a later page came back empty, so
	 * scroll loading stops.
	 */
	int PageNo = 1;
	/**
	 * True while a scroll-triggered page request is in flight. It blocks duplicate requests and
	 * tells onFailure to roll PageNo back.
	 */
	boolean Refreshing = false;
	/**
	 * Written only by the scroll listener: both flags change together when the list goes idle or
	 * starts touch scrolling or flinging.
	 */
	boolean Pageimg = true, isUserScrolling = false;
	/**
	 * The single backing list shared by the adapter, the CSV export and GetList, which only ever
	 * appends to it.
	 */
	List<Machine_18> MyDetailsList = new ArrayList<Machine_18>();

	// 新手引导
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt, teachingmode_msg, teachingmode_hand;
	Machine_Teach machine_teach;
	int Steps = 0;
	boolean Stepsing = false;
	int TeachingModeId = 0; // 新手引导ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		// 接受用户信息
		UserInfo = intent.getStringArrayExtra("UserInfo");
		// 系统信息
		SystemInfo = intent.getStringArrayExtra("SystemInfo");
		// 权限
		permission = (Machine_perm) intent.getSerializableExtra("permission");
		// 新手引导ID
		TeachingModeId = intent.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		// 新手引导模式
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			// The page layout is inflated into teachingmode_include, so it stays inside the
			// content view and Initialization can still find its views by id.
			setContentView(R.layout.teachingmode);
			// 获取新手引导
			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
			// 新手引导Next按钮
			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			// Clears any placeholder children first, then inflates with attachToRoot false so
			// addView performs the single attach.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_17_00, teachingmode_include, false));
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
		} else {
			setContentView(R.layout.manage_17_00);
		}
		// Overwrites the empty default only when the extra is present.
		if (intent.getStringExtra("CallModule") != null) {
			CallModule = intent.getStringExtra("CallModule");
		}
		// Must run after setContentView in both branches, because it looks up every view by id.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check lets onDestroy run even when no player was ever created.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void Initialization() {
		// Any setup exception, such as a null permission extra, is reported as a toast instead of
		// ending the activity.
		try {
			manage_17_00_StateCand_Out = (TextView) findViewById(R.id.manage_17_00_StateCand_Out);
			manage_17_00_StateCand_Clear = (TextView) findViewById(R.id.manage_17_00_StateCand_Clear);
			manage_17_00_ListView = (ListView) findViewById(R.id.manage_17_00_ListView);
			manage_17_00_NullData = (TextView) findViewById(R.id.manage_17_00_NullData);
			manage_17_00_Add = (LinearLayout) findViewById(R.id.manage_17_00_Add);

			// The adapter reads MyDetailsList itself, so appending to that list and calling
			// notifyDataSetChanged is enough to refresh rows.
			mbaseAdapter = new Myadapter_mainlist(this, MyDetailsList);
			manage_17_00_ListView.setAdapter(mbaseAdapter);
			manage_17_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						Pageimg = true;
						isUserScrolling = false;
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
						Pageimg = false;
						isUserScrolling = true;
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
						Pageimg = false;
						isUserScrolling = true;
						break;
					default:
						break;
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// 滑到列表底部时加载下一页（PageNo 为 -1 表示没有更多数据）
					if (firstVisibleItem + visibleItemCount == totalItemCount) {
						// Both checks must pass: the last item is in view, and its bottom sits
						// flush with the list. Example: 20 items, first visible 12, 8 visible
						// gives 12 + 8 == 20, but a half-shown last row does not trigger loading.
						View last_view = manage_17_00_ListView.getChildAt(manage_17_00_ListView.getChildCount() - 1);
						if (last_view != null && last_view.getBottom() == manage_17_00_ListView.getHeight()) {
							// PageNo is raised before the request; onFailure undoes the increment
							// so the same page is retried on the next scroll.
							if (PageNo != -1 && !Refreshing) {
								Refreshing = true;
								PageNo += 1;
								GetList();
							}
						}
					}
				}
			});

			manage_17_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each row becomes two columns, gett18000 then gett18001, matching the
					// TitleList order. The millisecond suffix gives every export a distinct file
					// name.
					if (MyDetailsList.size() != 0) {
						List<String[]> DetailsList = new ArrayList<String[]>();
						for (Machine_18 details : MyDetailsList) {
							DetailsList.add(new String[] { details.gett18000(),
									details.gett18001(), });
						}
						String[] TitleList = new String[] { "时间", "内容" };
						FlieSever.ExportCSV(manage_17_00.this, "操作日志" + System.currentTimeMillis(), TitleList,
								DetailsList);
					} else {
						Toast.makeText(manage_17_00.this, "没有数据", Toast.LENGTH_LONG).show();
					}
				}
			});

			manage_17_00_StateCand_Clear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_17_00.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定清空吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Delete();
						}
					});
					// A null listener means the cancel button only dismisses the dialog.
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			// The first page loads before the permission check. If that check throws, the list
			// still loads.
			GetList();

			// Uses entry 6 of getPermdetails. The add button stays only when both Visibility and
			// NewAdd equal 1; otherwise it gets zero size so it takes no space.
			if (permission.getPermdetails().get(6).getVisibility() != 1
					|| permission.getPermdetails().get(6).getNewAdd() != 1) {
				manage_17_00_Add.setVisibility(View.INVISIBLE);
				manage_17_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		// Reloads only when data is non-null, carries Change true, and the result code equals
		// Machine_Teach_ID.Man_17_01.
		if (data != null && data.getBooleanExtra("Change", false) && Resultcode == Machine_Teach_ID.Man_17_01) {
			GetList();
		}
	}

	private void GetList() {
		// Resets the end-of-data marker so a reload after the last page starts again at page 1.
		if (PageNo == -1) {
			PageNo = 1;
		}
		manage_17_00_ListView.setVisibility(View.VISIBLE);
		MySwitch client = new MySwitch();
		client.SetSwitch(this, PageNo + "", 94209, SystemInfo, UserInfo, permission,
				new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Refreshing = false;
						@SuppressWarnings("unchecked")
						List<Machine_18> ThisMyDetailsList = (ArrayList<Machine_18>) content;
						// A non-empty page is appended. An empty first page shows the NullData
						// text. An empty later page sets PageNo to -1.
						if (ThisMyDetailsList.size() > 0) {
							manage_17_00_ListView.setVisibility(View.VISIBLE);
							manage_17_00_NullData.setVisibility(View.INVISIBLE);
							MyDetailsList.addAll(ThisMyDetailsList);
						} else {
							if (PageNo == 1) {
								manage_17_00_ListView.setVisibility(View.INVISIBLE);
								manage_17_00_NullData.setVisibility(View.VISIBLE);
							} else {
								PageNo = -1;
							}
						}
						mbaseAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						// Only scroll-triggered requests set Refreshing, so only they roll back.
						// Example: page 3 fails, PageNo returns to 2, and the next bottom scroll
						// requests 3 again.
						if (Refreshing) {
							Refreshing = false;
							PageNo -= 1;
						}
					}
				});
	}

	public void Delete() {
		try {
			MySwitch client = new MySwitch();
			// UserInfo[0] is sent as the request argument, so UserInfo must be non-null and
			// non-empty; the catch absorbs an exception here.
			client.SetSwitch(this, UserInfo[0], 94210, SystemInfo, UserInfo, permission,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							// Resets paging and empties the list before reloading, so rows from
							// before the clear never mix with the fresh first page.
							PageNo = 1;
							MyDetailsList.clear();
							mbaseAdapter.notifyDataSetChanged();
							GetList();
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		} catch (Exception e) {
		}
	}

	private class Myadapter_mainlist extends BaseAdapter {
		private LayoutInflater inflater;

		public Myadapter_mainlist(Context context, List<Machine_18> data) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return MyDetailsList.size();
		}

		@Override
		public Object getItem(int position) {
			return MyDetailsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, since rows have no separate key here.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = CreateControl00(inflater, convertView, position, parent);
			return view;
		}
	}

	public View CreateControl00(LayoutInflater inflater, View convertView, final int position, ViewGroup parent) {
		ViewHolder holder = null;
		// Captured as final so the long-click listener copies this row's text.
		final Machine_18 person = MyDetailsList.get(position);
		// Inflates and caches the row views only for a new row; recycled rows reuse the ViewHolder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.manage_17_00_mode, parent, false);

			holder = new ViewHolder();
			holder.manage_17_00_mode_id = (TextView) convertView.findViewById(R.id.manage_17_00_mode_id);
			holder.manage_17_00_mode_00 = (TextView) convertView.findViewById(R.id.manage_17_00_mode_00);
			holder.manage_17_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_17_00_mode_01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Shows a 1-based row number padded with spaces, e.g. position 0 displays " 1 ".
		holder.manage_17_00_mode_id.setText(" " + (position + 1) + " ");
		holder.manage_17_00_mode_00.setText(person.gett18000());
		holder.manage_17_00_mode_01.setText(person.gett18001());
		// Reset on every bind so a recycled row copies its current record rather than the record
		// it showed before.
		convertView.setOnLongClickListener(new View.OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				cm.setText(person.gett18001());
				Toast.makeText(manage_17_00.this, "已复制", Toast.LENGTH_LONG).show();
				return true;
			}
		});
		return convertView;
	}

	/**
	 * Holds the three row TextViews so rebinding avoids repeated findViewById calls.
	 */
	private class ViewHolder {
		TextView manage_17_00_mode_id;
		TextView manage_17_00_mode_00;
		TextView manage_17_00_mode_01;
	}
}
