/*
 * Shows barcode strings, one text row each, through data binding. The context and click listener
 * are both static and are overwritten by each constructor. Each view holder reads the static
 * context when it is created to relabel the row's accessibility click action with a listen-voice
 * string, so an adapter must be constructed before any holder is made.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import accessibility.AccessibilityHelper;

import barcode.BarcodeClickHandler;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextRowBaseBinding;

import nodeinfo.NodeInfo;

import app.media.ViewInflaterHelper;

import tuat.kr.sullivan.R;

public final class BarcodeAdapter extends RecyclerView.Adapter<BarcodeAdapter.BarcodeViewHolder> {
    /**
     * Read by BarcodeViewHolder's constructor; it holds the context passed by the most recent
     * constructor.
     */
    public static Context appContext;
    public static ItemClickListener clickListener;
    public final ArrayList<String> barcodes;

    public static final class BarcodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextRowBaseBinding binding;

        public BarcodeViewHolder(View view) {
            super(view);
            this.binding = (TextRowBaseBinding) DataBindingUtil.bind(view);
            view.setTag(this.binding);
            this.binding.rootLayout.setOnClickListener(this);
            // Replaces the spoken name of the row's click action, so screen readers describe a tap
            // with the listen-voice string.
            AccessibilityHelper.replaceAction(this.binding.rootLayout, NodeInfo.LinkStyle.CLICK, BarcodeAdapter.appContext.getString(R.string.text_listen_voice), null);
        }

        @Override
        public void onClick(View view) {
            BarcodeAdapter.clickListener.onItemClick(view, c());
        }
    }

    public BarcodeAdapter(Context context, ArrayList<String> arrayList, BarcodeClickHandler itemClickListener) {
        appContext = context;
        this.barcodes = arrayList;
        clickListener = itemClickListener;
    }

    @Override
    public BarcodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BarcodeViewHolder(ViewInflaterHelper.inflate(viewGroup, R.layout.i_barcode_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BarcodeViewHolder barcodeViewHolder, int i) {
        try {
            barcodeViewHolder.binding.setText((String) this.barcodes.get(i));
            barcodeViewHolder.binding.h();
        } catch (Exception e) {
            // Bind failures are discarded, leaving the row's earlier text.
            String.valueOf(e);
        }
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so an item's id changes when items are inserted or moved
        // before it.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        // isEmpty() ^ true means "not empty". Both branches give the list size (0 when empty), and
        // the list must not be null.
        return this.barcodes.isEmpty() ^ true ? this.barcodes.size() : 0;
    }
}
