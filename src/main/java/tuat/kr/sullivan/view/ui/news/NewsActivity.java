/*
 * Shows a news list loaded from an RSS feed picked in a spinner, and lets the user step through it
 * with hardware keys while a TextToSpeech engine reads. Spinner choices go to the presenter's
 * loadFeed, and refreshNewsList posts a ShowNewsRunnable to the UI thread whenever currentIndex
 * changes or the list comes back. The headset key opens a NewsFragment in flContent,
 * setLoadingState swaps the list for the detail container, and onBackPressed reverses both. Speech
 * is stopped before a detail opens or closes, and the engine is shut down in onDestroy.
 */
package tuat.kr.sullivan.view.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import f.r.d.m_2;
import f.u.c0;

import java.util.Objects;

import app.core.main.databinding.NewsBinding;
import app.core.main.view.adapter.NewsItemStore;
import app.core.main.view.ui.base.BaseActivity2;
import app.core.main.view.ui.news.NewsPresenter;
import app.core.main.view.ui.news.NewsView;
import app.core.main.view.ui.news.ShowNewsRunnable;
import app.core.main.view.ui.news.TtsInitListener;
import app.core.main.view.ui.news.detail.NewsFragment;
import tuat.kr.sullivan.R;

public class NewsActivity extends BaseActivity2 implements NewsView, AdapterView.OnItemSelectedListener {

    public static final String TAG = NewsActivity.class.getSimpleName();
    public NewsBinding binding;
    public NewsPresenter presenter;
    public NewsItemStore itemStore;
    /**
     * The item the keys act on; onKeyDown wraps it within 0..itemStore.size()-1, and onBackPressed
     * and onResume redraw the list around it.
     */
    public int currentIndex = 0;
    /**
     * Created in onCreate and nulled in onDestroy, so every use in this class checks it for null
     * first.
     */
    public TextToSpeech tts;

    @Override
    public c0 getLifecycleOwner() {
        return presenter;
    }

    /**
     * NewsFragment.TAG, passed below, is the same tag that onBackPressed and the headset key query
     * to decide whether a detail is open.
     */
    public final void showNewsFragment(String source){
        // Done first so the detail container is visible, which makes onKeyDown hand keys to
        // default handling instead of list navigation.
        setLoadingState(true);
        f.r.d.c0 fm = H0();
        f.r.d.a ft = new f.r.d.a(fm);
        ft.f();
        m_2 newFragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("url", null);
        newFragment.V0(args);
        ft.g(R.id.flContent, newFragment, NewsFragment.TAG, 1);
        ft.e();
    }

    /**
     * With nothing found for NewsFragment.TAG, control goes to x_2.b(). Otherwise speech is
     * stopped, the fragment goes through a transaction and setLoadingState(false) restores the
     * list. The list is then redrawn only when currentIndex is below the last position: with 5
     * items, index 3 redraws and index 4 does not.
     */
    @Override
    public void onBackPressed() {
        f.r.d.c0 fm = H0();
        m_2 fragment = fm.I(NewsFragment.TAG);
        if (fragment == null) {
            x_2.b();
        } else {
            fm = H0();
            fragment = fm.I(NewsFragment.TAG);
            if(fragment != null){
                // If isSpeaking() throws, the catch still calls stop(), so speech does not run on
                // across the change of view.
                try{
                    if(tts != null && tts.isSpeaking()){
                        tts.stop();
                    }
                }catch (Exception e){
                    e.toString();
                    if(tts != null){
                        tts.stop();
                    }
                }
                f.r.d.a ft = new f.r.d.a(fm);
                ft.f();
                ft.s(fragment);
                ft.m();
                setLoadingState(false);
            }
            if(currentIndex < itemStore.size()-1){
                refreshNewsList();
            }
        }
    }

    @Override
    public void showMessage(String message){
        // Nothing to do here.
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the activity is visible, so the device does not sleep while
        // the user listens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (NewsBinding)viewDataBinding;
        presenter.setView(this);
        Q0(binding.toolbar);
        M0().m(true);
        M0().n(true);
        M0().q(R.string.text_menu_news_daum);
        M0().o(R.string.text_prev);
        presenter.dataManager.getLiveData().f(this, this::onLiveDataChanged);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        // Engine setup finishes asynchronously and is reported to a TtsInitListener that holds
        // this activity.
        tts = new TextToSpeech(this,new TtsInitListener(this));
        // Feeds are loaded only through onItemSelected, so this listener is the entry point for
        // all list content.
        binding.spinner.setOnItemSelectedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_news;
    }

    /**
     * runOnUiThread runs the runnable at once when already on the UI thread and queues it there
     * from any other thread.
     */
    public final void refreshNewsList() {
        runOnUiThread(new ShowNewsRunnable(this));
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * true hides the list and spinner and shows the detail container; false does the reverse.
     * Under touch exploration, entering the detail sends a window-state-changed event from the
     * decor view, and leaving it clears accessibility focus on the list, so a screen reader
     * follows the switch.
     */
    public final void setLoadingState(boolean isLoading) {
        binding.recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.spinner.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.detailContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (touchExplorationEnabled) {
            if (isLoading) {
                getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            } else {
                binding.recyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
        }
    }

    /**
     * Speech is stopped and shut down before super.onDestroy. Nulling the field makes later null
     * checks skip it, and the catch repeats the release if stop() throws.
     */
    @Override
    public void onDestroy() {
        try{
            if(tts != null){
                tts.stop();
                tts.shutdown();
                tts = null;
            }
        }catch (Exception e){
            e.toString();
            if(tts != null){
                tts.stop();
                tts.shutdown();
                tts = null;
            }
        }

        super.onDestroy();
    }

    /**
     * Compares the entry's displayed text with localized string resources, so labels must match
     * exactly; text that matches none of the nine labels loads nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = binding.spinner.getItemAtPosition(position).toString();
        if(selectedItem.equals(getString(R.string.text_news_all))){
            presenter.loadFeed("https://media.daum.net/syndication/today_sisa.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_entertain))){
            presenter.loadFeed("https://media.daum.net/syndication/today_entertain.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_sports))){
            presenter.loadFeed("https://media.daum.net/syndication/today_sports.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_society))){
            presenter.loadFeed("https://media.daum.net/syndication/society.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_politics))){
            presenter.loadFeed("https://media.daum.net/syndication/politics.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_economic))){
            presenter.loadFeed("https://media.daum.net/syndication/economic.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_foreign))){
            presenter.loadFeed("https://media.daum.net/syndication/foreign.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_culture))){
            presenter.loadFeed("https://media.daum.net/syndication/culture.rss");
        }else if(selectedItem.equals(getString(R.string.text_news_digital))){
            presenter.loadFeed("https://media.daum.net/syndication/digital.rss");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back, and the result still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(binding.detailContainer.getVisibility() == View.VISIBLE){
            return super.onKeyDown(keyCode, event);
        }
        // Volume keys step through the list with wrap-around; the headset button opens or closes the current item.
        switch(keyCode){
            // At index 0 this wraps to the last item, e.g. 0 becomes 4 with 5 items. An empty
            // store gives -1, which the headset range check rejects.
            case KeyEvent.KEYCODE_VOLUME_UP:
                if(currentIndex > 0){
                    currentIndex--;
                    refreshNewsList();
                }else{
                    currentIndex = itemStore.size()-1;
                    refreshNewsList();

                }
                // Returning true consumes the key, so the system volume does not change.
                return true;
            // At the last index this wraps to 0, e.g. 4 becomes 0 with 5 items.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if(currentIndex < itemStore.size()-1){
                    currentIndex++;
                    refreshNewsList();
                }else{
                    currentIndex = 0;
                    refreshNewsList();
                }
                return true;

            // Opens a detail only when none is open and currentIndex lies inside the store;
            // otherwise the key goes back. requireNonNull throws a NullPointerException if the
            // store holds null at that index.
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if(H0().I(NewsFragment.TAG) == null){
                    if(currentIndex >= 0 && currentIndex < itemStore.size()){
                        if(tts != null && tts.isSpeaking()){
                            tts.stop();
                        }
                        Objects.requireNonNull(itemStore.getItem(currentIndex));
                        showNewsFragment(null);
                    }
                } else{
                    onBackPressed();
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Touch exploration can be switched while the activity is away, so the cached flag is
            // read again here. Without it, a non-empty list is redrawn on return; any exception is
            // swallowed.
            AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (touchExplorationEnabled != am.isTouchExplorationEnabled()) {
                touchExplorationEnabled = am.isTouchExplorationEnabled();
            }
            if(!touchExplorationEnabled){
                if(itemStore != null && itemStore.size() > 0){
                    refreshNewsList();
                }
            }
        }catch (Exception e){
            e.toString();
        }
    }
}
