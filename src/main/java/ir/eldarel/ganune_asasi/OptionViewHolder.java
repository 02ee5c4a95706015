/*
 * Holds an options row's label and divider for view reuse.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;
import android.widget.TextView;

class OptionViewHolder{

    TextView title;
    View divider;
}
