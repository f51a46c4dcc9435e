/*
 * Defines a pipeline configuration message. It is made of an int type and status, strings, a
 * payload, two stage lists and an int list, a threshold, an enabled flag and many nested option
 * messages. The static block creates the shared DEFAULT_INSTANCE and hands it, with the class, to
 * zzeh.zzV. zzg answers index-selected requests with that instance, a new instance, a DataReader
 * or message info. Nested-message getters swap in each type's default for an unset field, the raw
 * type and status numbers are mapped so that 0 becomes 1, and setStageAt edits the stage list in
 * place.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.libraries.vision.visionkit.pipeline.h6_2;

import codes.StatusCodes;

public final class PipelineConfig
        extends zzeh
        implements zzfn {

    private static final PipelineConfig DEFAULT_INSTANCE;
    /**
     * Presence bits; the hasFlag methods below test the masks 0x20 through 0x2000. For example, a
     * value of 0x1020 (4128) makes only hasFlag0x1000 and hasFlag0x20 true.
     */
    private int bitField0_;

    /**
     * Starts at 2; zzg returns it for index 1 and overwrites it with 0 or 1 for unmatched indexes.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Raw number; getType translates it through h6_2.g rather than returning it directly, as
     * getStatus does for status_.
     */
    private int type_;
    private SourceConfig sourceConfig_;
    private String title_;

    /**
     * Set in the constructor to the same object as payload_.
     */
    private zzdf defaultPayload_;

    private String label_;

    private zzdf payload_;

    private double threshold_;

    private SessionSettings sessionSettings_;

    private zzen flags_;
    private InputOptions inputOptions_;
    private Limits limits_;

    private OutputOptions outputOptions_;


    private int status_;

    private ServiceInfo serviceInfo_;

    private boolean enabled_;

    private FrameOptions frameOptions_;
    private zzco extras_;

    private zzeo stages_;

    private TimeoutOptions timeout_;
    private Tags tags_;

    private zzeo extraStages_;

    private ResultOptions resultOptions_;

    static {
        PipelineConfig defaultInstance = new PipelineConfig();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(PipelineConfig.class, defaultInstance);
    }

    public PipelineConfig() {
        payload_ = zzdf.zzb;

        label_ = "";

        title_ = "";

        zzeo emptyList = zzeh.zzP();
        stages_ = emptyList;

        zzen emptyIntList = zzeh.zzO();
        flags_ = emptyIntList;

        emptyList = zzeh.zzP();
        extraStages_ = emptyList;

        // A fresh instance reports enabled_ as true, not the boolean default false.
        enabled_ = true;

        // Must follow the payload_ assignment; placed earlier, it would copy null instead of
        // zzdf.zzb.
        defaultPayload_ = payload_;
    }

    public static PipelineConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the lite runtime's requests, selected by method index.
    @Override
    public final Object zzg(int i, Object firstArg, Object secondArg) {
        // Index to outcome: 1 returns memoizedIsInitialized, 3 builds message info, 4 a new
        // PipelineConfig, 5 a new DataReader(0), and 6 DEFAULT_INSTANCE. Any other index, such as
        // 2 or 7, stores 1 when firstArg is non-null or 0 when it is null, and returns null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            int parameterCount = 0;
                            byte value = (firstArg == null
                                    ? (byte) parameterCount
                                    : (byte) 1);
                            this.memoizedIsInitialized = value;
                            return null;
                        } else {
                            PipelineConfig instance = DEFAULT_INSTANCE;
                            return instance;
                        }
                    } else {
                        DataReader builder = new DataReader(0);
                        return builder;
                    }
                } else {
                    PipelineConfig newMessage = new PipelineConfig();
                    return newMessage;
                }
            } else {
                String info = "";
                Object defaultKindVerifier = DefaultKindVerifier.INSTANCE;
                Class<Stage> classz = Stage.class;
                Object statusVerifier = StatusVerifier.INSTANCE;
                // DefaultKindVerifier.INSTANCE sits third, StatusVerifier.INSTANCE seventh, and
                // Stage.class fifteenth and eighteenth; the two verifiers call the same mappings
                // that getType and getStatus use.
                Object[] arr = new Object[]{
                        "",
                        info,
                        defaultKindVerifier,
                        "",
                        "",
                        "",
                        statusVerifier,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        classz,
                        "",
                        "",
                        classz,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String str = "";
                Object messageInfo = zzeh.zzS(
                        DEFAULT_INSTANCE,
                        str,
                        arr
                );
                return messageInfo;
            }
        } else {
            Object mi = Byte.valueOf(this.memoizedIsInitialized);
            return mi;
        }
    }

    public final int getStatus() {
        // A StatusCodes.fromNumber result of 0 is replaced by 1, so callers never see 0.
        int status = StatusCodes.fromNumber(this.status_);
        if (status == 0) {
            status = 1;
        }
        return status;
    }

    /**
     * Counts the entries in stages_ only, not in extraStages_.
     */
    public final int getStageCount() {
        return this.stages_.size();
    }

    /**
     * An unset nested message comes back as the type's shared default instead of null; the same
     * pattern repeats for each nested getter below.
     */
    public final ServiceInfo getServiceInfo() {
        ServiceInfo serviceInfo = this.serviceInfo_;
        if (serviceInfo == null) {
            serviceInfo = ServiceInfo.defaultInstance();
        }
        return serviceInfo;
    }

    public final SessionSettings getSessionSettings() {
        SessionSettings sessionSettings = this.sessionSettings_;
        if (sessionSettings == null) {
            sessionSettings = SessionSettings.getDefaultInstance();
        }
        return sessionSettings;
    }

    public final OutputOptions getOutputOptions() {
        OutputOptions outputOptions = this.outputOptions_;
        if (outputOptions == null) {
            outputOptions = OutputOptions.getDefaultInstance();
        }
        return outputOptions;
    }

    public final InputOptions getInputOptions() {
        InputOptions inputOptions = this.inputOptions_;
        if (inputOptions == null) {
            inputOptions = InputOptions.getDefaultInstance();
        }
        return inputOptions;
    }

    public final Limits getLimits() {
        Limits limits = this.limits_;
        if (limits == null) {
            limits = Limits.getDefaultInstance();
        }
        return limits;
    }

    public final TimeoutOptions getTimeout() {
        TimeoutOptions timeoutOptions = this.timeout_;
        if (timeoutOptions == null) {
            timeoutOptions = TimeoutOptions.getDefaultInstance();
        }
        return timeoutOptions;
    }

    public final FrameOptions getFrameOptions() {
        FrameOptions frameOptions = this.frameOptions_;
        if (frameOptions == null) {
            frameOptions = FrameOptions.getDefaultInstance();
        }
        return frameOptions;
    }

    public final ResultOptions getResultOptions() {
        ResultOptions resultOptions = this.resultOptions_;
        if (resultOptions == null) {
            resultOptions = ResultOptions.getDefaultInstance();
        }
        return resultOptions;
    }

    public final zzdf getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final zzeo getStagesList() {
        // Returns the list object held by this instance, which setStageAt may later replace with a
        // different list object.
        return this.stages_;
    }

    public final boolean hasFlag0x1000() {
        int mask = 4096;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x20() {
        int mask = 32;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x2000() {
        int mask = 8192;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x40() {
        int mask = 64;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x800() {
        int mask = 2048;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x80() {
        int mask = 128;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x100() {
        int mask = 256;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x400() {
        int mask = 1024;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final boolean hasFlag0x200() {
        int mask = 512;
        return (this.bitField0_ & mask) != 0 ? true : false;
    }

    public final int getType() {
        // Uses the same mapping as DefaultKindVerifier, and a 0 result becomes 1.
        int type = h6_2.g(this.type_);
        if (type == 0) {
            type = 1;
        }
        return type;
    }

    public final zzco getExtras() {
        zzco extras = this.extras_;
        if (extras == null) {
            extras = zzco.zzb();
        }
        return extras;
    }

    // Copies the stage list first when it is not modifiable.
    public static void setStageAt(PipelineConfig builderInstance, int index, Stage value) {
        // Throws NullPointerException for a null value before the list is touched.
        value.getClass();
        zzeo stages = builderInstance.stages_;
        if (!stages.zzc()) {
            builderInstance.stages_ = zzeh.zzQ(stages);
        }
        // Writes into the copied list when a copy was made, because builderInstance.stages_ now
        // refers to it.
        builderInstance.stages_.set(index, value);
    }
}
