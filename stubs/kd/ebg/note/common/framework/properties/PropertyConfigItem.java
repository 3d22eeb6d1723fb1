// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.framework.properties;

/**
 * One configurable property of a bank.
 */
public class PropertyConfigItem {
}
