/*
 * Runs a second news list with the same flow: a spinner choice loads a feed through
 * News2Presenter, refreshNews2List posts a ShowNews2Runnable to the UI thread, the volume keys
 * wrap currentIndex, and the headset key opens a News2Fragment in flContent or goes back. Feed
 * URLs here carry the presenter's language and the data manager's country as query parameters.
 * setLoadingState only toggles visibility. onPause stops speech, and onResume only refreshes the
 * touch exploration flag without redrawing the list.
 */
package tuat.kr.sullivan.view.ui.news2;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import f.r.d.m_2;
import f.u.c0;

import java.util.Objects;

import app.core.main.databinding.News2Binding;
import app.core.main.view.adapter.News2ItemStore;
import app.core.main.view.ui.base.BaseActivity2;
import app.core.main.view.ui.news2.News2Presenter;
import app.core.main.view.ui.news2.News2View;
import app.core.main.view.ui.news2.ShowNews2Runnable;
import app.core.main.view.ui.news2.TtsInitListener2;
import app.core.main.view.ui.news2.detail.News2Fragment;
import tuat.kr.sullivan.R;

public class News2Activity extends BaseActivity2 implements News2View, AdapterView.OnItemSelectedListener {

    public static final String TAG = News2Activity.class.getSimpleName();
    public News2Binding binding;
    public News2Presenter presenter;
    public News2ItemStore itemStore;
    /**
     * The item the keys act on; onKeyDown wraps it within 0..itemStore.size()-1, and onBackPressed
     * redraws the list around it.
     */
    public int currentIndex = 0;
    /**
     * Created in onCreate, stopped in onPause, and shut down and nulled in onDestroy.
     */
    public TextToSpeech tts;

    @Override
    public c0 getLifecycleOwner() {
        return presenter;
    }

    /**
     * News2Fragment.TAG, passed below, is the same tag that onBackPressed and the headset key
     * query to decide whether a detail is open.
     */
    public final void showNews2Fragment(String url, String source){
        // Done first so the detail container is visible, which makes onKeyDown hand keys to
        // default handling instead of list navigation.
        setLoadingState(true);
        f.r.d.c0 fm = H0();
        f.r.d.a ft = new f.r.d.a(fm);
        ft.f();
        m_2 newFragment = new News2Fragment();
        Bundle args = new Bundle();
        args.putString("url", null);
        args.putString("source", null);
        newFragment.V0(args);
        ft.g(R.id.flContent, newFragment, News2Fragment.TAG, 1);
        ft.e();
    }

    /**
     * With nothing found for News2Fragment.TAG, control goes to x_2.b(). Otherwise speech is
     * stopped, the fragment goes through a transaction and setLoadingState(false) restores the
     * list. The list is then redrawn only when currentIndex is below the last position: with 5
     * items, index 3 redraws and index 4 does not.
     */
    @Override
    public void onBackPressed() {
        f.r.d.c0 fm = H0();
        m_2 fragment = fm.I(News2Fragment.TAG);
        if (fragment == null) {
            x_2.b();
        } else {
            fm = H0();
            fragment = fm.I(News2Fragment.TAG);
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
                refreshNews2List();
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
        binding = (News2Binding)viewDataBinding;
        presenter.setView(this);
        Q0(binding.toolbar);
        M0().m(true);
        M0().n(true);
        M0().q(R.string.text_menu_news_google);
        M0().o(R.string.text_prev);
        presenter.dataManager.getLiveData().f(this, this::onLiveDataChanged);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        // Engine setup finishes asynchronously and is reported to a TtsInitListener2 that holds
        // this activity.
        tts = new TextToSpeech(this, new TtsInitListener2(this));
        // Feeds are loaded only through onItemSelected, so this listener is the entry point for
        // all list content.
        binding.spinner.setOnItemSelectedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_news2;
    }

    /**
     * runOnUiThread runs the runnable at once when already on the UI thread and queues it there
     * from any other thread.
     */
    public final void refreshNews2List() {
        runOnUiThread(new ShowNews2Runnable(this));
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * true hides the list and spinner and shows the detail container; false does the reverse. No
     * accessibility events are sent here.
     */
    public final void setLoadingState(boolean isLoading) {
        binding.recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.spinner.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.detailContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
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

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = binding.spinner.getItemAtPosition(position).toString();
        if(selectedItem.equals(getString(R.string.text_google_news_top_stories))){
            presenter.loadFeed("https://news.google.com/news/rss/?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_world))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/WORLD?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_business))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/BUSINESS?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_science_technology))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/SCITECH?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_entertainment))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/ENTERTAINMENT?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_sports))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/SPORTS?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
        }else if(selectedItem.equals(getString(R.string.text_google_news_health))){
            presenter.loadFeed("https://news.google.com/news/rss/headlines/section/topic/HEALTH?hl=" + presenter.getLanguage() + "&gl=" + presenter.dataManager.getCountry());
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
                    refreshNews2List();
                }else{
                    currentIndex = itemStore.size()-1;
                    refreshNews2List();

                }
                // Returning true consumes the key, so the system volume does not change.
                return true;
            // At the last index this wraps to 0, e.g. 4 becomes 0 with 5 items.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if(currentIndex < itemStore.size()-1){
                    currentIndex++;
                    refreshNews2List();
                }else{
                    currentIndex = 0;
                    refreshNews2List();
                }
                return true;

            // Opens a detail only when none is open and currentIndex lies inside the store;
            // otherwise the key goes back. requireNonNull throws a NullPointerException if the
            // store holds null at that index.
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if(H0().I(News2Fragment.TAG) == null){
                    if(currentIndex >= 0 && currentIndex < itemStore.size()){
                        if(tts != null && tts.isSpeaking()){
                            tts.stop();
                        }
                        Objects.requireNonNull(itemStore.getItem(currentIndex));
                        showNews2Fragment(null, null);
                    }
                } else{
                    onBackPressed();
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Speech stops whenever the activity leaves the foreground, so reading does not continue in
     * the background; the engine itself stays alive until onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        try{
            if(tts != null){
                tts.stop();
            }
        }catch (Exception e){
            e.toString();
            tts.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Touch exploration can be switched while the activity is away, so the cached flag is
            // read again here. The list is not redrawn on return, and any exception is swallowed.
            AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (touchExplorationEnabled != am.isTouchExplorationEnabled()) {
                touchExplorationEnabled = am.isTouchExplorationEnabled();
            }
        }catch (Exception e){
            e.toString();
        }
    }
}
