/*
 * Wraps the root view of layout kitem_produc_107_3 for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kitem_produc_107_3: its root view. */
public class KitemProduc1073BindingImpl extends ViewDataBinding {

  public KitemProduc1073BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
