/*
 * Wraps the root view of layout kall_product_fragment106 for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kall_product_fragment106: its root view. */
public class KallProductFragment106BindingImpl extends ViewDataBinding {

  public KallProductFragment106BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
