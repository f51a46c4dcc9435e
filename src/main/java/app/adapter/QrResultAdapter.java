/*
 * Supplies list rows for scanned QR result strings, reusing a row view when one is passed in and
 * choosing its label from the string's content.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class QrResultAdapter extends BaseAdapter {
  public final ArrayList<String> items;
  public final Context context;

  public QrResultAdapter(MainActivity context, ArrayList<String> results) {
    this.context = context;
    this.items = results;
  }

  @Override
  public int getCount() {
    // Both this and getItem call isEmpty directly, so the list given to the constructor must not
    // be null.
    return !items.isEmpty() ? items.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return !items.isEmpty() ? items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    try {
      if (convertView == null) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(R.layout.i_custom_qr_row, parent, false);
      }

      TextView tvTitle = convertView.findViewById(R.id.tvTitle);

      String url = items.get(position);
      // A string containing the fixed host gets the dedicated label, and every other string gets
      // the website label.
      tvTitle.setText(url.contains("qr.samsungiots.com") ? R.string.text_recognition_qr_code_smartthings : R.string.text_recognition_qr_code_website);
    } catch(Exception e) {
      e.toString();
    } finally {
      // Returning from finally hands the view back even when binding threw, so the list still
      // receives a row.
      return convertView;
    }
  }
}
