/*
 * Sends a note-payable "Register" operation through the shared simulator flow, one record per
 * batch. QueryRegisterNotePayableImpl is named as its default result query.
 */
package kd.ebg.note.banks.simulator.service.note.payable.register;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.payable.AbstractNotePayableImplSim;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;
import kd.ebg.note.common.model.NotePayableInfo;

public class RegisterNotePayableImpl extends AbstractNotePayableImplSim {
    @Override
    public int getBatchSize() {
        return 1;
    }

    @Override
    public Class<? extends IQueryNotePayable> defaultQueryClass() {
        return QueryRegisterNotePayableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Register";
    }

    @Override
    public String getBizDesc() {

        return null;
    }

    @Override
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        return notePayableInfos;
    }
}
