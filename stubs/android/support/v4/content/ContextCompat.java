// Stand-in for the Android Support Library's ContextCompat (served only as an AAR): hands on to the framework.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

	public static int checkSelfPermission(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}
}
