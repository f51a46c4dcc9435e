/*
 * Keeps sessions by key and tracks which requesters currently hold each key, telling registered
 * listeners when a stored session gains its first requester or loses its last one. A key with no
 * requesters gets a timeout on a single background scheduler, and activating the key cancels that
 * timeout. The maps and listener set are guarded by one lock that each public operation takes; the
 * timeout futures sit in a concurrent map because the scheduled task also touches them.
 * getActiveSessions returns, for each device, the most recently set session among active keys.
 */
package app.session;

import app.log.Logger2;
import app.res.attr.ShowMessageTask;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionManager implements SessionStore {
    /**
     * Sixty seconds between a key losing its last requester (or being set with none) and its
     * timeout task running.
     */
    public final long timeoutMillis = 60000L;
    /**
     * Listener callbacks run while this lock is held; since it is reentrant, a listener calling
     * back into this manager on the same thread does not block itself.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<String, SessionStore.Session> sessions = new LinkedHashMap<>();
    /**
     * Wall-clock time of the latest setSession per key, compared in getActiveSessions to choose
     * between sessions of one device.
     */
    public final HashMap<String, Long> sessionTimes = new HashMap<>();
    /**
     * A key is present only while its set is non-empty; deactivate removes the key once the last
     * requester leaves.
     */
    public final HashMap<String, HashSet<SessionStore.SessionRequester>> activeRequesters = new HashMap<>();
    public final LinkedHashSet<SessionStore.SessionListener> listeners = new LinkedHashSet<>();
    public final ConcurrentHashMap<String, ScheduledFuture<?>> timeoutFutures = new ConcurrentHashMap<>();
    public final ScheduledExecutorService timeoutScheduler = Executors.newSingleThreadScheduledExecutor();

    @Override
    public void addListener(SessionStore.SessionListener listener) {
        lock.lock();
        try {
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setSession(String key, SessionStore.Session session) {
        lock.lock();
        try {
            Logger2.Companion.d("SessionManager", "[set] key: " + key + ", session: " + session);
            // Replacing an existing key keeps its original position in the insertion-ordered map.
            sessions.put(key, session);
            sessionTimes.put(key, System.currentTimeMillis());
            // An already-active key re-notifies listeners with the new session; otherwise the key
            // starts its idle countdown, replacing any earlier one.
            if (activeRequesters.containsKey(key)) {
                for (SessionStore.SessionListener listener : listeners) {
                    listener.onActivated(key, session);
                }
            } else {
                scheduleTimeout(key);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void activate(String key, SessionStore.SessionRequester requester) {
        lock.lock();
        try {
            final HashSet hashSet = activeRequesters.computeIfAbsent(key, key2 -> new HashSet());
            SessionStore.SessionRequester sessionRequester = requester;
            // A duplicate requester leaves state unchanged; only a new one cancels the pending
            // timeout.
            if (hashSet.add(sessionRequester)) {
                ScheduledFuture<?> remove = timeoutFutures.remove(key);
                if (remove != null) {
                    remove.cancel(true);
                }
                Logger2.Companion.d("SessionManager", "[activate] key: " + key + ", requester: " + requester + " => activated");
                SessionStore.Session session = sessions.get(key);
                // Size one after a successful add means this is the first requester, so listeners
                // hear of it once. If no session is stored yet, setSession sends the notification
                // later.
                if (session != null && hashSet.size() == 1) {
                    for (SessionStore.SessionListener listener : listeners) {
                        listener.onActivated(key, session);
                    }
                }
            } else {
                Logger2.Companion.d("SessionManager", "[activate] key: " + key + ", requester: " + requester + " => already activated");
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void deactivate(String key, SessionStore.SessionRequester requester) {
        lock.lock();
        try {
            final HashSet hashSet = activeRequesters.get(key);
            if (hashSet == null) {
                Logger2.Companion.d("SessionManager", "[deactivate] key: " + key + ", requester: " + requester + " => no active session");
            } else if (hashSet.remove(requester)) {
                Logger2.Companion.d("SessionManager", "[deactivate] key: " + key + ", requester: " + requester + " => deactivated");
                if (hashSet.isEmpty()) {
                    activeRequesters.remove(key);
                    // The timeout is scheduled before listeners run, so the countdown starts even
                    // if a listener throws.
                    scheduleTimeout(key);
                    Logger2.Companion.d("SessionManager", "[deactivate] key: " + key + ", session deactivated");
                    SessionStore.Session session = sessions.get(key);
                    if (session != null) {
                        for (SessionStore.SessionListener listener : listeners) {
                            listener.onDeactivated(key, session);
                        }
                    }
                }
            } else {
                Logger2.Companion.d("SessionManager", "[deactivate] key: " + key + ", requester: " + requester + " => already deactivated");
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public LinkedHashMap getActiveSessions() {
        lock.lock();
        try {
            LinkedHashMap<String, SessionStore.Session> result = new LinkedHashMap<>();
            for (Map.Entry<String, SessionStore.Session> entry : sessions.entrySet()) {
                SessionStore.Session session = entry.getValue();
                if (session == null || !activeRequesters.containsKey(entry.getKey())) {
                    continue;
                }
                result.put(entry.getKey(), session);
            }
            // Per device, keep only the session that was set most recently.
            HashSet<String> hashSet = new HashSet<>();
            HashMap<String, String> deviceAliveKeyMap = new HashMap<>();
            for (Map.Entry<String, SessionStore.Session> entry : result.entrySet()) {
                // Example: A set at t=100 and B at t=200, both on device d. A claims d; at B, 100
                // < 200, so B takes d and A is dropped. With equal times the later entry in
                // iteration order is dropped instead. If either time is missing, the current key
                // takes the slot and neither is dropped.
                String previousKey = deviceAliveKeyMap.get(entry.getValue().deviceId);
                Long previousTs = sessionTimes.get(previousKey);
                Long currentTs = sessionTimes.get(entry.getKey());
                if (previousKey == null || previousTs == null || currentTs == null) {
                    deviceAliveKeyMap.put(entry.getValue().deviceId, entry.getKey());
                } else if (previousTs < currentTs) {
                    deviceAliveKeyMap.put(entry.getValue().deviceId, entry.getKey());
                    hashSet.add(previousKey);
                } else {
                    hashSet.add(entry.getKey());
                }
            }
            // Removal happens after the loop because the result map is being iterated above.
            for (String key : hashSet) {
                result.remove(key);
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Callers in this class invoke it while holding the lock. A previous future for the key is
     * cancelled with interruption so that only one timeout per key stays pending.
     */
    public void scheduleTimeout(String key) {
        Logger2.Companion.d("SessionManager", "[scheduleTimeout] key: " + key);
        ScheduledFuture<?> future = timeoutFutures.remove(key);
        if (future != null) {
            future.cancel(true);
        }

        // On timeout the task drops the session, its set time and this future.
        ScheduledFuture<?> newFuture = timeoutScheduler.schedule(new ShowMessageTask(1, this, key), timeoutMillis, TimeUnit.MILLISECONDS);
        timeoutFutures.put(key, newFuture);
    }
}
