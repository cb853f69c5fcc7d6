// Stand-in for the Android Support Library's AppCompatActivity (served only as an AAR):
// the screens call no AppCompat-only member, so a plain Activity serves.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
