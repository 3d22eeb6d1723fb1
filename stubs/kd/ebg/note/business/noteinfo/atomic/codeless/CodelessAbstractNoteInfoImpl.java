// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteinfo.atomic.codeless;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.noteinfo.bank.BankNoteInfoRequest;
import kd.ebg.note.business.noteinfo.bank.EBBankNoteInfoResponse;
import kd.ebg.note.common.entity.biz.noteinfo.NoteInfoRequest;

/**
 * Base of a note info query: packs the request and parses the bank's answer.
 */
public abstract class CodelessAbstractNoteInfoImpl implements IBankService {
    public abstract boolean match(NoteInfoRequest noteInfoRequest);

    public abstract String pack(BankNoteInfoRequest bankNoteInfoRequest);

    public abstract EBBankNoteInfoResponse parse(BankNoteInfoRequest bankNoteInfoRequest, String content);

    public EBBankNoteInfoResponse doBiz(BankNoteInfoRequest request) {
        return parse(request, pack(request));
    }
}
