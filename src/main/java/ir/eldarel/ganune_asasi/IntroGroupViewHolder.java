package ir.eldarel.ganune_asasi;

import android.widget.TextView;

/**
 * Holds the group row's title view, kept as the row's tag for reuse.
 */
class IntroGroupViewHolder {

    TextView title;
}
