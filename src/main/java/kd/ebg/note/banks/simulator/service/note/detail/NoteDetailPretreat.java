/*
 * Tells the note-detail base class which implementation serves each kind of detail query. Reply
 * queries go to NoteDetailImpl, holding queries to NoteHoldImpl and info queries to NoteInfoImpl,
 * each named through Class.getName so they follow renames.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailPretreatImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

public class NoteDetailPretreat extends AbstractNoteDetailPretreatImpl {
    @Override
    protected String getPreClass() {
        return null;
    }

    /**
     * The reply handler filters its records by transaction type, while the holding handler fetches
     * by account alone.
     */
    @Override
    protected String getReplyClass() {
        return NoteDetailImpl.class.getName();
    }

    @Override
    protected String getHoldClass() {
        return NoteHoldImpl.class.getName();
    }

    @Override
    protected String getInfoClass() {
        return NoteInfoImpl.class.getName();
    }

    @Override
    public EBBankDetailResponse doBiz(BankNoteDetailRequest request) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return null;
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public boolean match(NoteDetailRequest noteDetailRequest) {
        return false;
    }
}
