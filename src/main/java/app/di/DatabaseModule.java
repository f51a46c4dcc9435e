/*
 * Holds one instance of each single-step Room migration, version 1 to 9, created once per module
 * and read by AppDatabaseProvider; the other providers only null-check the module.
 */
package app.di;

public final class DatabaseModule {

    public final Migration1To2 migration1To2 = new Migration1To2();
    public final Migration2To3 migration2To3 = new Migration2To3();
    public final Migration3To4 migration3To4 = new Migration3To4();
    public final Migration4To5 migration4To5 = new Migration4To5();
    public final Migration5To6 migration5To6 = new Migration5To6();
    public final Migration6To7 migration6To7 = new Migration6To7();
    public final Migration7To8 migration7To8 = new Migration7To8();
    public final Migration8To9 migration8To9 = new Migration8To9();
}
