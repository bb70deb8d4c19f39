package app.main.base;

import android.app.Activity;

/** The app's base Activity. */
public class BaseActivity extends Activity {
}
