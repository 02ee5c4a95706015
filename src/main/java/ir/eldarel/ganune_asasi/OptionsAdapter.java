/*
 * Lists the labels of the string array options in a drawer, one row per entry. Each bind attaches
 * an OptionClickListener that carries the row position. The listener picks the action and then
 * closes the drawer through this adapter's drawerLayout, so setDrawerLayout must run before any
 * click.
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class OptionsAdapter extends BaseAdapter {

    private String[] options;
    private Context context;
    private LayoutInflater inflater;
    DrawerLayout drawerLayout;


    public OptionsAdapter(Context context){

        this.context = context;
        options = this.context.getResources().getStringArray(R.array.options);
        inflater = LayoutInflater.from(this.context);

    }

    public void setDrawerLayout(DrawerLayout layout){
        this.drawerLayout = layout;
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OptionViewHolder holder;

        if (convertView == null){
            convertView = inflater.inflate(R.layout.list_item_options, null);
            holder = new OptionViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.txtOption);
            holder.divider = convertView.findViewById(R.id.listviewSeprator);

            convertView.setTag(holder);
        }
        else
            holder = (OptionViewHolder) convertView.getTag();

        // Rebuilt on every bind so a recycled row reports its current position, not the one it was
        // first made for.
        holder.title.setOnClickListener(new OptionClickListener(this, position));

        // The first row hides its divider and every other row shows one. Both branches set
        // visibility because a recycled view keeps the state of its last position.
        switch (position){

            case 0:
                holder.divider.setVisibility(View.GONE);
                break;

            default:
                holder.divider.setVisibility(View.VISIBLE);

        }

        holder.title.setText(options[position]);

        return convertView;
    }

}
