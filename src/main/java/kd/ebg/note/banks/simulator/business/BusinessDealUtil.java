/*
 * Static helpers that mirror note operations into the simulator's stored models: hold records
 * (NoteHold) for the account holding a bill range, rely records (NoteRely) tagged with a type
 * code, and endorsement history (NoteEndorserInfo). Each method copies fields from a
 * NotePayableInfo or NoteReceivableInfo into a new model. It then hands that model to the
 * singleton repository's insertModel or deleteModel and returns true without any check. A failure
 * can therefore only surface as an exception thrown by the repository or by parsing. Delete
 * methods pass a model with only some fields filled, usually fewer than the matching insert sets.
 * When changing an insert, compare it with the fields its delete counterpart sets.
 */
package kd.ebg.note.banks.simulator.business;

import java.util.Date;

import kd.bos.id.ID;
import kd.ebg.egf.common.utils.datetime.DateUtil;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;
import kd.ebg.note.banks.simulator.business.model.NoteHold;
import kd.ebg.note.banks.simulator.business.model.NoteRely;
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class BusinessDealUtil {


    /**
     * Records the drawer as holder of the payable's range. The drawer account number, name and
     * bank go into number, name and creator. It is otherwise identical to
     * doInsertHoldPayablePayee.
     */
    public static boolean doInsertHoldPayable (NotePayableInfo payable) {
        NoteHold note = new NoteHold();
        note.setName(payable.getDrawerAccName());
        note.setCreator(payable.getDrawerBankName());
        note.setBillno(payable.getBillNo());
        note.setStartno(payable.getStartNo());
        note.setEndno(payable.getEndNo());
        note.setAmount(payable.getAmount());
        note.setNumber(payable.getDrawerAccNo());

        note.setNotestatus(payable.getNoteStatus());
        note.setCirstatus(payable.getCirStatus());

        NoteHoldRepository.getInstance().insertModel(note);
        return true;
    }

    /**
     * Records the payee as holder of the range.
     */
    public static boolean doInsertHoldPayablePayee (NotePayableInfo payable) {
        NoteHold note = new NoteHold();
        note.setName(payable.getPayeeAccName());
        note.setCreator(payable.getPayeeBankName());
        note.setBillno(payable.getBillNo());
        note.setStartno(payable.getStartNo());
        note.setEndno(payable.getEndNo());
        note.setAmount(payable.getAmount());
        note.setNumber(payable.getPayeeAccNo());

        note.setNotestatus(payable.getNoteStatus());
        note.setCirstatus(payable.getCirStatus());

        NoteHoldRepository.getInstance().insertModel(note);
        return true;
    }

    /**
     * Unlike the payable variants, this leaves creator unset, so the drawer's bank name is not
     * stored on this hold.
     */
    public static boolean doInsertHoldReceivable(NoteReceivableInfo info) {
        NoteHold noteHold = new NoteHold();
        noteHold.setName(info.getDrawerAccName());
        noteHold.setBillno(info.getBillNo());
        noteHold.setStartno(info.getStartNo());
        noteHold.setEndno(info.getEndNo());
        noteHold.setAmount(info.getAmount());

        noteHold.setNotestatus(info.getNoteStatus());
        noteHold.setCirstatus(info.getCirStatus());
        noteHold.setNumber(info.getDrawerAccNo());
        NoteHoldRepository.getInstance().insertModel(noteHold);
        return true;
    }

    /**
     * Writes a type "03" rely record keyed to the payee: accno gets the payee account number and
     * bankrefkey gets the bank batch sequence ID. dodeleteReplyPayable uses the same type and
     * fields, except that it sets neither number nor creator.
     */
    public static boolean doInsertReplyPayable (NotePayableInfo info){
        NoteRely note = new NoteRely();
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());
        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getPayeeAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setAmount(info.getAmount());
        note.setType("03");
        note.setNumber(info.getDrawerAccNo());
        NoteRelyRepository.getInstance().insertModel(note);
        return true;
    }

    /**
     * Type "02" rely record. The number field holds the drawer account number and the account
     * field the acceptor account number, as the deletes match it.
     */
    public static boolean doInsertReplyAccept(NotePayableInfo info) {
        NoteRely rely= new NoteRely();

        rely.setNumber(info.getDrawerAccNo());
        rely.setName(info.getDrawerAccName());
        rely.setCreator(info.getDrawerBankName());
        rely.setBillno(info.getBillNo());

        rely.setStartno(info.getStartNo());
        rely.setEndno(info.getEndNo());
        rely.setAccno(info.getAcceptorAccNo());
        rely.setBankrefkey(info.getBankBatchSeqId());
        rely.setType("02");
        rely.setAmount(info.getAmount());

        NoteRelyRepository.getInstance().insertModel(rely);
        return true;
    }

    /**
     * Delete template for the drawer hold from doInsertHoldPayable. It sets only number, name,
     * bill number and range; amount, creator and statuses stay unset.
     */
    public static boolean dodeleteHoldPayable (NotePayableInfo info) {
        NoteHold hold = new NoteHold();
        hold.setName(info.getDrawerAccName());
        hold.setBillno(info.getBillNo());
        hold.setStartno(info.getStartNo());
        hold.setEndno(info.getEndNo());
        hold.setNumber(info.getDrawerAccNo());


        NoteHoldRepository.getInstance().deleteModel(hold);
        return true;
    }

    /**
     * Counterpart of doInsertReplyAccept: it sets the same identifying fields, the acceptor accno
     * and type "02", and leaves only amount unset.
     */
    public static boolean dodeleteReplyAccept(NotePayableInfo info) {
        NoteRely note = new NoteRely();
        note.setNumber(info.getDrawerAccNo());
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());
        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getAcceptorAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("02");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Same as dodeleteReplyAccept except that creator is left unset. It still targets type "02"
     * with the acceptor account as accno.
     */
    public static boolean dodeleteReply(NotePayableInfo info) {
        NoteRely note = new NoteRely();

        note.setNumber(info.getDrawerAccNo());
        note.setName(info.getDrawerAccName());
        note.setBillno(info.getBillNo());

        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getAcceptorAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("02");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Delete template for type "03" with the payee account as accno. Number and creator are not
     * set.
     */
    public static boolean dodeleteReplyPayable (NotePayableInfo info) {
        NoteRely note = new NoteRely();
        note.setName(info.getDrawerAccName());
        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("03");
        note.setAccno(info.getPayeeAccNo());
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Deletes type "10" rely records, with the payee account as accno. Creator is not set,
     * although doInsertReplyReceivable does set it.
     */
    public static boolean dodeleteReplyReceivableEndorse (NoteReceivableInfo info) {
        NoteRely note = new NoteRely();

        note.setNumber(info.getDrawerAccNo());
        note.setName(info.getDrawerAccName());
        note.setBillno(info.getBillNo());

        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getPayeeAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("10");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Deletes the drawer's hold using the start and end numbers carried on the request. The
     * overload below takes the range as arguments instead.
     */
    public static boolean dodeleteHoldReceivable (NoteReceivableInfo info) {
        NoteHold hold = new NoteHold();
        hold.setNumber(info.getDrawerAccNo());
        hold.setName(info.getDrawerAccName());
        hold.setBillno(info.getBillNo());
        hold.setStartno(info.getStartNo());
        hold.setEndno(info.getEndNo());
        NoteHoldRepository.getInstance().deleteModel(hold);
        return true;
    }

    /**
     * Deletes the drawer's hold for the range stored in the request serial number, not for the
     * request's own start and end numbers.
     */
    public static boolean dodeleteHoldReceivableBefore (NoteReceivableInfo info) {
        NoteHold hold = new NoteHold();

        // the request serial number carries the previous range as "start,end"
        String beforeResult = info.getRqstserialno();
        // The serial number must contain a comma. For example, "100,200" deletes the hold for 100
        // to 200. With "100" or "100," the array has length 1, so range[1] throws
        // ArrayIndexOutOfBoundsException. A null serial number throws NullPointerException. Parts
        // are not trimmed.
        String[] range = beforeResult.split(",");
        hold.setNumber(info.getDrawerAccNo());
        hold.setName(info.getDrawerAccName());
        hold.setBillno(info.getBillNo());
        hold.setStartno(range[0]);
        hold.setEndno(range[1]);
        NoteHoldRepository.getInstance().deleteModel(hold);
        return true;
    }


    /**
     * Explicit-range overload for cases where the range to delete differs from the request's start
     * and end numbers. Number and name still come from the drawer.
     */
    public static boolean dodeleteHoldReceivable (NoteReceivableInfo info, String startno, String endno) {
        NoteHold hold = new NoteHold();
        hold.setNumber(info.getDrawerAccNo());
        hold.setName(info.getDrawerAccName());
        hold.setBillno(info.getBillNo());
        hold.setStartno(startno);
        hold.setEndno(endno);
        NoteHoldRepository.getInstance().deleteModel(hold);
        return true;
    }

    /**
     * Payee-side delete: number and name come from the payee, and only the bill number is taken
     * from the request.
     */
    public static boolean dodeleteHoldReceivablePayee (NoteReceivableInfo info, String startno, String endno) {
        NoteHold hold = new NoteHold();
        hold.setNumber(info.getPayeeAccNo());
        hold.setName(info.getPayeeAccName());
        hold.setBillno(info.getBillNo());
        hold.setStartno(startno);
        hold.setEndno(endno);
        NoteHoldRepository.getInstance().deleteModel(hold);
        return true;
    }

    /**
     * Fixed-type deletes: "11" here, "18" in the pledge method and "20" in the payment method.
     * Each uses the payee account as accno and also sets creator, which doDeleteReplyReceivable
     * does not.
     */
    public static boolean dodeleteReplyReceivableDiscount (NoteReceivableInfo info) {
        NoteRely note = new NoteRely();
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());
        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getPayeeAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("11");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    public static boolean dodeleteReplyReceivablePledge (NoteReceivableInfo info) {
        NoteRely note = new NoteRely();
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());
        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getPayeeAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("18");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    public static boolean dodeleteReplyReceivablePayment (NoteReceivableInfo info) {
        NoteRely note = new NoteRely();
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());

        note.setBillno(info.getBillNo());
        note.setStartno(info.getStartNo());
        note.setEndno(info.getEndNo());
        note.setAccno(info.getPayeeAccNo());
        note.setBankrefkey(info.getBankBatchSeqId());
        note.setType("20");
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Drawer hold for an explicit range. Amount and both statuses still come from the whole
     * request, so a narrower range stores the request's full amount.
     */
    public static boolean doInsertHoldReceivable (NoteReceivableInfo info, String startno, String endno) {
        NoteHold note = new NoteHold();
        note.setNumber(info.getDrawerAccNo());
        note.setName(info.getDrawerAccName());
        note.setCreator(info.getDrawerBankName());

        note.setBillno(info.getBillNo());
        note.setStartno(startno);
        note.setEndno(endno);
        note.setAmount(info.getAmount());

        note.setNotestatus(info.getNoteStatus());
        note.setCirstatus(info.getCirStatus());

        NoteHoldRepository.getInstance().insertModel(note);
        return true;
    }

    /**
     * Payee-side hold for an explicit range.
     */
    public static boolean doInsertHoldReceivablePayee (NoteReceivableInfo info, String startno, String endno) {
        NoteHold note = new NoteHold();
        note.setNumber(info.getPayeeAccNo());
        note.setName(info.getPayeeAccName());
        note.setCreator(info.getPayeeBankName());

        note.setBillno(info.getBillNo());
        note.setStartno(startno);
        note.setEndno(endno);
        // As in the drawer variant, the amount is not scaled to the given startno to endno range.
        note.setAmount(info.getAmount());

        note.setNotestatus(info.getNoteStatus());
        note.setCirstatus(info.getCirStatus());

        NoteHoldRepository.getInstance().insertModel(note);
        return true;
    }

    /**
     * Generic rely insert with a type code chosen by the caller. number holds the drawer account
     * number and accno the payee's. Amount is set here but is never set by any delete template.
     */
    public static boolean doInsertReplyReceivable(NoteReceivableInfo info,String type) {
        NoteRely rely= new NoteRely();
        rely.setNumber(info.getDrawerAccNo());
        rely.setName(info.getDrawerAccName());
        rely.setCreator(info.getDrawerBankName());
        rely.setBillno(info.getBillNo());

        rely.setStartno(info.getStartNo());
        rely.setEndno(info.getEndNo());
        rely.setAccno(info.getPayeeAccNo());
        rely.setBankrefkey(info.getBankBatchSeqId());

        rely.setType(type);
        rely.setAmount(info.getAmount());

        NoteRelyRepository.getInstance().insertModel(rely);
        return true;
    }
    /**
     * Matches on name, bill number, range, payee accno, batch sequence ID and type. Unlike
     * doInsertReplyReceivable, it sets neither number nor creator.
     */
    public static boolean doDeleteReplyReceivable(NoteReceivableInfo rela,String type) {


        NoteRely note= new NoteRely();
        note.setName(rela.getDrawerAccName());
        note.setBillno(rela.getBillNo());
        note.setStartno(rela.getStartNo());
        note.setEndno(rela.getEndNo());
        note.setAccno(rela.getPayeeAccNo());
        note.setBankrefkey(rela.getBankBatchSeqId());
        note.setType(type);
        NoteRelyRepository.getInstance().deleteModel(note);
        return true;
    }

    /**
     * Appends an endorsement history row with the drawer as endorser and the payee as counterparty
     * (the opp fields).
     */
    public static boolean doInsertEndorse(NoteReceivableInfo info) {
        NoteEndorserInfo endorser= new NoteEndorserInfo();
        endorser.setNumber(info.getDrawerAccNo());
        endorser.setCreator(info.getDrawerBankName());
        endorser.setName(info.getDrawerAccName());

        endorser.setBillno(info.getBillNo());
        // Start and end numbers are parsed as long values, so an empty, null or non-numeric value
        // throws NumberFormatException before anything is stored.
        endorser.setStartno(Long.parseLong(info.getStartNo()));
        endorser.setEndno(Long.parseLong(info.getEndNo()));
        endorser.setOppaccno(info.getPayeeAccNo());
        endorser.setOppbankname(info.getPayeeBankName());
        endorser.setOppname(info.getPayeeAccName());
        // bizseq gets a newly generated long ID, so each call adds a separate row even for the
        // same bill and range. transdate gets the current date as eight digits in yyyyMMdd order.
        endorser.setBizseq(ID.genLongId());
        endorser.setTransdate(DateUtil.formatDate(new Date(), "yyyyMMdd"));
        NotEnordoserRepository.getInstance().insertModel(endorser);
        return true;
    }
}
