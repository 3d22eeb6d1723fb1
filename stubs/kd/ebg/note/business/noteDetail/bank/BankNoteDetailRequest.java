// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteDetail.bank;

import kd.ebg.egf.common.model.acnt.BankAcnt;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

/**
 * A detail query for one account.
 */
public class BankNoteDetailRequest {
    private final BankAcnt acnt;
    private final NoteDetailRequest body;

    public BankNoteDetailRequest(BankAcnt acnt, NoteDetailRequest body) {
        this.acnt = acnt;
        this.body = body;
    }

    public BankAcnt getAcnt() {
        return acnt;
    }

    public NoteDetailRequest getBody() {
        return body;
    }
}
