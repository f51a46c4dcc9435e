/*
 * Holds final references to a main screen's views: a frame layout, a photo image and an avatar
 * image, a NUGU voice button, a root constraint layout, a toolbar, five text views and a
 * ViewPager2. All are assigned once in the constructor, in parameter order, after the superclass
 * constructor receives the root view with a null first argument and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import androidx.databinding.ViewDataBinding;

public abstract class MainBindingBase extends databinding.ActivityDetailViewBinding {

    public final FrameLayout frameLayout;

    public final ShapeableImageView photo;

    public final ShapeableImageView avatar;

    public final NuguButton voiceButton;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final ViewPager2 viewPager;

    /**
     * photoImage is stored in photo and avatarImage in avatar. The five TextView parameters share
     * one type, so their order must match the caller's, or the texts land in the wrong fields with
     * no compile error.
     */
    public MainBindingBase(View view, FrameLayout frameLayout, ShapeableImageView photoImage, ShapeableImageView avatarImage, NuguButton voiceButton, ConstraintLayout rootLayout, Toolbar toolbar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, ViewPager2 viewPager) {
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.photo = photoImage;
        this.avatar = avatarImage;
        this.voiceButton = voiceButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.viewPager = viewPager;
    }
}
