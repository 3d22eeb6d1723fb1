/*
 * Simulated endorse business for receivable notes, with bizCode "Endorse" and batch size 0. It
 * reuses the inherited pack, parse and serial-number flow and pairs with
 * QueryEndorseNoteReceivableImpl for queries.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.endorse;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class EndorseNoteReceivableImpl extends AbstractNoteReceivableImplSim {
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryEndorseNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Endorse";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
