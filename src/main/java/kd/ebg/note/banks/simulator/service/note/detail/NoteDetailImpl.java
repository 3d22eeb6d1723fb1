/*
 * Builds detail-query results for an account from simulator reply records, enriching each one with
 * the matching payable note record. doBiz lists the account's reply records for the requested
 * transaction type and looks up payable info by bill number. It then fills a Detail from both and
 * derives note and circulation status codes from the type. For type "10" it also attaches the
 * account's endorser list. NoteDetailPretreat names this class as its reply handler.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.simulator.business.NotEnordoserRepository;
import kd.ebg.note.banks.simulator.business.NoteRelyRepository;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;
import kd.ebg.note.banks.simulator.business.model.NoteRely;
import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.model.NotePayableInfo;

public class NoteDetailImpl extends AbstractNoteDetailImpl {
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
    public boolean match( NoteDetailRequest noteDetailRequest ) {
        return false;
    }

    @Override
    public String pack(BankNoteDetailRequest bankNoteDetailRequest, String content ) {
        return null;
    }

    @Override
    public List< Detail> parse(BankNoteDetailRequest bankNoteDetailRequest, String content) {
        return new ArrayList<>(1);
    }

    /**
     * Records with no payable info for their bill number are skipped, so the response can hold
     * fewer details than reply records. An empty repository result gives an empty list, and only
     * the first payable info found for a bill is used.
     */
    @Override
    public EBBankDetailResponse doBiz(BankNoteDetailRequest request) {
        String accno = request.getAcnt().getAccNo();
        String type = request.getBody().getTranType();
        // The transaction type both filters the repository lookup and steers the status codes set
        // below.
        List<NoteRely> noteRelies = NoteRelyRepository.getInstance().getListByAccno(accno, type);
        List<Detail> details = new ArrayList<>(1);
        for(NoteRely noteRely : noteRelies) {
            List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectByBillno(noteRely.getBillno());
            if (notePayableInfos == null || notePayableInfos.size() == 0)
                continue;
            NotePayableInfo info = notePayableInfos.get(0);
            Detail detail = new Detail();
            detail.setNoteNo(noteRely.getBillno());
            detail.setStartNo(noteRely.getStartno());
            detail.setEndNo(noteRely.getEndno());
            detail.setBankRefKey(noteRely.getBankrefkey());
            // Applicant and holder fields are both filled from the reply record's number, name and
            // creator values.
            detail.setApplicantAcNo(noteRely.getNumber());
            detail.setApplicantAcName(noteRely.getName());
            detail.setApplicantBankName(noteRely.getCreator());
            detail.setHolderAccNo(noteRely.getNumber());
            detail.setPreHolderName(noteRely.getName());
            detail.setHolderBankName(noteRely.getCreator());
            // A null amount throws NullPointerException here, which ends the whole query.
            detail.setAmount(noteRely.getAmount().toString());
            // Status codes by type: "02" gives CS01 and TF0302, and "03" gives CS02 and TF0101.
            // Every other type, including "10", gives CS03 and TF0302.
            if ("02".equals(type)) {
                detail.setNoteStatus("CS01");
                detail.setCirStatus("TF0302");
            } else if ("03".equals(type)) {
                detail.setNoteStatus("CS02");
                detail.setCirStatus("TF0101");
            } else {
                detail.setNoteStatus("CS03");
                detail.setCirStatus("TF0302");
            }
            detail.setIsNewECDS("0");
            // reloadData writes only draft, currency, date and party-bank fields, so running it
            // after the fields above leaves none of them changed.
            DeatilUtil.reloadData(info, detail);

            if("10".equals(type)) {
                // Endorsers are fetched by account, not by bill, and the query runs once per
                // detail. Every detail in one call therefore gets its own list built from the same
                // endorser records.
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
                        // Resv1 carries the zero-based position in the endorser list, so the first
                        // entry gets "0" and the third gets "2".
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
