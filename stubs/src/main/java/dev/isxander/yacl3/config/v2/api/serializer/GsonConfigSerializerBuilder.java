// YACL stand-in: the Gson serializer of the @SerialEntry fields; build() returns itself.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.*;
import java.awt.Color;
import java.io.*;
import java.nio.file.*;

public class GsonConfigSerializerBuilder<T> {
    private final ConfigClassHandler<T> config;
    private final Gson gson;
    private Path path;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
        gson = new GsonBuilder().setPrettyPrinting()
                .setExclusionStrategies(new ExclusionStrategy() {
                    public boolean shouldSkipField(FieldAttributes field) { return field.getAnnotation(SerialEntry.class) == null; }
                    public boolean shouldSkipClass(Class<?> type) { return false; }
                })
                .registerTypeAdapter(Color.class, (JsonSerializer<Color>) (color, type, context) -> new JsonPrimitive(String.format("#%06X", color.getRGB() & 0xFFFFFF)))
                .registerTypeAdapter(Color.class, (JsonDeserializer<Color>) (json, type, context) -> Color.decode(json.getAsString()))
                .registerTypeAdapter(config.instance().getClass(), (InstanceCreator<T>) type -> config.instance())
                .create();
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> build() { return this; }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config.instance()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void load() {
        if (Files.notExists(path)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            gson.fromJson(reader, config.instance().getClass());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
