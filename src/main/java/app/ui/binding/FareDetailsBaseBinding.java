/*
 * Stores the views of a fare-details layout in final non-null fields, assigning each constructor
 * argument to the field of the same name after the superclass constructor has run. Nothing is
 * looked up, formatted or changed here, so subclasses supply the views and callers fill them in.
 * The NonNull annotations state a contract but add no runtime check, so a null argument is stored
 * as it is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * A title, a header with an icon, a container, three row layouts and sixteen detail text views,
 * all fixed at construction.
 */
public abstract class FareDetailsBaseBinding extends SimpleBinding {
  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llFirst, llSecond and llThird are three row layouts kept apart from the detail text views;
   * which texts sit in which row is decided by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * tvDetail1 to tvDetail16 are numbered only; their meaning comes from the layout and from the
   * code that writes to them, so check both before reusing an index.
   */
  @NonNull
  public final CustomTextView tvDetail1;

  @NonNull
  public final CustomTextView tvDetail2;

  @NonNull
  public final CustomTextView tvDetail3;

  @NonNull
  public final CustomTextView tvDetail4;

  @NonNull
  public final CustomTextView tvDetail5;

  @NonNull
  public final CustomTextView tvDetail6;

  @NonNull
  public final CustomTextView tvDetail7;

  @NonNull
  public final CustomTextView tvDetail8;

  @NonNull
  public final CustomTextView tvDetail9;

  @NonNull
  public final CustomTextView tvDetail10;

  @NonNull
  public final CustomTextView tvDetail11;

  @NonNull
  public final CustomTextView tvDetail12;

  @NonNull
  public final CustomTextView tvDetail13;

  @NonNull
  public final CustomTextView tvDetail14;

  @NonNull
  public final CustomTextView tvDetail15;

  @NonNull
  public final CustomTextView tvDetail16;

  /**
   * Parameters are positional. tvTitle and tvDetail1 to tvDetail16 are seventeen CustomTextView,
   * so passing any two swapped compiles and binds the wrong text view. The four LinearLayout
   * parameters carry the same risk.
   */
  protected FareDetailsBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomTextView tvTitle, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llHeader, @NonNull ImageView ivIcon, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull CustomTextView tvDetail1, @NonNull CustomTextView tvDetail2,
      @NonNull CustomTextView tvDetail3, @NonNull CustomTextView tvDetail4,
      @NonNull CustomTextView tvDetail5, @NonNull CustomTextView tvDetail6,
      @NonNull CustomTextView tvDetail7, @NonNull CustomTextView tvDetail8,
      @NonNull CustomTextView tvDetail9, @NonNull CustomTextView tvDetail10,
      @NonNull CustomTextView tvDetail11, @NonNull CustomTextView tvDetail12,
      @NonNull CustomTextView tvDetail13, @NonNull CustomTextView tvDetail14,
      @NonNull CustomTextView tvDetail15, @NonNull CustomTextView tvDetail16) {
    // The superclass constructor runs first, as Java requires, so these fields are still unset
    // while it runs; everything after it only copies references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.flContainer = flContainer;
    this.llHeader = llHeader;
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvDetail5 = tvDetail5;
    this.tvDetail6 = tvDetail6;
    this.tvDetail7 = tvDetail7;
    this.tvDetail8 = tvDetail8;
    this.tvDetail9 = tvDetail9;
    this.tvDetail10 = tvDetail10;
    this.tvDetail11 = tvDetail11;
    this.tvDetail12 = tvDetail12;
    this.tvDetail13 = tvDetail13;
    this.tvDetail14 = tvDetail14;
    this.tvDetail15 = tvDetail15;
    this.tvDetail16 = tvDetail16;
  }
}
