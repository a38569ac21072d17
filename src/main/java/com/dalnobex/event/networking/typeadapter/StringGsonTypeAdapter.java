package com.dalnobex.event.networking.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String fields of synced records: JSON null reads as "" (the records keep non-null strings),
 * numbers and booleans read as their text.
 */
public class StringGsonTypeAdapter extends TypeAdapter<String> {

    public static final StringGsonTypeAdapter INSTANCE = new StringGsonTypeAdapter();

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // Writes JSON null for a null value, so null does not round-trip and reads back as "".
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            // The null must be consumed, or the reader stays on it.
            in.nextNull();
            return "";
        }
        // nextString throws on a boolean token, so booleans are read separately. For example, true
        // reads as "true".
        if (token == JsonToken.BOOLEAN) {
            return Boolean.toString(in.nextBoolean());
        }
        // Numbers come back as their text, for example 12 reads as "12". Objects and arrays throw
        // here.
        return in.nextString();
    }
}
