/*
 * Deferred UI action whose mode picks the host. Mode 0 selects the tab at index in MainActivity.
 * Any other mode smooth-scrolls the Q&A board to the recycler row at index.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import app.ui.BaseActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class TabScrollRunnable implements Runnable {
    // 0: select a tab in MainActivity; otherwise scroll the Q&A board
    public final int mode;
    public final BaseActivity host;
    public final int index;

    public TabScrollRunnable(BaseActivity host, int index, int i) {
        this.mode = i;
        this.host = host;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.mode;
        int rawIndex = this.index;
        BaseActivity host = this.host;
        switch (index) {
            case 0:
                // The host must be a MainActivity here, or the cast fails; a negative index
                // selects nothing.
                MainActivity activity = (MainActivity) host;
                if (rawIndex > -1) {
                    TabLayout tabLayout = activity.binding.tabLayout;
                    tabLayout.selectTab(tabLayout.getTabAt(rawIndex), true);
                }
                return;
            default:
                QNABoardActivity activity2 = (QNABoardActivity) host;
                float offset = activity2.binding.recyclerView.getY();
                float scrollY = 0.0f;
                // An index of 0 or below scrolls to the recycler's own top.
                if (rawIndex > 0) {
                    int finalIndex = rawIndex;
                    if (finalIndex >= activity2.adapter.getItemCount()) {
                        // An index at or past the item count drops by one, e.g. index 5 with 5
                        // items reads child 4.
                        finalIndex--;
                    }
                    scrollY = activity2.binding.recyclerView.getChildAt(finalIndex).getY();
                }
                // The recycler's Y plus the row's Y gives the scroll target.
                activity2.binding.scrollView.smoothScrollTo(0, (int) (offset + scrollY));
        }
    }


}
