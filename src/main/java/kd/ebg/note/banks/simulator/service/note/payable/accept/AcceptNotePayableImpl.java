/*
 * Sends a note-payable "Accept" operation through the shared simulator flow, one record per batch.
 * QueryAcceptNotePayableImpl is named as the default class for querying the operation's outcome,
 * and developer and description are left null.
 */
package kd.ebg.note.banks.simulator.service.note.payable.accept;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;

public class AcceptNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryAcceptNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Accept";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
