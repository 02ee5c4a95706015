/*
 * Feeds an expandable list where each item from DatabaseHelper.loadTitles becomes one group with
 * exactly one child. The group row shows the item's number, and the child row shows its text at a
 * size taken from the shared preference "text_size". Both row kinds reuse recycled views through a
 * holder stored in the view's tag. A view is inflated and tagged on first use, and the tag is read
 * back on later binds.
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class IntroExpandableAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private ArrayList<GhanunItem> items;

    public IntroExpandableAdapter(Context context){

        inflater = LayoutInflater.from(context);
        // Titles load once here, so the list shows the data as it stood when the adapter was
        // built.
        items = DatabaseHelper.loadTitles(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, the child is the group's own item and childPosition is
        // ignored.
        return items.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0, and hasStableIds reports false to match.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        IntroChildViewHolder holder;
        if (convertView == null){

            convertView = inflater.inflate(R.layout.list_item_intro_child, null);
            holder = new IntroChildViewHolder();

            holder.text = (TextView) convertView.findViewById(R.id.txt_list_intro_text);

            convertView.setTag(holder);
        }
        else
            holder = (IntroChildViewHolder) convertView.getTag();

        // The preference is read on every bind, so a changed text size appears as rows are
        // redrawn.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(convertView.getContext());

        holder.text.setText(items.get(groupPosition).getText());
        // Size is in scaled pixels and defaults to 20 sp when "text_size" has never been stored.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("text_size", 20));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        IntroGroupViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.list_item_intro_group, null);
            holder = new IntroGroupViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.txt_list_intro_title);

            convertView.setTag(holder);
        } else
            holder = (IntroGroupViewHolder) convertView.getTag();

        holder.title.setText(items.get(groupPosition).getNumber());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and clicked.
        return true;
    }

}
