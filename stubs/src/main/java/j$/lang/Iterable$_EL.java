// Stand-in for the D8-desugared name j$.lang.Iterable$_EL (it exists only in dexed builds, no artifact has it).
// Delegates to java.lang.Iterable.forEach.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_EL {
    private Iterable$_EL() {}

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
