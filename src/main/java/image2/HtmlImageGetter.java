/*
 * Supplies drawables for images in HTML text shown in a TextView, loading each one through Glide.
 * getDrawable returns a DrawableTarget at once and starts a Glide bitmap load into it. The target
 * asks Glide for the original size. Whenever a placeholder, error image or loaded bitmap arrives,
 * updateDrawable swaps it in, fits it to the view's width and resets the view's text so the layout
 * picks up the new size.
 */
package image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class HtmlImageGetter implements Html.ImageGetter {

    public final Context context;
    public final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final Drawable getDrawable(String url) {
        // Html calls this once per image source. The target is returned before loading finishes
        // and fills itself in later.
        final DrawableTarget result = new DrawableTarget();

        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Bitmap> builder = requestManager.asBitmap()
                .load(url);
        builder.into(result);
        return result;
    }


    public final class DrawableTarget extends BitmapDrawable implements Target<Bitmap> {
        public Drawable drawable;

        public DrawableTarget() {
            // The 1×1 bitmap gives the superclass a valid bitmap until a real image arrives.
            // draw() never paints it and only paints the swapped-in drawable.
            super(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void getSize(SizeReadyCallback sizeReadyCallback) {
            // Glide waits for this callback before loading. Posting it to the view's queue reports
            // SIZE_ORIGINAL, so the bitmap keeps its own dimensions and updateDrawable scales it
            // later.
            textView.post(() -> sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap bitmap = (Bitmap) resource;

            final BitmapDrawable newBitmap = new BitmapDrawable(context.getResources(), bitmap);
            updateDrawable(newBitmap);
        }

        @Override
        public final void draw(Canvas canvas) {
            // Before the first update, drawable is null and nothing is painted.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public final void onDestroy() {
        }

        @Override
        public final void removeCallback(SizeReadyCallback cb) {
        }

        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            // Null error drawables are skipped, so the previous drawable stays in place.
            if (errorDrawable != null) {
                updateDrawable(errorDrawable);
            }
        }

        @Override
        public final void onLoadStarted(Drawable placeholder) {
            // Glide may pass a null placeholder; in that case the current drawable is kept.
            if (placeholder != null) {
                updateDrawable(placeholder);
            }
        }

        @Override
        public final Request getRequest() {
            return null;
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            if (placeholder != null) {
                updateDrawable(placeholder);
            }
        }

        @Override
        public final void setRequest(Request request) {
        }

        public final void updateDrawable(Drawable drawable) {
            // The drawable is stored before sizing, so the next draw() pass paints it with the
            // bounds set below.
            this.drawable = drawable;
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            final int screenWidth = textView.getMeasuredWidth();

            // Images wider than the text view are scaled down to its width, keeping the aspect ratio
            if (intrinsicWidth > screenWidth) {
                // Integer math: an image 2000 by 1000 in a view 1000 wide gets height 1000 * 1000
                // / 2000 = 500. A view not yet measured has width 0, which gives bounds of 0 by 0.
                final int scale = screenWidth * intrinsicHeight / intrinsicWidth;
                drawable.setBounds(0, 0, screenWidth, scale);
                // The wrapper gets the same bounds as the inner drawable, because the span holding
                // this wrapper takes its space from the wrapper's bounds.
                setBounds(0, 0, screenWidth, scale);
            } else {
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            }

            // Setting the same text again makes the view lay out with the new bounds
            textView.setText(textView.getText());
        }
    }
}
