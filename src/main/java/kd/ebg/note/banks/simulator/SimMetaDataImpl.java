/*
 * Describes the simulated bank to the note framework: its transport settings, display names,
 * version ID and the service classes that carry out each note operation. baseConfigInit and
 * metaDataInit fill in values through setters inherited from FBEMetaDataTemplate. The getter
 * methods return fresh lists for the collector to read. The front login, batch sequence and detail
 * sequence lists are empty, so only the service class list and the property config carry content.
 * The version ID "EBG_SIM" set here is the same ID that BankBusinessConfig reports.
 */
package kd.ebg.note.banks.simulator;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.note.banks.simulator.service.note.NotePayablePretreatImpl;
import kd.ebg.note.banks.simulator.service.note.NoteReceivablePretreatImpl;
import kd.ebg.note.banks.simulator.service.note.detail.NoteDetailImpl;
import kd.ebg.note.banks.simulator.service.note.detail.NoteDetailPretreat;
import kd.ebg.note.banks.simulator.service.note.detail.NoteHoldImpl;
import kd.ebg.note.banks.simulator.service.note.detail.NoteInfoImpl;
import kd.ebg.note.banks.simulator.service.note.noteinfo.NoteInfoDiscountImpl;
import kd.ebg.note.banks.simulator.service.note.payable.accept.AcceptNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.accept.QueryAcceptNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.cancle.CancleNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.cancle.QueryCancleNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.receive.QueryReceiveNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.receive.ReceiveNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.register.QueryRegisterNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.register.RegisterNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.revocation.QueryRevocationNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.revocation.RevocationNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.transfer.QueryTransferNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.payable.transfer.TransferNotePayableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.cancle.CancleNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.cancle.QueryCancleNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.discount.DiscountNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.discount.QueryDiscountNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.endorse.EndorseNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.endorse.QueryEndorseNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.payment.PaymentNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.payment.QueryPaymentNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.pledge.PledgeNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.pledge.QueryPledgeNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.signin.QuerySigninNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.signin.SigninNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.transfer.QueryTransferNoteReceivableImpl;
import kd.ebg.note.banks.simulator.service.note.receivable.transfer.TransferNoteReceivableImpl;
import kd.ebg.note.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.note.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.note.common.framework.properties.BankPropertyConfig;

public class SimMetaDataImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {

    /**
     * Sets the transport to HTTP with UTF-8 encoding and a timeout value of 3, using the setters
     * inherited from the template.
     */
    public void baseConfigInit() {
        setExchangeProtocol("HTTP");
        setTimeOut(3);
        setCharSet("UTF-8");
    }

    /**
     * The names come from ResManager.loadKDString, which is given a default text, a resource key
     * and the resource project "ebg-note-banks-simulator". Key SimMetaDataImpl_0 is reused for the
     * bank name, the description and the only key name, so these three always show the same text.
     */
    public void metaDataInit() {
        setBankName(ResManager.loadKDString("模拟银行", "SimMetaDataImpl_0", "ebg-note-banks-simulator"));
        // This is the same ID that BankBusinessConfig.getBankVersionID returns.
        setBankVersionID("EBG_SIM");
        setBankShortName("SIM");
        setBankVersionName(ResManager.loadKDString("模拟银行内置版", "SimMetaDataImpl_1", "ebg-note-banks-simulator"));
        setDescription(ResManager.loadKDString("模拟银行", "SimMetaDataImpl_0", "ebg-note-banks-simulator"));
        setKeyNames(Lists.newArrayList(ResManager.loadKDString("模拟银行", "SimMetaDataImpl_0", "ebg-note-banks-simulator")));
    }

    /**
     * Returns a new empty list, because the simulator declares no front-end login configuration.
     */
    public List<BankLoginConfig> getBankFrontConfig() {
        return Lists.newArrayList();
    }

    /**
     * Registers 33 service classes. They are the detail, hold and info classes,
     * NoteInfoDiscountImpl, and the payable and receivable pretreatment classes. Each payable
     * operation (accept, cancle, receive, register, revocation, transfer) and each receivable
     * operation (cancle, discount, endorse, payment, pledge, signin, transfer) adds a submitting
     * class paired with its Query class.
     */
    public List<Class<? extends IBankService>> getBizImplClasses() {
        return Lists.newArrayList(NoteDetailImpl.class,
                NoteDetailPretreat.class,
                NoteHoldImpl.class,
                NoteInfoImpl.class,
                NoteInfoDiscountImpl.class,
                NotePayablePretreatImpl.class,
                NoteReceivablePretreatImpl.class,
                AcceptNotePayableImpl.class,
                QueryAcceptNotePayableImpl.class,
                CancleNotePayableImpl.class,
                QueryCancleNotePayableImpl.class,
                QueryReceiveNotePayableImpl.class,
                ReceiveNotePayableImpl.class,
                RegisterNotePayableImpl.class,
                QueryRegisterNotePayableImpl.class,
                QueryRevocationNotePayableImpl.class,
                RevocationNotePayableImpl.class,
                QueryTransferNotePayableImpl.class,
                TransferNotePayableImpl.class,
                CancleNoteReceivableImpl.class,
                QueryCancleNoteReceivableImpl.class,
                DiscountNoteReceivableImpl.class,
                QueryDiscountNoteReceivableImpl.class,
                EndorseNoteReceivableImpl.class,
                QueryEndorseNoteReceivableImpl.class,
                PaymentNoteReceivableImpl.class,
                QueryPaymentNoteReceivableImpl.class,
                PledgeNoteReceivableImpl.class,
                QueryPledgeNoteReceivableImpl.class,
                QuerySigninNoteReceivableImpl.class,
                SigninNoteReceivableImpl.class,
                QueryTransferNoteReceivableImpl.class,
                TransferNoteReceivableImpl.class);
    }

    /**
     * No batch sequence ID creator is supplied, so this returns a new empty list.
     */
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        return Lists.newArrayList();
    }

    /**
     * No detail sequence ID creator is supplied either, so this list is also empty.
     */
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        return Lists.newArrayList();
    }

    /**
     * Builds a new BankBusinessConfig on every call; that config reports "EBG_SIM" and no property
     * items.
     */
    public BankPropertyConfig getPropertyConfig() {
        return new BankBusinessConfig();
    }
}
