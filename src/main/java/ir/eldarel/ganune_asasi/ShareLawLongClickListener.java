/*
 * On a long press, shares the current article as plain text through a send intent: the app title,
 * the article's number and its text, each on its own line. The page comes from the bundle's "i"
 * value when a bundle was given, otherwise from the pager adapter's position.
 */
package ir.eldarel.ganune_asasi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.tracking.Analytics;

class ShareLawLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;
    private final Bundle bundle;

    ShareLawLongClickListener(MainActivity activity, Bundle bundle){

        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public boolean onLongClick(View view) {

        Analytics.logEvent("long_click_to_share_law");

        // The chosen page is written to activity.currentPage, so the activity sees it after the
        // press.
        if (bundle!=null)
            activity.currentPage = bundle.getInt("i");

        else{
            activity.currentPage = activity.pagerAdapter.getPosition();

            // Position 0 becomes 1 before lookup, so a press at position 0 loads item 1. Any other
            // position, for example 5, loads item 5 unchanged.
            if (activity.currentPage == 0)
                activity.currentPage = 1;

        }

        GhanunItem item = DatabaseHelper.loadItem(view.getContext(), activity.currentPage);

        final String shareText = view.getContext().getResources().getString(R.string.title) + "\n" +
                item.getNumber() + "\n" + item.getText();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");

        activity.startActivity(sendIntent);

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
