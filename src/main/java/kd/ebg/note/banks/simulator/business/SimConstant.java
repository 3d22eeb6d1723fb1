package kd.ebg.note.banks.simulator.business;

/**
 * Names of the simulator entities that the repositories load and save.
 */
public class SimConstant {

    /**
     * 待签收表单
     */
    public static final String NOTE_SIM_REPLY = "note_sim_reply";


    /**
     * 持票表单
     */
    public static final String NOTE_SIM_HOLD = "note_sim_hold";


    /**
     * 背书表单
     */
    public static final String NOTE_SIM_ENDORSE = "note_sim_endorse";
}
