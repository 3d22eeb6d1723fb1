// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteReceivable.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;

/**
 * A handler that queries the state of submitted records.
 */
public interface IQueryNoteReceivable extends IBankService {
    EBBankNoteReceivableResponse doBiz(BankNoteReceivableRequest request);
}
