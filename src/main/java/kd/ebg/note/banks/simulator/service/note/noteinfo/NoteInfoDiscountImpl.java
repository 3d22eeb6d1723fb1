/*
 * Registers a note-information handler under business code "DiscountInfo" with the codeless
 * note-info framework. Every override returns null or false, so the handler builds no request text
 * and turns no reply into a response.
 */
package kd.ebg.note.banks.simulator.service.note.noteinfo;

import kd.ebg.note.business.noteinfo.atomic.codeless.CodelessAbstractNoteInfoImpl;
import kd.ebg.note.business.noteinfo.bank.BankNoteInfoRequest;
import kd.ebg.note.business.noteinfo.bank.EBBankNoteInfoResponse;
import kd.ebg.note.common.entity.biz.noteinfo.NoteInfoRequest;

public class NoteInfoDiscountImpl extends CodelessAbstractNoteInfoImpl {
    @Override public String getDeveloper() {
        return null;
    }

    @Override public String getBizCode() {
        return "DiscountInfo";
    }

    @Override public String getBizDesc() {
        return null;
    }

    /**
     * Returning false for every request means this handler never claims a note-info query on its
     * own.
     */
    @Override public boolean match(NoteInfoRequest noteInfoRequest) {
        return false;
    }

    @Override public String pack(BankNoteInfoRequest bankNoteInfoRequest) {
        return null;
    }

    @Override public EBBankNoteInfoResponse parse(BankNoteInfoRequest bankNoteInfoRequest, String content) {
        return null;
    }
}
