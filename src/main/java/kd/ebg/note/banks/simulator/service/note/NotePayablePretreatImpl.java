/*
 * Routes each note-payable operation to the simulator class that carries it out, and picks itself
 * only for infos whose new-ECDS flag is "1". The framework base class asks this router for an
 * implementation class name and a package key per operation. Every key method here returns the
 * info's batch sequence id, so all operations key on the same value. Class names come from
 * Class.getName, so they follow the target classes if those are renamed or moved.
 */
package kd.ebg.note.banks.simulator.service.note;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.note.banks.simulator.service.note.payable.accept.AcceptNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.cancle.CancleNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.receive.ReceiveNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.register.RegisterNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.revocation.RevocationNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.transfer.TransferNotePayableImpl;
import kd.ebg.note.business.notePayable.atomic.AbstractNotePayablePretreatImpl;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;
import kd.ebg.note.common.model.NotePayableInfo;

public class NotePayablePretreatImpl extends AbstractNotePayablePretreatImpl {

    /**
     * Returns the batch sequence id unchanged, so a null id yields a null key.
     */
    @Override
    protected  String getDefautPackageKey( NotePayableInfo notePayableInfo) {
        return notePayableInfo.getBatchSeqId();
    }


    @Override
    protected  String getRemitAcceptImplClass() {
        return AcceptNotePayableImpl.class.getName();
    }

    /**
     * Returns the same batch-id key as the other key methods, here for the accept operation.
     */
    protected  String getRemitAcceptPackageKey(NotePayableInfo notePayableInfo){
        return notePayableInfo.getBatchSeqId();
    }

    @Override
    protected String getRemitReceiveImplClass() {
        return ReceiveNotePayableImpl.class.getName();
    }

    @Override
    protected String getRemitReceivePackageKey(NotePayableInfo notePayableInfo) {
        return notePayableInfo.getBatchSeqId();
    }


    @Override
    protected String getRemitRegisterImplClass() {
        return RegisterNotePayableImpl.class.getName();
    }

    @Override
    protected String getRemitRegisterPackageKey(NotePayableInfo notePayableInfo) {
        return notePayableInfo.getBatchSeqId();
    }

    @Override
    protected String getRemitRevocationImplClass() {
        return RevocationNotePayableImpl.class.getName();
    }

    @Override
    protected String getRemitRevocationPackageKey(NotePayableInfo notePayableInfo) {
        return notePayableInfo.getBatchSeqId();
    }

    @Override
    protected String getNoteCancleImplClass() {
        return CancleNotePayableImpl.class.getName();
    }

    @Override
    protected String getNoteCanclePackageKey(NotePayableInfo notePayableInfo) {
        return notePayableInfo.getBatchSeqId();
    }

    /**
     * The nonnegotiable operation maps to the payable transfer implementation and has no key
     * override in this class.
     */
    @Override
    protected String getNonnegotiableImplClass() {
        return TransferNotePayableImpl.class.getName();
    }

    @Override
    public EBBankNotePayableResponse doBiz(BankNotePayableRequest request) {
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
     * The description is a localized string looked up through ResManager under key
     * NotePayablePretreatImpl_0, with the Chinese text passed as its base wording.
     */
    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("应付票据接口路由", "NotePayablePretreatImpl_0", "ebg-note-banks-boc-net");
    }

    /**
     * Routing reads only the new-ECDS flag, and no other field of the info has any effect. A null
     * info throws NullPointerException.
     */
    @Override
    public boolean match(NotePayableInfo notePayableInfo) {
        // Only the exact value "1" selects this router, so any other value, including null or an
        // empty string, falls through to false.
        if("1".equals(notePayableInfo.getIsNewECDS()))
            return true;
        return false;
    }

}
