package intro;

// the model Use the variable to refresh the view
public interface LoginView {

    //show loading animation
    void setLoading(final boolean enable);

    //display an error message
    void showError(final String message);

    //display a message on successful authentication
    void showSuccess(final String message);
}
