/*
 * Receives a page of playlist data, a completion signal, or an error text from a media request.
 */
package app.media2;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.YoutubeData;

public interface MediaCallback {
  void onComplete();

  void showError(String error);

  void onItemsLoaded(int page, ArrayList<YoutubeData> playlists);
}
