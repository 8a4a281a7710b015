/*
 * Wraps the root view of layout khome_fragment107 for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout khome_fragment107: its root view. */
public class KhomeFragment107BindingImpl extends ViewDataBinding {

  public KhomeFragment107BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
