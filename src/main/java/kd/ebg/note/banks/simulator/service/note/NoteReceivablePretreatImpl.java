/*
 * Tells the framework base class which simulator class handles each receivable note operation and
 * which package key groups it. It selects itself only for infos whose new-ECDS flag is "1". Most
 * key methods return the info's batch sequence id, and the discount and discount-amount operations
 * both resolve to the same discount implementation. Before its flag check, match copies the
 * sub-range value into the request serial number. That field is therefore rewritten on every info
 * this router is asked about, whether or not it matches.
 */
package kd.ebg.note.banks.simulator.service.note;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.note.banks.simulator.service.note.receivable.cancle.CancleNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.discount.DiscountNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.endorse.EndorseNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.payment.PaymentNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.pledge.PledgeNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.signin.SigninNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.transfer.TransferNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.atomic.AbstractNoteReceivablePretreatImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class NoteReceivablePretreatImpl extends AbstractNoteReceivablePretreatImpl {

    /**
     * Returns the batch sequence id unchanged, so a null id gives a null key.
     */
    @Override
    protected String getDefautPackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getNoteDiscountPackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    /**
     * The discount-amount operation below names this same DiscountNoteReceivableImpl class, so a
     * change to that class affects both operations.
     */
    @Override
    protected String getNoteDiscountImplClass() {
        return DiscountNoteReceivableImpl.class.getName();
    }

    @Override
    protected String getNoteEndoresePackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getNoteEndoreseImplClass() {
        return EndorseNoteReceivableImpl.class.getName();
    }

    @Override
    protected String getNoteSignInPackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getNoteSignInImplClass() {
        return SigninNoteReceivableImpl.class.getName();
    }

    /**
     * 企业增加质押
     */
    @Override
    protected String getPledgeNotePackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getPledgeNoteImplClass() {
        return PledgeNoteReceivableImpl.class.getName();
    }

    /**
     * 提示付款
     */
    @Override
    protected String getPresentPaymentPackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    /**
     * Present payment resolves to PaymentNoteReceivableImpl and is keyed by the batch id above.
     */
    @Override
    protected String getPresentPaymentImplClass() {
        return PaymentNoteReceivableImpl.class.getName();
    }

    /**
     * 企业撤销质押
     */
    @Override
    protected String getRemovePledgePackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getRemovePledgeImplClass() {
        return null;
    }

    @Override
    protected String getNoteDiscountAmountPackageKey(NoteReceivableInfo noteReceivableInfo) {
        return null;
    }

    @Override
    protected String getNoteDiscountAmountImplClass() {
        return DiscountNoteReceivableImpl.class.getName();
    }

    /**
     * 票据撤销申请
     */
    @Override
    protected String getNoteCanclePackageKey(NoteReceivableInfo noteReceivableInfo) {
        return noteReceivableInfo.getBatchSeqId();
    }

    @Override
    protected String getNoteCancleImplClass() {
        return CancleNoteReceivableImpl.class.getName();
    }

    /**
     * Nonnegotiable maps to the receivable transfer implementation and, unlike the other
     * operations, has no key override in this class.
     */
    @Override
    protected String getNonnegotiableImplClass() {
        return TransferNoteReceivableImpl.class.getName();
    }

    @Override
    public EBBankNoteReceivableResponse doBiz(BankNoteReceivableRequest request) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return "";
    }

    @Override
    public String getBizCode() {
        return "";
    }

    /**
     * The description is loaded through ResManager under key NoteReceivablePretreatImpl_0, with
     * the Chinese text passed as its base wording.
     */
    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("应收票据接口路由", "NoteReceivablePretreatImpl_0", "ebg-note-banks-boc-net");
    }

    /**
     * Callers should expect this check to modify the info they pass in. A null info throws
     * NullPointerException at the first line.
     */
    @Override
    public boolean match(NoteReceivableInfo noteReceivableInfo) {
        // Overwrites any existing request serial number with the sub-range value, even a null one,
        // and does so before the flag is tested, so it happens on both outcomes.
        noteReceivableInfo.setRqstserialno(noteReceivableInfo.getSubRange());
        // Only "1" matches; null or any other value gives false.
        if("1".equals(noteReceivableInfo.getIsNewECDS()))
            return true;
        return false;
    }

}
