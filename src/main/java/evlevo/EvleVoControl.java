/*
 * Holds a stack type and a play service id mapped to the serialized names "type" and
 * "playServiceId". equals and hashCode both use exactly these two fields, so the two methods stay
 * consistent.
 */
package evlevo;

import java.util.Objects;

import json.SerializedName;

public final class EvleVoControl {
  @SerializedName(value = "type")
  private StackType type;

  public String getPlayServiceId() {
    return playServiceId;
  }

  @SerializedName(value = "playServiceId")
  private String playServiceId;

  public enum StackType {
    NONE,
    PUSH
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EvleVoControl)) return false;
    EvleVoControl that = (EvleVoControl) o;
    return type == that.type && Objects.equals(playServiceId, that.playServiceId);
  }

  @Override
  public int hashCode() {
    // Starts from 0 and folds in each field with multiplier 31, with null counting as 0; when both
    // fields are null the result is 0.
    int result = 0;
    result = 31 * result + (type == null ? 0 : type.hashCode());
    result = 31 * result + (playServiceId == null ? 0 : playServiceId.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "EvleVoControl(type=" + this.type + ", playServiceId=" + this.playServiceId + ')';
  }
}
