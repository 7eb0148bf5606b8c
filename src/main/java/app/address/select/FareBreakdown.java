/*
 * Computes a pre-booking fare estimate for one cab type and keeps the parts in fields for the
 * getters to read. calculate either takes a server-supplied final fare, when the is_final_fare
 * preference is "Y", or builds the fare from zone or per-cab rates. In the second case it applies
 * the surge multiplier, then the minimum, then sums the taxes. Read the getters only after
 * calculate; getTaxName and getTaxAmount index into the tax list from the latest call.
 */
package app.address.select;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.List;

/**
 * Pre-booking fare estimate. fare holds the fare after surge and minimum; baseFare holds
 * the raw base fare. Fields persist across calculate calls.
 */
public class FareBreakdown {
    private double distanceCharge = 0;
    private double timeCharge = 0;
    private double taxTotal = 0;
    private double fare;
    private double baseFare;
    private double minimumFare;
    private List<NearByCabAPIModel.Tax> taxes;

    /**
     * Returns the raw base fare, not the surged and floored amount.
     */
    public double getBaseFare() {
        return baseFare;
    }

    /**
     * Returns this so calls can be chained. Example: base 50, distance 10 at rate 12, duration 20
     * at rate 1, minimum 100 and multiplier 1.5 give 50+120+20=190, surged to 285 with the minimum
     * raised to 150, so the fare stays 285.
     */
    public FareBreakdown calculate(com.telteren.core.utils.Preferences prefs, NearByCabAPIModel.CabType cabType, List<NearByCabAPIModel.Tax> taxes, double distance, double duration, double multiplier) {
        this.taxes = taxes;
        // In final-fare mode only fare and taxTotal change; baseFare, minimumFare and the two
        // charges keep their values from an earlier call, and the tax list is not summed.
        if ("Y".equalsIgnoreCase(prefs.getString("is_final_fare", "N"))) {
            taxTotal = cabType.getFinalFare().getTaxAmount();
            fare = cabType.getFinalFare().getAmount() + cabType.getFinalFare().getBookingFee() - cabType.getFinalFare().getDiscount();
        } else {
            if ("Y".equalsIgnoreCase(cabType.getIsZone())) {
                // zone prices are taken as whole numbers
                NearByCabAPIModel.CabType.ZonePriceModel zonePriceModel = cabType.getZonePriceModel();
                baseFare = zonePriceModel.getBase_fare().intValue();
                minimumFare = zonePriceModel.getMinimum_fare().intValue();
                fare = minimumFare;
                // Price type 1 charges the minimum fare flat; any other type adds distance and
                // duration charges at whole-number rates to the base fare.
                if (zonePriceModel.getPrice_type().intValue() != 1) {
                    distanceCharge = distance * zonePriceModel.getCharge_per_kilometer().intValue();
                    timeCharge = duration * zonePriceModel.getRide_time_charge().intValue();
                    fare = baseFare + distanceCharge + timeCharge;
                }
            } else {
                baseFare = cabType.getBase_fare();
                minimumFare = cabType.getMinimumFare();
                distanceCharge = distance * cabType.getChargePerKilometer();
                timeCharge = duration * cabType.getRideTimeCharge();
                fare = baseFare + distanceCharge + timeCharge;
            }
            // The surge scales the minimum as well, so the floor rises with the fare; multipliers
            // of 1 or less are ignored.
            if (multiplier > 1.0) {
                fare *= multiplier;
                minimumFare *= multiplier;
            }
            if (fare < minimumFare) {
                fare = minimumFare;
            }

            // Percentage taxes are taken on the surged and floored fare, so 10% of 285 adds 28.5;
            // with a null list, taxTotal keeps its previous value.
            if (taxes != null) {
                taxTotal = 0;
                for (NearByCabAPIModel.Tax tax : taxes) {
                    // tax type 1 is a percentage of the fare, otherwise a fixed amount
                    if (tax.getTaxType() == 1) {
                        taxTotal += fare * tax.getTaxValue() / 100;
                    } else {
                        taxTotal += tax.getTaxValue();
                    }
                }
            }
        }
        return this;
    }

    public String getTaxName(int index) {
        return taxes.get(index).getTaxName();
    }

    public double getDistanceCharge() {
        return distanceCharge;
    }

    /**
     * Recomputed from the current fare with the same type rule as the loop in calculate.
     */
    public double getTaxAmount(int index) {
        NearByCabAPIModel.Tax tax = taxes.get(index);
        if (tax.getTaxType() == 1) {
            return fare * tax.getTaxValue() / 100;
        } else {
            return tax.getTaxValue();
        }
    }

    public double getTotalFare() {
        // In final-fare mode, taxTotal here is the server's tax amount rather than a sum over the
        // tax list.
        return fare + taxTotal;
    }

    public double getMinimumFare() {
        return minimumFare;
    }

    public double getTaxTotal() {
        return taxTotal;
    }

    public double getTimeCharge() {
        return timeCharge;
    }

    public double getSubtotal() {
        return fare;
    }
}
