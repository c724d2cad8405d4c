package net.solveno.sadhana;

public final class BuildConfig {
    /** {@code true} for debug builds. */
    public static final boolean DEBUG = false;
    /** Application ID. */
    public static final String APPLICATION_ID = "net.solveno.sadhana";
    /** Build type (debug/release). */
    public static final String BUILD_TYPE = "release";
    /** Version code (315). */
    public static final int VERSION_CODE = 315;
    /** Version name (1.5.8). */
    public static final String VERSION_NAME = "1.5.8";
}
