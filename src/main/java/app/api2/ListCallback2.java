/*
 * Receives either an error message or a list with a position and a last flag.
 */
package app.api2;

import java.util.ArrayList;

public interface ListCallback2 {
    void showError(String message);

    void showList(int position, ArrayList items, boolean last);
}
