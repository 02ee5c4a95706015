/*
 * Runs the drawer option at a fixed position. Position 0 opens LawIntroActivity, 1 the text-size
 * dialog, 2 the tips, 3 to 5 BazaarHelper's rate, author-page and share actions, and 6 the about
 * dialog. Each action logs its own analytics event.
 */
package ir.eldarel.ganune_asasi;

import android.content.Intent;
import android.view.View;

import app.analytics.tracking.Analytics;

class OptionClickListener implements View.OnClickListener{

    private final int position;
    final OptionsAdapter adapter;

    OptionClickListener(OptionsAdapter adapter, int position){

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Positions must match the order of R.array.options. Any other position runs no action but
        // still closes the drawers.
        switch (position){

            case 0:

                view.getContext().startActivity(new Intent(view.getContext(), LawIntroActivity.class));
                Analytics.logEvent("click_intro");
                break;


            case 1:

                new TextSizeDialog().showSettingsDialog(view.getContext());
                Analytics.logEvent("click_setting");
                break;


            case 2:

                new TipsDialog(view.getContext()).showTips();
                Analytics.logEvent("click_tips");
                break;


            case 3:

                new BazaarHelper(view.getContext()).rateApp();
                Analytics.logEvent("click_rate");
                break;


            case 4:

                new BazaarHelper(view.getContext()).openAuthorPage();
                Analytics.logEvent("click_other_apps_leftDrawer_listView");
                break;


            case 5:

                new BazaarHelper(view.getContext()).shareApp();
                Analytics.logEvent("app_shared");
                break;


            case 6:

                new AboutDialog().showAboutDialog(view.getContext());
                Analytics.logEvent("click_about");
                break;
        }

        // Drawers close after every click, including one that matched no case, so the adapter's
        // drawerLayout must already be set.
        adapter.drawerLayout.closeDrawers();
    }
}
