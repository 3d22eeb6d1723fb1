// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.egf.common.framework.bank.api;

/**
 * A bank's own creator of batch sequence ids.
 */
public interface IBankBatchSeqIDCreator {
}
