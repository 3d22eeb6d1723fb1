// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * A payable note record as the gateway keeps it.
 */
public class NotePayableInfo {
    private String detailSeqId;
    private String batchSeqId;
    private String bankBatchSeqId;
    private String subBizType;
    private String isNewECDS;
    private String operationCode;
    private String billNo;
    private String startNo;
    private String endNo;
    private String subRange;
    private String grdBag;
    private BigDecimal amount;
    private String drawerAccNo;
    private String drawerAccName;
    private String drawerBankName;
    private String drawerBankCnaps;
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeBankName;
    private String bankStatus;
    private String bankRefKey;
    private String noteStatus;
    private String cirStatus;
    private Integer status;
    private String payeeBankCnaps;
    private String acceptorAccNo;
    private String acceptorAccName;
    private String acceptorBankName;
    private String acceptorBankCnaps;
    private String draftType;
    private String currency;
    private LocalDate bookingDate;
    private LocalDate dueDate;
    private String transferFlag;
    private String autoAccept;
    private String autoReceive;

    public String getDetailSeqId() {
        return detailSeqId;
    }

    public void setDetailSeqId(String detailSeqId) {
        this.detailSeqId = detailSeqId;
    }

    public String getBatchSeqId() {
        return batchSeqId;
    }

    public String getBankBatchSeqId() {
        return bankBatchSeqId;
    }

    public void setBankBatchSeqId(String bankBatchSeqId) {
        this.bankBatchSeqId = bankBatchSeqId;
    }

    public String getSubBizType() {
        return subBizType;
    }

    public String getIsNewECDS() {
        return isNewECDS;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setSubRange(String subRange) {
        this.subRange = subRange;
    }

    public String getGrdBag() {
        return grdBag;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDrawerAccNo() {
        return drawerAccNo;
    }

    public String getDrawerAccName() {
        return drawerAccName;
    }

    public String getDrawerBankName() {
        return drawerBankName;
    }

    public String getDrawerBankCnaps() {
        return drawerBankCnaps;
    }

    public String getPayeeAccNo() {
        return payeeAccNo;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    public void setBankRefKey(String bankRefKey) {
        this.bankRefKey = bankRefKey;
    }

    public String getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(String noteStatus) {
        this.noteStatus = noteStatus;
    }

    public String getCirStatus() {
        return cirStatus;
    }

    public void setCirStatus(String cirStatus) {
        this.cirStatus = cirStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPayeeBankCnaps() {
        return payeeBankCnaps;
    }

    public String getAcceptorAccNo() {
        return acceptorAccNo;
    }

    public String getAcceptorAccName() {
        return acceptorAccName;
    }

    public String getAcceptorBankName() {
        return acceptorBankName;
    }

    public String getAcceptorBankCnaps() {
        return acceptorBankCnaps;
    }

    public String getDraftType() {
        return draftType;
    }

    public String getCurrency() {
        return currency;
    }

    public LocalDate getBookingDate() {
        return bookingDate;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public String getAutoAccept() {
        return autoAccept;
    }

    public String getAutoReceive() {
        return autoReceive;
    }
}
