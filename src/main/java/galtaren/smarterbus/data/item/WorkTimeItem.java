package galtaren.smarterbus.data.item;

/**
 * A commute (work on / work off) alarm time kept in LocalDB; pid is the row id, also used as the
 * alarm request code.
 */
public class WorkTimeItem {
    public int pid;
    public int hour;
    public int min;
}
