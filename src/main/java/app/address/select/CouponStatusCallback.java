package app.address.select;

import android.view.View;

import lib.network.ApiCallback;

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
        this.bookingFragment.activity.showLoader();
    }

    @Override
    public void onFailure(int i2, String str) {
        // The loader is hidden on both outcomes. A failure keeps the previous promo code.
        this.bookingFragment.activity.hideLoader();
        this.bookingFragment.activity.getAlertHelper().showError(this.bookingFragment.binding2.promoLayout, str);
    }

    @Override
    public void onSuccess(int i2, JSONObject jSONObject) {
        this.bookingFragment.activity.hideLoader();
        // The code is stored only after success.
        this.bookingFragment.promoCode = this.code;
        this.bookingFragment.binding2.tvPromoCode.setText(this.bookingFragment.promoCode);
        this.bookingFragment.binding2.tvPromoCode.setVisibility(View.VISIBLE);
    }
}
