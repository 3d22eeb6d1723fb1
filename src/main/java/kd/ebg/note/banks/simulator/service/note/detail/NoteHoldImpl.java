/*
 * Builds detail-query results for an account from simulator holding records, enriching each one
 * with the matching payable note record. Unlike the reply handler, it fetches holdings by account
 * alone and takes the note and circulation status straight from each stored record. The
 * transaction type decides only whether the endorser list is attached, which happens for type
 * "10". NoteDetailPretreat names this class as its holding handler.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.simulator.business.NotEnordoserRepository;
import kd.ebg.note.banks.simulator.business.NoteHoldRepository;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;
import kd.ebg.note.banks.simulator.business.model.NoteHold;
import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.model.NotePayableInfo;

public class NoteHoldImpl extends AbstractNoteDetailImpl {
    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return null;
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public boolean match(NoteDetailRequest noteDetailRequest) {
        return false;
    }

    @Override
    public String pack( BankNoteDetailRequest bankNoteDetailRequest, String content ) {
        return null;
    }

    @Override
    public List<Detail> parse( BankNoteDetailRequest bankNoteDetailRequest, String content ) {
        return new ArrayList<>(1);
    }

    /**
     * Holdings whose bill number has no payable info are skipped, and only the first payable info
     * per bill is used. An account with no holdings yields an empty detail list.
     */
    @Override
    public EBBankDetailResponse doBiz(BankNoteDetailRequest request) {
        String accno = request.getAcnt().getAccNo();
        String type = request.getBody().getTranType();
        // The repository receives only the account number, so every transaction type returns the
        // same holdings.
        List<NoteHold> noteHolds = NoteHoldRepository.getInstance().getListByAccno(accno);
        List<Detail> details = new ArrayList<>(1);
        for(NoteHold noteHold : noteHolds) {
            List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectByBillno(noteHold.getBillno());
            if(notePayableInfos == null || notePayableInfos.size() == 0)
                continue;
            NotePayableInfo info = notePayableInfos.get(0);
            Detail detail = new Detail();
            detail.setNoteNo(noteHold.getBillno());
            detail.setStartNo(noteHold.getStartno());
            detail.setEndNo(noteHold.getEndno());
            // Applicant and holder fields share the holding's number, name and creator values.
            // Unlike the reply handler, this one sets no bank reference key.
            detail.setApplicantAcNo(noteHold.getNumber());
            detail.setApplicantAcName(noteHold.getName());
            detail.setApplicantBankName(noteHold.getCreator());
            detail.setHolderAccNo(noteHold.getNumber());
            detail.setPreHolderName(noteHold.getName());
            detail.setHolderBankName(noteHold.getCreator());
            // A null amount throws NullPointerException and ends the query.
            detail.setAmount(noteHold.getAmount().toString());
            detail.setNoteStatus(noteHold.getNotestatus());
            detail.setCirStatus(noteHold.getCirstatus());
            // reloadData touches neither the status nor the new-ECDS field, so setting the flag
            // after it gives the same result as setting it before.
            DeatilUtil.reloadData(info, detail);
            detail.setIsNewECDS("0");
            if("10".equals(type)) {
                // Endorsers are looked up per account inside the loop, so each holding's detail
                // receives a fresh list built over the same endorser records.
                List<NoteEndorserInfo> noteEndorserInfos = NotEnordoserRepository.getInstance().getListByAccno(accno);
                if(noteEndorserInfos != null && noteEndorserInfos.size() > 0) {
                    List<NoteSidesInfo> noteSidesInfos = new ArrayList<>(1);
                    int i = 0;
                    for(NoteEndorserInfo noteEndorserInfo : noteEndorserInfos) {
                        NoteSidesInfo noteSidesInfo = new NoteSidesInfo();
                        noteSidesInfo.setInitiatorAcNo(noteEndorserInfo.getNumber());
                        noteSidesInfo.setInitiatorName(noteEndorserInfo.getName());
                        noteSidesInfo.setOpponentAcNo(noteEndorserInfo.getOppaccno());
                        noteSidesInfo.setOpponentName(noteEndorserInfo.getOppname());
                        // Resv1 stores each endorser's zero-based position, "0" for the first.
                        noteSidesInfo.setResv1(i + "");
                        noteSidesInfos.add(noteSidesInfo);
                        i++;
                    }
                    detail.setNoteSidesInfo(noteSidesInfos);
                }
            }
            details.add(detail);
        }
        return new EBBankDetailResponse(details);
    }
}
