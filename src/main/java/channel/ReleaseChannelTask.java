/*
 * Releases a channel only when the caller's observer is the one attached at the last acquire. It
 * returns FALSE for a mismatched observer and TRUE after a release. The channel is removed and set
 * to NONE. If it was the foreground channel, foregroundChannel is cleared and the first Entry in
 * activeChannels' iteration order, read under the set's lock, is made FOREGROUND.
 */
package channel;

import java.util.concurrent.Callable;

import collection.CollectionUtils;
import focus.ChannelObserver;
import focus.FocusState;
import logging.Logger2;
import mo.j_2;

public final class ReleaseChannelTask implements Callable<Boolean> {

    public final AuthResult authResult;
    public final Channel channel;
    public final ChannelObserver channelObserver;

    public ReleaseChannelTask(AuthResult authResult, Channel channel, ChannelObserver channelObserver) {
        this.authResult = authResult;
        this.channel = channel;
        this.channelObserver = channelObserver;
    }

    @Override
    public Boolean call() {
        final AuthResult authResult = this.authResult;
        final Channel channel = this.channel;
        final ChannelObserver channelObserver = this.channelObserver;
        j_2.e(authResult, "this$0");
        j_2.e(channelObserver, "$channelObserver");
        Logger2.LogHelper.d(authResult.tag, "[releaseChannelHelper] " + channel + ", " + channel.state.interfaceName);
        if (!j_2.a(channel.observer, channelObserver)) {
            Logger2.LogHelper.d(authResult.tag, "[releaseChannelHelper] not matched current observer");
            return Boolean.FALSE;
        }
        // This is read before removeChannel and setFocusState run, so the decision reflects the
        // foreground channel at the time of the call.
        boolean hasPriority = j_2.a(authResult.foregroundChannel, channel);
        authResult.removeChannel(channel);
        authResult.setFocusState(channel, FocusState.NONE);
        if (hasPriority) {
            authResult.foregroundChannel = null;
            AuthResult.Entry firstActiveChannel;
            synchronized (authResult.activeChannels) {
                firstActiveChannel = CollectionUtils.firstOrNull(authResult.activeChannels);
            }
            Logger2.LogHelper.d(authResult.tag, "[foregroundHighestPriorityActiveChannel] " + (firstActiveChannel != null ? firstActiveChannel.channel.name : null) + ", " + authResult.activeChannels);
            // When the set is empty, no channel is promoted and foregroundChannel stays null.
            if (firstActiveChannel != null) {
                authResult.setFocusState(firstActiveChannel.channel, FocusState.FOREGROUND);
            } else {
                Logger2.LogHelper.d(authResult.tag, "[foregroundHighestPriorityActiveChannel] non channel to foreground.");
            }
        }
        return Boolean.TRUE;
    }
}
