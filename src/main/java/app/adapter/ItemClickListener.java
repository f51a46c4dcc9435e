/*
 * Callback for a tap on a list row, given the tapped view and the row's adapter position.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position);
}
