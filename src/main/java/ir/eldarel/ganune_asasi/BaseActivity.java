package ir.eldarel.ganune_asasi;

import android.support.v4.app.FragmentActivity;

/**
 * Common base of the app's screens: a support FragmentActivity, so MainActivity can use
 * getSupportFragmentManager.
 */
public class BaseActivity extends FragmentActivity {
}
