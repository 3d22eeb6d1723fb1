/*
 * Sends a note-payable "Revocation" operation through the shared simulator flow, one record per
 * batch. QueryRevocationNotePayableImpl is named as its default result query, and developer and
 * description are left null.
 */
package kd.ebg.note.banks.simulator.service.note.payable.revocation;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;

public class RevocationNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryRevocationNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Revocation";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
