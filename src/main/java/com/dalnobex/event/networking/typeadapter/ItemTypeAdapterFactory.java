package com.dalnobex.event.networking.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Registered on every API Gson. The event API sends each item as it is inside
 * BaseResponse.data, so every type is left to Gson's own adapters and nothing is unwrapped.
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A null return tells Gson this factory does not handle the type, so Gson picks its usual
        // adapter for every type.
        return null;
    }
}
