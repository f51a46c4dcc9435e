/*
 * Identifies a remote translation model by its model id within the TRANSLATE family and category.
 * Both names pass the id through ModelIdFormatter, and the unique name adds a fixed prefix to it.
 * Equality and hashing combine the base class's with modelId.
 */
package translate;

import common.ModelFamily;
import core.ModelCategory;
import model.RemoteModelBase;
import translation.ModelIdFormatter;

public final class TranslateModelKey extends RemoteModelBase {
    public static final int VERSION = 0;
    
    public final String modelId;

    public TranslateModelKey(final String str) {
        super(ModelFamily.TRANSLATE, ModelCategory.TRANSLATE);
        this.modelId = str;
    }

    @Override
    public String getModelName() {
        return ModelIdFormatter.format(this.modelId);
    }

    @Override
    public String getUniqueModelName() {
        return "COM.GOOGLE.BASE_TRANSLATE:" + ModelIdFormatter.format(this.modelId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslateModelKey)) {
            return false;
        }
        // The base comparison makes family and category count toward equality, not just modelId.
        if (!super.equals(o)) {
            return false;
        }
        final String modelId = ((TranslateModelKey)o).modelId;
        return java.util.Objects.equals(this.modelId, modelId);
    }

    @Override
    public int hashCode() {
        // Folds modelId into the base hash with the usual 31 multiplier, so keys that are equal
        // under equals also share a hash.
        return super.hashCode() * 31 + this.modelId.hashCode();
    }
}
