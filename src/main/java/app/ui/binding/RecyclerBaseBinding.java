/*
 * Base binding that exposes a single RecyclerView as rvCabs; BottomsheetCabSelectionBinding passes
 * its slot-1 view here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCabs;

  protected RecyclerBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvCabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCabs = rvCabs;
  }
}
