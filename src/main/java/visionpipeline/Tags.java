/*
 * Defines a tags message holding an id string that starts empty and an items list, with
 * TagItem.class listed in its message info. The static block creates the shared DEFAULT_INSTANCE
 * and registers it with zzeh.zzV. zzg returns that instance, a new Tags or TagsBuilder, or message
 * info on request.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Tags extends zzeh implements zzfn {

    private String id_;
    private zzeo items_;
    private int bitField0;
    private static final Tags DEFAULT_INSTANCE;

    static {
        Tags defaultInstance = new Tags();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(Tags.class, defaultInstance);
    }

    public Tags() {
        id_ = "";
        zzeo emptyList = zzeh.zzP();
        items_ = emptyList;
    }

    public static Tags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the lite runtime's requests, selected by method index.
    @Override
    public final Object zzg(int i, Object firstArg, Object secondArg) {
        // Index 1 always returns 1, 3 builds message info whose array ends with TagItem.class, 4
        // returns a new Tags, 5 a new TagsBuilder, and 6 DEFAULT_INSTANCE. Others return null; for
        // example, i = 7 gives ordinal 6 and falls through to null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        } else {
                            Tags instance = DEFAULT_INSTANCE;
                            return instance;
                        }
                    } else {
                        TagsBuilder value = new TagsBuilder();
                        return value;
                    }
                } else {
                    Tags newMessage = new Tags();
                    return newMessage;
                }
            } else {
                String info = "";
                Object messageInfo = zzeh.zzS(
                        DEFAULT_INSTANCE,
                        info,
                        new Object[]{
                                info,
                                info,
                                info,
                                TagItem.class
                        }
                );
                return messageInfo;
            }
        } else {
            byte value1 = 1;
            Object valueOf = Byte.valueOf(value1);
            return valueOf;
        }
    }
}
