/*
 * View contract that adds one detail-display method to the message method inherited from
 * MessageView.
 */
package app.api2;

import app.feature.InputSource;

public interface DetailView extends MessageView
{
	void showDetail(boolean withAd, String title, String category, String contents, InputSource view, String uri);
}
