/*
 * Serves as the info-query handler that NoteDetailPretreat names. It has no doBiz override, so
 * request handling comes from the inherited AbstractNoteDetailImpl behaviour. Here pack returns
 * null and parse returns a new empty list.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

public class NoteInfoImpl extends AbstractNoteDetailImpl {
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

    @Override
    public String pack(BankNoteDetailRequest bankNoteDetailRequest, String content) {
        return null;
    }

    /**
     * Returns an empty list rather than null, so callers iterating the parse result see no
     * details.
     */
    @Override
    public List<Detail> parse(BankNoteDetailRequest bankNoteDetailRequest, String content) {
        return new ArrayList<>(1);
    }

}
