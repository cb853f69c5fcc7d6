// Stand-in for the camera barcode scanner code.activity.CaptureActivity (a device; no registry
// serves it): the code is typed into one field instead of being read by the camera. It answers
// setResult(<the int extra "ScanCode">, Intent{"ResultQRCode"}): the typed code as a String, or,
// when the caller hands over its '|'-joined candidate rows ("AlternateData_13" unit/price rows,
// "AlternateData_17" stock rows), an ArrayList<String> of records for the rows whose barcode
// (t13012) is the typed code, laid out as each caller reads fields [1]..[3].
package code.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;

import java.util.ArrayList;

public class CaptureActivity extends Activity {

	EditText CaptureActivity_Code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ly_00 = new LinearLayout(this);
		ly_00.setOrientation(LinearLayout.VERTICAL);
		CaptureActivity_Code = new EditText(this);
		CaptureActivity_Code.setHint("条形编码");
		CaptureActivity_Code.setSingleLine(true);
		ly_00.addView(CaptureActivity_Code);
		Button CaptureActivity_Submit = new Button(this);
		CaptureActivity_Submit.setText("确定");
		CaptureActivity_Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Scanned(CaptureActivity_Code.getText().toString().trim());
			}
		});
		ly_00.addView(CaptureActivity_Submit);
		setContentView(ly_00);
	}

	// 扫到条码，按调用者给的ScanCode回传
	void Scanned(String Code) {
		int ScanCode = getIntent().getIntExtra("ScanCode", RESULT_CANCELED);
		ArrayList<String> Rows13 = getIntent().getStringArrayListExtra("AlternateData_13");
		ArrayList<String> Rows17 = getIntent().getStringArrayListExtra("AlternateData_17");
		Intent Intent00 = new Intent();
		if (Rows13 == null && Rows17 == null) {
			Intent00.putExtra("ResultQRCode", Code);
		} else {
			ArrayList<String> Found = new ArrayList<String>();
			// 规格单位行 [0]t13000 [4]采购单价 [5]销售单价 [12]条形编码 → 条码|t13000|单价|1
			// (采购单18_01用采购单价，退货单22_01用销售单价)
			if (Rows13 != null) {
				for (String Row : Rows13) {
					String[] f = Row.split("\\|", -1);
					if (f[12].equals(Code)) {
						Found.add(Code + "|" + f[0] + "|" + f[ScanCode == Machine_Teach_ID.Man_18_01_QRCode ? 4 : 5] + "|1");
					}
				}
			}
			// 库存行 [0]t17000 [6]库存数量 [26]销售单价 [28]条形编码
			// 销售单19_01 → 条码|t17000|单价|数量；调拨单20_01、盘点单21_01 → 条码|t17000|数量
			if (Rows17 != null) {
				for (String Row : Rows17) {
					String[] f = Row.split("\\|", -1);
					if (f[28].equals(Code)) {
						Found.add(Code + "|" + f[0] + (ScanCode == Machine_Teach_ID.Man_19_01_QRCode ? "|" + f[26] : "") + "|" + f[6]);
					}
				}
			}
			Intent00.putStringArrayListExtra("ResultQRCode", Found);
		}
		setResult(ScanCode, Intent00);
		finish();
	}
}
