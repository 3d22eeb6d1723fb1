// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.model;

import java.math.BigDecimal;

/**
 * A receivable note record as the gateway keeps it.
 */
public class NoteReceivableInfo {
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
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeBankName;
    private String bankStatus;
    private String bankRefKey;
    private String noteStatus;
    private String cirStatus;
    private Integer status;
    private String otherInfo;
    private String rqstserialno;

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

    public String getSubRange() {
        return subRange;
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

    public String getBankRefKey() {
        return bankRefKey;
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

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getRqstserialno() {
        return rqstserialno;
    }

    public void setRqstserialno(String rqstserialno) {
        this.rqstserialno = rqstserialno;
    }
}
