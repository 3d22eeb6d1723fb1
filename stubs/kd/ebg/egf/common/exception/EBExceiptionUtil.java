// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.egf.common.exception;

/**
 * Wraps a failure into the gateway's unchecked service exception.
 */
public class EBExceiptionUtil {
    public static RuntimeException serviceException(Throwable e) {
        return new RuntimeException(e.getMessage(), e);
    }
}
