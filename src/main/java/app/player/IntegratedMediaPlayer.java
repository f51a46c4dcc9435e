/*
 * Puts a primary MediaPlayer-based player and a fallback streaming player behind one
 * IntegratedPlayer, with activePlayer naming whichever last received a source. Inner ids are
 * re-encoded into one space, odd for the primary and even for the fallback. dispatchToPlayer
 * decodes an outer id, rejects it when its parity names the inactive player, and forwards the
 * inner id to an action object. The constructor wires listener objects built around this instance
 * into both inner players. setVolume is the one call sent to both players regardless of which is
 * active.
 */
package app.player;

import c7.LoggerHolder;

import hk.Logger;

import ii.CacheKey;
import ii.FallbackPlayer;
import ii.IntegratedPlayer;
import ii.Player;
import ii.PlayerId;
import ii.PrimaryPlayer;

import java.net.URI;

import lo.l_2;

import mo.j_2;
import mo.k_2;

import vj.AudioSource;

import vk.StreamingPlayer;

public final class IntegratedMediaPlayer implements IntegratedPlayer {
    public Player activePlayer;
    public Player.PlaybackEventListener playbackListener;
    public Player.PositionListener positionListener;
    public final FallbackPlayer fallbackPlayer;
    public final PrimaryPlayer primaryPlayer;

    /**
     * The primary's listeners go through its setters, which take the primary's lock, while the
     * fallback's listener fields are assigned directly.
     */
    public IntegratedMediaPlayer(AndroidMediaPlayer primaryPlayer, StreamingPlayer fallbackPlayer) {
        this.primaryPlayer = primaryPlayer;
        this.fallbackPlayer = fallbackPlayer;
        PrimaryPlayerListener primaryPlayerListener = new PrimaryPlayerListener(this);
        FallbackPlayerListener fallbackPlayerListener = new FallbackPlayerListener(this);
        String message = j_2.h(this, "[init] ");
        try {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                logger.debug("IntegratedMediaPlayer", message, null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            throw throwable;
        }
        primaryPlayer.setPlaybackEventListener(primaryPlayerListener);
        primaryPlayer.setBufferingListener(primaryPlayerListener);
        primaryPlayer.setPositionListener(primaryPlayerListener);
        fallbackPlayer.playbackListener = fallbackPlayerListener;
        fallbackPlayer.positionListener = fallbackPlayerListener;
    }

    // Ids handed out for the primary player are odd, ids for the fallback player are even.
    public final <T> T dispatchToPlayer(PlayerId id, T defaultValue, l_2<? super PlayerId, ? extends T> action) {
        // An invalid id returns the default straight away, before any parity decoding.
        if (id.isInvalid()) {
            return defaultValue;
        }
        PlayerId innerId;
        // Decoding reverses the encoding: outer 6 gives fallback id 3, and outer 7 gives primary
        // id (7 - 1) / 2 = 3.
        if (id.value % 2 == 0) {
            // After setStreamSource switches to the fallback, any odd primary id falls through to
            // the default, and the reverse holds after setSource.
            if (!j_2.a(this.fallbackPlayer, this.activePlayer)) {
                return defaultValue;
            }
            innerId = new PlayerId(id.value / 2);
        } else {
            if (!j_2.a(this.primaryPlayer, this.activePlayer)) {
                return defaultValue;
            }
            innerId = new PlayerId((id.value - 1) / 2);
        }
        return action.invoke(innerId);
    }

    /**
     * Inner values of 1073741822 or more are reduced by that amount before doubling, so 1073741822
     * becomes 0 and 1073741823 becomes 2; smaller values just double, so 5 becomes 10.
     */
    public static PlayerId toFallbackId(PlayerId id) {
        if (id.isInvalid()) {
            return id;
        }
        int value = id.value;
        return 1073741822 <= value ? new PlayerId(((value - 1073741822) * 2) + 0) : new PlayerId((value * 2) + 0);
    }

    /**
     * Uses the same reduction, plus one: 5 becomes 11 and 1073741822 becomes 1. dispatchToPlayer
     * turns 11 back into 5.
     */
    public static PlayerId toPrimaryId(PlayerId id) {
        if (id.isInvalid()) {
            return id;
        }
        int value = id.value;
        return 1073741822 <= value ? new PlayerId(((value - 1073741822) * 2) + 1) : new PlayerId((value * 2) + 1);
    }

    @Override
    public void setPositionListener(Player.PositionListener listener) {
        this.positionListener = listener;
    }

    /**
     * The action reads activePlayer again when invoked and returns false if it is null;
     * dispatchToPlayer has already checked that the id's parity matches it.
     */
    @Override
    public boolean play(PlayerId id) {
        j_2.e(id, "id");
        final class PlayAction extends k_2 implements l_2 {
            public PlayAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                boolean result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = false;
                } else {
                    result = player.play(it);
                }
                return Boolean.valueOf(result);
            }
        }

        // Boolean.FALSE is the result for an invalid id or one that belongs to the inactive
        // player.
        return ((Boolean) dispatchToPlayer(id, Boolean.FALSE, new PlayAction())).booleanValue();
    }

    @Override
    public boolean resume(PlayerId id) {
        j_2.e(id, "id");
        final class ResumeAction extends k_2 implements l_2 {
            public ResumeAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                boolean result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = false;
                } else {
                    result = player.resume(it);
                }
                return Boolean.valueOf(result);
            }
        }

        return ((Boolean) dispatchToPlayer(id, Boolean.FALSE, new ResumeAction())).booleanValue();
    }

    @Override
    public void setPlaybackEventListener(Player.PlaybackEventListener listener) {
        j_2.e(listener, "listener");
        String message = "[setPlaybackEventListener] set listener(" + listener + ") at " + this;
        try {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                logger.debug("IntegratedMediaPlayer", message, null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            throw throwable;
        }
        this.playbackListener = listener;
    }

    @Override
    public boolean seekTo(PlayerId id, long position) {
        j_2.e(id, "id");
        final class SeekAction extends k_2 implements l_2 {
            public SeekAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                boolean result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = false;
                } else {
                    // The seek position is captured from the enclosing parameter and passed on
                    // with the decoded inner id.
                    result = player.seekTo(it, position);
                }
                return Boolean.valueOf(result);
            }
        }

        return ((Boolean) dispatchToPlayer(id, Boolean.FALSE, new SeekAction())).booleanValue();
    }

    @Override
    public void setVolume(float volumeScale) {
        // Volume goes to both players, so switching the active player keeps the same level.
        this.fallbackPlayer.setVolume(volumeScale);
        this.primaryPlayer.setVolume(volumeScale);
    }

    @Override
    public boolean pause(PlayerId id) {
        j_2.e(id, "id");
        final class PauseAction extends k_2 implements l_2 {
            public PauseAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                boolean result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = false;
                } else {
                    result = player.pause(it);
                }
                return Boolean.valueOf(result);
            }
        }

        return ((Boolean) dispatchToPlayer(id, Boolean.FALSE, new PauseAction())).booleanValue();
    }

    @Override
    public PlayerId setSource(URI uri, CacheKey cacheKey) {
        // activePlayer is switched before loading, so the primary stays active even if its load
        // fails; the returned inner id is encoded as odd.
        this.activePlayer = this.primaryPlayer;
        return toPrimaryId(this.primaryPlayer.setSource(uri, cacheKey));
    }

    @Override
    public PlayerId setStreamSource(AudioSource.Stream source) {
        // Switches to the fallback before handing over the stream, and encodes the returned id as
        // even.
        this.activePlayer = this.fallbackPlayer;
        return toFallbackId(this.fallbackPlayer.setStream(source));
    }

    @Override
    public long getPosition(PlayerId id) {
        j_2.e(id, "id");
        final class PositionAction extends k_2 implements l_2 {
            public PositionAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                long result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = -1L;
                } else {
                    result = player.getPosition(it);
                }
                return Long.valueOf(result);
            }
        }

        // The default -1L is boxed to a Long, so the result is read back through Number.
        return ((Number) dispatchToPlayer(id, -1L, new PositionAction())).longValue();
    }

    @Override
    public boolean stop(PlayerId id) {
        j_2.e(id, "id");
        final class StopAction extends k_2 implements l_2 {
            public StopAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                boolean result;
                PlayerId it = (PlayerId) o;
                j_2.e(it, "it");
                Player player = IntegratedMediaPlayer.this.activePlayer;
                if (player == null) {
                    result = false;
                } else {
                    result = player.stop(it);
                }
                return Boolean.valueOf(result);
            }
        }

        // Stop is forwarded only to the active player whose parity matches the id; the other
        // player is left untouched.
        return ((Boolean) dispatchToPlayer(id, Boolean.FALSE, new StopAction())).booleanValue();
    }
}
