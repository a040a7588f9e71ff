package app.json;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import json.JsonName;

/**
 * Hands on to the served Gson; a field's JSON name is its @JsonName.
 */
public final class Gson {
    private final com.google.gson.Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                JsonName name = field.getAnnotation(JsonName.class);
                return name == null ? field.getName() : name.value();
            })
            .create();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
