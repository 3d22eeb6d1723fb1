/*
 * Static helpers fill in simulated bank results for payable notes. Each helper reads and changes
 * only the first element of the list; an empty list throws IndexOutOfBoundsException. setRegiset
 * picks its branch by the bank status digit, and setPayable picks its branch by sub-business type
 * and then by that digit. Missing values such as bill number, sub-ticket range, note status and
 * circulation status are filled only when blank, so caller-supplied values are kept.
 * BusinessDealUtil is then called to add or remove holding and reply records.
 */
package kd.ebg.note.banks.simulator.service.util;

import java.math.BigDecimal;
import java.util.List;

import kd.ebg.egf.common.utils.Sequence;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.banks.simulator.business.BusinessDealUtil;
import kd.ebg.note.common.model.NotePayableInfo;

public class NotePayableUtil {

    /**
     * Sets bankRefKey to the batch sequence id whatever the status is. After that, it acts only if
     * the status contains one of the digits 0 to 3. A null status throws NullPointerException.
     */
    public static void setRegiset(List<NotePayableInfo> notePayableInfos){
        NotePayableInfo info = notePayableInfos.get(0);
        info.setBankRefKey(info.getBankBatchSeqId());

        // The check uses contains, not equals, so a status such as "10" matches both "1" and "0".
        // The branches below test "0" first, so "10" is handled as status 0.
        if (info.getBankStatus().contains("0") || info.getBankStatus().contains("1") || info.getBankStatus().contains("2") || info.getBankStatus().contains("3")){
            //生成票据id
            if (StringUtils.isEmpty(info.getBillNo())){
                info.setBillNo(Sequence.gen18Sequence());
            }

            //!!!!! 未传票据区间时按金额生成子票区间
            if (StringUtils.isEmpty(info.getStartNo()) || StringUtils.isEmpty(info.getEndNo())){
                //把获取到的金额转换为分（使结束号为有两位小数的忽略不计）
                long amount = info.getAmount().multiply(new BigDecimal("100")).longValue();
                info.setStartNo("1");
                info.setEndNo(amount+"");
            }

            if (info.getBankStatus().contains("0")){
                // Status 0 defaults to CS01/TF0301 and records a holding on the payee side.
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //载入待签收人-收款人
                BusinessDealUtil.doInsertHoldPayablePayee(info);
            }
            else if (info.getBankStatus().contains("1")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0302");
                }
                //载入待登记,已登记
                BusinessDealUtil.doInsertHoldPayable(info);
                // Status 1 adds both a holding and a reply record, and the holding is added first.
                BusinessDealUtil.doInsertReplyPayable(info);
            }
            else if (info.getBankStatus().contains("2")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    // Statuses 2 and 3 both default to TF0101 and add only a holding. They differ
                    // only in the default note status: CS02 for status 2, CS01 for status 3.
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                //承兑登记
                BusinessDealUtil.doInsertHoldPayable(info);
            }
            else if (info.getBankStatus().contains("3")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                //承兑登记
                BusinessDealUtil.doInsertHoldPayable(info);
            }
        }
    }
    /**
     * Unlike setRegiset, this method never sets bankRefKey at the start. It sets it only just
     * before adding a reply, and it creates a bill number only in the remit_register path. A null
     * or unmatched sub-business type leaves only the range fill-in.
     */
    public static void setPayable(List<NotePayableInfo> notePayableInfos){
        NotePayableInfo info = notePayableInfos.get(0);
        String subBizType = info.getSubBizType();
        //!!!!! 未传票据区间时补全
        if (StringUtils.isEmpty(info.getStartNo()) || StringUtils.isEmpty(info.getEndNo())){
            //!!!!! GrdBag为"0"时区间置为"0"
            if ("0".equals(info.getGrdBag())){
                // When GrdBag is "0", the range becomes 0 to 0 and subRange becomes "0". Otherwise
                // the range is 1 to the amount in cents, and subRange is left unchanged.
                info.setStartNo("0");
                info.setEndNo("0");
                info.setSubRange("0");
            } else {
                //!!!!! 把获取到的金额转换为分（使结束号为有两位小数的忽略不计）
                long amount = info.getAmount().multiply(new BigDecimal("100")).longValue();
                info.setStartNo("1");
                info.setEndNo(amount+"");
            }
        }
        //!!!!! 登记录入
        if ("remit_register".equals(subBizType)){
            //!!!!! 预登记
            if (info.getBankStatus().contains("0")){
                //!!!!! 生成票据id
                if (StringUtils.isEmpty(info.getBillNo())){
                    info.setBillNo(Sequence.gen18Sequence());
                }
                // Status 0 and status 1 here set the same defaults. Only status 0 also adds a
                // holding.
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //!!!!! 载入待签收
                BusinessDealUtil.doInsertHoldPayable(info);
            }
            //!!!!! 登记簿登记
            else if (info.getBankStatus().contains("1")){
                //!!!!! 生成票据id
                if (StringUtils.isEmpty(info.getBillNo())){
                    info.setBillNo(Sequence.gen18Sequence());
                }
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
            }
        }
        //!!!!! 撤销
        else if ("remit_revocation".equals(subBizType)){
            //!!!!! 待签收付款人
            if (info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS05");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0501");
                }
                // Revocation deletes the holding only for status 0. Status 1 changes only the note
                // and circulation statuses.
                BusinessDealUtil.dodeleteHoldPayable(info);
            }
            //!!!!! 已签收付款人
            else if (info.getBankStatus().contains("1")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
            }
        }
        //!!!!! 承兑登记
        else if ("remit_accept".equals(subBizType)){
            //!!!!! 待签收付款人
            if (info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0101");
                }
                // The delete runs first, and then the insert adds the holding again using the
                // CS02/TF0101 values set just above.
                BusinessDealUtil.dodeleteHoldPayable(info);
                //!!!!! 待签收付款人—>待签收收款人
                BusinessDealUtil.doInsertHoldPayable(info);
            }
            //!!!!! 待登记(已签收付款人)
            else if (info.getBankStatus().contains("1")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0302");
                }
                //!!!!! 生成一条收款人回单
                if ("AC02".equals(info.getDraftType())){
                    // A reply record is created only for draft type AC02, and bankRefKey is set
                    // right before so that the reply uses the batch sequence id. Other draft types
                    // get status defaults only.
                    info.setBankRefKey(info.getBankBatchSeqId());
                    BusinessDealUtil.doInsertReplyAccept(info);
                }
            }
        }
        //!!!!! 承兑接收
        else if ("remit_receive".equals(subBizType)){
            //!!!!! 待签收收款人
            if (info.getBankStatus().contains("0")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS01");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0301");
                }
                //!!!!! 待签收收款人—>待签收付款人
                BusinessDealUtil.dodeleteHoldPayable(info);
                // This replaces the holding deleted on the line above with one added through
                // doInsertHoldPayablePayee.
                BusinessDealUtil.doInsertHoldPayablePayee(info);
            }
            //!!!!! 待登记(已签收收款人)
            else if (info.getBankStatus().contains("1")){
                if (StringUtils.isEmpty(info.getNoteStatus())){
                    info.setNoteStatus("CS02");
                }
                if (StringUtils.isEmpty(info.getCirStatus())){
                    info.setCirStatus("TF0302");
                }
                //!!!!! 生成一条付款人回单
                info.setBankRefKey(info.getBankBatchSeqId());
                // Unlike remit_accept, this reply is added for every draft type.
                BusinessDealUtil.doInsertReplyPayable(info);
            }
        }
        //!!!!! 撤回
        else if ("remit_cancle".equals(subBizType)){
            //!!!!! 收款人撤回
            if ("02".equals(info.getOperationCode())){
                //!!!!! 待登记
                if (info.getBankStatus().contains("0")){
                    // Only operation code "02" takes this path, where status 0 deletes the
                    // acceptance reply. Any other code, including null, goes to the else branch.
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS01");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0101");
                    }
                    //!!!!! 删除承兑回单
                    BusinessDealUtil.dodeleteReplyAccept(info);
                }
            }else {
                //!!!!! 待签收收款人
                if (info.getBankStatus().contains("0")){
                    // For codes other than "02", status 0 defaults to CS02/TF0301 and deletes the
                    // reply through dodeleteReply.
                    if (StringUtils.isEmpty(info.getNoteStatus())){
                        info.setNoteStatus("CS02");
                    }
                    if (StringUtils.isEmpty(info.getCirStatus())){
                        info.setCirStatus("TF0301");
                    }
                    //!!!!! 删除回单
                    BusinessDealUtil.dodeleteReply(info);
                }
            }
        }
        //!!!!! 不可转让撤销
        else if ("nonnegotiable_cancle".equals(subBizType)){
            // This branch never reads the bank status. It only sets the transfer flag, after the
            // range fill-in above.
            info.setTransferFlag("EM00");
        }
    }


}
