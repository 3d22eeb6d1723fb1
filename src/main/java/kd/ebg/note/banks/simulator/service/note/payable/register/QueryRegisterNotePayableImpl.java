/*
 * Queries the outcome of a "Register" note-payable operation, one record per batch. The records
 * are post-processed one of two ways, depending on flags carried by the first parsed record.
 */
package kd.ebg.note.banks.simulator.service.note.payable.register;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractQueryNotePayableImplSim;
import kd.ebg.note.banks.simulator.service.util.NotePayableUtil;
import kd.ebg.note.common.model.NotePayableInfo;

public class QueryRegisterNotePayableImpl extends AbstractQueryNotePayableImplSim {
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
        return "QueryRegister";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
    @Override
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        // Only the first record's flags pick the branch for the whole list. When both
        // getAutoReceive and getAutoAccept equal "1", setRegiset runs; otherwise setPayable runs.
        // An empty list makes get(0) throw, and the base class's catch stores that throwable on
        // the context.
        if("1".equals(notePayableInfos.get(0).getAutoReceive())&&"1".equals(notePayableInfos.get(0).getAutoAccept())) {
            NotePayableUtil.setRegiset(notePayableInfos);
        }else{
            NotePayableUtil.setPayable(notePayableInfos);
        }
        return notePayableInfos;
    }
}
