/*
 * Runtime annotation listing attribute names and element names as string arrays, both empty by
 * default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Ordering {
  String[] attributes() default {};
  String[] elements() default {};
}
