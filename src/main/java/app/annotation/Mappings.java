/*
 * Runtime annotation grouping several Mapping values in an array, empty by default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mappings {
  Mapping[] value() default {};
}
