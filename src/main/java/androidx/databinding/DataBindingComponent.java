// Normally generated per app by the data-binding compiler; this app binds no adapters through it, so it is empty.
package androidx.databinding;

/**
 * Declares no members; the core mapper passes it unchanged to the binding it constructs.
 */
public interface DataBindingComponent {
}
