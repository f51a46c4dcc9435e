/*
 * Turns the response's "data" array into a List of CurrencyData. Gson chooses the concrete list
 * type for the List field, and the getter hands out that same list.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultCurrency extends ResultBase
{
    @SerializedName("data") private List<CurrencyData> currencies;

    public List<CurrencyData> getCurrencies() {
        return currencies;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultCurrency{" +
                "data=" + currencies +
                "} " + super.toString();
    }
}
