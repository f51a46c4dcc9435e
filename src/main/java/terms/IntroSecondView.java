package terms;

/**
 * The terms screen as its view model drives it.
 */
public interface IntroSecondView {
    void setLoading(boolean isLoading);

    void showError(String errorText);

    /**
     * The new member was signed in: store the user and go on to the main screen.
     */
    void saveUserAndFinish();
}
