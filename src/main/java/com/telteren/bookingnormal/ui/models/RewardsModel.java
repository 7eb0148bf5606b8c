/*
 * Maps a rewards summary response with point totals, a total amount kept as a string, and a
 * "Reward" array of entries that each hold a numeric value and an integer type code.
 * getTotalPoints and getTotalRewards replace missing values with 0 and "0", while
 * getRemainingPoint and getRewards return null when their keys are absent. Unlike the other models
 * in these files, neither class here implements Serializable.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsModel {
    @Expose
    @SerializedName("remaining_point")
    private Integer remainingPoint;

    @Expose
    @SerializedName("total_point")
    private Integer totalPoints;

    /**
     * The "total_amount" key fills the field named totalRewards. It is a String, so any arithmetic
     * on it needs parsing first.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalRewards;

    @Expose
    @SerializedName("Reward")
    private List<RewardModel> rewards;

    public Integer getRemainingPoint() {
        return remainingPoint;
    }

    public List<RewardModel> getRewards() {
        return rewards;
    }

    /**
     * The 0 default applies only to reads; the field itself, and any JSON Gson writes from it,
     * stays null.
     */
    public Integer getTotalPoints() {
        return totalPoints == null ? 0 : totalPoints;
    }

    /**
     * Returns the text "0", not a number, so the result has the same String type as a real value.
     */
    public String getTotalRewards() {
        return totalRewards == null ? "0" : totalRewards;
    }

    public void setRemainingPoint(Integer remainingPoint) {
        this.remainingPoint = remainingPoint;
    }

    public void setRewards(List<RewardModel> rewards) {
        this.rewards = rewards;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTotalRewards(String totalRewards) {
        this.totalRewards = totalRewards;
    }

    public class RewardModel {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("reward_amount_value")
        private Double rewardAmountValue;

        /**
         * An integer code whose meanings are not defined in this class; null when the key is
         * absent.
         */
        @Expose
        @SerializedName("reward_type")
        private Integer rewardType;

        public String getId() {
            return id;
        }

        public Double getRewardAmountValue() {
            return rewardAmountValue;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRewardAmountValue(Double rewardAmountValue) {
            this.rewardAmountValue = rewardAmountValue;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }
    }
}
