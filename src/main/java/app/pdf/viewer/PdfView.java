/*
 * Display operations that the PDF presenter and its callbacks call on the screen: messages,
 * results, titles, loading and processing states, prompts and failures.
 */
package app.pdf.viewer;

public interface PdfView {
    void showText(Object text);

    void setResultVisible(boolean visible);

    void setProcessing(boolean processing);

    void showTitle(String title);

    void showResMessage(int resId);

    void hideLoading();

    void showPrompt(String message, boolean show);

    void showFailure();

    void showMessage(Object message);

    void setLoading(boolean loading);

    void showResult(String result);

    void showPdfInfo();
}
