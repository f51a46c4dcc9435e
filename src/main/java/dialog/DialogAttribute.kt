/*
 * Holds a service id, an ASR context and domain types as one value. `equals`, `hashCode` and
 * `toString` treat the array by its contents, not by reference, so two instances built from
 * separate but equal arrays are equal and hash alike.
 */
package dialog

class DialogAttribute(
    val playServiceId: String?,
    val asrContext: String?,
    val domainTypes: Array<String>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DialogAttribute

        if (playServiceId != other.playServiceId) return false
        // A null array equals only another null array.
        if (domainTypes != null) {
            if (other.domainTypes == null) return false
            if (!domainTypes.contentEquals(other.domainTypes)) return false
        } else if (other.domainTypes != null) return false
        if (asrContext != other.asrContext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = playServiceId?.hashCode() ?: 0
        // The hash uses the usual factor of 31. A null field adds 0, so a null array and an empty
        // array hash differently: `contentHashCode` of an empty array is 1.
        result = 31 * result + (domainTypes?.contentHashCode() ?: 0)
        result = 31 * result + (asrContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DialogAttribute(playServiceId=$playServiceId, domainTypes=${domainTypes?.contentToString()}, asrContext=$asrContext)"
    }
}
