/*
 * Holds integer resource ids for theme attributes, one named static constant per attribute, for
 * code that looks attributes up by id.
 */
package app.res.ids;

public final class AttrIds {
    /**
     * Each value is a compile-time constant, so javac copies it into callers; a change here
     * reaches other classes only once they are recompiled.
     */
    public static final int alpha = 2130968631;

    public static final int font = 2130969156;

    public static final int fontProviderAuthority = 2130969161;

    public static final int fontProviderCerts = 2130969162;

    public static final int fontProviderFetchStrategy = 2130969163;

    public static final int fontProviderFetchTimeout = 2130969164;

    public static final int fontProviderPackage = 2130969165;

    public static final int fontProviderQuery = 2130969166;

    public static final int fontProviderSystemFontFamily = 2130969167;

    public static final int fontStyle = 2130969170;

    public static final int fontVariationSettings = 2130969171;

    public static final int fontWeight = 2130969172;

    public static final int lStar = 2130969292;

    public static final int nestedScrollViewStyle = 2130969559;

    public static final int queryPatterns = 2130969645;

    public static final int shortcutMatchRequired = 2130969710;

    public static final int ttcIndex = 2130970003;
}
