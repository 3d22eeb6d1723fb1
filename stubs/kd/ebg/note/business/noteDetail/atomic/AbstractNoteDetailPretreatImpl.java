// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteDetail.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

/**
 * Router of detail queries: names the class that answers each kind of query.
 */
public abstract class AbstractNoteDetailPretreatImpl implements IBankService {
    protected abstract String getPreClass();

    protected abstract String getReplyClass();

    protected abstract String getHoldClass();

    protected abstract String getInfoClass();

    public abstract EBBankDetailResponse doBiz(BankNoteDetailRequest request);

    public abstract boolean match(NoteDetailRequest noteDetailRequest);

    /**
     * The class name for the query kind "reply", "hold" or "info"; null for any other kind.
     */
    public String getImplClass(String query) {
        if ("reply".equals(query)) {
            return getReplyClass();
        } else if ("hold".equals(query)) {
            return getHoldClass();
        } else if ("info".equals(query)) {
            return getInfoClass();
        }
        return null;
    }
}
