/*
 * Opens the author's page through BazaarHelper, building a new helper from the clicked view's
 * context on each click.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;

class OtherAppsClickListener implements View.OnClickListener {
    final MainActivity activity;

    OtherAppsClickListener(MainActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        new BazaarHelper(view.getContext()).openAuthorPage();
    }
}
