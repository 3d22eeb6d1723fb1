/*
 * Copies the draft type, currency, dates and drawer, acceptor and payee fields of a payable note
 * record onto a detail entry. Both detail handlers, NoteDetailImpl and NoteHoldImpl, call it after
 * filling their own fields.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import java.time.format.DateTimeFormatter;

import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.model.NotePayableInfo;

public class DeatilUtil {

    /**
     * Dates are written as eight-digit yyyyMMdd strings, with bookingDate becoming the issue date.
     * If either date is null, a NullPointerException is thrown. Bank CNAPS values land in the
     * CNAPS code fields, fields the callers set themselves are left alone, and the result is true
     * on every return.
     */
    public static boolean reloadData(NotePayableInfo info, Detail detail) {
        detail.setDraftType(info.getDraftType());
        detail.setCurrency(info.getCurrency());
        detail.setIssueDate(info.getBookingDate().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        detail.setDueDate(info.getDueDate().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        detail.setTransferFlag(info.getTransferFlag());
        detail.setDrawerAccNo(info.getDrawerAccNo());
        detail.setDrawerAccName(info.getDrawerAccName());
        detail.setDrawerCnapsCode(info.getDrawerBankCnaps());
        detail.setDrawerBankName(info.getDrawerBankName());
        detail.setAcceptorAccNo(info.getAcceptorAccNo());
        detail.setAcceptorAccName(info.getAcceptorAccName());
        detail.setAcceptorCnapsCode(info.getAcceptorBankCnaps());
        detail.setAcceptorBankName(info.getAcceptorBankName());
        detail.setPayeeAccNo(info.getPayeeAccNo());
        detail.setPayeeCnapsCode(info.getPayeeBankCnaps());
        detail.setPayeeAccName(info.getPayeeAccName());
        detail.setPayeeBankName(info.getPayeeBankName());
        return true;
    }
}
