// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.util;

/**
 * Sub-ticket range numbers.
 */
public class NoteRngNoUtils {
    /**
     * The range number in the plain form the plug-in writes, without leading zeros:
     * "000000001234" and "1234" both give "1234".
     */
    public static String getForMatBillNoRng(String rngNo) {
        return String.valueOf(Long.parseLong(rngNo));
    }
}
