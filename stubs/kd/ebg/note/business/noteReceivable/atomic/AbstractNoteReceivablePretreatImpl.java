// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteReceivable.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * Router of receivable records: names the handler class and the package key for a record's
 * subBizType.
 */
public abstract class AbstractNoteReceivablePretreatImpl implements IBankService {
    public abstract boolean match(NoteReceivableInfo noteReceivableInfo);

    public abstract EBBankNoteReceivableResponse doBiz(BankNoteReceivableRequest request);

    protected abstract String getDefautPackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNoteSignInImplClass();

    protected abstract String getNoteSignInPackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNoteEndoreseImplClass();

    protected abstract String getNoteEndoresePackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNoteDiscountImplClass();

    protected abstract String getNoteDiscountPackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNoteDiscountAmountImplClass();

    protected abstract String getNoteDiscountAmountPackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getPledgeNoteImplClass();

    protected abstract String getPledgeNotePackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getRemovePledgeImplClass();

    protected abstract String getRemovePledgePackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getPresentPaymentImplClass();

    protected abstract String getPresentPaymentPackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNoteCancleImplClass();

    protected abstract String getNoteCanclePackageKey(NoteReceivableInfo noteReceivableInfo);

    protected abstract String getNonnegotiableImplClass();

    /**
     * The handler class name for the record's subBizType; null when there is none.
     */
    public String getImplClass(NoteReceivableInfo info) {
        switch (String.valueOf(info.getSubBizType())) {
            case "note_signin":
                return getNoteSignInImplClass();
            case "note_endorse":
                return getNoteEndoreseImplClass();
            case "note_discount":
                return getNoteDiscountImplClass();
            case "note_discount_amount":
                return getNoteDiscountAmountImplClass();
            case "pledge_note":
                return getPledgeNoteImplClass();
            case "remove_pledge":
                return getRemovePledgeImplClass();
            case "present_payment":
                return getPresentPaymentImplClass();
            case "note_cancle":
                return getNoteCancleImplClass();
            case "nonnegotiable_cancle":
                return getNonnegotiableImplClass();
            default:
                return null;
        }
    }

    /**
     * The key that groups records into one package for the record's subBizType.
     */
    public String getPackageKey(NoteReceivableInfo info) {
        switch (String.valueOf(info.getSubBizType())) {
            case "note_signin":
                return getNoteSignInPackageKey(info);
            case "note_endorse":
                return getNoteEndoresePackageKey(info);
            case "note_discount":
                return getNoteDiscountPackageKey(info);
            case "note_discount_amount":
                return getNoteDiscountAmountPackageKey(info);
            case "pledge_note":
                return getPledgeNotePackageKey(info);
            case "remove_pledge":
                return getRemovePledgePackageKey(info);
            case "present_payment":
                return getPresentPaymentPackageKey(info);
            case "note_cancle":
                return getNoteCanclePackageKey(info);
            default:
                return getDefautPackageKey(info);
        }
    }
}
