/*
 * Works either as a font glyph lookup that maps code points to glyph ids through a cmap subtable
 * and then applies single-substitution GSUB lookups, or as a reporter that sends translate load
 * and status metrics through a client. The three Object fields hold whichever trio the chosen
 * constructor received, and each method casts them back to the types of its own role. In the glyph
 * role, getGlyphId fills the GSUB table's forward and reverse caches, and getCharCodes reads the
 * reverse cache to undo a substitution, so it recovers the original glyph only for ids that
 * getGlyphId produced earlier. In the metrics role, logLoad and sendStatusMetric build a log
 * record and hand it to sendMetric.
 */
package app.translate.download;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzor;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzup;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ttf.CmapSubtable;
import ttf.FeatureOrderComparator;
import ttf.GlyphLookup;
import ttf.GlyphSubstitutionTable;
import ttf.UnicodeScripts;

/**
 * Serves two roles depending on the constructor used: a glyph lookup that applies GSUB
 * substitutions, or a logger for translate metrics.
 */
public final class GlyphMapping implements GlyphLookup
{
    /**
     * Holds the cmap subtable in the glyph role and the metrics client in the metrics role.
     */
    public final Object client;
    /**
     * Holds the GSUB table, whose caches and last script tag are shared by every lookup made
     * through it, or the cache client in the metrics role.
     */
    public final Object table;
    /**
     * Holds the list of enabled feature tags, where null enables every feature, or the metrics
     * configuration copied into each log record.
     */
    public final Object config;

    public GlyphMapping(CmapSubtable ttf, GlyphSubstitutionTable gsub, List enabledGsubFeatures)
    {
        this.client = ttf;
        this.table = gsub;
        this.config = enabledGsubFeatures;
    }

    @Override
    public final ArrayList getCharCodes(int gid)
    {
        CmapSubtable ttf = (CmapSubtable) this.client;
        GlyphSubstitutionTable gsub = (GlyphSubstitutionTable) this.table;
        // A substituted glyph maps back to the glyph the cmap gave before substitution; for
        // example, after getGlyphId cached 30 back to 10, asking for 30 returns the codes of glyph
        // 10.
        Integer originalGid = (Integer) gsub.reverseCache.get(gid);
        if (originalGid == null)
        {
            // An id not in the reverse cache falls through unchanged, so the cmap is asked about
            // the glyph id as given.
            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + gid);
        }
        else
        {
            gid = originalGid.intValue();
        }
        return ttf.getCharCodes(gid);
    }

    @Override
    public final int getGlyphId(int gid)
    {
        CmapSubtable ttf = (CmapSubtable) this.client;
        // The argument is a Unicode code point, not a glyph id: the cmap turns it into the glyph
        // before substitution, and -1 means the font has no glyph for it.
        int unsubstitutedGid = ttf.getGlyphId(gid);
        HashMap unicodeToScript = UnicodeScripts.scriptTags;
        
        // 1114111 is 0x10FFFF, the highest Unicode code point.
        if (gid < 0 || gid > 1114111) 
        	throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_object_detection_custom.a_2.b("Invalid codepoint: ", gid));
        String scriptTag = "Unknown";
        if (gid < 0 || gid > 1114111)
        {
            throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_object_detection_custom.a_2.b("Invalid codepoint: ", gid));
        }
        // Type 0 is Character.UNASSIGNED, so unassigned code points keep the script name Unknown.
        if (Character.getType(gid) != 0)
        {
            int[] rangeStarts = UnicodeScripts.rangeStarts;
            String[] unicodeBlocks = UnicodeScripts.rangeScripts;
            // rangeStarts is sorted ascending; a miss returns minus the insertion point minus one,
            // and -index - 2 turns that into the range starting before the code point. Example:
            // starts {0, 65, 91} and code point 70 give -3, then 1, the range starting at 65.
            int index = Arrays.binarySearch(rangeStarts, gid);
            scriptTag = unicodeBlocks[index < 0 ? -index - 2 : index];
        }
        String[] scriptFeatureTags = (String[]) UnicodeScripts.scriptTags.get(scriptTag);
        GlyphSubstitutionTable gsub = (GlyphSubstitutionTable) this.table;
        List enabledGsubFeatures = (List) this.config;
        // With no glyph in the font, the -1 is returned without substitution or caching.
        if (unsubstitutedGid == -1)
        {
            gsub.getClass();
            return unsubstitutedGid;
        }
        // Results are cached per unsubstituted glyph, so a repeated character skips the script and
        // feature work.
        Integer cachedResult = (Integer) gsub.substitutionCache.get(unsubstitutedGid);
        if (cachedResult != null)
        {
            unsubstitutedGid = cachedResult.intValue();
            return unsubstitutedGid;
        }
        String chosenScriptTag = null;
        if (scriptFeatureTags.length == 1)
        {
            String scriptFeatureTag = scriptFeatureTags[0];
            // && binds tighter than ||, so Inherited always reuses the previous script, while DFLT
            // does so only when the font has no DFLT script; the font's first script serves when
            // no script came before.
            if ("Inherited".equals(scriptFeatureTag) || "DFLT".equals(scriptFeatureTag) && !gsub.scripts.containsKey(scriptFeatureTag))
            {
                if (gsub.lastScriptTag == null)
                {
                    gsub.lastScriptTag = (String) gsub.scripts.keySet().iterator().next();
                }
                chosenScriptTag = gsub.lastScriptTag;
            }
        }
        // Otherwise the first script tag the font supports wins and becomes the script that later
        // Inherited characters follow; if none is supported, the first tag is kept, gsub.scripts
        // has no entry for it, and the glyph comes back unsubstituted.
        if (chosenScriptTag == null)
        {
            int length2 = scriptFeatureTags.length;
            int j = 0;
            while (true)
            {
                if (j >= length2)
                {
                    chosenScriptTag = scriptFeatureTags[0];
                    break;
                }
                String tag = scriptFeatureTags[j];
                if (gsub.scripts.containsKey(tag))
                {
                    gsub.lastScriptTag = tag;
                    chosenScriptTag = tag;
                    break;
                }
                j++;
            }
        }
        List sortedFeatures = Collections.emptyList();
        GlyphSubstitutionTable.ScriptTable scriptFeatures = gsub.scripts.get(chosenScriptTag);
        if (scriptFeatures != null)
        {
            Collection featuresToCheck;
            // Features are gathered from every language system of the script, with the default one
            // appended when present.
            if (scriptFeatures.defaultLangSys == null)
            {
                featuresToCheck = scriptFeatures.langSysTables.values();
            }
            else
            {
                featuresToCheck = new ArrayList(scriptFeatures.langSysTables.values());
                ((ArrayList) featuresToCheck).add(scriptFeatures.defaultLangSys);
            }
            if (!featuresToCheck.isEmpty())
            {
                ArrayList enabledFeatureList = new ArrayList();
                sortedFeatures = enabledFeatureList;
                Iterator it = featuresToCheck.iterator();
                while (it.hasNext())
                {
                    GlyphSubstitutionTable.LangSysTable ls = (GlyphSubstitutionTable.LangSysTable) it.next();
                    int reqFeatureIndex = ls.requiredFeatureIndex;
                    // 65535 (0xFFFF) marks no required feature; a required feature is added even
                    // when the enabled list leaves its tag out, while indices beyond the feature
                    // array are ignored.
                    if (reqFeatureIndex != 65535 && reqFeatureIndex < gsub.features.length)
                    {
                        enabledFeatureList.add(gsub.features[reqFeatureIndex]);
                    }
                    int[] featureIndices = ls.featureIndices;
                    int length = featureIndices.length;
                    for (int i = 0; i < length; i++)
                    {
                        int featureIndex = featureIndices[i];
                        // Optional features need an in-range index and, when an enabled list is
                        // given, a tag in that list.
                        if (featureIndex < gsub.features.length && (enabledGsubFeatures == null || enabledGsubFeatures.contains(gsub.features[featureIndex].tag)))
                        {
                            enabledFeatureList.add(gsub.features[featureIndex]);
                        }
                    }
                }
                boolean hasVrt2 = false;
                Iterator it2 = enabledFeatureList.iterator();
                while (true)
                {
                    if (!it2.hasNext())
                    {
                        break;
                    }
                    if (((GlyphSubstitutionTable.FeatureRecord) it2.next()).tag.equals("vrt2"))
                    {
                        hasVrt2 = true;
                        break;
                    }
                }
                // "vrt2" supersedes "vert", so drop the latter when both are present
                if (hasVrt2)
                {
                    Iterator it3 = enabledFeatureList.iterator();
                    while (it3.hasNext())
                    {
                        if (((GlyphSubstitutionTable.FeatureRecord) it3.next()).tag.equals("vert"))
                        {
                            it3.remove();
                        }
                    }
                }
                // With no enabled list, the features keep the order in which they were collected.
                if (enabledGsubFeatures != null && enabledFeatureList.size() > 1)
                {
                    Collections.sort(sortedFeatures, new FeatureOrderComparator(enabledGsubFeatures));
                }
            }
        }
        int substitutedGid = unsubstitutedGid;
        Iterator itFeature = sortedFeatures.iterator();
        while (itFeature.hasNext())
        {
            GlyphSubstitutionTable.FeatureRecord feature = (GlyphSubstitutionTable.FeatureRecord) itFeature.next();
            // Features and their lookups run in order and each feeds its output glyph into the
            // next, so 10 mapped to 20 by one feature and 20 to 30 by a later one ends as 30.
            for (int lookupListIndex : feature.table.lookupIndices)
            {
                GlyphSubstitutionTable.LookupTable lookupTable = gsub.lookups[lookupListIndex];
                // Only lookup type 1, single substitution, is applied; other lookup types are
                // logged and skipped.
                if (lookupTable.lookupType != 1)
                {
                    Log.d("PdfBox-Android", "Skipping GSUB feature '" + feature.tag + "' because it requires unsupported lookup table type " + lookupTable.lookupType);
                }
                else
                {
                    GlyphSubstitutionTable.LookupSubTable[] subTables = lookupTable.subTables;
                    int count = subTables.length;
                    for (int k = 0; k < count; k++)
                    {
                        GlyphSubstitutionTable.LookupSubTable st = subTables[k];
                        int coverageIndex = st.coverage.getCoverageIndex(substitutedGid);
                        // Within one lookup, only the first subtable whose coverage holds the
                        // glyph substitutes it.
                        if (coverageIndex >= 0)
                        {
                            substitutedGid = st.substitute(substitutedGid, coverageIndex);
                            break;
                        }
                    }
                }
            }
        }
        // Both directions are cached: forward for later getGlyphId calls and reverse for
        // getCharCodes. When two glyphs substitute to the same id, the later one overwrites the
        // reverse entry.
        gsub.substitutionCache.put(unsubstitutedGid, substitutedGid);
        gsub.reverseCache.put(substitutedGid, unsubstitutedGid);
        return substitutedGid;
    }

    /**
     * Wraps the built log as a thick-type entry and sends it with the event type through the
     * client held in the metrics role.
     */
    public final void sendMetric(zzsb log, zzoq eventType)
    {
        zzor logEntry = new zzor();
        logEntry.zze(zzoo.TYPE_THICK);
        logEntry.zzj(log.zzj());
        zzup logEvent = zzvd.zzf(logEntry);
        ((zzuy) this.client).zzd(logEvent, eventType);
    }

    public final void sendStatusMetric(zzsc status, zzoq eventType)
    {
        zzsb log = new zzsb();
        // The shared configuration goes into every record before the status.
        log.zze((zzte) this.config);
        log.zzg(status);
        sendMetric(log, eventType);
    }

    public final void logLoad(long startTimeMs, Exception exception)
    {
        // Elapsed time uses SystemClock.elapsedRealtime, so startTimeMs must come from that same
        // clock; a wall-clock start would give a meaningless duration.
        long l = SystemClock.elapsedRealtime() - startTimeMs;
        // The same duration is recorded under translate-load and in the load event.
        zztv.zzd("translate-load").zzb(l);
        zzoa loadStats = new zzoa();
        loadStats.zza(l);
        // Any exception marks the load as UNKNOWN_ERROR; a cause of type AuthRequest also adds its
        // status to the record.
        if (exception != null)
        {
            loadStats.zzb(zzop.UNKNOWN_ERROR);
        }
        zzoc loadEvent = loadStats.zzd();
        zzsb log = new zzsb();
        log.zze((zzte) this.config);
        log.zzb(loadEvent);
        if (exception != null && (exception.getCause() instanceof AuthRequest))
        {
            zzsc status = ((AuthRequest) exception.getCause()).status;
            log.zzd(status);
        }
        sendMetric(log, zzoq.ON_DEVICE_TRANSLATOR_LOAD);
    }

    /**
     * Metrics-role constructor: the cache client goes into the table field and the configuration
     * into config, which differs from the argument order.
     */
    public GlyphMapping(zzuy client, zzva cacheClient, zzte config)
    {
        this.client = client;
        this.config = config;
        this.table = cacheClient;
    }
}
