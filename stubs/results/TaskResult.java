/*
 * Part of the stand-in for Firebase's callable functions (see functions.CloudFunctions): what a
 * function answered (HttpsCallableResult's data), as text.
 */
package results;

public final class TaskResult {
    public final String text;

    public TaskResult(String text) {
        this.text = text;
    }
}
