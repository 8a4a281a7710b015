/*
 * Wraps the root view of layout activity_list106 for data binding; the 0 passed to ViewDataBinding
 * means it observes no fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_list106: its root view. */
public class ActivityList106BindingImpl extends ViewDataBinding {

  public ActivityList106BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
