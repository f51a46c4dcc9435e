package tutorial.pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import f6.w_2;

import app.model.IndexedTextModel;

import tuat.kr.sullivan.R;

import z2.o_2;

public class TutorialPageFragment extends o_2 {

    /**
     * Argument key under which the page's IndexedTextModel parcelable is read.
     */
    private static final String ITEM = "arg_item";

    public IndexedTextModel item;

    public ImageView image;

    @Override
    public final void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        try {
            // A failed read is caught, leaving item null.
            item = (IndexedTextModel) u_3.getParcelable(ITEM);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Z(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.f_tutorial, container, false);
        image = (ImageView) view.findViewById(R.id.ivImage);
        return view;
    }

    @Override
    public final void V(Bundle savedInstanceState) {
        T = true;
        // Index -1 means no image: nothing is loaded and no content description is set.
        if (item.index != -1) {
            RequestManager requestManager = Glide.e(E());
            // item.index is passed to Glide as the drawable resource id.
            Integer resourceId = item.index;
            Context context = requestManager.b;
            Glide glide = requestManager.a;
            RequestBuilder builder = new RequestBuilder<>(glide, requestManager, Drawable.class, context);
            o6.a_2 options = builder.C(builder.I(resourceId));
            ((RequestBuilder) options.p(f6.m_2.a, new w_2(), true)).G(image);
            // An empty description keeps the ImageView's existing content description; description
            // must not be null here.
            if (!item.description.isEmpty()) {
                image.setContentDescription(item.description);
            }
        }
    }
}
