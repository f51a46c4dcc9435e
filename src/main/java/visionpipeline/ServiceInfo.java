/*
 * Defines a service-description message with five strings that start empty and two optional
 * Endpoint fields. The static block builds the shared DEFAULT_INSTANCE, which both static
 * accessors return, and registers it with zzeh.zzV. zzg answers index-selected requests, and the
 * endpoint getters substitute Endpoint.defaultInstance() for an unset field.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ServiceInfo extends zzeh implements zzfn {

    private String label_;

    private String url_;

    private String description_;

    private Endpoint secondaryEndpoint_;

    private Endpoint primaryEndpoint_;

    private String iconUrl_;

    private String language_;

    private int bitField0;

    private static final ServiceInfo DEFAULT_INSTANCE;

    static {
        ServiceInfo defaultInstance = new ServiceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(ServiceInfo.class, defaultInstance);
    }

    public ServiceInfo() {
        label_ = "";
        url_ = "";
        description_ = "";
        iconUrl_ = "";
        language_ = "";
    }

    public static ServiceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; PipelineConfig.getServiceInfo calls this one,
     * and ServiceInfoBuilder calls the other.
     */
    public static ServiceInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the lite runtime's requests, selected by method index.
    @Override
    public final Object zzg(int i, Object firstArg, Object secondArg) {
        // Index 1 always returns 1 with no stored state, 3 builds message info from eight copies
        // of the info string, 4 returns a new ServiceInfo, 5 a new ServiceInfoBuilder, and 6
        // DEFAULT_INSTANCE. Any other index returns null and changes nothing.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        } else {
                            ServiceInfo instance = DEFAULT_INSTANCE;
                            return instance;
                        }
                    } else {
                        ServiceInfoBuilder value = new ServiceInfoBuilder();
                        return value;
                    }
                } else {
                    ServiceInfo serviceInfo = new ServiceInfo();
                    return serviceInfo;
                }
            } else {
                String info = "";
                Object messageInfo = zzeh.zzS(
                        DEFAULT_INSTANCE, info,
                        new Object[]{
                                info,
                                info,
                                info,
                                info,
                                info,
                                info,
                                info,
                                info
                        }
                );
                return messageInfo;
            }
        } else {
            Object mi = Byte.valueOf((byte) 1);
            return mi;
        }
    }

    /**
     * Never null: an unset secondaryEndpoint_ yields the shared Endpoint default, and
     * getPrimaryEndpoint works the same way.
     */
    public final Endpoint getSecondaryEndpoint() {
        Endpoint endpoint = this.secondaryEndpoint_;
        if (endpoint == null) {
            endpoint = Endpoint.defaultInstance();
        }
        return endpoint;
    }

    public final Endpoint getPrimaryEndpoint() {
        Endpoint endpoint = this.primaryEndpoint_;
        if (endpoint == null) {
            endpoint = Endpoint.defaultInstance();
        }
        return endpoint;
    }

    /**
     * The string getters return their fields directly; on a fresh instance each is the empty
     * string set in the constructor.
     */
    public final String getUrl() {
        return this.url_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getIconUrl() {
        return this.iconUrl_;
    }

    public final String getLanguage() {
        return this.language_;
    }

    public final String getLabel() {
        return this.label_;
    }
}
