/*
 * Lets a caller read one annotation and one class from an implementing object.
 */
package binding;

import java.lang.annotation.Annotation;

public interface Annotated {
    Annotation getAnnotation();


    Class getType();
}
