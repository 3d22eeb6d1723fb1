// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteDetail.atomic;

import java.util.List;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

/**
 * Base of a detail query: packs the request, and parses the bank's answer into details.
 */
public abstract class AbstractNoteDetailImpl implements IBankService {
    public abstract boolean match(NoteDetailRequest noteDetailRequest);

    public abstract String pack(BankNoteDetailRequest bankNoteDetailRequest, String content);

    public abstract List<Detail> parse(BankNoteDetailRequest bankNoteDetailRequest, String content);

    public EBBankDetailResponse doBiz(BankNoteDetailRequest request) {
        return new EBBankDetailResponse(parse(request, pack(request, null)));
    }
}
