// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.egf.common.model.bank.login;

/**
 * A bank's front-end login configuration.
 */
public class BankLoginConfig {
}
