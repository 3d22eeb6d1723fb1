// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.entity.biz.notedetail;

import java.util.List;

/**
 * One note of a detail query's answer.
 */
public class Detail {
    private String noteNo;
    private String startNo;
    private String endNo;
    private String bankRefKey;
    private String amount;
    private String noteStatus;
    private String cirStatus;
    private String isNewECDS;
    private String draftType;
    private String currency;
    private String issueDate;
    private String dueDate;
    private String transferFlag;
    private String applicantAcNo;
    private String applicantAcName;
    private String applicantBankName;
    private String holderAccNo;
    private String preHolderName;
    private String holderBankName;
    private String drawerAccNo;
    private String drawerAccName;
    private String drawerCnapsCode;
    private String drawerBankName;
    private String acceptorAccNo;
    private String acceptorAccName;
    private String acceptorCnapsCode;
    private String acceptorBankName;
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeCnapsCode;
    private String payeeBankName;
    private List<NoteSidesInfo> noteSidesInfo;

    public void setNoteNo(String noteNo) {
        this.noteNo = noteNo;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setBankRefKey(String bankRefKey) {
        this.bankRefKey = bankRefKey;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNoteStatus(String noteStatus) {
        this.noteStatus = noteStatus;
    }

    public void setCirStatus(String cirStatus) {
        this.cirStatus = cirStatus;
    }

    public void setIsNewECDS(String isNewECDS) {
        this.isNewECDS = isNewECDS;
    }

    public void setDraftType(String draftType) {
        this.draftType = draftType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public void setApplicantAcNo(String applicantAcNo) {
        this.applicantAcNo = applicantAcNo;
    }

    public void setApplicantAcName(String applicantAcName) {
        this.applicantAcName = applicantAcName;
    }

    public void setApplicantBankName(String applicantBankName) {
        this.applicantBankName = applicantBankName;
    }

    public void setHolderAccNo(String holderAccNo) {
        this.holderAccNo = holderAccNo;
    }

    public void setPreHolderName(String preHolderName) {
        this.preHolderName = preHolderName;
    }

    public void setHolderBankName(String holderBankName) {
        this.holderBankName = holderBankName;
    }

    public void setDrawerAccNo(String drawerAccNo) {
        this.drawerAccNo = drawerAccNo;
    }

    public void setDrawerAccName(String drawerAccName) {
        this.drawerAccName = drawerAccName;
    }

    public void setDrawerCnapsCode(String drawerCnapsCode) {
        this.drawerCnapsCode = drawerCnapsCode;
    }

    public void setDrawerBankName(String drawerBankName) {
        this.drawerBankName = drawerBankName;
    }

    public void setAcceptorAccNo(String acceptorAccNo) {
        this.acceptorAccNo = acceptorAccNo;
    }

    public void setAcceptorAccName(String acceptorAccName) {
        this.acceptorAccName = acceptorAccName;
    }

    public void setAcceptorCnapsCode(String acceptorCnapsCode) {
        this.acceptorCnapsCode = acceptorCnapsCode;
    }

    public void setAcceptorBankName(String acceptorBankName) {
        this.acceptorBankName = acceptorBankName;
    }

    public void setPayeeAccNo(String payeeAccNo) {
        this.payeeAccNo = payeeAccNo;
    }

    public void setPayeeAccName(String payeeAccName) {
        this.payeeAccName = payeeAccName;
    }

    public void setPayeeCnapsCode(String payeeCnapsCode) {
        this.payeeCnapsCode = payeeCnapsCode;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setNoteSidesInfo(List<NoteSidesInfo> noteSidesInfo) {
        this.noteSidesInfo = noteSidesInfo;
    }
}
