/*
 * Base for the referral-history screen binding. It holds the list, the included toolbar binding
 * and the error text as public final fields, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import app.core.binding.ToolbarBinding;

public abstract class ReferHistoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReferHistory;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvError;

  protected ReferHistoryBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvReferHistory, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferHistory = rvReferHistory;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one as contained, after the field is assigned, so
    // ViewDataBinding treats it as a child of this binding.
    setContainedBinding(this.toolbar);
    this.tvError = tvError;
  }
}
