/*
 * Reports a source's URL, token and progress-report delay, the delay as a boxed Long.
 */
package app.audio;

public interface AudioSource {
    Long getProgressReportDelay();
    String getToken();
    String getUrl();
}
