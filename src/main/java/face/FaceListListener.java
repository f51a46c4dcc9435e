package face;

import app.adapter.ItemClickListener;

/**
 * Long press on a registered face (FaceAdapter's rows).
 */
public interface FaceListListener extends ItemClickListener {
}
