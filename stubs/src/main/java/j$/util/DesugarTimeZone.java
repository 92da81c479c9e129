// Stand-in for the D8-desugared name j$.util.DesugarTimeZone (it exists only in dexed builds, no artifact has it).
// Delegates to java.util.TimeZone.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {}

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
