/*
 * Acquires a channel for an interface name and decides its focus. It fires the optional callback
 * first. If the channel is not yet active, or was held for another interface name, it resets and
 * removes the channel. It then records the new name, adds an Entry when none matches and attaches
 * the observer. Last, it picks FOREGROUND or BACKGROUND by comparing priorities with the current
 * foreground channel. Every access to activeChannels happens while synchronized on that set, but
 * foregroundChannel is read without that lock.
 */
package channel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import collection.CollectionUtils;
import focus.ChannelEvents;
import focus.ChannelObserver;
import focus.FocusState;
import logging.Logger2;
import mo.j_2;

public final class AcquireChannelTask implements Runnable {

    public final AuthResult authResult;
    public final Channel channel;
    public final String interfaceName;
    public final ChannelEvents.ChannelCallback callback;
    public final ChannelObserver channelObserver;

    public AcquireChannelTask(
            AuthResult authResult,
            Channel channel,
            ChannelObserver channelObserver,
            String interfaceName,
            ChannelEvents.ChannelCallback callback
    ) {
        this.authResult = authResult;
        this.channel = channel;
        this.interfaceName = interfaceName;
        this.callback = callback;
        this.channelObserver = channelObserver;
    }

    @Override
    public void run() {
        final AuthResult authResult = this.authResult;
        final Channel channel = this.channel;
        final String interfaceName = this.interfaceName;
        final ChannelEvents.ChannelCallback callback = this.callback;
        final ChannelObserver channelObserver = this.channelObserver;
        j_2.e(authResult, "this$0");
        j_2.e(channelObserver, "$channelObserver");
        j_2.e(interfaceName, "$interfaceName");
        if (callback != null) {
            callback.onAcquire();
        }
        boolean alreadyActive;
        // alreadyActive becomes true when at least one Entry in activeChannels refers to this
        // channel.
        synchronized (authResult.activeChannels) {
            ArrayList<AuthResult.Entry> matching = new ArrayList<>();
            for (AuthResult.Entry entry : authResult.activeChannels) {
                if (j_2.a(entry.channel, channel)) {
                    matching.add(entry);
                }
            }
            alreadyActive = CollectionUtils.isNotEmpty(matching);
        }
        // A channel that is inactive, or active under a different interface name, is set to NONE
        // and removed first. An active channel acquired again for the same name keeps its entry
        // and reaches the "already active" branch below.
        if (!alreadyActive || !j_2.a(channel.state.interfaceName, interfaceName)) {
            authResult.setFocusState(channel, FocusState.NONE);
            authResult.removeChannel(channel);
        }
        Logger2.LogHelper.d(authResult.tag, "[acquireChannelHelper] " + channel + ", " + interfaceName + ", foreground: " + (authResult.foregroundChannel != null ? authResult.foregroundChannel.name : null));
        // These getClass() calls throw NullPointerException if channel or its state is null,
        // before interfaceName is overwritten.
        channel.getClass();
        Channel.State state = channel.state;
        state.getClass();
        state.interfaceName = interfaceName;
        // The set is scanned again because the step above may have removed the entry. TreeSet.add
        // returns false when the set's ordering already holds an equal entry, and then nothing is
        // logged.
        synchronized (authResult.activeChannels) {
            ArrayList<AuthResult.Entry> matching = new ArrayList<>();
            for (AuthResult.Entry entry : authResult.activeChannels) {
                if (j_2.a(entry.channel, channel)) {
                    matching.add(entry);
                }
            }
            if (!CollectionUtils.isNotEmpty(matching)) {
                AuthResult.Entry entry = new AuthResult.Entry(channel);
                if (authResult.activeChannels.add(entry)) {
                    Logger2.LogHelper.d(authResult.tag, j_2.h(entry, "[acquireChannelHelper] create & added at active: "));
                }
            } else {
                Logger2.LogHelper.d(authResult.tag, j_2.h(channel, "[acquireChannelHelper] already active channel: "));
            }
        }
        // The observer is replaced even for an already active channel, so a later
        // ReleaseChannelTask succeeds only when it passes this observer.
        channel.observer = channelObserver;
        FocusState focusState2;
        // With no foreground channel, or when this channel already is the foreground, the channel
        // takes FOREGROUND directly.
        Channel foregroundChannel = authResult.foregroundChannel;
        if (foregroundChannel == null) {
            focusState2 = FocusState.FOREGROUND;
        } else if (j_2.a(foregroundChannel, channel)) {
            focusState2 = FocusState.FOREGROUND;
        } else {
            // If this channel's acquire value is above the foreground's release value, the channel
            // goes to BACKGROUND. For example, acquire 300 against release 200 gives BACKGROUND,
            // while acquire 100 against release 200 falls through to the scan.
            if (channel.priority.acquire > foregroundChannel.priority.release) {
                focusState2 = FocusState.BACKGROUND;
            } else {
                // Other active channels (besides the current foreground one and this one)
                // whose release priority is below this channel's acquire priority.
                ArrayList<AuthResult.Entry> lowerChannels = new ArrayList<>();
                synchronized (authResult.activeChannels) {
                    TreeSet<AuthResult.Entry> activeChannels = authResult.activeChannels;
                    Iterator<AuthResult.Entry> it = activeChannels.iterator();
                    while (it.hasNext()) {
                        AuthResult.Entry next = it.next();
                        if (next.channel.priority.release < channel.priority.acquire
                                && !j_2.a(next.channel, foregroundChannel)
                                && !j_2.a(next.channel, channel)) {
                            lowerChannels.add(next);
                        }
                    }
                }
                Logger2.LogHelper.d(authResult.tag, String.valueOf(authResult.activeChannels));
                // Only when no such other channel exists is the current foreground demoted to
                // BACKGROUND and this channel given FOREGROUND. Otherwise this channel is set to
                // BACKGROUND.
                if (!CollectionUtils.isNotEmpty(lowerChannels)) {
                    authResult.setFocusState(foregroundChannel, FocusState.BACKGROUND);
                    focusState2 = FocusState.FOREGROUND;
                } else {
                    focusState2 = FocusState.BACKGROUND;
                }
            }
        }
        authResult.setFocusState(channel, focusState2);
    }
}
