/*
 * Extends MessageView with one method that shows ranking details: authorization, text, score, rank
 * and a logo URI.
 */
package app.api2;

public interface ResultView extends MessageView
{
	void showRanking(boolean authorized, String contents, int score, int rank, String logoUri);
}
