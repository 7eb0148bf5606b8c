/*
 * Base for bindings of a layout with an action button, a RecyclerView and an included button-list
 * layout; it stores the three as public final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;

import app.core.binding.ButtonListLayoutBinding;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final ButtonListLayoutBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ButtonListBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomButton btnAction,
      @NonNull ButtonListLayoutBinding includedLayout, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.includedLayout = includedLayout;
    // Registers the included binding as contained, so ViewDataBinding links it to this parent
    // binding. It follows the field assignment because it is handed the stored field.
    setContainedBinding(this.includedLayout);
    this.recyclerView = recyclerView;
  }
}
