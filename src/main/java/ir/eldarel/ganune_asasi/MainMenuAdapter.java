/*
 * Backs a drawer list of article numbers loaded through DatabaseHelper.loadNumbers, one row per
 * item. Clicking a row's title runs a MenuItemClickListener, which reads this adapter's viewPager
 * and drawerLayout fields to move the pager to that row's position and close the drawer.
 * setViewPager and setDrawerLayout must therefore be called before any title is clicked. Chapter
 * headings from the string array faslha appear on selected rows, and the row divider is hidden on
 * those rows.
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MainMenuAdapter extends BaseAdapter {

    /**
     * Rows follow database order, and row n sends the pager to page n.
     */
    private ArrayList<GhanunItem> items;
    private LayoutInflater inflater;
    /**
     * Chapter headings, read by index 0 through 13 in getView.
     */
    private String[] titles;
    /**
     * Package-private so MenuItemClickListener can read it; set through setViewPager.
     */
    ViewPager viewPager;
    DrawerLayout drawerLayout;


    public MainMenuAdapter(Context context){

        DatabaseHelper helper = new DatabaseHelper(context);
        // Loaded once at construction, so the row count stays fixed for the adapter's life.
        items = helper.loadNumbers();

        inflater = LayoutInflater.from(context);

        titles = context.getResources().getStringArray(R.array.faslha);
    }

    public void setViewPager(ViewPager pager){
        this.viewPager = pager;
    }

    public void setDrawerLayout(DrawerLayout layout){
        this.drawerLayout = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MainViewHolder holder;
        if (convertView==null){

            convertView = inflater.inflate(R.layout.list_item_main, null);
            holder = new MainViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.txtGhanunNum);
            holder.subtitle = (TextView) convertView.findViewById(R.id.txtGhanunNumSecond);
            holder.divider = convertView.findViewById(R.id.listviewSeprator);

            convertView.setTag(holder);
        }
        else
            holder = (MainViewHolder) convertView.getTag();

        // A new listener is made on every bind because a recycled row may now stand at another
        // position, and an old listener would send the pager to the wrong page.
        holder.title.setOnClickListener(new MenuItemClickListener(this, position));

        // A heading shows at the row of its chapter's first article, in chapter order.
        // R.array.faslha needs at least 14 entries. The list needs at least 177 rows
        // for the last heading to appear.
        switch (position){

            case 0:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[0]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 14:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[1]);
                holder.divider.setVisibility(View.GONE);

                break;

            // Example: binding position 18 lands here, so that row shows titles[2] and drops its
            // divider because the heading already separates it from the row above.
            case 18:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[2]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 42:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[3]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 55:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[4]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 61:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[5]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 99:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[6]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 106:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[7]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 112:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[8]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 151:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[9]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 155:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[10]);
                holder.divider.setVisibility(View.GONE);

                break;

            // Positions 174, 175 and 176 each start a chapter, so these three rows in a row each
            // carry their own heading.
            case 174:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[11]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 175:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[12]);
                holder.divider.setVisibility(View.GONE);

                break;

            case 176:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(titles[13]);
                holder.divider.setVisibility(View.GONE);

                break;

            // Both views are reset here because a recycled row may still show a heading and a
            // hidden divider from an earlier position.
            default:
                holder.subtitle.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);

        }

        holder.title.setText(items.get(position).getNumber());

        return convertView;
    }

}
