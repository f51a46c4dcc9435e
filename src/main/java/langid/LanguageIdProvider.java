/*
 * Factory that supplies ML Kit's bundled ThickLanguageIdentifier. prepare does nothing. create
 * builds a fresh identifier from the given context on each call and ignores the options argument.
 */
package langid;

import langidconfig.IdentifierOptions;

import android.content.Context;

import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

public final class LanguageIdProvider implements langidapi.LanguageIdFactory {
    @Override
    public final void prepare() {
    }

    @Override
    public final ThickLanguageIdentifier create(Context context, IdentifierOptions identifierOptions) {
        return new ThickLanguageIdentifier(context);
    }
}
