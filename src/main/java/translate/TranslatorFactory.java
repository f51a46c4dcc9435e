/*
 * Assembles a TranslatorImpl for one language pair from the shared TranslatorImpl.Component held
 * in ComponentContext. It builds a request from source and target and wraps it with the
 * component's clients in a GlyphMapping. It then fetches the native translator for these options,
 * picks an executor and constructs the translator. Next it attaches a ReleaseGuard and raises the
 * native user count. It finishes by sending a creation metric through the translator's mapping and
 * recording usage.
 */
package translate;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import core.ComponentContext;
import core.ReleaseGuard;
import core.ReleaseRegistry;

import app.translate.download.GlyphMapping;
import translation.TranslatorHandle;
import translation.TranslatorImpl;

import java.util.concurrent.Executor;

/**
 * Translator factory.
 */
public final class TranslatorFactory {

    /**
     * Creates a translator API instance for a specific language pair.
     *
     * @param translatorOptions Specifies which source and target languages are to be translated.
     */
    public static TranslatorImpl createTranslator(TranslatorOptions translatorOptions) {
        // Every shared piece used below, including clients, caches, executors, guards and the
        // usage recorder, comes from this one component.
        final TranslatorImpl.Component component = ComponentContext.getInstance().get(TranslatorImpl.Component.class);

        // The builder takes the source language through zza and the target through zzb; zzc yields
        // the request handed to GlyphMapping.
        zztc requestBuilder = new zztc();
        requestBuilder.zza(translatorOptions.sourceLanguage);
        requestBuilder.zzb(translatorOptions.targetLanguage);
        zzte request = requestBuilder.zzc();
        zzva cacheClient = component.apiHolder.cacheClient;
        zzuy client = component.apiHolder.client;

        GlyphMapping glyphMapping = new GlyphMapping(client, cacheClient, request);

        // The cache is queried with the whole options object, so source, target and executor all
        // take part in the lookup.
        final TranslateJni jni = (TranslateJni) component.jniCache.get(translatorOptions);
        
        // translatorOptions.executor is null for options made with the two-argument constructor,
        // and select receives it as is.
        final Executor executor = component.executorSelector.select(translatorOptions.executor);

        TranslatorImpl translator = new TranslatorImpl(
            translatorOptions,
            component.support,
            jni,
            glyphMapping,
            executor,
            component.translateExecutor
        );

        {
            // The guard is given the translator, a handle wrapping that same translator, the
            // registry from releaseGuards and the source from zzss.zzb("common"), and it is stored
            // on the translator.
            final TranslatorHandle handle = new TranslatorHandle(translator);
            final ReleaseRegistry registry = component.releaseGuards.registry;
            final zzsh commonSource = zzss.zzb("common");
            translator.releaseGuard = new ReleaseGuard(translator, registry, handle, commonSource);
        }

        // Counts one more user of the shared native translator
        ((TranslateJni) translator.jniReference.get()).b.incrementAndGet();

        {
            GlyphMapping translatorMapping = translator.glyphMapping;
            // The creation metric carries a new zzoa-built options value and the mapping's config,
            // and it is sent through the translator's own GlyphMapping.
            zzoc metricOptions = new zzoa().zzd();
            zzsb metricEvent = new zzsb();
            metricEvent.zze((zzte) translatorMapping.config);
            metricEvent.zzb(metricOptions);

            translatorMapping.sendMetric(metricEvent, zzoq.ON_DEVICE_TRANSLATOR_CREATE);
        }

        // Usage is recorded last, once for each translator created.
        component.usage.recorder.zza(zzvy.zza);

        return translator;

    }
}
