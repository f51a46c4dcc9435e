/*
 * Mode entry with an icon resource id, a title, a FeatureCode and a mutable enabled flag. Equality
 * and hash depend only on title. A copy made with the copy constructor therefore stays equal to
 * its source even after its isEnable changes.
 */
package app.model;

import app.feature.FeatureCode;

public final class ModeModel {
    public final int resourceId;
    public final String title;
    public final FeatureCode detectType;
    public boolean isEnable;

    public ModeModel(String title) {
        // Title-only entries get -1 as resource id and NONE as feature, and start disabled.
        this.resourceId = -1;
        this.title = title;
        this.detectType = FeatureCode.NONE;
        this.isEnable = false;
    }

    public ModeModel(int resourceId, String title, FeatureCode detectType, boolean isEnable) {
        this.resourceId = resourceId;
        this.title = title;
        this.detectType = detectType;
        this.isEnable = isEnable;
    }

    /**
     * Copies field by field, so toggling isEnable on the copy leaves the source unchanged.
     */
    public ModeModel(ModeModel targetObject) {
        this.resourceId = targetObject.resourceId;
        this.title = targetObject.title;
        this.detectType = targetObject.detectType;
        this.isEnable = targetObject.isEnable;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ModeModel)) return false;
        ModeModel n = (ModeModel) obj;
        // A null title on this object throws NullPointerException here, while hashCode maps a null
        // title to 0.
        return this.title.equals(n.title);
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ModeModel{" +
                "resourceId=" + resourceId +
                ", title='" + title + '\'' +
                ", detectTypeEnum=" + detectType +
                ", isEnable=" + isEnable +
                '}';
    }
}
