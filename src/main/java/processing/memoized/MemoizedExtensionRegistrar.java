/*
 * When the class loads, its static initializer builds a name set that includes the Memoized
 * annotation name, a LazyInit type reference and a SuppressWarnings annotation model.
 */
package processing.memoized;

import collect.NameSet;

import poet.AnnotationModel;
import poet.CodeFragment;
import poet.ListFactory;
import poet.TypeRef;

import java.util.Map$_EL;

import java.util.List;

public final class MemoizedExtensionRegistrar extends extension.BaseExtension {
    static {
        NameSet.of(Override.class.getCanonicalName(), "com.google.auto.value.extension.memoized.Memoized");
        TypeRef.named("com" + ".google.errorprone.annotations.concurrent", "LazyInit");
        TypeRef anno = TypeRef.of(SuppressWarnings.class);
        AnnotationModel.Builder builder = new AnnotationModel.Builder(anno);
        // This string fragment is added to the annotation's "value" member list, which ListFactory
        // creates if it is absent.
        CodeFragment element = CodeFragment.format("$S", "Immutable");
        ((List) Map$_EL.computeIfAbsent(builder.members, "value", new ListFactory())).add(element);
        builder.build();
    }
}
