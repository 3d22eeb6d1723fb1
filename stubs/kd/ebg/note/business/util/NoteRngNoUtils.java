// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.util;

/**
 * Sub-ticket range numbers.
 */
public class NoteRngNoUtils {
    /**
     * The range number zero-padded to 12 digits, for example "1234" gives "000000001234".
     */
    public static String getForMatBillNoRng(String rngNo) {
        return String.format("%012d", Long.parseLong(rngNo));
    }
}
