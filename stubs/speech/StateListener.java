// Stand-in for the NUGU voice SDK (not served): a listener of its speech recognizer's state.
package speech;

public interface StateListener {
    void onLoadStateChanged(LoadState state);
}
