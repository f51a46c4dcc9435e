/*
 * Menu entry pairing an icon resource id and a title with a FeatureCode and a UiAction. The
 * constructor chosen fixes the action: the four-argument form sets FLASH, and the three-argument
 * form sets VIDEO. Equality and hash use only detectType.
 */
package app.model;

import app.feature.UiAction;
import java.util.Objects;
import app.feature.FeatureCode;

public final class MenuModel {
    public final int resourceId;
    public final String title;
    public final UiAction functionType;
    public final FeatureCode detectType;

    /**
     * The flag parameter is not read; only its presence selects FLASH.
     */
    public MenuModel(int resourceId, String title, FeatureCode detectType, int flag) {
        this.resourceId = resourceId;
        this.title = title;
        this.detectType = detectType;
        this.functionType = UiAction.FLASH;
    }

    public MenuModel(int resourceId, String title, FeatureCode detectType) {
        this.resourceId = resourceId;
        this.title = title;
        this.detectType = detectType;
        this.functionType = UiAction.VIDEO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuModel)) return false;

        MenuModel menuModel = (MenuModel) o;

        // Enum identity comparison; two entries with different titles but the same detectType are
        // equal, so a set keeps just one.
        return detectType == menuModel.detectType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(detectType);
    }

    @Override
    public String toString() {
        return "MenuModel{" +
                "resourceId=" + resourceId +
                ", title='" + title + '\'' +
                ", detectTypeEnum=" + detectType +
                ", functionTypeEnum=" + functionType +
                '}';
    }
}
