/*
 * Creates a component for the container: it casts the container to x_2, fetches the set registered
 * under c_2's class and passes that set to a new a_2. The shared INSTANCE holds no state, so one
 * factory serves every request.
 */
package vision.detect;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

import vd.x_2;

public final class CommonComponentFactory implements ComponentFactory {
    public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set set = ((x_2) componentContainer).f(com.google.mlkit.vision.common.internal.a_2.c_2.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }
}
