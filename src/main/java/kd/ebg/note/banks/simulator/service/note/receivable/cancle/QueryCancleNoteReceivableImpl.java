/*
 * Simulated query for the cancel-receive business, with bizCode "QuerycancleReceive". The
 * inherited doBizNoPage parses the simulated message, and this class's hook passes the records
 * through NoteReceivableUtil.setSignin.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.cancle;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QueryCancleNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {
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
        return "QuerycancleReceive";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // The result of setSignin is not used and the same list reference is returned, so
        // setSignin only affects the response through changes made to this list.
        NoteReceivableUtil.setSignin(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
