/*
 * Sends a note-payable "Cancle" operation through the shared simulator flow, one record per batch.
 * QueryCancleNotePayableImpl is named as its default result query, and developer and description
 * are left null.
 */
package kd.ebg.note.banks.simulator.service.note.payable.cancle;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;

public class CancleNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryCancleNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Cancle";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
