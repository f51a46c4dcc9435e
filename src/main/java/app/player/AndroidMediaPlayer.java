/*
 * Wraps an Android MediaPlayer behind the PrimaryPlayer interface, serialising every public call
 * and the three MediaPlayer callbacks through one ReentrantLock. setSource resets, loads and
 * prepares synchronously, advances an internal id counter and returns a copy of it. Later calls
 * only act when the caller's id equals the current counter, so ids from earlier sources are
 * ignored. The state field moves to IDLE on load, PAUSED once prepared, PLAYING or PAUSED through
 * play/resume/pause, and STOPPED or FINISHED at the end. The error, buffering and completion
 * listener classes read and write this object's fields while holding its lock.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import c7.LoggerHolder;

import hk.Logger;

import ii.CacheKey;
import ii.Player;
import ii.PlayerId;
import ii.PrimaryPlayer;

import java.net.URI;
import java.util.concurrent.locks.ReentrantLock;

import mo.j_2;

import app.audio.AudioPlayer;

import app.rx.w_2;

public final class AndroidMediaPlayer implements PrimaryPlayer {
    public Player.BufferingListener bufferingListener;
    public final Context context;
    public final MediaPlayer mediaPlayer;
    /**
     * Guards state, every listener field and all mediaPlayer calls; the callback classes lock it
     * as well, so callbacks never interleave with a method call.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Mutable counter that starts at 0 and is incremented on each successful setSource; the
     * callback classes pass this same object to listeners, so they see the current counter value.
     */
    public final PlayerId playerId = new PlayerId(0);
    /**
     * Gate for play, which starts only from PAUSED, and for resume, seekTo, getPosition and stop,
     * which require state.isActive().
     */
    public AudioPlayer.PlayerState state = AudioPlayer.PlayerState.IDLE;
    public Player.PlaybackEventListener playbackListener;
    public Player.PositionListener positionListener;

    /**
     * Each registered callback keeps a reference back to this instance and takes its lock before
     * touching shared fields.
     */
    public AndroidMediaPlayer(Context context, MediaPlayer mediaPlayer) {
        j_2.e(context, "context");
        this.context = context;
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new PlayerBufferingListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
    }

    @Override
    public void setPositionListener(Player.PositionListener listener) {
        // Storing the listener under the lock keeps it from changing while a callback is using it.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.positionListener = listener;
            w_2 unit = w_2.a;
            reentrantLock.unlock();
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }

    /**
     * Play only starts a source that is loaded and paused: setSource leaves the state PAUSED after
     * prepare, and pause sets it again.
     */
    @Override
    public boolean play(PlayerId id) {
        boolean started;
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String message = j_2.h(id, "[play] ");
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", message, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            // An id from an earlier source fails this match; for example, after two successful
            // loads the counter is 2, so a call with id 1 returns false.
            if (id.value == this.playerId.value && this.state == AudioPlayer.PlayerState.PAUSED) {
                try {
                    this.mediaPlayer.start();
                    this.state = AudioPlayer.PlayerState.PLAYING;
                    Player.PlaybackEventListener listener = this.playbackListener;
                    started = true;
                    if (listener != null) {
                        // The listener is notified while the lock is still held, so it must not
                        // block on work that needs this player's lock from another thread.
                        listener.onStarted(id);
                        started = true;
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from start is turned into false, and the state and
                    // listener are left untouched.
                    started = false;
                }
            } else {
                started = false;
            }
            return started;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean resume(PlayerId id) {
        boolean resumed = false;
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String message = j_2.h(id, "[resume] ");
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", message, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            // Unlike play, resume accepts any active state. It also does not catch
            // IllegalStateException from start, so that exception reaches the caller.
            if (id.value == this.playerId.value && this.state.isActive()) {
                this.mediaPlayer.start();
                this.state = AudioPlayer.PlayerState.PLAYING;
                Player.PlaybackEventListener listener = this.playbackListener;
                if (listener != null) {
                    listener.onResumed(id);
                }
                resumed = true;
            }
            return resumed;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void setPlaybackEventListener(Player.PlaybackEventListener listener) {
        j_2.e(listener, "listener");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.playbackListener = listener;
            w_2 unit = w_2.a;
            reentrantLock.unlock();
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }

    @Override
    public boolean seekTo(PlayerId id, long position) {
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (id.value == this.playerId.value && this.state.isActive()) {
                // MediaPlayer.seekTo takes an int, so the long is narrowed; 3000000000 would
                // become -1294967296.
                this.mediaPlayer.seekTo((int) position);
                return true;
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void setVolume(float volume) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The same volume goes to both channels, and it applies whatever the current id or
            // state.
            this.mediaPlayer.setVolume(volume, volume);
            w_2 unit = w_2.a;
            reentrantLock.unlock();
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }

    @Override
    public boolean pause(PlayerId id) {
        boolean paused;
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String message = "[pause] " + id + ", " + this.mediaPlayer.isPlaying();
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", message, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            // The platform's isPlaying() is checked instead of the state field, so pause acts only
            // when the media is really playing for the current id.
            if (id.value == this.playerId.value && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                this.state = AudioPlayer.PlayerState.PAUSED;
                Player.PlaybackEventListener listener = this.playbackListener;
                paused = true;
                if (listener != null) {
                    listener.onPaused(id);
                    paused = true;
                }
            } else {
                paused = false;
            }
            return paused;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public PlayerId setSource(URI uri, CacheKey cacheKey) {
        j_2.e(uri, "uri");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String message = "[setSource] uri: " + uri + ", cacheKey: " + cacheKey;
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", message, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            try {
                // The reset comes first so a previously loaded source is dropped. State is IDLE
                // before setDataSource, so a failing load leaves the player IDLE.
                this.mediaPlayer.reset();
                this.state = AudioPlayer.PlayerState.IDLE;
                this.mediaPlayer.setDataSource(this.context, Uri.parse(uri.toString()));
                // prepare() is synchronous, so this call blocks, with the lock held, until the
                // media is ready or fails.
                this.mediaPlayer.prepare();
                this.state = AudioPlayer.PlayerState.PAUSED;
            } catch (Exception e) {
                // On any load failure the player is reset again, the error is logged, and the
                // counter is left unchanged.
                this.mediaPlayer.reset();
                String errorMessage = "[setSource] uri: " + uri + ", cacheKey: " + cacheKey;
                try {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        logger.error("AndroidMediaPlayer", errorMessage, e);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    throw throwable;
                }
                // A failed load returns a new PlayerId(0) instead of advancing the counter, so the
                // next successful load still gets the next number.
                return new PlayerId(0);
            }
            // The counter advances only after a successful prepare. Starting from 0, the first
            // good load returns 1 and the next returns 2.
            this.playerId.value++;
            long duration = this.mediaPlayer.getDuration();
            // The duration is handed to a new thread as its position value, and that thread
            // reports it once to the position listener.
            new Thread(new PositionNotifier(duration, this)).start();
            // A fresh PlayerId is returned, so later increments of the internal counter do not
            // change the caller's copy.
            return new PlayerId(this.playerId.value);
        } finally {
            reentrantLock.unlock();
        }
    }

    public void setBufferingListener(Player.BufferingListener listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.bufferingListener = listener;
            w_2 unit = w_2.a;
            reentrantLock.unlock();
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }

    @Override
    public long getPosition(PlayerId id) {
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // -1 signals either a stale id or an inactive state; otherwise the platform's current
            // position is returned.
            if (id.value != this.playerId.value || !this.state.isActive()) {
                return -1L;
            }
            return this.mediaPlayer.getCurrentPosition();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean stop(PlayerId id) {
        j_2.e(id, "id");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String message = j_2.h(id, "[stop] ");
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", message, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            if (id.value == this.playerId.value && this.state.isActive()) {
                // Stop is followed by reset, so the source must be loaded again with setSource
                // before it can play. Both the listener and no-listener paths return true.
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.state = AudioPlayer.PlayerState.STOPPED;
                Player.PlaybackEventListener listener = this.playbackListener;
                if (listener != null) {
                    listener.onStopped(id);
                    return true;
                }
                return true;
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }
}
