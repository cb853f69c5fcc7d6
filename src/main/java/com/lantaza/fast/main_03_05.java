/*
 * Lets the user send help, customisation or feedback text, or delete the current account,
 * depending on the CallModule string passed in the Intent. The submit button opens a confirmation
 * dialog, and only its positive button calls Submit. Submit builds a query-style parameter string
 * and passes it to AsynhttpSever.GetInfo. The MyHandler callback then shows the server's reply, or
 * closes the screen on "成功".
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.AsynhttpSever;
import com.lantaza.fast.backstage.web.MyHandler;

/**
 * 帮助、功能定制、建议与反馈(CallModule)：把填写的内容连同账号提交到主平台；
 * 注销账号：删除当前账号(t00_04_06)
 */
public class main_03_05 extends ActionBarActivity {

    /**
     * UserInfo[0] is the account, shown on screen and sent with every request; UserInfo[4] is sent
     * as CompanyId only when deleting.
     */
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * The value "注销账号" switches the screen to account deletion; any other value is shown as the
     * title and sent as the feedback module name.
     */
    String CallModule;

    Button main_03_05_Submit;
    EditText main_03_05_00;
    TextView main_03_05_01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_05);

        Intent Intent00=getIntent();
        UserInfo=Intent00.getStringArrayExtra("UserInfo");
        SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
        CallModule=Intent00.getStringExtra("CallModule");
        setTitle(CallModule);

        main_03_05_Submit=(Button)findViewById(R.id.main_03_05_Submit);
        main_03_05_00=(EditText)findViewById(R.id.main_03_05_00);
        main_03_05_01=(TextView)findViewById(R.id.main_03_05_01);
        main_03_05_01.setText(UserInfo[0]);
        //注销账号无需填写内容
        if(CallModule.equals("注销账号")){
            main_03_05_00.setVisibility(View.GONE);
            main_03_05_Submit.setText("注销账号");
        }

        //提交
        main_03_05_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(main_03_05.this);
                builder.setTitle("提示信息");
                // The prompt reuses the button text, so deletion asks about "注销账号" while the other
                // modes use the label from the layout.
                builder.setMessage("确定"+main_03_05_Submit.getText()+"吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Submit();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    /**
     * Picks the DataType from CallModule: t00_04_06 with the account and company id for deletion,
     * otherwise Feedback01 with the account, module name and typed text.
     */
    public void Submit()
    {
        try {
            StringBuilder parameters =new StringBuilder();
            if(CallModule.equals("注销账号")){
                parameters.append("DataType=").append("t00_04_06")
                        .append("&MaterialId=").append(UserInfo[0])
                        .append("&CompanyId=").append(UserInfo[4]);
            }else if(main_03_05_00.getText().toString().equals("")){
                // Only the feedback path needs text; the deletion path sends no content, so an
                // empty box never blocks it.
                Toast.makeText(this,"内容不能为空",Toast.LENGTH_LONG).show();
                return;
            }else{
                parameters.append("DataType=").append("Feedback01")
                        .append("&t00000=").append(UserInfo[0])
                        .append("&CallModule=").append(CallModule)
                        .append("&Content=").append(main_03_05_00.getText().toString());
            }
            AsynhttpSever client = new AsynhttpSever();
            // The handler runs later, so the surrounding catch only covers errors raised while
            // building and starting the request, not errors inside these callbacks.
            client.GetInfo(SystemInfo[0]+"dsms", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // Any reply other than "成功" is treated as a server message and shown, and the
                    // screen stays open so the user can try again.
                    if(!((String)content).equals("成功")){
                        Toast.makeText(main_03_05.this,(String)content,Toast.LENGTH_LONG).show();
                    }else if(CallModule.equals("注销账号")){
                        //账号已删除，退出应用
                        Toast.makeText(main_03_05.this,"账号已注销",Toast.LENGTH_LONG).show();
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity, so the app's open screens close together
                        // after deletion.
                        finishAffinity();
                    }else{
                        Toast.makeText(main_03_05.this,"提交成功",Toast.LENGTH_LONG).show();
                        main_03_05.this.finish();
                    }
                }
                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(main_03_05.this,"错误:"+content,Toast.LENGTH_LONG).show();
                }
            });
        }catch (Exception ex){
            Toast.makeText(this,"错误:"+ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

}
