/*
 * Simulated query for pledged receivable notes, registered under business code "QueryPledge". Its
 * result hook hands the list to NoteReceivableUtil.setCommon and returns that same list, so any
 * changes setCommon makes to the entries are what the caller receives.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.pledge;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QueryPledgeNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "QueryPledge";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // The list goes in by reference and no copy is made, so the caller gets back the same
        // object it passed.
        NoteReceivableUtil.setCommon(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
