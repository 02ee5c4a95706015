/*
 * Moves the pager to the clicked row's position and closes the drawers. It uses the views the
 * adapter received through its setters, so both must be set before the first click.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    private final int position;
    final MainMenuAdapter adapter;

    MenuItemClickListener(MainMenuAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.viewPager.setCurrentItem(position);
        adapter.drawerLayout.closeDrawers();
    }
}
