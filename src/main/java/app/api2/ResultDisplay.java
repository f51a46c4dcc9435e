/*
 * Declares display hooks for result text, a list of faces and an error message.
 */
package app.api2;

import java.util.List;

public interface  ResultDisplay
{
    void showText(String text);
    void showFaces(List faces);
    void showError(String msg);
}
