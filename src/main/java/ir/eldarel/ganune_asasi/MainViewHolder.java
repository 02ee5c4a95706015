/*
 * Holds a menu row's number, chapter heading and divider for reuse.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;
import android.widget.TextView;

class MainViewHolder {

    TextView title, subtitle;
    View divider;
}
