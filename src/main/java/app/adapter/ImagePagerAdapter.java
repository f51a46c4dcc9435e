/*
 * Pages through captured images, one full page per CaptureModel. Each bind reads the EXIF
 * UserComment and DateTime of the item's uri and loads the picture with Glide. It decrypts the
 * comment into a MetaTagModel whose caption, face and OCR texts decide which of three sections
 * show. It also formats the date into the title and passes it to the date listener. Clicks and
 * long clicks on those sections go, with the adapter position, to a static listener that each
 * constructor call replaces.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.accessibility.AccessibilityHelper;
import androidx.databinding.DataBindingUtil;
import app.credentials.callback.GalleryCallbackWrapper;
import app.databinding.ArticleDetailBaseBinding;
import androidx.exifinterface.media.ExifInterface;
import app.feature.AesCipher;
import android.view.LayoutInflater;
import app.model.CaptureModel;
import app.model.MetaTagModel;
import app.accessibility.AccessibilityHelper.LinkStyle;
import app.ui.listener.GalleryItemListener;

import tuat.kr.sullivan.R;

public final class ImagePagerAdapter extends RecyclerView.Adapter {

    public final ArrayList<CaptureModel> items;
    public final Context context;

    /**
     * Declared as DateListener but cast to GalleryCallbackWrapper when a date is shown, so any
     * non-null value must be one.
     */
    public final DateListener dateListener;
    public boolean showButtons;

    public static ItemClickListener2 listener;

    public ImagePagerAdapter(Context context, ArrayList<CaptureModel> items, boolean showButtons, GalleryItemListener onItemClickListener, GalleryCallbackWrapper dateListener) {
        this.context = context;
        this.items = items;
        this.showButtons = showButtons;
        ImagePagerAdapter.listener = onItemClickListener;
        this.dateListener = dateListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder itemHolder = (ImageViewHolder) holder;
        try {
            CaptureModel item = items.get(position);
            String title = null;
            String comment = null;
            // The stream is closed by try-with-resources. If opening or reading fails, comment and
            // title stay null, so all sections hide and the date stays blank.
            try (InputStream stream = context.getContentResolver().openInputStream(item.uri)) {
                ExifInterface exif = new ExifInterface(stream);
                comment = exif.getAttribute("UserComment");
                title = exif.getAttribute("DateTime");
            } catch (Exception ex) {

                ex.toString();
            }
            com.bumptech.glide.Glide.with(context).load(item.uri).placeholder(R.mipmap.ic_launcher).into(itemHolder.binding.imageView);

            View photoLayout = itemHolder.binding.photoLayout;
            View actionsLayout = itemHolder.binding.actionsLayout;
            View bottomLayout = itemHolder.binding.bottomLayout;
            View titleLayout = itemHolder.binding.titleLayout;
            // The title bar shows only when showButtons is set.
            titleLayout.setVisibility(this.showButtons ? View.VISIBLE : View.GONE);

            // Each section gets a click and a long-click accessibility action labelled from string
            // resources; these are the same three views whose clicks ImageViewHolder forwards.
            AccessibilityHelper.replaceAction(photoLayout, LinkStyle.CLICK, context.getString(R.string.text_listen_voice), null);
            AccessibilityHelper.replaceAction(actionsLayout, LinkStyle.CLICK, context.getString(R.string.text_listen_voice), null);
            AccessibilityHelper.replaceAction(bottomLayout, LinkStyle.CLICK, context.getString(R.string.text_listen_voice), null);

            AccessibilityHelper.replaceAction(photoLayout, LinkStyle.LONG_CLICK, context.getString(R.string.text_menu_pdf_more_copy), null);
            AccessibilityHelper.replaceAction(actionsLayout, LinkStyle.LONG_CLICK, context.getString(R.string.text_menu_pdf_more_copy), null);
            AccessibilityHelper.replaceAction(bottomLayout, LinkStyle.LONG_CLICK, context.getString(R.string.text_menu_pdf_more_copy), null);
            if (!TextUtils.isEmpty(comment)) {
                MetaTagModel meta = new MetaTagModel();
                try {
                    // The comment is decrypted with the package name as the key and the result is
                    // read as JSON. If either step throws, the catch swaps in an empty model, and
                    // finally binds whichever model is current.
                    String metaString = AesCipher.decrypt(context.getPackageName(), comment);
                    meta = (MetaTagModel) new Gson().fromJson(metaString, MetaTagModel.class);
                } catch (Exception ex) {
                    ex.toString();
                    meta = new MetaTagModel();
                } finally {
                    itemHolder.binding.setModel(meta);
                }
                meta.toString();
                // Each section shows only when its text in the model is non-empty.
                photoLayout.setVisibility(meta.caption.isEmpty() ? View.GONE : View.VISIBLE);
                bottomLayout.setVisibility(meta.face.isEmpty() ? View.GONE : View.VISIBLE);
                actionsLayout.setVisibility(meta.ocr.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                // Without a comment the page binds an empty model and hides all three sections.
                itemHolder.binding.setModel(new MetaTagModel());
                photoLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.GONE);
            }

            TextUtils.isEmpty(title);
            // Cleared first because holders are reused, so a page whose date is missing or
            // unparsable does not show the previous page's date.
            itemHolder.binding.textView.setText(null);
            if (!TextUtils.isEmpty(title)) {
                try {
                    SimpleDateFormat dateParser = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    // Parsing with a ParsePosition returns null on a mismatch. Formatting null
                    // then throws, and the text stays empty.
                    Date pos = dateParser.parse(title, new ParsePosition(0));
                    // Formats as a long date with a short time in the device's default locale.
                    java.text.DateFormat dateformat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault());
                    title = dateformat.format(pos);

                    itemHolder.binding.textView.setText(title);
                    // The date listener hears only about dates that parsed and formatted.
                    if (dateListener != null) {
                        ((GalleryCallbackWrapper) dateListener).bindShareDeleteButtons(title);
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_image_viewpager, parent, false);
        return new ImageViewHolder(itemView);
    }

    /**
     * Returns null when the list is null; an out-of-range position still throws.
     */
    public CaptureModel getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    public interface DateListener {
    }

    /**
     * Holds no adapter reference; clicks reach the static listener, so the adapter built last
     * receives them.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final ArticleDetailBaseBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            binding = (ArticleDetailBaseBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
            binding.photoLayout.setOnLongClickListener(this);
            binding.bottomLayout.setOnLongClickListener(this);
            binding.actionsLayout.setOnLongClickListener(this);
            binding.photoLayout.setOnClickListener(this);
            binding.bottomLayout.setOnClickListener(this);
            binding.actionsLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onItemLongClick(view, getAdapterPosition());
            // Returning true consumes the long click, so no click follows it.
            return true;
        }
    }
}
