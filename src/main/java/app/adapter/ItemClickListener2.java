/*
 * Receives the tapped view and its adapter position for taps and long presses.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener2 {

  void onItemClick(View v, int position);

  void onItemLongClick(View v, int position);
}
