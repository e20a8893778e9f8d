package androidx.datastore.preferences.protobuf;

/**
 * Text for a numeric code in conversion error messages.
 */
public final class O_2 {
    private O_2() {
    }

    /** Describes a code as its decimal value and its hex form, e.g. "17 (0x11)". */
    public static String v(int code) {
        return code + " (0x" + Integer.toHexString(code) + ")";
    }
}
