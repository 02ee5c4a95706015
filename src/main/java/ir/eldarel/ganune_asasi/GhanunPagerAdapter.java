/*
 * Supplies a fixed number of article pages, each a new fragment whose id argument is its position
 * plus one.
 */
package ir.eldarel.ganune_asasi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class GhanunPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Records the position of the most recently created page, which is not necessarily the page on
	 * screen.
	 */
	private int position;

	public GhanunPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return createPage(position);
	}

	@Override
	public int getCount() {
		return 177;
	}

	public int getPosition() {
		return position;
	}


	public GhanunPageFragment createPage(int position) {
		GhanunPageFragment fragment = new GhanunPageFragment();
		Bundle bundle = new Bundle();
		// Positions start at 0 while article ids start at 1, so position 0 loads id 1 and the last
		// position, 176, loads id 177.
		bundle.putInt("ir.ghanun.id", position + 1);
		fragment.setArguments(bundle);
		this.position = position;
		return fragment;
	}


}
