// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.notePayable.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;

/**
 * A handler that queries the state of submitted records.
 */
public interface IQueryNotePayable extends IBankService {
    EBBankNotePayableResponse doBiz(BankNotePayableRequest request);
}
