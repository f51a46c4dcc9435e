/*
 * Lists the four main tabs, passing constructor arguments 0 to 3 that the enum does not keep.
 */
package app.feature;

public enum MainTab {
    MAIN(0),
    SUB(1),
    EXPLORE(2),
    MORE(3);

    MainTab(int code) {
    }
}
