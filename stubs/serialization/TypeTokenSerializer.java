package serialization;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

/**
 * Stand-in for the shared serialization library, which no registry here serves: writes and
 * reads values of the token's full generic type as JSON through Gson.
 */
public final class TypeTokenSerializer<T> {
    private final Gson gson = new Gson();
    private final TypeToken<T> type;

    public TypeTokenSerializer(TypeToken<T> type) {
        this.type = type;
    }

    public String serialize(T value) {
        return gson.toJson(value, type.getType());
    }

    public T deserialize(String json) {
        return gson.fromJson(json, type.getType());
    }
}
