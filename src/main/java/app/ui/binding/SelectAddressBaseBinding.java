/*
 * Holds the address selection screen's views under two sets of names. Ten primary fields are set
 * from the constructor arguments, then alias fields are made to point to the same objects. Both
 * names reach the same view, so a change made through one is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

/**
 * Holds the address selection views, including the nested address sheet binding. The fields are final and
 * assigned once.
 */
public abstract class SelectAddressBaseBinding extends SimpleBinding
{
    public final  CustomTextView    tvTitle;
    public final  CardView          cvContainer;
    public final  CustomEditText    etInput;
    public final  CustomEditText    etSecondary;
    public final  FrameLayout       flContainer;
    public final  AddressSheetBaseBinding                     includedLayout;
    public final  AppCompatImageView              ivIcon;
    public final  LinearLayout     llActions;
    public final  ProgressBar      pbLoading;
    public final  CustomTextView     tvSubtitle;
    // The names SelectAddressView and its listeners use for the views above.
    public final CardView addressPanel;
    /**
     * Both names refer to includedLayout, the contained address sheet binding.
     */
    public final AddressSheetBaseBinding bottomSheet, searchLayout;
    public final CustomTextView btnDone, tvBookFor;
    /**
     * Each pair is two aliases: the first pair is etInput and the second pair is etSecondary.
     */
    public final CustomEditText etSourceLocation, etPickup, etDestinationLocation, etDrop;
    public final FrameLayout fabPromptTarget;
    public final AppCompatImageView ivBackSelectAddress;
    public final LinearLayout linBookFor;
    public final ProgressBar progressBar;

    /**
     * The first three arguments go to SimpleBinding; the ten views follow in the order the primary
     * fields are declared.
     */
    protected SelectAddressBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final CustomTextView tvTitle, final CardView cvContainer, final CustomEditText etInput,
            final CustomEditText etSecondary, final FrameLayout flContainer,
            final AddressSheetBaseBinding includedLayout, final AppCompatImageView ivIcon,
            final LinearLayout llActions, final ProgressBar pbLoading,
            final CustomTextView tvSubtitle)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.cvContainer = cvContainer;
        this.etInput = etInput;
        this.etSecondary = etSecondary;
        this.flContainer = flContainer;
        this.includedLayout = includedLayout;
        // Registered after the field is assigned, so the call receives the passed binding and not
        // an unset field.
        setContainedBinding(this.includedLayout);
        this.ivIcon = ivIcon;
        this.llActions = llActions;
        this.pbLoading = pbLoading;
        this.tvSubtitle = tvSubtitle;
        // The aliases are copied from the arguments after the primary fields are set. For example,
        // btnDone is the same CustomTextView as tvTitle and progressBar is pbLoading, so each
        // alias's type has to match its argument's type.
        this.addressPanel = cvContainer;
        this.bottomSheet = this.searchLayout = includedLayout;
        this.btnDone = tvTitle;
        this.tvBookFor = tvSubtitle;
        // Chained assignment: etSourceLocation and etPickup both end up as etInput.
        this.etSourceLocation = this.etPickup = etInput;
        this.etDestinationLocation = this.etDrop = etSecondary;
        this.fabPromptTarget = flContainer;
        this.ivBackSelectAddress = ivIcon;
        this.linBookFor = llActions;
        this.progressBar = pbLoading;
    }
}
