/*
 * Abstract binding for an onboarding screen whose constructor receives views a subclass has
 * already located: the app bar, toolbar, title, three navigation buttons, indicator container,
 * circle page indicator and view pager. Each view is stored in a public final field and is never
 * reassigned, so callers can read the fields right after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.view.custom.CirclePageIndicator;

public abstract class BaseOnboardingBinding extends ViewDataBinding  {

      public final AppBarLayout appBar;
      public final Button skipButton;
      public final Button nextButton;
      public final Button doneButton;
      public final LinearLayout indicatorLayout;
      public final Toolbar toolbar;
      public final TextView titleText;
      public final CirclePageIndicator pageIndicator;
      public final ViewPager viewPager;

    public BaseOnboardingBinding(View view
    , AppBarLayout appBar, Button skipButton, Button nextButton, Button doneButton, LinearLayout indicatorLayout, Toolbar toolbar, TextView titleText, CirclePageIndicator pageIndicator, ViewPager pager) {
        // Because the binding component is null and the local-field count is zero, nothing is
        // observed here, and subclasses drive rebinding through their own dirty flags.
        super(null, view, 0);
            this.appBar = appBar;
            this.skipButton = skipButton;
            this.nextButton = nextButton;
            this.doneButton = doneButton;
            this.indicatorLayout = indicatorLayout;
            this.toolbar = toolbar;
            this.titleText = titleText;
            this.pageIndicator = pageIndicator;
            this.viewPager = pager;
    }

}
