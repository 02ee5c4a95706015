package ir.eldarel.ganune_asasi;

import android.view.View;

import app.analytics.tracking.Analytics;

/**
 * Toggles the right drawer of the activity's drawerLayout through DrawerActivity, then logs the text click.
 */
class OtherAppsTextClickListener implements View.OnClickListener {
    final MainActivity activity;

    OtherAppsTextClickListener(MainActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        activity.toggleRightDrawer(activity.drawerLayout);
        Analytics.logEvent("click_other_apps_leftDrawer_textView");
    }
}
