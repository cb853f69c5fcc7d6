/*
 * Shows a paged list of Machine_01 records fetched through MySwitch. A tap on a record looks it up
 * and returns it to the calling activity, and a long press deletes it. onCreate reads user, system
 * and permission data from the Intent and may wrap the layout in a teaching-mode frame;
 * Initialization then binds the views, attaches the scroll listener and loads page 1. GetList
 * appends each page to MyDetailsList, which the inner adapter reads directly. Scrolling to the
 * bottom advances PageNo, while a deletion or a matching child result clears the list and restarts
 * at page 1.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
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
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_01_02 extends ActionBarActivity {

    Intent Intent00;
    /**
     * Text scale factor read from Often_Data_02, where 1.0 means no scaling; it is applied once to
     * the whole content tree and again to each list row as it is bound.
     */
    float adjustTextSize = 1.0f;
    /**
     * Stays empty, and the title keeps its layout text, when the Intent has no "CallModule" extra.
     */
    String CallModule="";

    String[] SystemInfo;
    String[] UserInfo;
    TextView manage_01_02_title;
    ListView manage_01_02_ListView;
    TextView manage_01_02_NullData;
    List<Machine_01> MyDetailsList = new ArrayList<Machine_01>();
    private Myadapter_mainlist mbaseAdapter;
    /**
     * Page to request next. It starts at 1 and is reset to 1 on every reload; it becomes -1 when a
     * page after the first comes back empty, which turns off scroll paging.
     */
    int PageNo = 1;
    /**
     * Set true when a scroll starts a page load and back to false on success, so repeated onScroll
     * calls at the bottom cannot start a second request while one is pending.
     */
    boolean Refreshing = false;

    boolean Pageimg = true;
    boolean isUserScrolling=false;
    Often_Data_02 TagData;
    ViewGroup rootView;

    int Steps=0;
    boolean Stepsing=false;

    int TeachingModeId = 0;
    Machine_Teach machine_teach;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    Machine_perm permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm)Intent00.getSerializableExtra("permission");

        // With no extra the value defaults to Machine_Teach_ID.Normal; any other value selects the
        // teaching-mode layout.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            //教学模式专用
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // In teaching mode this screen's layout is inflated into the teaching frame's include
            // container, so Initialization's findViewById calls still find the list views;
            // clearing first leaves only this layout inside.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_01_02, teachingmode_include, false));
            machine_teach=new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
         }else{
            setContentView(R.layout.manage_01_02);
        }

        // Must run after setContentView in both branches, because it looks up views from whichever
        // layout was set.
        Initialization();

    }

    public void Initialization()
    {
        try {
            TagData=new Often_Data_02(this);
            // Scaling starts from android.R.id.content, which holds everything set by
            // setContentView, so teaching-mode views are scaled too.
            rootView=(ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1.0f) {
               FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            manage_01_02_title=(TextView)findViewById(R.id.manage_01_02_title);
            manage_01_02_ListView = (ListView) findViewById(R.id.manage_01_02_ListView);
            manage_01_02_NullData = (TextView) findViewById(R.id.manage_01_02_NullData);
            // The adapter reads MyDetailsList directly, so the list must be changed in place with
            // addAll or clear and then followed by notifyDataSetChanged, not replaced.
            mbaseAdapter = new Myadapter_mainlist(this, MyDetailsList);
            manage_01_02_ListView.setAdapter(mbaseAdapter);

            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_01_02_title.setText(CallModule);
            }
            manage_01_02_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                    }
                }

                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Paging needs the last item in view (for example first 10 + visible 5 ==
                    // total 15) and the last child's bottom exactly at the ListView height. A list
                    // shorter than the view never meets the second test, so it never pages.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        View last_view = manage_01_02_ListView.getChildAt(manage_01_02_ListView.getChildCount() - 1);
                        if (last_view != null) {
                            if (last_view.getBottom() == manage_01_02_ListView.getHeight()) {
                                if (PageNo != -1 && Refreshing == false) {
                                    Refreshing = true;
                                    PageNo++;
                                    GetList();
                                }
                            }
                        }
                    }
                }
            });
            // The first load uses PageNo 1 with Refreshing still false.
            GetList();
        }catch (Exception ex)
        {
            Toast.makeText(this,"异常:"+ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // Only result code Machine_Teach_ID.Man_01_01 with the "Change" extra true triggers a
        // reload; any other result is ignored.
        if(data!=null&&data.getBooleanExtra("Change",false)&&Resultcode== Machine_Teach_ID.Man_01_01) {
            PageNo = 1;
            Refreshing = false;
            MyDetailsList.clear();
            // Notifying right after clear empties the visible rows at once, before the new first
            // page arrives.
            mbaseAdapter.notifyDataSetChanged();
            GetList();
        }
    }
    private void GetList() {
        // A call while paging has ended (PageNo -1) starts again from page 1.
        if(PageNo==-1) PageNo=1;
        // The request arguments are an empty first entry, UserInfo[0], and the page number as
        // text.
        String[] t01={"",UserInfo[0],PageNo+""};
        MySwitch client =new MySwitch();
        client.SetSwitch(this,t01,4129,SystemInfo,UserInfo,permission,new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);

                 Refreshing = false;
                 // The content is cast to a Machine_01 list; a result of another type throws
                 // ClassCastException inside this callback.
                 List<Machine_01> ThisMyDetailsList=(ArrayList<Machine_01>)content;

                // A non-empty page is appended. An empty first page shows the no-data label and
                // hides the list, and an empty later page sets PageNo to -1. Example: pages 1 and
                // 2 are full and page 3 is empty, so the list keeps pages 1–2 and paging stops.
                if (ThisMyDetailsList.size() > 0) {
                    manage_01_02_NullData.setVisibility(View.INVISIBLE);
                    manage_01_02_ListView.setVisibility(View.VISIBLE);
                    MyDetailsList.addAll(ThisMyDetailsList);

                } else if (PageNo == 1) {
                    manage_01_02_NullData.setVisibility(View.VISIBLE);
                    manage_01_02_ListView.setVisibility(View.INVISIBLE);
                } else {
                    PageNo = -1;
                }
                mbaseAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }
    /**
     * Builds or reuses one row. A recycled view carries its ViewHolder in its tag, so the lookups
     * and size capture run only on inflation, and the row number shown is position + 1 padded with
     * spaces.
     */
    public View CreateControl00(LayoutInflater inflater, View convertView , final int position, final ViewGroup parent) {

        final Machine_01 person02 = MyDetailsList.get(position);
        ViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.manage_01_02_mode, parent, false);
            holder = new ViewHolder();

            holder.manage_01_02_mode_id = (TextView)convertView.findViewById(R.id.manage_01_02_mode_id);
            holder.manage_01_02_mode_04 = (TextView)convertView.findViewById(R.id.manage_01_02_mode_04);

            // The unscaled pixel sizes are stored before any scaling so the result is base ×
            // factor and never compounds. For example, a base of 30px with factor 1.2 becomes 36px
            // once.
            holder.manage_01_02_mode_id_Size = holder.manage_01_02_mode_id.getTextSize();
            holder.manage_01_02_mode_04_Size = holder.manage_01_02_mode_04.getTextSize();

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.manage_01_02_mode_id.setText(" "+(position+1) + " ");
        holder.manage_01_02_mode_04.setText(person02.gett01004().toString());

        // The background is rebuilt on every bind because a recycled row may have held another
        // record's value.
        holder.manage_01_02_mode_04.setBackground(FlieSever.GetDrawable(this, person02.gett01004(), 2f, "", null));

        // The flag belongs to the recycled view, so reusing the row skips rescaling; with factor
        // 1.0 it stays false and the check simply repeats.
        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1.0f) {
                holder.manage_01_02_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_01_02_mode_id_Size * adjustTextSize);
                holder.manage_01_02_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_01_02_mode_04_Size * adjustTextSize);
                holder.isTextSizeAdjusted = true;
            }
        }

        // Listeners are reattached on each bind so a recycled row acts on the record now at its
        // position, captured as the final person02. A long press deletes with no confirmation.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetWebList(person02.getdt01000());
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Delete(person02);
                return true;
            }
        });
        return convertView;
    }
    /**
     * Looks the record up by name with code 4113 and UserInfo[0]. A null success returns an empty
     * ResultArray; a found record triggers Submit and returns eight of its fields. A failure shows
     * a toast and deletes the row by name.
     */
    private void GetWebList(final String name)
    {
        MySwitch client =new MySwitch();
        client.SetSwitch(this,new String[]{name,UserInfo[0]},4113,SystemInfo,UserInfo,permission,new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Machine_01 t01=(Machine_01)content;
                if(t01==null) {
                     Intent Intent00=new Intent();
                    Intent00.putExtra("ResultArray",new String[]{});
                     // An empty ResultArray is returned under the same result code as a successful
                     // pick.
                     manage_01_02.this.setResult(Machine_Teach_ID.Man_01_00,Intent00);
                     manage_01_02.this.finish();
                }else {
                     // Submit's request starts before finish, and its callbacks do no UI work, so
                     // closing does not wait on it.
                     Submit(t01);
                     // The eight values are positional, so any change to their order must match
                     // how the receiving screen reads the array.
                     String[] ResultArray=new String[]{t01.gett01000(),t01.gett01004(),t01.gett01005(),t01.gett01006(),t01.gett01007(),t01.gett01011(),t01.gett01012(),t01.getdt05000()};
                     Intent Intent00=new Intent();
                     Intent00.putExtra("ResultArray",ResultArray);
                     manage_01_02.this.setResult(Machine_Teach_ID.Man_01_00,Intent00);
                     manage_01_02.this.finish();
                }

            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(manage_01_02.this,"该客户已被删除",Toast.LENGTH_LONG).show();
                // The placeholder carries the name as its first constructor argument and empty
                // strings elsewhere; Delete reads only getdt01000() from it.
                Delete(new Machine_01(name,"","","","","","","","","","","","","","","",""));

            }
        });
    }
    /**
     * Sends getdt01000() and getdt01016() with code 4133; both callbacks only call the base
     * handler, so the outcome does not change this screen.
     */
    public void Submit(final Machine_01 t01)
    {
        MySwitch client =new MySwitch();
        client.SetSwitch(this,new String[]{t01.getdt01000(),t01.getdt01016()},4133,SystemInfo,UserInfo,permission,new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }
    /**
     * Sends getdt01000() with code 4132. On success it resets paging and reloads from page 1, and
     * on failure the list stays as it was.
     */
    public void Delete(final Machine_01 t01)
    {
        MySwitch client =new MySwitch();
        client.SetSwitch(this,t01.getdt01000(),4132,SystemInfo,UserInfo,permission,new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                PageNo = 1;
                Refreshing = false;
                MyDetailsList.clear();
                mbaseAdapter.notifyDataSetChanged();
                GetList();
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Count and items come from the outer MyDetailsList, each item id is its position, and row
     * building is delegated to CreateControl00.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;
        public Myadapter_mainlist(Context context, List<Machine_01> data) {
            inflater = LayoutInflater.from(context);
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
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Per-row cache of the two text views, their unscaled text sizes, and whether scaling has
     * already been applied to this view.
     */
    private class ViewHolder {
         TextView manage_01_02_mode_id;
         TextView manage_01_02_mode_04;

         boolean isTextSizeAdjusted = false;
         float manage_01_02_mode_id_Size;
         float manage_01_02_mode_04_Size;
    }
}
