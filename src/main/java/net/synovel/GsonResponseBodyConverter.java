/*
 * Retrofit response converter: it reads the whole body as text, parses it as a JSON object and
 * returns the envelope's data. The data is converted by a TypeAdapter that the constructor picks
 * once for the target type.
 */
package net.synovel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import error.ApiError;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Unwraps the server's envelope {"code", "msg", "data"}: code 200 gives data as T, any other code
 * fails the request with that code and message.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeToken<T> type) {
        this.gson = gson;
        this.adapter = gson.getAdapter(type);
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // If the body is not a JSON object, getAsJsonObject throws, and the exception still
            // propagates after the body is closed.
            JsonObject envelope = JsonParser.parseString(value.string()).getAsJsonObject();
            // A missing code counts as success, so an envelope holding only data converts as if
            // code were 200.
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : 200;
            if (code != 200) {
                JsonElement msg = envelope.get("msg");
                // If msg is missing or JSON null, the message is left empty. For example, an
                // envelope with code 401 and no msg throws ApiError with code 401.
                throw new ApiError(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
            JsonElement data = envelope.get("data");
            // If data is missing or JSON null, the result is null rather than an error, so callers
            // must accept null on success.
            return data == null || data.isJsonNull() ? null : adapter.fromJsonTree(data);
        } finally {
            // The body is closed in finally, so its resources are freed whether conversion returns
            // or throws.
            value.close();
        }
    }
}
