package kd.ebg.note.banks.simulator;

import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import example.GatewayExample;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.framework.services.NoteReceivableInfoService;

/**
 * Drives the plug-in as the gateway joins it, through the example's gateway flow. Every test
 * takes its own accounts and bill numbers from unique().
 */
abstract class SimGatewaySupport {
    /**
     * Shared by all test classes. Repositories and stored records outlive a single test, so every
     * account and bill must be new for counts to start at zero.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();
    static final GatewayExample GATEWAY = new GatewayExample();
    static JSONObject bank;

    static {
        // loadBank throws a checked exception. Wrapping it fails class loading, so every test of
        // the class errors rather than running without a bank.
        try {
            bank = GATEWAY.loadBank();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String unique(String prefix) {
        return prefix + NEXT.incrementAndGet();
    }

    /**
     * Runs a payable step: a registered note of 100.00 with its dates, overridden by the pairs given.
     */
    static JSONObject payable(String... pairs) {
        // Defaults go in first and the pairs after, so any pair given replaces the default of the
        // same key.
        return step("payable", with(pairs, "isNewECDS", "1", "amount", "100", "draftType", "AC01", "currency", "CNY",
                "bookingDate", "2026-12-01", "dueDate", "2027-06-01", "drawerAccName", "Drawer Co",
                "drawerBankName", "Bank D", "payeeAccName", "Payee Co", "payeeBankName", "Bank P"));
    }

    /**
     * Runs a receivable step of 50.00, overridden by the pairs given.
     */
    static JSONObject receivable(String... pairs) {
        return step("receivable", with(pairs, "isNewECDS", "1", "amount", "50", "drawerAccName", "Holder Co",
                "drawerBankName", "Bank H", "payeeAccName", "Endorsee Co", "payeeBankName", "Bank E"));
    }

    /**
     * query is "reply" or "hold". An empty tranType lists all types.
     */
    static JSONArray details(String query, String accNo, String tranType) {
        JSONObject detail = new JSONObject();
        detail.put("query", query);
        detail.put("accNo", accNo);
        detail.put("tranType", tranType);
        return step("detail", detail).getJSONArray("details");
    }

    static JSONObject record(JSONObject out) {
        return out.getJSONArray("records").getJSONObject(0);
    }

    static JSONObject storedPayable(String bankBatchSeqId) {
        // Fails the test with an exception when nothing is stored under that id.
        return json(NotePayableInfoService.getInstance().selectBankBatchSeqId(bankBatchSeqId).get(0));
    }

    static JSONObject storedReceivable(String bankBatchSeqId) {
        return json(NoteReceivableInfoService.getInstance().selectBankBatchSeqId(bankBatchSeqId).get(0));
    }

    /**
     * A record made from the pairs given, as the gateway reads it.
     */
    static <T> T info(Class<T> type, String... pairs) {
        // Field-based reading fills fields directly, so a key needs no setter.
        return with(pairs).to(type, JSONReader.Feature.FieldBased);
    }

    /**
     * The fields of a record or detail, as the gateway prints them.
     */
    static JSONObject json(Object value) {
        // Field-based writing also prints fields without getters, such as id. The round trip
        // through a string gives a plain JSONObject.
        return JSON.parseObject(JSON.toJSONString(value, JSONWriter.Feature.FieldBased));
    }

    /**
     * pairs must have an even length. An odd one throws at pairs[i + 1].
     */
    private static JSONObject with(String[] pairs, String... defaults) {
        JSONObject record = new JSONObject();
        for (int i = 0; i < defaults.length; i += 2) {
            record.put(defaults[i], defaults[i + 1]);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            record.put(pairs[i], pairs[i + 1]);
        }
        return record;
    }

    private static JSONObject step(String kind, JSONObject body) {
        JSONObject step = new JSONObject();
        step.put(kind, body);
        // Each call is run as step 1 with the body under its kind.
        return GATEWAY.runStep(1, step);
    }
}
