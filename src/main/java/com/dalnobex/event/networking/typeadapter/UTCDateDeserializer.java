/*
 * Gson deserializer that parses a date string with a fixed pattern and time zone and turns any
 * parse failure into a JsonParseException.
 */
package com.dalnobex.event.networking.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads "yyyy-MM-dd HH:mm:ss" dates as UTC.
 */
public class UTCDateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A new format per call keeps threads from sharing one SimpleDateFormat, which is not
        // thread-safe. Locale.US keeps parsing independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The text is read as UTC wall time, so 10:00:00 shows as 12:00 on a device at UTC+2.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(json.getAsString());
        } catch (ParseException e) {
            // An empty or malformed string ends here and fails the whole parse.
            throw new JsonParseException(e);
        }
    }
}
