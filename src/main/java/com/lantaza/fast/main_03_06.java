/*
 * Binds the current account to an organisation code the user types, or opens main_03_07 to apply
 * for a new organisation. The bind button only calls Submit after a confirmation dialog. Submit
 * checks that the code is not empty and sends BindCompany01 with the account and code to
 * SystemInfo[0] + "dsms" through AsynhttpSever. The MyHandler callback closes the screen on "成功"
 * and otherwise shows the reply as a message.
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
 * 绑定组织：把当前账号绑定到输入的组织编号(主平台)；没有组织时可申请创建(main_03_07)
 */
public class main_03_06 extends ActionBarActivity {

    String[] UserInfo;
    String[] SystemInfo;

    Button main_03_06_Submit,main_03_06_Apply;
    EditText main_03_06_00;
    TextView main_03_06_01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_06);

        Intent Intent00=getIntent();
        UserInfo=Intent00.getStringArrayExtra("UserInfo");
        SystemInfo=Intent00.getStringArrayExtra("SystemInfo");

        main_03_06_Submit=(Button)findViewById(R.id.main_03_06_Submit);
        main_03_06_Apply=(Button)findViewById(R.id.main_03_06_Apply);
        main_03_06_00=(EditText)findViewById(R.id.main_03_06_00);
        main_03_06_01=(TextView)findViewById(R.id.main_03_06_01);
        // UserInfo[0] is the account being bound, shown for reference and sent as t00000.
        main_03_06_01.setText(UserInfo[0]);

        //绑定
        main_03_06_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(main_03_06.this);
                builder.setTitle("提示信息");
                builder.setMessage("确定绑定吗？");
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
        //申请组织
        main_03_06_Apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply screen receives the same UserInfo and SystemInfo arrays unchanged and
                // is started without waiting for a result, so this screen stays open under it.
                Intent Intent01 = new Intent(main_03_06.this, main_03_07.class);
                Intent01.putExtra("UserInfo", UserInfo);
                Intent01.putExtra("SystemInfo", SystemInfo);
                startActivity(Intent01);
            }
        });
    }

    /**
     * Runs only after confirmation; an empty code returns with a toast before any request object
     * is created.
     */
    public void Submit()
    {
        try {
            if(main_03_06_00.getText().toString().equals("")){
                Toast.makeText(this,"组织编号不能为空",Toast.LENGTH_LONG).show();
            }else{
                AsynhttpSever client = new AsynhttpSever();
                StringBuilder parameters =new StringBuilder();
                // t00004 carries the typed organisation code as entered, with no trimming.
                parameters.append("DataType=").append("BindCompany01")
                        .append("&t00000=").append(UserInfo[0])
                        .append("&t00004=").append(main_03_06_00.getText().toString());

                client.GetInfo(SystemInfo[0]+"dsms", parameters, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        if(((String)content).equals("成功")) {
                            //组织在下次登录时生效
                            Toast.makeText(main_03_06.this, "绑定成功,请重新登录", Toast.LENGTH_LONG).show();
                            main_03_06.this.finish();
                        }else{
                            // Any reply other than "成功" is shown as the server's own message, and
                            // the screen stays open so the code can be corrected.
                            Toast.makeText(main_03_06.this,(String)content,Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                        // Failures keep the screen open and show the content passed to onFailure
                        // after the "错误:" prefix.
                        Toast.makeText(main_03_06.this,"错误:"+content,Toast.LENGTH_LONG).show();
                    }
                });
            }
        }catch (Exception ex){
            Toast.makeText(this,"错误:"+ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

}
