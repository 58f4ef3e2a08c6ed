// Fabric Loader stand-in: the game dir, the mods found on the class path and their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir = Path.of("");
    public final List<JsonObject> mods = new ArrayList<>();

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return gameDir.resolve("config"); }

    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)
                || mod.has("provides") && mod.getAsJsonArray("provides").contains(JsonParser.parseString(id)));
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) continue;
            // Entries must be plain class names here, while Fabric Loader also accepts objects
            // that name a language adapter.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(KnotClient.LOADER.loadClass(name.getAsString()).getConstructor().newInstance()));
            }
        }
        return entrypoints;
    }
}
