/*
 * Shows an intro screen with a title taken from the first options entry, a back image, and an
 * expandable list that keeps at most one group open at a time.
 */
package ir.eldarel.ganune_asasi;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public class LawIntroActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener {

	private ExpandableListView listView;
	private IntroExpandableAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);

		((TextViewF) findViewById(R.id.txtActionBarTitle)).setText(getResources().getStringArray(R.array.options)[0]);

		listView = (ExpandableListView) findViewById(R.id.list_intro);
		adapter = new IntroExpandableAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnGroupExpandListener(this);

		ImageView back = (ImageView) findViewById(R.id.img_back);
		back.setOnClickListener(new BackClickListener(this));

	}


	/**
	 * Collapses every group except the one just expanded; collapsing a group that is already
	 * closed has no effect, so the loop does not check state first.
	 */
	@Override
	public void onGroupExpand(int groupPosition) {
		int length = adapter.getGroupCount();
		for (int i = 0; i < length; i++) {
			if (i != groupPosition)
				listView.collapseGroup(i);
		}
	}


}
