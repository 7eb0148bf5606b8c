/*
 * Base for cab list item bindings. It holds six views as public final fields: the car icon, the
 * selection radio button and four text views. Subclasses look the views up and pass them to the
 * constructor, which stores each one as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

public abstract class CabItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarIcon;

  @NonNull
  public final CustomRadioButton rbItem;

  @NonNull
  public final CustomTextView tvCabInfo;

  @NonNull
  public final CustomTextView tvCarType;

  @NonNull
  public final CustomTextView tvFare;

  @NonNull
  public final CustomTextView tvItemRemainingTime;

  /**
   * Takes the views in alphabetical field order, not layout order. tvCabInfo, tvCarType, tvFare
   * and tvItemRemainingTime share a type, so a subclass passing them in the wrong order compiles
   * and silently puts a view in the wrong field.
   */
  protected CabItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView ivCarIcon,
      @NonNull CustomRadioButton rbItem, @NonNull CustomTextView tvCabInfo,
      @NonNull CustomTextView tvCarType, @NonNull CustomTextView tvFare,
      @NonNull CustomTextView tvItemRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarIcon = ivCarIcon;
    this.rbItem = rbItem;
    this.tvCabInfo = tvCabInfo;
    this.tvCarType = tvCarType;
    this.tvFare = tvFare;
    this.tvItemRemainingTime = tvItemRemainingTime;
  }
}
