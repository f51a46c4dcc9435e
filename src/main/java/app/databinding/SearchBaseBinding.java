/*
 * Holds a search screen's text field, voice button, result list, toolbar and root layout as final
 * references supplied once by a subclass. It reads no text and fills no list; these views are
 * public fields that other code drives.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText searchText;
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public SearchBaseBinding(View _root
        , androidx.appcompat.widget.AppCompatEditText searchText
        , com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // No binding component and no observed local fields.
        super(null, _root, 0);
        this.searchText = searchText;
        this.voiceButton = voiceButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
