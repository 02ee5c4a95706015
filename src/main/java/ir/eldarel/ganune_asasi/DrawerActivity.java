package ir.eldarel.ganune_asasi;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

public class DrawerActivity extends BaseActivity {

	/**
	 * If isDrawerOpen(Gravity.LEFT) holds, the left drawer closes. Otherwise the right drawer is
	 * closed first when isDrawerOpen(Gravity.RIGHT) holds, and then the left one opens.
	 */
	protected void toggleLeftDrawer(DrawerLayout drawerLayout) {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT))
			drawerLayout.closeDrawer(Gravity.LEFT);
		else {
			// if another drawer is open then we first close it
			if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
				drawerLayout.closeDrawer(Gravity.RIGHT);
				drawerLayout.openDrawer(Gravity.LEFT);
			} else {
				drawerLayout.openDrawer(Gravity.LEFT);
			}
		}
	}

	/**
	 * Mirror of toggleLeftDrawer with the sides swapped.
	 */
	protected void toggleRightDrawer(DrawerLayout drawerLayout) {
		if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
			drawerLayout.closeDrawer(Gravity.RIGHT);
		else {
			// if another drawer is open then we first close it
			if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
				drawerLayout.closeDrawer(Gravity.LEFT);
				drawerLayout.openDrawer(Gravity.RIGHT);
			} else {
				drawerLayout.openDrawer(Gravity.RIGHT);
			}
		}
	}
}
