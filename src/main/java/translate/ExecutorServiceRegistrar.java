/*
 * Builds a TranslateExecutor from the container's Context and ExecutorProvider, starts its startup
 * work, and returns zzng.zzav() as its default value.
 */
package translate;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzng;

import common.ExecutorProvider;
import common.StartupTask;

import flags.DefaultValueProvider;

import translation.TranslateExecutor;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

public final class ExecutorServiceRegistrar implements ComponentFactory, DefaultValueProvider {

    @Override
    public Object create(final ComponentContainer container) {
        DependencyContainer dependencyContainer = (DependencyContainer)container;
        final TranslateExecutor translateExecutor = new TranslateExecutor(dependencyContainer.get(Context.class), dependencyContainer.get(ExecutorProvider.class));
        final StartupTask startupTask = new StartupTask(translateExecutor);
        // The StartupTask is queued on the new object's own executor before create returns, so the
        // startup work runs in the background and create does not wait for it.
        translateExecutor.executor.execute(startupTask);
        return translateExecutor;
    }

    @Override
    public Object defaultValue() {
        return zzng.zzav();
    }
    
}
