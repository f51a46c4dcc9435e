package entity;

/**
 * One row of the PROCESSING_TIME table: the title of a processing step with its run, local and
 * server times as text.
 */
public class TimeInfo {
    public int id;
    public String title;
    public String runTime;
    public String localTime;
    public String serverTime;

    public TimeInfo() {
    }

    /** A new row for a step (a capture's mode), its times filled in as they are measured. */
    public TimeInfo(String title) {
        this.title = title;
    }
}
