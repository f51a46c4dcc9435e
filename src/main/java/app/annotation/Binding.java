/*
 * Runtime annotation with a required flag, default true, and an AccessType, default FIELD.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
  boolean required() default true;
  AccessType value() default AccessType.FIELD;
}
