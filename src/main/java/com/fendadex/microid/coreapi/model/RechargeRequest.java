/*
 * AutoValue pair of card number and amount, both kept as strings; being Parcelable it can sit in
 * fragment arguments, with AutoValue_RechargeRequest supplying the parcel methods.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * The type Recharge request.
 */
@AutoValue
public abstract class RechargeRequest implements Parcelable {
    public abstract String cardNumber();
    public abstract String amount();

    public static RechargeRequest create(String cardNumber, String amount) {
        return new AutoValue_RechargeRequest(cardNumber, amount);
    }
}
