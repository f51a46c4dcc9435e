/*
 * Runs a deferred three-argument action chosen by kind. Kind 1 applies a volume command to the
 * matching speakers of a ResponseView, sends a SetVolumeSucceeded reply and completes the
 * directive result; kind 2 wraps a sound event in a SoundTask and submits it to the SoundAgent's
 * handler; kinds other than 0, 1 and 2 pass an exception to a FailureCallback. Which of first,
 * second and third holds which type differs per kind, so the constructor arguments must match the
 * casts of the chosen branch.
 */
package app.data;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import agent.ChannelListView;
import agent.DirectiveHandler;
import agent.ResponseView;

import callbacks.FailureCallback;
import callbacks.Request$Worker$Relay;

import logging.Logger2;
import logs.LoggerHolder;
import messaging.MessageSender;
import sound.SoundAgent;
import sound.SoundEvent;
import sound.SoundTask;
import version.Version;
import volume.SpeakerControl;
import volume.SpeakerObserver;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    
    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
        case 0:
        {
            DatabaseDelegate databaseDelegate = (DatabaseDelegate) first;
            String str = (String) second;
            List list = (List) third;
            mo.j_2.e(databaseDelegate, "this$0");
            mo.j_2.e(str, "$sql");
            mo.j_2.e(list, "$inputArguments");
        }
        throw null;
        case 1:ResponseView.VolumeCommand event = (ResponseView.VolumeCommand) first;
            DirectiveHandler.ResultHolder info = (DirectiveHandler.ResultHolder) second;
            ResponseView this$0 = (ResponseView) third;
            Version version = ResponseView.VERSION;
            mo.j_2.e(info, "$info");
            mo.j_2.e(this$0, "this$0");
            // Entries with a null volume are skipped without error, yet the success reply below is
            // still sent once the loop ends.
            for (ResponseView.VolumeEntry option : event.getVolumes()) {
                if (option.getVolume() != null) {
                    SpeakerControl.Type target = option.getType();
                    // Narrowing keeps the low 32 bits of the long: 40 stays 40, but 4294967336
                    // also becomes 40.
                    int volumeValue = (int) option.getVolume().longValue();
                    SpeakerControl.Rate mode = event.getRate();
                    // A command without a rate applies every volume with SpeakerControl.Rate.FAST.
                    if (mode == null) {
                        mode = SpeakerControl.Rate.FAST;
                    }
                    SpeakerObserver.Origin type = SpeakerObserver.Origin.DIRECTIVE;
                    // The debug line holds the speaker type, the int volume, the DIRECTIVE origin
                    // and a literal false.
                    String sb = "[executeSetVolume] " + target + " , " + volumeValue + " , " + type + ", " + false;
                    mo.j_2.e(sb, "msg");
                    // Nothing is logged when no logger is set; a Throwable from debug is printed
                    // and rethrown, which leaves this entry unapplied, no reply sent and the
                    // directive result not completed.
                    try {
                        Logger2 logger = LoggerHolder.logger;
                        if (logger != null) {
                            logger.debug("SpeakerManager", sb, null);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                        throw th;
                    }
                    // Only the speakers of the requested type get the new volume.
                    HashMap speakers = this$0.speakers;
                    // Copying the matches into a separate map first means setVolume runs over that
                    // copy, so changes it makes to speakers cannot disturb this loop.
                    LinkedHashMap matching = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) speakers.entrySet()) {
                        // Keys are compared with ==, so only the identical type object matches and
                        // equals() is never consulted.
                        if (entry.getKey() == target) {
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (SpeakerControl speaker : (Collection<SpeakerControl>) matching.values()) {
                        speaker.setVolume(volumeValue, mode);
                    }
                }
            }
            // The reply carries two ids: the directive header's id and the command's own id.
            String responseText = info.getDirective().header.id;
            String text = event.getId();
            MessageSender.Defaults.send(
                this$0.sender,
                new ChannelListView(
                    "SetVolumeSucceeded",
                    responseText,
                    this$0,
                    text
                ),
                null,
                null, 0L, 14
            );
            // The result is completed only after the reply has been passed to send; an exception
            // anywhere earlier in the branch leaves it uncompleted.
            info.getResult().complete();
        break;
        case 2:SoundEvent event2 = (SoundEvent) first;
            DirectiveHandler.ResultHolder info2 = (DirectiveHandler.ResultHolder) second;
            SoundAgent this$02 = (SoundAgent) third;
            Version version2 = SoundAgent.VERSION;
            mo.j_2.e(info2, "$info");
            mo.j_2.e(this$02, "this$0");
            String text2 = event2.getId();
            String responseText2 = info2.getDirective().header.id;
            // The name derived from the header namespace and "Sound" is passed both to the
            // SoundTask and to submit.
            String soundName = mo.j_2.h(info2.getDirective().header.namespace, "Sound");
            SoundTask observer = new SoundTask(this$02, soundName, text2, responseText2, info2, event2);
            // The task is handed to the agent's handler together with its owner rather than run
            // here, so this runnable returns without waiting for it.
            this$02.handler.submit(this$02.owner, observer, soundName, null);
        break;
        default:
            Request$Worker$Relay relay = (Request$Worker$Relay) first;
            FailureCallback callback = (FailureCallback) second;
            Throwable exception = (Throwable) third;
            // The failure is reported against relay.this$0, with the exception passed on
            // unchanged.
            callback.onFailure(relay.this$0, exception);
        break;
        }
    }
}
