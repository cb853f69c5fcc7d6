// Stand-in for the printer vendor's demo class DeviceConnFactoryManager (the Bluetooth printer link, copied
// by apps into their own package, absent here): no Bluetooth socket is opened. A built device takes its slot
// in the static array, "connects" to the address it was built with, keeps the bytes sent to it, and
// broadcasts its connect states ("action_connect_state", int extras "state" and "id") as the screen expects.
package print;

import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class DeviceConnFactoryManager {

	public enum CONN_METHOD {
		BLUETOOTH
	}

	// 连接状态
	private static final int CONN_STATE_DISCONNECT = 0x90;
	private static final int CONN_STATE_CONNECTING = 0x120;
	private static final int CONN_STATE_FAILED = 0x240;
	private static final int CONN_STATE_CONNECTED = 0x480;

	private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

	// 发广播用，由 BluetoothListActivity 设置
	static Context context;

	private final int id;
	private final String macAddress;

	// 打开的端口，未连接时为 null
	public Port mPort;
	public Reader reader;

	// 打印机收到的字节
	final ByteArrayOutputStream received = new ByteArrayOutputStream();

	private DeviceConnFactoryManager(Build build) {
		id = build.id;
		macAddress = build.macAddress;
	}

	public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
		return deviceConnFactoryManagers;
	}

	public static void closeAllPort() {
		for (DeviceConnFactoryManager manager : deviceConnFactoryManagers) {
			if (manager != null && manager.mPort != null) {
				manager.closePort(manager.id);
			}
		}
	}

	public void openPort() {
		sendStateBroadcast(id, CONN_STATE_CONNECTING);
		if (macAddress == null || macAddress.equals("")) {
			sendStateBroadcast(id, CONN_STATE_FAILED);
			return;
		}
		mPort = new Port();
		reader = new Reader();
		sendStateBroadcast(id, CONN_STATE_CONNECTED);
	}

	public void closePort(int id) {
		if (mPort != null) {
			reader.cancel();
			mPort.closePort();
			mPort = null;
		}
		sendStateBroadcast(id, CONN_STATE_DISCONNECT);
	}

	public boolean getConnState() {
		return mPort != null;
	}

	public void sendDataImmediately(Vector<Byte> data) {
		if (mPort == null) {
			return;
		}
		for (Byte b : data) {
			received.write(b);
		}
	}

	private void sendStateBroadcast(int id, int state) {
		Intent intent = new Intent("action_connect_state");
		intent.setPackage(context.getPackageName());
		intent.putExtra("state", state);
		intent.putExtra("id", id);
		context.sendBroadcast(intent);
	}

	// 端口替身：没有蓝牙连接要释放
	public static class Port {
		public void closePort() {
		}
	}

	// 读打印机回传状态的线程替身：什么也不读
	public static class Reader {
		public void cancel() {
		}
	}

	public static class Build {
		private int id;
		private String macAddress;

		public Build setId(int id) {
			this.id = id;
			return this;
		}

		// 替身只有蓝牙连接
		public Build setConnMethod(CONN_METHOD connMethod) {
			return this;
		}

		public Build setMacAddress(String macAddress) {
			this.macAddress = macAddress;
			return this;
		}

		// 建好即登记到数组的 id 号位
		public DeviceConnFactoryManager build() {
			DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
			deviceConnFactoryManagers[id] = manager;
			return manager;
		}
	}
}
