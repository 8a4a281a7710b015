/*
 * Wraps the root view of layout kitem_recommend106 for data binding; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kitem_recommend106: its root view. */
public class KitemRecommend106BindingImpl extends ViewDataBinding {

  public KitemRecommend106BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
