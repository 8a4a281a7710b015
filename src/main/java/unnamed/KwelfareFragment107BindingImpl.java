/*
 * Wraps the root view of layout kwelfare_fragment107 for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kwelfare_fragment107: its root view. */
public class KwelfareFragment107BindingImpl extends ViewDataBinding {

  public KwelfareFragment107BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
