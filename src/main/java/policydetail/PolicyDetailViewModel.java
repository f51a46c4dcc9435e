package policydetail;

import androidx.lifecycle.ViewModel;

/**
 * The policy page's view model: the page holds no state of its own, its address comes with the
 * navigation arguments.
 */
public final class PolicyDetailViewModel extends ViewModel {
}
