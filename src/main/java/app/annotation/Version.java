/*
 * Runtime annotation carrying a revision number as a double, 1.0 by default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Version {
  double revision() default 1.0;
}
