/*
 * Base for bindings of a layout with two buttons, a container LinearLayout and a Spinner. The
 * constructor stores each view as given in a public final field, and unlike the bases holding a
 * toolbar or button list, it registers no included binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;

public abstract class SpinnerButtonsBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnFirst;

  @NonNull
  public final CustomButton btnSecond;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Spinner spinner;

  /**
   * btnFirst and btnSecond share a type, so a subclass that swaps them compiles and puts each
   * button in the other's field.
   */
  protected SpinnerButtonsBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomButton btnFirst, @NonNull CustomButton btnSecond,
      @NonNull LinearLayout llContainer, @NonNull Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.llContainer = llContainer;
    this.spinner = spinner;
  }
}
