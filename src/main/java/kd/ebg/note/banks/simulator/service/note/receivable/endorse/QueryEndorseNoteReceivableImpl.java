/*
 * Simulated query for the endorse business, with bizCode "QueryEndorse". The inherited doBizNoPage
 * parses the simulated message, and this hook runs NoteReceivableUtil.setCommon on the parsed
 * records before they are wrapped in the response.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.endorse;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QueryEndorseNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {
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
        return "QueryEndorse";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // The same list reference is returned after setCommon, whose result is not used, so only
        // changes made to this list reach the response.
        NoteReceivableUtil.setCommon(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
