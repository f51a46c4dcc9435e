/*
 * Holds int constants for named raw entries. Like Layout's, they increase strictly with gaps, for
 * example 2131951616 then 2131951622, and are inlined into callers at compile time.
 */
package app.resources;

public final class Raw {

    public static final int active_04 = 2131951616;

    public static final int esp_02 = 2131951622;

    public static final int intro_01 = 2131951624;

    public static final int la = 2131951625;

    public static final int lp = 2131951626;

    public static final int passive_02 = 2131951627;

    public static final int pc_02 = 2131951628;

    public static final int processing_05 = 2131951630;

    public static final int sp_02 = 2131951634;

    public static final int speaking_07 = 2131951635;

    public static final int transition_03 = 2131951636;

    public static final int transition_06 = 2131951637;
}
