/*
 * Part of the stand-in for Firebase's callable functions (see CloudFunctions): the data a call
 * sends, by name.
 */
package functions;

import java.util.LinkedHashMap;

public final class FunctionRequest extends LinkedHashMap<String, Object> {
}
