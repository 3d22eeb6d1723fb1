/*
 * Simulated query for signed-in receivable notes, registered under business code "QuerySignin".
 * Its result hook differs from the pledge query only in calling NoteReceivableUtil.setSignin
 * instead of setCommon, then returning the same list object.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.signin;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QuerySigninNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {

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
        return "QuerySignin";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // Any status the caller sees on these results comes from setSignin, because the list is
        // returned unchanged apart from that call.
        NoteReceivableUtil.setSignin(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
