package app.api2;

/**
 * What ChannelListCallback tells of a failed media list: the error text to show.
 */
public interface ChannelListView {
    void showError(String error);
}
