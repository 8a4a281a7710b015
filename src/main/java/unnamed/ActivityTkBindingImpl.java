/*
 * Wraps the root view of layout activity_tk for data binding; the 0 passed to ViewDataBinding
 * means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_tk: its root view. */
public class ActivityTkBindingImpl extends ViewDataBinding {

  public ActivityTkBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
