/*
 * Combines several single-purpose handlers. It reports load completion to an ActionTarget and
 * turns any handed-in Throwable into a lock timeout exception. It also reports the installer
 * package name, rebuilds a PlaybackRate from a Bundle and supplies one ContainerExtractor for any
 * URI. The constructor stores nothing.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;

public final class ProtocolHandler implements util.Observer.ActionHandler, persistence.EventStore.RecordHandler, player.Restorable.ResultParser, extractor.SourceFactory, components.VersionComponent.ExtraProvider {
    public ProtocolHandler(ActionTarget.Key key, source.LoadInfo loadInfo, source.LoadData loadData) {
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onLoadCompleted();
    }

    /**
     * Builds a new array holding a fresh ContainerExtractor on every call, so callers never share
     * extractor instances.
     */
    public final extractor.Extractor[] createSources() {
        return new extractor.Extractor[]{new containers.ContainerExtractor()};
    }

    @Override // persistence.EventStore.RecordHandler
    public final Object apply(Object obj) {
        // Never returns: the argument must be a Throwable, which becomes the cause; any other type
        // throws ClassCastException instead.
        throw new locking.LockException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }

    @Override // components.VersionComponent.ExtraProvider
    public final String getValue(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns an empty string when the package manager reports no installer; otherwise the
        // name goes through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override // player.Restorable.ResultParser
    public final player.Restorable parseRating(Bundle bundle) {
        // Absent speed or pitch defaults to 1.0f, so an empty Bundle gives PlaybackRate(1.0f,
        // 1.0f).
        float speed = bundle.getFloat(player.PlaybackRate.SPEED_KEY, 1.0f);
        float pitch = bundle.getFloat(player.PlaybackRate.PITCH_KEY, 1.0f);
        return new player.PlaybackRate(speed, pitch);
    }

    @Override // extractor.SourceFactory
    public final extractor.Extractor[] getFormats(Uri uri, Map map) {
        return createSources();
    }
}
