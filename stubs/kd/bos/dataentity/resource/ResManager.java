// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.dataentity.resource;

/**
 * Resource texts: this stand-in has no bundles, so the given text is the answer.
 */
public class ResManager {
    public static String loadKDString(String text, String key, String project, Object... args) {
        return args.length == 0 ? text : String.format(text, args);
    }
}
