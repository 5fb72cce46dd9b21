// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime; no registry serves it).
package androidx.databinding;

public interface DataBindingComponent {
}
