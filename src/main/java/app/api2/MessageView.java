/*
 * Minimal view contract with one method that shows a text message, extended by DetailView and
 * ResultView.
 */
package app.api2;

public interface MessageView {

	void showMessage(String message);
}
