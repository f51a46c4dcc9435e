/*
 * Row data for lists: a message plus one integer category field, chosen by which constructor is
 * used. Constructors sharing the leading String and int are told apart only by the count of
 * trailing CameraUtils arguments. Those arguments are never read, so callers may pass null.
 * Equality and hashing use only message.
 */
package app.model;

import app.dispatch3.CameraUtils;

public final class ListModel {
    public final String message;
    public String description;

    /**
     * Only the field set by the chosen constructor carries meaning; the other ints stay 0, and
     * description stays null unless assigned.
     */
    public int helpType;
    public int communityType;
    public int incheonAirportType;
    public int incheonAirportTerminalType;
    public int accountInfo;
    public int policy;

    public boolean isSelected;

    public ListModel(String message, int helpType) {
        this.message = message;
        this.helpType = helpType;
    }

    public ListModel(String message, String description, int communityType) {
        this.message = message;
        this.description = description;
        this.communityType = communityType;
    }

    /**
     * One CameraUtils argument selects incheonAirportType; without it this signature would clash
     * with ListModel(String, int).
     */
    public ListModel(String message, int incheonAirportType, CameraUtils unused) {
        this.message = message;
        this.incheonAirportType = incheonAirportType;
    }

    /**
     * Two unused arguments select incheonAirportTerminalType.
     */
    public ListModel(String message, int incheonAirportTerminalType, CameraUtils unused, CameraUtils unused2) {
        this.message = message;
        this.incheonAirportTerminalType = incheonAirportTerminalType;
    }

    /**
     * Three unused arguments select accountInfo.
     */
    public ListModel(String message, int accountInfo, CameraUtils unUsed, CameraUtils unused2, CameraUtils unused3) {
        this.message = message;
        this.accountInfo = accountInfo;
    }

    /**
     * Four unused arguments select policy.
     */
    public ListModel(String message, int policy, CameraUtils unUsed, CameraUtils unused2, CameraUtils unused3, CameraUtils unused4) {
        this.message = message;
        this.policy = policy;
    }

    public ListModel(String message, boolean isSelected) {
        this.message = message;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class check, so only ListModel instances can be equal; e.g. two rows with
        // message "Help" but different helpType values are equal.
        if (null == obj || ListModel.class != obj.getClass()) return false;
        ListModel n = (ListModel) obj;
        return this.message.equals(n.message);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only message.
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ListModel{" +
                "message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", helpTypeEnum=" + helpType +
                ", communityTypeEnum=" + communityType +
                ", howToUseTypeEnum=" + null +
                ", incheonAirportTypeEnum=" + incheonAirportType +
                ", incheonAirportTerminalTypeEnum=" + incheonAirportTerminalType +
                ", accountInfoEnum=" + accountInfo +
                ", policyEnum=" + policy +
                ", isSelected=" + isSelected +
                '}';
    }
}
