/*
 * Simulated query for receivable note transfers, registered under "QueryReceivableTransfer".
 * Unlike the pledge and sign-in queries, it does not override doAffterCodelss.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.transfer;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;

public class QueryTransferNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "QueryReceivableTransfer";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
