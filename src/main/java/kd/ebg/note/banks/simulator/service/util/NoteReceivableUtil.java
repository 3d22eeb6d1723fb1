/*
 * Updates simulated bill-receivable records after a bank result arrives, and keeps the matching
 * counterpart record, its hold entries and its reply entries in step. setSignin handles a finished
 * operation: it reads the first record and picks success or failure from otherInfo. It fills
 * missing note and circulation statuses, then loads the counterpart by bankRefKey, stamps it,
 * saves it and clears its reply entries. For split bills it first calls doSplit, which narrows the
 * counterpart to the current sub-range and re-holds any remainder. setCommon dispatches on
 * subBizType and bank status and calls operaterRange, which splits a held range by amount; both
 * rely on getStartNo and getEndNo to parse the "start,end" text in rqstserialno.
 */
package kd.ebg.note.banks.simulator.service.util;

import java.math.BigDecimal;
import java.util.List;

import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.banks.simulator.business.BusinessDealUtil;
import kd.ebg.note.business.util.NoteRngNoUtils;
import kd.ebg.note.common.entity.biz.status.PaymentState;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.framework.services.NoteReceivableInfoService;
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * Holds only static helpers and no state; the methods change the passed records in place and write
 * through BusinessDealUtil and the two info services, and no save call here targets the list
 * passed to setSignin or setCommon.
 */
public class NoteReceivableUtil {
    /*签发完成状态的修改*/
    public static void setSignin(List<NoteReceivableInfo> noteReceivableInfos){
        // Only the first element is used, and an empty list throws IndexOutOfBoundsException; any
        // other elements are reached only through doSplit, which also reads just the first.
        NoteReceivableInfo info = noteReceivableInfos.get(0);
    // An otherInfo of exactly "SU00" selects the success branch, where counterparts get
    // PaymentState.SUCCESS; any other value, null included, falls to the failure branch, which
    // stamps PaymentState.FAIL with partly different status codes.
    if("SU00".equals(info.getOtherInfo())) {
        // Operation codes "02" and "03" look up the counterpart among payable records, while "10",
        // "11", "18" and "20" look it up among receivable records; any other code leaves every
        // record untouched.
        if ("02".equals(info.getOperationCode())){
            // Each branch acts only when bankStatus contains "0" anywhere in its text; a null
            // bankStatus throws NullPointerException here.
            if(info.getBankStatus().contains("0")){
                // Status fields already filled by the bank result are kept and only empty ones get
                // defaults, whereas the counterpart's fields below are overwritten
                // unconditionally.
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                //修改背书的对方
                List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                // Only the first match for bankRefKey is updated, but the whole list is saved; an
                // empty lookup result throws here, before anything is saved.
                notePayableInfos.get(0).setNoteStatus("CS02");
                notePayableInfos.get(0).setCirStatus("TF0101");
                notePayableInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NotePayableInfoService.getInstance().save(notePayableInfos);
                // The reply cleanup runs after the save, so the counterpart is stored with its
                // final status before its reply entry is removed.
                BusinessDealUtil.dodeleteReply(notePayableInfos.get(0));
            }
        } else if ("03".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //修改背书的对方
                List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                notePayableInfos.get(0).setNoteStatus("CS03");
                notePayableInfos.get(0).setCirStatus("TF0301");
                notePayableInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NotePayableInfoService.getInstance().save(notePayableInfos);
                // Code "03" also moves the hold on success: the counterpart's payable hold is
                // removed and a receivable hold is inserted for the current record.
                BusinessDealUtil.dodeleteReplyPayable(notePayableInfos.get(0));
                BusinessDealUtil.dodeleteHoldPayable(notePayableInfos.get(0));
                BusinessDealUtil.doInsertHoldReceivable(info);
            }
        } else if ("10".equals(info.getOperationCode())) {
            if (info.getBankStatus().contains("0")) {
                if (StringUtils.isEmpty(info.getNoteStatus())) {
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())) {
                    info.setCirStatus("TF0301");
                }
                //修改背书的对方
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                // doSplit must run before the counterpart is stamped and saved, because it
                // rewrites the counterpart's start, end and sub-range and can set its circulation
                // status, and the save below stores those changes.
                doSplit(noteReceivableInfos, beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivableEndorse(beforeInfos.get(0));
                BusinessDealUtil.dodeleteHoldReceivable(beforeInfos.get(0));
                BusinessDealUtil.dodeleteHoldReceivable(info);
                BusinessDealUtil.doInsertHoldReceivable(info);
                BusinessDealUtil.doInsertEndorse(beforeInfos.get(0));
                // The same three values are set again and saved a second time after
                // doInsertEndorse has run on this object, so the stored counterpart ends this
                // branch with CS03, TF0301 and SUCCESS.
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
            }
        } else if ("11".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //修改背书的对方
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                doSplit(noteReceivableInfos,beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                // Code "11" on success only removes the reply and the counterpart's hold; unlike
                // "10" and "18" it inserts no hold for the current record.
                BusinessDealUtil.dodeleteReplyReceivableDiscount(beforeInfos.get(0));
                BusinessDealUtil.dodeleteHoldReceivable(beforeInfos.get(0));
            }
        } else if ("18".equals(info.getOperationCode())) {
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())) {
                    info.setNoteStatus("CS03");
                }
                // Pledge ("18") defaults the circulation status to TF0304 on success, while the
                // failure branch for "18" uses TF0301.
                if (StringUtils.isEmpty(info.getCirStatus())) {
                    info.setCirStatus("TF0304");
                }
                //修改背书的对方
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                doSplit(noteReceivableInfos, beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0304");
                beforeInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivablePledge(beforeInfos.get(0));
                BusinessDealUtil.dodeleteHoldReceivable(beforeInfos.get(0));
                BusinessDealUtil.doInsertHoldReceivable(info);
            }
        } else if ("20".equals(info.getOperationCode())) {
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())) {
                    info.setNoteStatus("CS06");
                }
                if (StringUtils.isEmpty(info.getCirStatus())) {
                    info.setCirStatus("TF0501");
                }
                // Code "20" does not call doSplit, so the counterpart keeps its own range fields.
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                beforeInfos.get(0).setNoteStatus("CS06");
                beforeInfos.get(0).setCirStatus("TF0501");
                beforeInfos.get(0).setStatus(PaymentState.SUCCESS.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivablePayment(beforeInfos.get(0));
                BusinessDealUtil.dodeleteHoldReceivable(beforeInfos.get(0));
            }
        }
    } else {
        // The failure branch mirrors the success one with PaymentState.FAIL but makes no direct
        // hold calls, though doSplit may still re-hold a remainder for "10", "11" and "18".
        if ("02".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                // Failure codes differ from success: "02" writes CS01 where success writes CS02,
                // "03" writes CS02/TF0101 instead of CS03/TF0301, and "20" writes CS03/TF0301
                // instead of CS06/TF0501.
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                //修改背书的对方
                List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                notePayableInfos.get(0).setNoteStatus("CS01");
                notePayableInfos.get(0).setCirStatus("TF0101");
                notePayableInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NotePayableInfoService.getInstance().save(notePayableInfos);
                BusinessDealUtil.dodeleteReply(notePayableInfos.get(0));
            }
        } else if ("03".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                //修改背书的对方
                List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                notePayableInfos.get(0).setNoteStatus("CS02");
                notePayableInfos.get(0).setCirStatus("TF0101");
                notePayableInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NotePayableInfoService.getInstance().save(notePayableInfos);
                BusinessDealUtil.dodeleteReplyPayable(notePayableInfos.get(0));
            }
        } else if ("10".equals(info.getOperationCode())) {
            if (info.getBankStatus().contains("0")) {
                if (StringUtils.isEmpty(info.getNoteStatus())) {
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())) {
                    info.setCirStatus("TF0301");
                }
                //修改背书的对方
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                doSplit(noteReceivableInfos, beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivableEndorse(beforeInfos.get(0));
                // Here doInsertEndorse receives the current record, whereas the success path for
                // "10" passes it the counterpart.
                BusinessDealUtil.doInsertEndorse(info);
            }
        } else if ("11".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //修改背书的对方
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                doSplit(noteReceivableInfos,beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivableDiscount(beforeInfos.get(0));
            }
        } else if ("18".equals(info.getOperationCode())){
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                doSplit(noteReceivableInfos,beforeInfos);
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivablePledge(beforeInfos.get(0));
            }
        } else if ("20".equals(info.getOperationCode())) {
            if(info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())) {
                    info.setNoteStatus("CS03");
                }
                if (StringUtils.isEmpty(info.getCirStatus())) {
                    info.setCirStatus("TF0301");
                }
                List<NoteReceivableInfo> beforeInfos = NoteReceivableInfoService.getInstance().selectBankBatchSeqId(info.getBankRefKey());
                beforeInfos.get(0).setNoteStatus("CS03");
                beforeInfos.get(0).setCirStatus("TF0301");
                beforeInfos.get(0).setStatus(PaymentState.FAIL.getId());
                NoteReceivableInfoService.getInstance().save(beforeInfos);
                BusinessDealUtil.dodeleteReplyReceivablePayment(beforeInfos.get(0));
            }
        }

    }
    }


    /*签发接收方拆分的处理*/
    public static void doSplit( List<NoteReceivableInfo> nowlists, List<NoteReceivableInfo> beforeLists){
        // Only the first element of each list is used; an empty list on either side throws
        // IndexOutOfBoundsException.
        NoteReceivableInfo now = nowlists.get(0);
        NoteReceivableInfo before = beforeLists.get(0);
        // The current record's subRange holds the new range as "start,end" text, or "0" for a
        // whole package; the counterpart's rqstserialno holds its previous range in the same
        // format.
        String result = now.getSubRange();
        String beforeResult = before.getRqstserialno();
        // A "0" sub-range zeroes the range fields on both records and writes no hold; the test is
        // an exact match, so a null subRange goes to the else branch and throws at split.
        if ("0".equals(result)){
            now.setSubRange("0");
            now.setStartNo("0");
            now.setEndNo("0");
            before.setEndNo("0");
            before.setStartNo("0");
            before.setSubRange("0");
        }else {
        // Both strings must contain a comma: without one the index 1 access throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts make parseLong throw
        // NumberFormatException.
        String[] range = result.split(",");
        String[] rangeBerfore = beforeResult.split(",");
        before.setStartNo(range[0]);
        before.setEndNo(range[1]);
        before.setSubRange(result);
        // start and end bound the counterpart's old range and endBefore is the last number of the
        // new sub-range; the old range holds end - start + 1 numbers.
        long start = Long.parseLong(rangeBerfore[0]);
        long end = Long.parseLong(rangeBerfore[1]);
        long endBefore = Long.parseLong(range[1]);
        before.setCirStatus("TF0301");
            // The amount is counted in hundredths, one range number per hundredth, and longValue
            // drops digits beyond that: 12.34 gives 1234 and 12.345 also gives 1234.
            BigDecimal amount=now.getAmount().multiply(new BigDecimal(100));
            long beforeAmount = amount.longValue();
        // Example: old range "1,5000", new sub-range "1,1234", amount 12.34; 1234 < 5000, so the
        // numbers after the sub-range, formatted 1235 through "5000" from getEndNo, are re-held
        // for the counterpart. When the amount covers the whole old range no hold is touched.
        if (beforeAmount < end - start  + 1l){
            BusinessDealUtil.dodeleteHoldReceivable(before,NoteRngNoUtils.getForMatBillNoRng(endBefore + 1l + ""),getEndNo(before));
            BusinessDealUtil.doInsertHoldReceivable(before,NoteRngNoUtils.getForMatBillNoRng(endBefore + 1l + ""),getEndNo(before));
            // This runs last, after the remainder hold has been deleted and inserted again for the
            // counterpart.
            BusinessDealUtil.dodeleteHoldReceivableBefore(before);
        }
        }
    }
    /*签发接收方从拆分字段获取起始区间号*/
        public static String getStartNo( NoteReceivableInfo info){
            String result = info.getRqstserialno();
            if ("0".equals(result)){
                return "0";
            }
            String[] range = result.split(",");
            return range[0];
        }
    /*签发接收方从拆分字段获取截止区间号*/
    public static String getEndNo( NoteReceivableInfo info){
        // Returns the part after the first comma of rqstserialno, so "1,5000" gives "5000"; "0"
        // gives "0", and a value without a comma throws ArrayIndexOutOfBoundsException. It reads
        // rqstserialno, not endNo, so setEndNo calls never change its result.
        String result = info.getRqstserialno();
        if ("0".equals(result)){
            return "0";
        }
        String[] range = result.split(",");
        return range[1];
    }

    /*公共部分处理*/
        public static void setCommon(List<NoteReceivableInfo> noteReceivableInfos){
            // Handles the first record by subBizType; an unmatched type or "nonnegotiable_cancle"
            // leaves it unchanged, and in the other matched branches a null bankStatus throws
            // NullPointerException.
            NoteReceivableInfo info = noteReceivableInfos.get(0);
            String subBizType = info.getSubBizType();
            if ("note_endorse".equals(subBizType)){
                // Status tests run in the order "0", "1", "5" using contains, so a status holding
                // several of these digits takes the first match, and one holding none changes
                // nothing.
                if(info.getBankStatus().contains("0")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    // Split "1" re-holds the kept range as a payee hold; reply code "10" matches
                    // the endorsement operation code that setSignin handles.
                    operaterRange(info,"1");
                    // 待收消息处理
                    BusinessDealUtil.doDeleteReplyReceivable(info,"10");
                    BusinessDealUtil.doInsertEndorse(info);


                }else if (info.getBankStatus().contains("1")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0302");
                    }

                    // Status "1" re-holds the range as an ordinary hold without the
                    // dodeleteHoldReceivable call that the "0" and "5" paths make first.
                    operaterRange(info,"0");
                    BusinessDealUtil.doDeleteReplyReceivable(info,"10");

                    // The "10" reply entry is deleted just above and inserted again here, in that
                    // order.
                    BusinessDealUtil.doInsertReplyReceivable(info,"10");
                }else if (info.getBankStatus().contains("5")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    BusinessDealUtil.doDeleteReplyReceivable(info,"10");
                    operaterRange(info,"0");
                }
            }else if ("note_discount".equals(subBizType)){
                if(info.getBankStatus().contains("0")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    operaterRange(info,"1");
                    BusinessDealUtil.doDeleteReplyReceivable(info,"11");


                }else if (info.getBankStatus().contains("1")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0302");
                    }

                    // Split "2" matches neither "0" nor "1" in operaterRange, so no hold is
                    // written for the kept part; only the remainder handling there, which ignores
                    // split, can touch holds.
                    operaterRange(info,"2");
                    BusinessDealUtil.doInsertReplyReceivable(info,"11");
                }else if (info.getBankStatus().contains("5")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    operaterRange(info,"0");
                    BusinessDealUtil.doDeleteReplyReceivable(info,"11");
                }
            }
            else if ("pledge_note".equals(subBizType)){
                if(info.getBankStatus().contains("0")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0304");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    // An empty split likewise writes no hold for the kept part, and reply code
                    // "18" matches the pledge operation code in setSignin.
                    operaterRange(info,"");
                    BusinessDealUtil.doDeleteReplyReceivable(info,"18");
                }else if (info.getBankStatus().contains("1")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0302");
                    }

                    // Pledge and present-payment with status "1" touch neither ranges nor holds;
                    // they only set defaults and add the reply entry.
                    BusinessDealUtil.doInsertReplyReceivable(info,"18");
                }else if (info.getBankStatus().contains("5")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    operaterRange(info,"0");
                    BusinessDealUtil.doDeleteReplyReceivable(info,"18");
                }
            }
            else if ("present_payment".equals(subBizType)){
                if(info.getBankStatus().contains("0")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS06");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0501");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    BusinessDealUtil.doDeleteReplyReceivable(info,"20");
                }else if (info.getBankStatus().contains("1")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0302");
                    }

                    BusinessDealUtil.doInsertReplyReceivable(info,"20");
                }else if (info.getBankStatus().contains("5")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }

                    BusinessDealUtil.doDeleteReplyReceivable(info,"20");
                }
            }
            else if ("note_cancle".equals(subBizType)){
                // A cancel with status "0" re-holds the range as an ordinary hold and touches no
                // replies, while status "5" only fills the status defaults.
                if(info.getBankStatus().contains("0")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    BusinessDealUtil.dodeleteHoldReceivable(info);
                    operaterRange(info,"0");
                }else if (info.getBankStatus().contains("5")){
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS03");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0302");
                    }

                }
            }else if("nonnegotiable_cancle".equals(subBizType)){
            }

        }

    /*手工、电商操作区间的处理*/
    public static  void operaterRange(NoteReceivableInfo info,String split){
        // Nothing happens unless startNo or endNo is still empty, so a record whose range is
        // already set keeps it and no hold is rewritten.
        if (StringUtils.isEmpty(info.getStartNo()) || StringUtils.isEmpty(info.getEndNo())) {
            // A grdBag of "0" means the whole package is held under the range "0" to "0", as a
            // payee hold for "1" or an ordinary hold for "0".
            if("0".equals(info.getGrdBag())){
//        ----操作的是个包-----
                info.setStartNo("0");
                info.setEndNo("0");
                info.setSubRange("0");
                // Split values other than "0" and "1" still set the zero range but write no hold.
                if ("1".equals(split)){
                    BusinessDealUtil.dodeleteHoldReceivablePayee(info, "0", "0");
                    BusinessDealUtil.doInsertHoldReceivablePayee(info, "0", "0");
                } else if ("0".equals(split)){
                    BusinessDealUtil.dodeleteHoldReceivable(info, "0", "0");
                    BusinessDealUtil.doInsertHoldReceivable(info, "0", "0");
                }
            } else {
//        ----操作的是范围-----
                String result =  getEndNo(info);
                // start and result come from rqstserialno's "start,end" text, the full range
                // before the split.
                String start =   getStartNo(info);
                info.setStartNo(start);
                // longValue truncates digits beyond hundredths, so 12.345 counts as 1234 numbers;
                // a null amount throws NullPointerException.
                long amount = info.getAmount().multiply(new BigDecimal(100)).longValue();
                // end = amount in hundredths - 1 + start; for start 1 and amount 12.34 this gives
                // 1234, so the kept range covers exactly 1234 numbers.
                long end = amount - 1 + Long.parseLong(start);
                // endNo is stored in the format from NoteRngNoUtils.getForMatBillNoRng, while the
                // test below parses the raw end from rqstserialno.
                info.setEndNo(NoteRngNoUtils.getForMatBillNoRng(end +""));
                // With rqstserialno "1,5000" and end 1234 the range splits: the 1..5000 hold is
                // deleted, the remainder from formatted 1235 to "5000" is re-held, and the kept
                // part is held by split kind. With amount 50.00 the end is 5000, not less, so the
                // else branch runs.
                if (end < Long.parseLong(result)) {
                    // endNo takes the original end from rqstserialno, since getEndNo ignores the
                    // setEndNo call above.
                    String endNo = getEndNo(info);
                    String startno = NoteRngNoUtils.getForMatBillNoRng(end + 1l + "");
                    // These deletes pass getStartNo and getEndNo, so they cover the whole unsplit
                    // range, and the remainder hold is then inserted whatever the split value.
                    BusinessDealUtil.dodeleteHoldReceivable(info, getStartNo(info), getEndNo(info));
                    BusinessDealUtil.dodeleteHoldReceivable(info, startno, endNo);
                    BusinessDealUtil.doInsertHoldReceivable(info, startno, endNo);
                    // startNo and endNo are set again to the kept range before the split-specific
                    // hold is written, so the record leaves with its kept bounds.
                    info.setStartNo(start);
                    info.setEndNo(NoteRngNoUtils.getForMatBillNoRng(end+""));
                    if ("0".equals(split)){
                        BusinessDealUtil.dodeleteHoldReceivable(info, start, NoteRngNoUtils.getForMatBillNoRng(end+""));
                        BusinessDealUtil.doInsertHoldReceivable(info, start, NoteRngNoUtils.getForMatBillNoRng(end+""));
                    }else if ("1".equals(split)){
                        BusinessDealUtil.dodeleteHoldReceivablePayee(info, start, NoteRngNoUtils.getForMatBillNoRng(end+""));
                        BusinessDealUtil.doInsertHoldReceivablePayee(info, start, NoteRngNoUtils.getForMatBillNoRng(end+""));
                    }
                } else {

                    // When the amount covers the range, the hold spans start to the rqstserialno
                    // end, not the computed end; for "1,5000" and amount 50.00 that is 1 to
                    // "5000".
                    if ("1".equals(split)){
                        BusinessDealUtil.dodeleteHoldReceivablePayee(info,start, getEndNo(info));
                        BusinessDealUtil.doInsertHoldReceivablePayee(info, start, getEndNo(info));
                    } else if ("0".equals(split)){
                        BusinessDealUtil.dodeleteHoldReceivable(info,start, getEndNo(info));
                        BusinessDealUtil.doInsertHoldReceivable(info, start, getEndNo(info));
                    }
                }
            }
        }
    }
    }
