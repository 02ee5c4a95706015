/*
 * Caches the text view of an intro child row for reuse.
 */
package ir.eldarel.ganune_asasi;

import android.widget.TextView;

class IntroChildViewHolder {

    TextView text;
}
