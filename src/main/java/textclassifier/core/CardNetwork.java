package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzakm;
import com.google.android.gms.internal.mlkit_entity_extraction.zzakn;

/** The payment card networks, each with its numeric code. */
public enum CardNetwork {
    /**
     * Codes must stay distinct, since BY_CODE keys networks by them.
     */
    UNKNOWN_CARD_NETWORK(0),
    AMEX(1),
    DINERS_CLUB(2),
    DISCOVER(3),
    INTER_PAYMENT(4),
    JCB(5),
    MAESTRO(6),
    MASTERCARD(7),
    MIR(8),
    TROY(9),
    UNIONPAY(10),
    VISA(11);
    public final int networkCode;

    CardNetwork(int code) {
        this.networkCode = code;
    }

    /** Maps each network code to its network. */
    public static final zzakn BY_CODE;
    static {
        // Built once at class initialization from values(), so new constants are included
        // automatically.
        zzakm builder = new zzakm();
        for (CardNetwork network : CardNetwork.values()) {
            builder.zzd(network.networkCode, network);
        }
        BY_CODE = builder.zzg();
    }
}
