/*
 * Supplies the simulator's bank property configuration: it reports the version ID "EBG_SIM", the
 * same one the metadata sets, and declares no configurable property items.
 */
package kd.ebg.note.banks.simulator;

import com.google.common.collect.Lists;

import java.util.List;

import kd.ebg.note.common.framework.properties.BankPropertyConfig;
import kd.ebg.note.common.framework.properties.PropertyConfigItem;

public class BankBusinessConfig extends BankPropertyConfig {
    @Override
    public String getBankVersionID() {
        return "EBG_SIM";
    }

    @Override
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        return Lists.newArrayList();
    }
}
