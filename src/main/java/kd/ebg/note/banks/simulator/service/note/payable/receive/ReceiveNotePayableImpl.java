/*
 * Sends a note-payable "Receive" operation through the shared simulator flow, one record per
 * batch. QueryReceiveNotePayableImpl is named as its default result query, and developer and
 * description are left null.
 */
package kd.ebg.note.banks.simulator.service.note.payable.receive;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;

public class ReceiveNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryReceiveNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Receive";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
