/*
 * Gson calls create for each type. Only Date gets a wrapper, which looks ahead one token and
 * either answers itself or hands the work to the next Date adapter.
 */
package com.dalnobex.event.networking.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Date fields of synced records: an empty string reads as no date; any other value goes to the
 * Gson date format ("yyyy-MM-dd HH:mm:ss").
 */
public class ItemTypeAdapterFactoryDate implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null lets Gson try the next factory for every other type.
        if (type.getRawType() != Date.class) return null;
        // getDelegateAdapter skips this factory, so the wrapper never calls itself. The delegate
        // is the next Date adapter Gson finds.
        final TypeAdapter<Date> delegate = (TypeAdapter<Date>) gson.getDelegateAdapter(this, type);
        return (TypeAdapter<T>) new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.STRING) {
                    String value = in.nextString();
                    // The string has already been consumed, so it is rewrapped as a JsonPrimitive
                    // for the delegate. A blank " " is not empty and still goes to the delegate.
                    return value.isEmpty() ? null : delegate.fromJsonTree(new com.google.gson.JsonPrimitive(value));
                }
                // Nulls and non-string tokens go to the delegate unchanged.
                return delegate.read(in);
            }
        };
    }
}
