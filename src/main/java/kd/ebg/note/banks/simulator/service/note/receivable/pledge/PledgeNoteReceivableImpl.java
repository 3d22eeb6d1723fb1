/*
 * Simulated pledge operation for receivable notes, registered under business code "Pledge". It
 * reports a batch size of 0 and names QueryPledgeNoteReceivableImpl as the class used to query its
 * results.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.pledge;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class PledgeNoteReceivableImpl extends AbstractNoteReceivableImplSim {

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        // The pledge query subclass is the one that passes its results through
        // NoteReceivableUtil.setCommon.
        return QueryPledgeNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Pledge";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

}
