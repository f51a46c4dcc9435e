/*
 * Runtime annotation holding a name, empty by default, and a strict flag, default true.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Entity {
  String name() default "";
  boolean strict() default true;
}
