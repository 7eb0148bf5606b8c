package app.address.select;

import android.view.View;

import app.ride.network.api.callback.ApiCallback;

import org.json.JSONObject;

/**
 * Applies a promo code once the server accepts it.
 */
class CouponStatusCallback implements ApiCallback {
    final CabSelectionView bookingFragment;
    final String code;

    CouponStatusCallback(CabSelectionView cabSelectionView, String str) {
        this.bookingFragment = cabSelectionView;
        this.code = str;
    }

    @Override
    public void onStart() {
        this.bookingFragment.activity.showProgress();
    }

    @Override
    public void onFailure(int i2, String str) {
        // The loader is hidden on both outcomes. A failure keeps the previous promo code.
        this.bookingFragment.activity.hideProgress();
        this.bookingFragment.activity.getAddress().showError(this.bookingFragment.cabSelectionBinding.llAddPromoCode, str);
    }

    @Override
    public void onSuccess(int i2, JSONObject jSONObject) {
        this.bookingFragment.activity.hideProgress();
        // The code is stored only after success.
        this.bookingFragment.promoCode = this.code;
        this.bookingFragment.cabSelectionBinding.tvAppliedPromoCode.setText(this.bookingFragment.promoCode);
        this.bookingFragment.cabSelectionBinding.tvAppliedPromoCode.setVisibility(View.VISIBLE);
    }
}
