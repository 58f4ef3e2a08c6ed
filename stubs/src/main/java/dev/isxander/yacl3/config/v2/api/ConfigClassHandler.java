// YACL stand-in: holds the config object, loads and saves it, generates its screen; build() returns itself.
package dev.isxander.yacl3.config.v2.api;

import dev.isxander.yacl3.config.v2.api.autogen.AutoGen;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import java.awt.Color;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;
import net.minecraft.*;

public class ConfigClassHandler<T> {
    private final T instance;
    private GsonConfigSerializerBuilder<T> serializer;

    private ConfigClassHandler(T instance) { this.instance = instance; }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> type) {
        try {
            return new ConfigClassHandler<>(type.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The id is ignored in this stub, whereas YACL keeps it to identify the config.
     */
    public ConfigClassHandler<T> id(class_2960 id) { return this; }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> factory) {
        serializer = factory.apply(this);
        return this;
    }

    public ConfigClassHandler<T> build() { return this; }

    public T instance() { return instance; }

    public void load() { serializer.load(); }

    public void save() { serializer.save(); }

    public ConfigClassHandler<T> generateGui() { return this; }

    public class_437 generateScreen(class_437 parent) {
        Map<String, StringBuilder> categories = new LinkedHashMap<>();
        try {
            for (Field field : instance.getClass().getFields()) {
                AutoGen autoGen = field.getAnnotation(AutoGen.class);
                if (autoGen == null) continue;
                Object value = field.get(instance);
                categories.computeIfAbsent(autoGen.category(), StringBuilder::new).append("\n  ").append(field.getName()).append(": ")
                        .append(value instanceof Color color ? String.format("#%06X", color.getRGB() & 0xFFFFFF) : value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return new class_437(String.join("\n", categories.values()));
    }
}
