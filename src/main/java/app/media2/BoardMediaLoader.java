package app.media2;

import app.api2.ChannelListCallback;
import app.camera.SessionStates;
import app.text.StringFormatter;
import app.ui.CommandViewModel;

public final class BoardMediaLoader extends CommandViewModel<MediaCallback> {
  /**
   * Requests one page of board media, 20 items per page, in "ko" when isKorean() holds and "en"
   * otherwise.
   */
  public final void loadBoardMedia(int page) {
    StringBuilder builder = SessionStates.newStringBuilder();
    String url = StringFormatter.format("%s", new Object[]{"https://api.example"}, builder, "/api/v1/boards/media");
    String language = isKorean() ? "ko" : "en";
    // Only failures reach the view here: the error text is passed to showError.
    ChannelListCallback callback = new ChannelListCallback(error -> getView().showError(error), context);
    api.getPageWithLang(url, page, 20, language).enqueue(callback);
  }

  protected BoardMediaLoader() {
    super(null, null, null);
  }
}
