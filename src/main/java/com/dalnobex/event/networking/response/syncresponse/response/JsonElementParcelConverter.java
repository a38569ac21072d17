/*
 * Lets Parceler carry a Gson JsonElement inside a Parcel by writing it as one JSON string and
 * parsing that string back with the Gson returned by NetworkController.
 */
package com.dalnobex.event.networking.response.syncresponse.response;

import android.os.Parcel;

import com.google.gson.JsonElement;
import com.dalnobex.event.networking.NetworkController;

import org.parceler.ParcelConverter;

public class JsonElementParcelConverter implements ParcelConverter<JsonElement> {

    @Override
    public void toParcel(final JsonElement input, final Parcel parcel) {
        // input is dereferenced without a check, so it must not be null; toString yields the
        // element's JSON text.
        parcel.writeString(input.toString());
    }

    @Override
    public JsonElement fromParcel(final Parcel parcel) {
        return NetworkController.getInstance().getGsonWithDate().fromJson(parcel.readString(), JsonElement.class);
    }

}
