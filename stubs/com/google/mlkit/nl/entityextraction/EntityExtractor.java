/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.EntityExtractor (entity-extraction,
 * which no registry serves; its model runs in native code). It finds what plain Java rules find in
 * the text, in any language: payment card numbers (runs of 13 to 19 digits, in groups split by
 * single spaces or dashes) and dates (a card's expiry MM/YY or MM/YYYY, and YYYY-MM-DD with "-", "."
 * or "/"), nothing more. A closed extractor fails.
 */
package com.google.mlkit.nl.entityextraction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EntityExtractor implements Closeable, LifecycleObserver {
    private static final Pattern CARD = Pattern.compile("(?<![\\d-])\\d(?:[ -]?\\d){12,18}(?![\\d-])");
    private static final Pattern DATE = Pattern.compile(
            "(?<![\\d/])(?:(?:0[1-9]|1[0-2])/(?:\\d{4}|\\d{2})|\\d{4}([-./])(?:0?[1-9]|1[0-2])\\1(?:0?[1-9]|[12]\\d|3[01]))(?![\\d/])");

    private final EntityExtractorOptions options;
    private boolean closed;

    EntityExtractor(EntityExtractorOptions options) {
        this.options = options;
    }

    /** The spans of the text that hold a card number or a date, in the order they appear. */
    public Task<List<EntityAnnotation>> annotate(EntityExtractionParams params) {
        if (closed) {
            return Tasks.forException(new MlKitException("The extractor (" + options.modelIdentifier + ") is closed", MlKitException.FAILED_PRECONDITION));
        }
        List<EntityAnnotation> annotations = new ArrayList<>();
        find(CARD, Entity.TYPE_PAYMENT_CARD, params.text, annotations);
        find(DATE, Entity.TYPE_DATE_TIME, params.text, annotations);
        annotations.sort((a, b) -> Integer.compare(a.getStart(), b.getStart()));
        return Tasks.forResult(annotations);
    }

    private static void find(Pattern pattern, int type, String text, List<EntityAnnotation> annotations) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            annotations.add(new EntityAnnotation(matcher.start(), matcher.end(), matcher.group(),
                    Collections.singletonList(new Entity(type))));
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        closed = true;
    }
}
