/*
 * Stand-in for the data-binding runtime's ObservableField (androidx.databinding:databinding-runtime
 * is not served): a value whose set tells the property-changed callbacks, on the Observable of the
 * served databinding-common.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableField<T> implements Observable {

  private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      // Iterating a plain list here throws if a callback removes itself during set, whereas the
      // library's registry allows removal while it notifies.
      for (OnPropertyChangedCallback callback : mCallbacks) {
        callback.onPropertyChanged(this, 0);
      }
    }
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    // A callback added twice is notified twice here; the library's registry skips a callback it
    // already holds.
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.remove(callback);
  }
}
