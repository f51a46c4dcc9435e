/*
 * Identifies a channel by its name and a Priority pair, and carries mutable data: the observer
 * that last acquired it and a State holding its focus and interface name. equals and hashCode use
 * only name and priority, so changing observer or state never changes which channels compare
 * equal.
 */
package channel;

import focus.ChannelObserver;
import focus.FocusState;
import mo.j_2;

public final class Channel {

    public final String name;
    public final Priority priority;

    /**
     * AcquireChannelTask sets this field on every acquire, and ReleaseChannelTask compares it with
     * its own observer before allowing a release.
     */
    public ChannelObserver observer;

    public final State state;

    public Channel(String name, Priority priority) {
        j_2.e(name, "name");
        this.name = name;
        this.priority = priority;
        // A new channel starts with FocusState.NONE and an empty interface name.
        state = new State(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;
        Channel otherChannel = (Channel) other;
        String thisName = this.name;
        String otherName = otherChannel.name;
        if (!j_2.a(thisName, otherName)) return false;
        Priority thisPriority = this.priority;
        Priority otherPriority = otherChannel.priority;
        if (!j_2.a(thisPriority, otherPriority)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the name and priority with a factor of 31, matching equals. For
        // example, a name hash of 10 and a priority hash of 63 give 10*31+63 = 373.
        int nameHash = this.name.hashCode() * 31;
        int result = nameHash + this.priority.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Channel(name=" + this.name + ", priority=" + this.priority + ")";
    }

    /**
     * AcquireChannelTask compares acquire against other channels' release values when choosing
     * focus, and ChannelComparator orders entries by acquire.
     */
    public static final class Priority {

        public final int acquire;
        public final int release;

        public Priority(int acquire, int release) {
            this.acquire = acquire;
            this.release = release;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Priority)) return false;
            Priority otherPriority = (Priority) other;
            int thisAcquire = this.acquire;
            int otherAcquire = otherPriority.acquire;
            if (thisAcquire != otherAcquire) return false;
            int thisRelease = this.release;
            int otherRelease = otherPriority.release;
            if (thisRelease != otherRelease) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For Priority(2, 1) this gives 2*31+1 = 63. Large values wrap around by int overflow.
            int acquireHash = this.acquire * 31;
            int result = acquireHash + this.release;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder appendable = new StringBuilder("Priority(acquire=");
            appendable.append(this.acquire);
            appendable.append(", release=");
            appendable.append(this.release);
            appendable.append(')');
            String text = appendable.toString();
            return text;
        }
    }

    /**
     * Holds a channel's current focus and the interface it was acquired for. AcquireChannelTask
     * overwrites interfaceName on each acquire.
     */
    public static final class State {

        public FocusState focusState;
        public String interfaceName;

        public State() {
            this(0);
        }

        public State(int flags) {
            FocusState focusState = FocusState.NONE;
            j_2.e(focusState, "focusState");
            this.focusState = focusState;
            this.interfaceName = "";
        }

        /**
         * State equality compares both focus and interface name, unlike Channel equality, which
         * ignores its state.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof State)) return false;
            State otherState = (State) other;
            FocusState thisFocusState = this.focusState;
            FocusState otherFocusState = otherState.focusState;
            if (thisFocusState != otherFocusState) return false;
            String thisInterfaceName = this.interfaceName;
            String otherInterfaceName = otherState.interfaceName;
            if (!j_2.a(thisInterfaceName, otherInterfaceName)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int focusHash = this.focusState.hashCode() * 31;
            int result = focusHash + this.interfaceName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder appendable = new StringBuilder("State(focusState=");
            appendable.append(this.focusState);
            appendable.append(", interfaceName=");
            appendable.append(this.interfaceName);
            appendable.append(')');
            String text = appendable.toString();
            return text;
        }
    }
}
