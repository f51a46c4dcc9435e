/*
 * Builds TranslateModelFiles from the value zzvy.zze gives for the container's Context, a
 * FileStore over another such value, the TranslateApiHolder and the ExecutorProvider. Its default
 * value is zzng.zzaz().
 */
package translate;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import common.ExecutorProvider;

import flags.DefaultValueProvider;

import storage.FileStore;

import app.translate.download.TranslateApiHolder;
import app.translate.download.TranslateModelFiles;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

public final class TranslatorConfigRegistrar implements ComponentFactory, DefaultValueProvider {

    @Override
    public Object create(final ComponentContainer container) {
        // zzvy.zze is called twice, once for the first argument and once inside the FileStore.
        // Each lookup casts the container to DependencyContainer, so any other container type
        // throws.
        return new TranslateModelFiles(zzvy.zze((Context)((DependencyContainer)container).get(Context.class)), new FileStore(zzvy.zze((Context)((DependencyContainer)container).get(Context.class))), ((DependencyContainer)container).get(TranslateApiHolder.class), ((DependencyContainer)container).get(ExecutorProvider.class));
    }

    @Override
    public Object defaultValue() {
        return zzng.zzaz();
    }
    
}
