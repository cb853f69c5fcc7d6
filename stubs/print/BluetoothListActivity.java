// Stand-in for the printer vendor's demo Activity BluetoothListActivity (the list of Bluetooth printers,
// absent here): no Bluetooth is searched; it lists one stand-in printer and hands its address back as the
// "address" extra with RESULT_OK.
package print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class BluetoothListActivity extends Activity {

	// 替身打印机的蓝牙地址
	static final String ADDRESS = "00:11:22:33:44:55";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 替身连接要用它发连接状态广播
		DeviceConnFactoryManager.context = getApplicationContext();
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] { ADDRESS }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setResult(RESULT_OK, new Intent().putExtra("address", (String) parent.getItemAtPosition(position)));
				finish();
			}
		});
		setContentView(list);
	}
}
