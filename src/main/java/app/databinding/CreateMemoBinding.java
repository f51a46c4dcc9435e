/*
 * Holds typed references to the views of a memo creation screen: create button, title and body
 * inputs, count text, voice button, toolbar, root layouts and progress views, so callers reach
 * them without lookups. The constructor stores each view in a final field and tells
 * ViewDataBinding that no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreateMemoBinding extends ViewDataBinding {

    public final android.widget.TextView createButton;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final android.widget.EditText inputView;
    public final android.widget.EditText titleInput;
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton;
    public final android.widget.RelativeLayout rlProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout rlRoot;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView countView;
    public final android.widget.ProgressBar viewProgress;

    /**
     * Parameters are in layout-id order and some are renamed on storage: btnCreate becomes
     * createButton, etInput inputView, etTitle titleInput, ivVoice voiceButton and tvCount
     * countView, so callers must pass views in exactly this order.
     */
    public CreateMemoBinding(
        View root
        ,android.widget.TextView btnCreate
        ,androidx.constraintlayout.widget.ConstraintLayout clContent
        ,android.widget.EditText etInput
        ,android.widget.EditText etTitle
        ,com.skt.nugu.sdk.platform.android.ux.widget.NuguButton ivVoice
        ,android.widget.RelativeLayout rlProgress
        ,androidx.constraintlayout.widget.ConstraintLayout rlRoot
        ,androidx.appcompat.widget.Toolbar toolbar
        ,android.widget.TextView tvCount
        ,android.widget.ProgressBar viewProgress
    
    ) {
        // null binding component and 0 observed local fields, since this layout tracks no LiveData
        // or observables.
        super(null, root, 0 );

        this.createButton = btnCreate;
        this.clContent = clContent;
        this.inputView = etInput;
        this.titleInput = etTitle;
        this.voiceButton = ivVoice;
        this.rlProgress = rlProgress;
        this.rlRoot = rlRoot;
        this.toolbar = toolbar;
        this.countView = tvCount;
        this.viewProgress = viewProgress;
        
    }
}
