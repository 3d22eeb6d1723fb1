/*
 * Queries the outcome of a "Revocation" note-payable operation, one record per batch. It reuses
 * the shared simulator query flow and adds one post-parse step on the records.
 */
package kd.ebg.note.banks.simulator.service.note.payable.revocation;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractQueryNotePayableImplSim;
import kd.ebg.note.banks.simulator.service.util.NotePayableUtil;
import kd.ebg.note.common.model.NotePayableInfo;

public class QueryRevocationNotePayableImpl extends AbstractQueryNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "QueryRevocation";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
    @Override
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        NotePayableUtil.setPayable(notePayableInfos);
        return notePayableInfos;
    }
}
