// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.egf.common.framework.bank.api;

/**
 * A service class that a bank plug-in registers with the gateway.
 */
public interface IBankService {
    String getDeveloper();

    String getBizCode();

    String getBizDesc();
}
