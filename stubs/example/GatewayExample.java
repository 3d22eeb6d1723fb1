// Stand-in for the gateway host: a short example that plays the gateway's part with the real
// plug-in classes. Not part of the plug-in.
package example;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;
import java.util.logging.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.acnt.BankAcnt;
import kd.ebg.egf.common.utils.Sequence;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.banks.simulator.SimMetaDataImpl;
import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailImpl;
import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailPretreatImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.notePayable.atomic.AbstractNotePayablePretreatImpl;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;
import kd.ebg.note.business.notePayable.atomic.codeless.CodeLessAbstractNotePayableImpl;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.noteReceivable.atomic.AbstractNoteReceivablePretreatImpl;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;
import kd.ebg.note.business.noteReceivable.atomic.codeless.CodeLessAbstractNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.framework.services.NoteReceivableInfoService;
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * Loads the simulator bank, then runs a JSON array of steps through it and prints one JSON line
 * per step: a payable or receivable record routed, submitted and queried, or a detail query.
 */
public class GatewayExample {
    private static final Logger LOG = Logger.getLogger(GatewayExample.class.getName());

    private final List<IBankService> services = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        GatewayExample gateway = new GatewayExample();
        System.out.println(gateway.loadBank());
        JSONArray steps = JSON.parseArray(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        for (int i = 0; i < steps.size(); i++) {
            System.out.println(gateway.runStep(i + 1, steps.getJSONObject(i)));
        }
    }

    /**
     * Creates the bank's metadata and every service class it registers.
     */
    public JSONObject loadBank() throws ReflectiveOperationException {
        SimMetaDataImpl metaData = new SimMetaDataImpl();
        metaData.baseConfigInit();
        metaData.metaDataInit();
        for (Class<? extends IBankService> clazz : metaData.getBizImplClasses()) {
            services.add(clazz.getDeclaredConstructor().newInstance());
        }
        if (!metaData.getBankVersionID().equals(metaData.getPropertyConfig().getBankVersionID())) {
            throw new IllegalStateException("the property config's version id differs from the metadata's");
        }
        JSONObject bank = new JSONObject();
        bank.put("bank", metaData.getBankName());
        bank.put("versionId", metaData.getBankVersionID());
        bank.put("shortName", metaData.getBankShortName());
        bank.put("services", services.size());
        return bank;
    }

    /**
     * Runs one step with a fresh context; a step that can't be run is answered as refused.
     */
    public JSONObject runStep(int number, JSONObject step) {
        EBContext.setContext(new EBContext());
        JSONObject out = new JSONObject();
        out.put("step", number);
        try {
            if (step.containsKey("payable")) {
                out.putAll(payable(step.getJSONObject("payable").to(NotePayableInfo.class, JSONReader.Feature.FieldBased)));
            } else if (step.containsKey("receivable")) {
                out.putAll(receivable(step.getJSONObject("receivable").to(NoteReceivableInfo.class, JSONReader.Feature.FieldBased)));
            } else if (step.containsKey("detail")) {
                out.putAll(detail(step.getJSONObject("detail")));
            } else {
                out.put("refused", "no such kind of step: " + step.keySet());
            }
        } catch (Exception e) {
            out.put("refused", message(e));
        }
        return out;
    }

    private JSONObject payable(NotePayableInfo record) {
        AbstractNotePayablePretreatImpl pretreat = registered(AbstractNotePayablePretreatImpl.class, null);
        if (!pretreat.match(record)) {
            return refused("not routed");
        }
        String handlerClass = pretreat.getImplClass(record);
        if (handlerClass == null) {
            return refused("no handler for sub type " + record.getSubBizType());
        }
        LOG.info("package key " + pretreat.getPackageKey(record));
        if (StringUtils.isEmpty(record.getDetailSeqId())) {
            record.setDetailSeqId(Sequence.gen18Sequence());
        }
        if (StringUtils.isEmpty(record.getBankBatchSeqId())) {
            record.setBankBatchSeqId(Sequence.gen18Sequence());
        }
        CodeLessAbstractNotePayableImpl handler = registered(CodeLessAbstractNotePayableImpl.class, handlerClass);
        IQueryNotePayable query = registered(IQueryNotePayable.class, handler.defaultQueryClass().getName());
        return submit(record, NotePayableInfoService.getInstance()::save,
                records -> handler.doBiz(new BankNotePayableRequest(records)).getNotePayableInfoList(),
                records -> query.doBiz(new BankNotePayableRequest(records)).getNotePayableInfoList(), query);
    }

    private JSONObject receivable(NoteReceivableInfo record) {
        AbstractNoteReceivablePretreatImpl pretreat = registered(AbstractNoteReceivablePretreatImpl.class, null);
        if (!pretreat.match(record)) {
            return refused("not routed");
        }
        String handlerClass = pretreat.getImplClass(record);
        if (handlerClass == null) {
            return refused("no handler for sub type " + record.getSubBizType());
        }
        LOG.info("package key " + pretreat.getPackageKey(record));
        if (StringUtils.isEmpty(record.getDetailSeqId())) {
            record.setDetailSeqId(Sequence.gen18Sequence());
        }
        if (StringUtils.isEmpty(record.getBankBatchSeqId())) {
            record.setBankBatchSeqId(Sequence.gen18Sequence());
        }
        CodeLessAbstractNoteReceivableImpl handler = registered(CodeLessAbstractNoteReceivableImpl.class, handlerClass);
        IQueryNoteReceivable query = registered(IQueryNoteReceivable.class, handler.defaultQueryClass().getName());
        return submit(record, NoteReceivableInfoService.getInstance()::save,
                records -> handler.doBiz(new BankNoteReceivableRequest(records)).getNoteReceivableInfos(),
                records -> query.doBiz(new BankNoteReceivableRequest(records)).getNoteReceivableInfos(), query);
    }

    /**
     * Stores the record, submits it, stores the answer, queries it and stores that answer too.
     */
    private static <T> JSONObject submit(T record, Consumer<List<T>> store, UnaryOperator<List<T>> handler,
                                         UnaryOperator<List<T>> query, IBankService queryService) {
        List<T> records = new ArrayList<>(Collections.singletonList(record));
        store.accept(records);
        records = handler.apply(records);
        store.accept(records);
        records = query.apply(records);
        store.accept(records);
        JSONObject out = new JSONObject();
        out.put("handler", queryService.getClass().getSimpleName());
        out.put("records", JSON.parse(JSON.toJSONString(records, JSONWriter.Feature.FieldBased)));
        Throwable throwable = EBContext.getContext().getThrowableAfterSend();
        if (throwable != null) {
            out.put("error", message(throwable));
        }
        return out;
    }

    private JSONObject detail(JSONObject step) {
        AbstractNoteDetailPretreatImpl pretreat = registered(AbstractNoteDetailPretreatImpl.class, null);
        String implClass = pretreat.getImplClass(step.getString("query"));
        if (implClass == null) {
            return refused("no class for query " + step.getString("query"));
        }
        AbstractNoteDetailImpl impl = registered(AbstractNoteDetailImpl.class, implClass);
        NoteDetailRequest body = new NoteDetailRequest();
        body.setTranType(step.getString("tranType"));
        BankNoteDetailRequest request = new BankNoteDetailRequest(new BankAcnt(step.getString("accNo")), body);
        JSONObject out = new JSONObject();
        out.put("handler", impl.getClass().getSimpleName());
        out.put("details", JSON.parse(JSON.toJSONString(impl.doBiz(request).getDetails(), JSONWriter.Feature.FieldBased)));
        return out;
    }

    /**
     * The registered service of the given type, and of the given class name when one is given.
     */
    private <T> T registered(Class<T> type, String className) {
        for (IBankService service : services) {
            if (type.isInstance(service) && (className == null || service.getClass().getName().equals(className))) {
                return type.cast(service);
            }
        }
        throw new IllegalStateException("not registered: " + (className == null ? type.getSimpleName() : className));
    }

    private static JSONObject refused(String reason) {
        JSONObject out = new JSONObject();
        out.put("refused", reason);
        return out;
    }

    private static String message(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }
}
