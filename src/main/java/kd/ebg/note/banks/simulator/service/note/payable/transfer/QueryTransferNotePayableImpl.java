/*
 * Simulated query step for the "Transfer" payable-note business, with batch size 1: it overrides
 * the doAffterCodelss hook of AbstractQueryNotePayableImplSim so the parsed NotePayableInfo list
 * passes through NotePayableUtil.setPayable before being returned.
 */
package kd.ebg.note.banks.simulator.service.note.payable.transfer;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractQueryNotePayableImplSim;
import kd.ebg.note.banks.simulator.service.util.NotePayableUtil;
import kd.ebg.note.common.model.NotePayableInfo;

public class QueryTransferNotePayableImpl extends AbstractQueryNotePayableImplSim {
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
        return "QueryTransfer";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        // The return value of setPayable is not used and the same list instance is handed back, so
        // setPayable can only affect the result by changing the list passed in.
        NotePayableUtil.setPayable(notePayableInfos);
        return notePayableInfos;
    }
}
