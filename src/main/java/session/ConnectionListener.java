/*
 * Declares callbacks for session open, close, error and update events on a Participant. The open,
 * close and update events also carry a Callback with onSuccess and onFailure. ParticipantsListener
 * receives the sets of active and terminated participants.
 */
package session;

import java.util.ArrayList;
import java.util.Set;

public interface ConnectionListener {
  interface Callback {
    void onSuccess();

    void onFailure();
  }

  void onSessionOpened(Participant participant, Callback callback);

  void onSessionClosed(Participant participant, Callback callback);

  void onSessionError(Participant participant);

  void onSessionUpdated(Participant participant, Callback callback);

  interface Participant {
    String getId();

    String getName();

    boolean isActive();

    void update(ArrayList arrayList, ArrayList arrayList2);

    void disconnect();
  }

  interface ParticipantsListener {
    void onParticipantsChanged(Set<? extends Participant> active, Set<? extends Participant> terminated);
  }
}
