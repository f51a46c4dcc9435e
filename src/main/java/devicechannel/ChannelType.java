/*
 * Three channel kinds, each serialized under its own constant name.
 */
package devicechannel;

import gson.SerializedName;

public enum ChannelType {
    @SerializedName("CONTACT") CONTACT,
    @SerializedName("EXCHANGE") EXCHANGE,
    @SerializedName("T114") T114
}
