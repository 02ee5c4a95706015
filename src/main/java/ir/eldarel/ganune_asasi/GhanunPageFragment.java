/*
 * Renders one law article per pager page. It reads the article id from the fragment arguments,
 * loads that row from the database on the calling thread, and shows it as "number : text" at the
 * text size saved by the size dialog.
 */
package ir.eldarel.ganune_asasi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GhanunPageFragment extends Fragment {

	/**
	 * Used when the arguments lack the id key, in which case the page shows article 1.
	 */
	private int ghanunId = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_main_page, container, false);

		// getArguments must be non-null; the pager adapter sets arguments on every page it
		// creates.
		Bundle bundle = getArguments();
		if (bundle.containsKey("ir.ghanun.id"))
			ghanunId = bundle.getInt("ir.ghanun.id");

		TextViewF txtGhanunText = (TextViewF) rootView.findViewById(R.id.txtGhanunText);
		GhanunItem item = DatabaseHelper.loadItem(getActivity(), ghanunId);

		txtGhanunText.setText(item.getNumber() + " : " + item.getText());

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Read on each view creation, so pages built after a size change pick up the new value,
		// defaulting to 20 sp.
		int textSize = preferences.getInt("text_size", 20);
		txtGhanunText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		return rootView;
	}


}
