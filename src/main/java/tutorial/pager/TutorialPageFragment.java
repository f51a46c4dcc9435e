/*
 * Shows one tutorial image. onCreate reads the item from the arguments under arg_item,
 * onCreateView finds the image view, and onActivityCreated then loads the image with Glide.
 */
package tutorial.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.model.IndexedTextModel;

import tuat.kr.sullivan.R;

public class TutorialPageFragment extends Fragment {

    private static final String ITEM = "arg_item";

    public IndexedTextModel item;

    public ImageView image;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the cast fail, the exception is dropped and item stays null.
        try {
            item = (IndexedTextModel) getArguments().getParcelable(ITEM);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.f_tutorial, container, false);
        image = (ImageView) view.findViewById(R.id.ivImage);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An index of -1 means no image is loaded and no description is set; any other index goes
        // to Glide as a resource id.
        if (item.index != -1) {
            RequestManager requestManager = Glide.with(requireContext());
            Integer resourceId = item.index;
            requestManager.load(resourceId).fitCenter().into(image);
            // A non-empty value becomes the image's content description for accessibility
            // services.
            if (!item.value.isEmpty()) {
                image.setContentDescription(item.value);
            }
        }
    }
}
