/*
 * Collects a name from one text field and, after a confirmation dialog, sends it with the text
 * shown in a label as a form-style request to the server address held in the first SystemInfo
 * element. onCreate reads UserInfo and SystemInfo from the launching Intent, shows UserInfo[0] in
 * the label, and wires the submit button to the dialog; only the dialog's positive button calls
 * Submit. Submit rejects an empty field with a toast. Otherwise it builds the parameter string and
 * closes the activity once the server reply differs from the fixed failure text.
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

public class main_03_07 extends ActionBarActivity {

    String[] UserInfo;
    String[] SystemInfo;

    Button main_03_07_Submit;
    EditText main_03_07_00;
    TextView main_03_07_01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_07);

        Intent Intent00=getIntent();
        // Both arrays must be supplied by the launching Intent, because UserInfo[0] is read just
        // below and SystemInfo[0] is read in Submit.
        UserInfo=Intent00.getStringArrayExtra("UserInfo");
        SystemInfo=Intent00.getStringArrayExtra("SystemInfo");

        main_03_07_Submit=(Button)findViewById(R.id.main_03_07_Submit);
        main_03_07_00=(EditText)findViewById(R.id.main_03_07_00);
     main_03_07_01=(TextView)findViewById(R.id.main_03_07_01);
        // The label keeps UserInfo[0], and Submit later reads it back from the label as the t01006
        // value.
        main_03_07_01.setText(UserInfo[0]);

        //提交
        main_03_07_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(main_03_07.this);
                builder.setTitle("提示信息");
                builder.setMessage("确定提交吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Submit();

                    }
                });
                // A null listener makes the negative button only dismiss the dialog, so nothing is
                // sent.
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    public void Submit()
    {
        try {
            // Only the exact empty string is rejected, so a field of spaces passes and is sent as
            // typed.
            if(main_03_07_00.getText().toString().equals("")){
                Toast.makeText(this,"组织名称不能为空",Toast.LENGTH_LONG).show();
            }else{
                AsynhttpSever client = new AsynhttpSever();
                StringBuilder parameters =new StringBuilder();

                // The typed name goes in t01001 and the label text in t01006, while the literal
                // text "null" or "0" fills every field this screen does not collect.
                parameters.append("DataType=").append("t01_01_00")
                        .append("&t01001=").append(main_03_07_00.getText().toString())
                        .append("&t01002=").append("null")
                        .append("&t01003=").append("null")
                        .append("&t01004=").append("null")
                        .append("&t01024=").append("0")
                        .append("&t01005=").append("null")
                        .append("&t01022=").append("0")
                        .append("&t01028=").append("0")
                        .append("&t01006=").append(main_03_07_01.getText().toString());

                // "dsms" is appended straight onto SystemInfo[0], so that value must already end
                // with any separator the address needs.
                client.GetInfo(SystemInfo[0]+"dsms", parameters, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);

                        // content is cast to String. A reply equal to the failure text does
                        // nothing: no toast is shown and the activity stays open.
                        if(!((String)content).equals("请求失败")) {
                            Toast.makeText(main_03_07.this, "申请组织成功,等待审核", Toast.LENGTH_LONG).show();
                            main_03_07.this.finish();
                        }
                    }
                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                        Toast.makeText(main_03_07.this,"错误:"+content,Toast.LENGTH_LONG).show();
                    }
                });
            }
        }catch (Exception ex){
            // Only exceptions thrown while building or starting the request reach this toast;
            // errors delivered later arrive through onFailure instead.
            Toast.makeText(this,"错误:"+ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

}
