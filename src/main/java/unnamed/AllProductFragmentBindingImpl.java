/*
 * Wraps the root view of layout all_product_fragment for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout all_product_fragment: its root view. */
public class AllProductFragmentBindingImpl extends ViewDataBinding {

  public AllProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
