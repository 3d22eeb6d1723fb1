/*
 * Simulated "Transfer" payable-note business, with batch size 1, whose results are checked through
 * QueryTransferNotePayableImpl as the query class.
 */
package kd.ebg.note.banks.simulator.service.note.payable.transfer;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;

public class TransferNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryTransferNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Transfer";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
