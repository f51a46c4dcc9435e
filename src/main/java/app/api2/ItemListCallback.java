/*
 * Receives a typed item list with a success flag, plus MessageView messages.
 */
package app.api2;

import java.util.ArrayList;

public interface ItemListCallback<T>
        extends MessageView {
    void showItems(boolean success, ArrayList<T> items);
}
