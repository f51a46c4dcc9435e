/*
 * Declares a class acting as capability agent, context provider and state-store listener, with an
 * empty body.
 */
package nudge;

import capability.CapabilityAgent;
import context.ContextProvider;
import state.StateStore;

public final class NudgeController implements CapabilityAgent, ContextProvider, StateStore.Listener {
}
