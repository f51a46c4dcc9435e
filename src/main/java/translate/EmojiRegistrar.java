/*
 * Acts as a component factory that builds a ModelDownloadManager from the container's
 * TranslateModelFiles, ExecutorProvider and TranslateApiHolder, and as a default-value provider
 * returning zzng.zzf(). A static helper also reads the platform emoji consistency set by
 * reflection and falls back to an empty set.
 */
package translate;

import com.google.android.gms.internal.measurement.zzng;

import common.ExecutorProvider;

import flags.DefaultValueProvider;

import translation.ModelDownloadManager;
import app.translate.download.TranslateApiHolder;
import app.translate.download.TranslateModelFiles;

import java.util.Collections;
import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

public final class EmojiRegistrar implements ComponentFactory, DefaultValueProvider {
    
    // Returns the platform emoji consistency set, or an empty set when it is
    // unavailable or holds anything other than int arrays.
    public static Set loadEmojiConsistencySet() {
        try {
            // Reflection keeps this working on platforms without android.text.EmojiConsistency; a
            // missing class or method lands in the catch and yields the empty set.
            Set set = (Set)Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (set == null) {
                return Collections.EMPTY_SET;
            }
            // A single element that is not an int[] rejects the whole set, so callers get either
            // only int arrays or nothing.
            for (final Object next : set) {
                if (next instanceof int[]) {
                    continue;
                }
                return Collections.EMPTY_SET;
            }
            return set;
        }
        catch (Throwable t) {
            return Collections.EMPTY_SET;
        }
    }

    @Override
    public Object create(final ComponentContainer container) {
        final DependencyContainer dependencyContainer = (DependencyContainer)container;
        // The container must be a DependencyContainer, or the cast above throws ClassCastException
        // before any lookup.
        return new ModelDownloadManager(dependencyContainer.get(TranslateModelFiles.class), dependencyContainer.get(ExecutorProvider.class), dependencyContainer.get(TranslateApiHolder.class));
    }

    @Override
    public Object defaultValue() {
        return zzng.zzf();
    }
    
}
