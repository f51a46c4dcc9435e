// Stand-in for the voice SDK's serialized-name annotation (a renamed copy of Gson's SerializedName):
// the name that a field takes in the JSON that auth.ObjectDataEncoder writes.
package ve;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
