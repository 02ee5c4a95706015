package ir.eldarel.ganune_asasi;

import android.view.View;

import app.analytics.tracking.Analytics;

/**
 * Calls MainActivity.showOtherApps with its drawer layout, then logs the text click.
 */
class OtherAppsTextClickListener implements View.OnClickListener {
    final MainActivity activity;

    OtherAppsTextClickListener(MainActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        
        activity.showOtherApps(activity.drawerLayout);
        Analytics.logEvent("click_other_apps_leftDrawer_textView");
    }
}
