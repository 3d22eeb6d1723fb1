/*
 * Simulated transfer operation for receivable notes, registered under "ReceivableTransfer". It has
 * a batch size of 0 and points to QueryTransferNoteReceivableImpl for querying its results.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.transfer;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class TransferNoteReceivableImpl extends AbstractNoteReceivableImplSim {

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryTransferNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        // This code and its query's code "QueryReceivableTransfer" are written as two separate
        // literals, so renaming one does not rename the other.
        return "ReceivableTransfer";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

}
