/*
 * Builds the board-media endpoint URL, picks a language code and enqueues one paged request on the
 * API service. The result goes to a ChannelListCallback that wraps a MediaCommandCallback, and
 * that callback holds this loader so it can reach the loader's view. The loader has to be created
 * first, since the callback gets the loader itself and not the view.
 */
package app.media2;

import android.content.Context;

import app.api.ApiService;
import app.api2.ChannelListCallback;
import app.api2.ChannelListView;
import app.repository.AppConfig;
import app.camera.BuilderPool;
import app.text.StringFormatter;
import app.ui.CommandViewModel;

public final class BoardMediaLoader extends CommandViewModel<MediaCallback> {
  public final void loadBoardMedia(int page) {
    StringBuilder builder = BuilderPool.newStringBuilder();
    String url = StringFormatter.format("%s", new Object[]{"https://api.example"}, builder, "/api/v1/boards/media");
    // When isKorean() is true the request asks for "ko", otherwise it asks for "en".
    String language = isKorean() ? "ko" : "en";
    ChannelListCallback callback = new ChannelListCallback(new MediaCommandCallback(this), context);
    // The page size is fixed at 20, and only the page number comes from the caller.
    api.getPageWithLang(url, page, 20, language).enqueue(callback);
  }

  public BoardMediaLoader(Context context, AppConfig preferences, ApiService api) {
    super(context, preferences, api);
  }

  /**
   * Hands a media list's outcome to the view of the view model: a page, the end of the session,
   * or the error text.
   */
  public static final class MediaCommandCallback implements ChannelListView {
    public final BoardMediaLoader viewModel;

    public MediaCommandCallback(BoardMediaLoader viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void showError(String error) {
      viewModel.getView().showError(error);
    }
  }
}
