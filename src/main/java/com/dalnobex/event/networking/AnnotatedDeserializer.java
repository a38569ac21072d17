/*
 * Turns JSON into T with the Gson from NetworkController.getInstance().getGsonWithDate(), then
 * checks the result by reflection. If any field marked JsonRequired holds null or equals zero, it
 * throws a JsonParseException with an empty message.
 */
package com.dalnobex.event.networking;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dalnobex.event.annotations.JsonRequired;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

class AnnotatedDeserializer<T> implements JsonDeserializer<T> {
    AnnotatedDeserializer() {
    }

    public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
            throws JsonParseException {
        // Get the "natural" deserialized object
        T pojo = NetworkController.getInstance().getGsonWithDate().fromJson(je, type);

        // Verify each field with the JsonRequired annotation; if null or 0, throw an
        // exception
        for (Field f : pojo.getClass().getDeclaredFields()) {
            // Only fields declared directly on the runtime class are checked, so inherited fields
            // are skipped.
            if (f.getAnnotation(JsonRequired.class) != null) {

                    try {
                        f.setAccessible(true);
                        // equals(0) compares against a boxed Integer, so an int field holding 0
                        // fails while a long 0L or a double 0.0 passes.
                        if (f.get(pojo) == null || f.get(pojo).equals(0)) {
                            throw new JsonParseException("");
                        }
                    } catch (IllegalArgumentException | IllegalAccessException e) {
                        // A field that cannot be read is logged, and checking moves on to the next
                        // field.
                        Logger.getLogger(AnnotatedDeserializer.class.getName()).log(Level.SEVERE, null, e);
                    }
                }
        }

        return pojo;
    }
}
