/*
 * Runtime annotation with a prefix and a reference string, both empty by default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mapping {
  String prefix() default "";
  String reference() default "";
}
