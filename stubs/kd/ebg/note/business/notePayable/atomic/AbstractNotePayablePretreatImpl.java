// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.notePayable.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;
import kd.ebg.note.common.model.NotePayableInfo;

/**
 * Router of payable records: names the handler class and the package key for a record's
 * subBizType.
 */
public abstract class AbstractNotePayablePretreatImpl implements IBankService {
    public abstract boolean match(NotePayableInfo notePayableInfo);

    public abstract EBBankNotePayableResponse doBiz(BankNotePayableRequest request);

    protected abstract String getDefautPackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getRemitRegisterImplClass();

    protected abstract String getRemitRegisterPackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getRemitAcceptImplClass();

    protected abstract String getRemitAcceptPackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getRemitReceiveImplClass();

    protected abstract String getRemitReceivePackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getRemitRevocationImplClass();

    protected abstract String getRemitRevocationPackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getNoteCancleImplClass();

    protected abstract String getNoteCanclePackageKey(NotePayableInfo notePayableInfo);

    protected abstract String getNonnegotiableImplClass();

    /**
     * The handler class name for the record's subBizType; null when there is none.
     */
    public String getImplClass(NotePayableInfo info) {
        switch (String.valueOf(info.getSubBizType())) {
            case "remit_register":
                return getRemitRegisterImplClass();
            case "remit_accept":
                return getRemitAcceptImplClass();
            case "remit_receive":
                return getRemitReceiveImplClass();
            case "remit_revocation":
                return getRemitRevocationImplClass();
            case "remit_cancle":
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
    public String getPackageKey(NotePayableInfo info) {
        switch (String.valueOf(info.getSubBizType())) {
            case "remit_register":
                return getRemitRegisterPackageKey(info);
            case "remit_accept":
                return getRemitAcceptPackageKey(info);
            case "remit_receive":
                return getRemitReceivePackageKey(info);
            case "remit_revocation":
                return getRemitRevocationPackageKey(info);
            case "remit_cancle":
                return getNoteCanclePackageKey(info);
            default:
                return getDefautPackageKey(info);
        }
    }
}
